// Replacement for the launcher screen.
package com.amaxsoftware.lwpsengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public abstract class LauncherActivity extends Activity {
  public abstract Class<?> getSettingsActivityClass();
  protected abstract IActivityAdsManager createAdsManager();
  protected abstract boolean displayAds();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (displayAds()) {
      createAdsManager();
    }
    Button button = new Button(this);
    button.setText("Settings");
    button.setOnClickListener(v -> startActivity(new Intent(this, getSettingsActivityClass())));
    setContentView(button);
  }
}
