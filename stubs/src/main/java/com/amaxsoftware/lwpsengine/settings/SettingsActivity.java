// Replacement for the settings screen.
package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;

// Shows each checkbox item as a CheckBox.
public abstract class SettingsActivity extends Activity {
  public abstract SettingsManager getSettingsManager();
  protected abstract IActivityAdsManager createAdsManager();
  protected abstract boolean displayAds();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (displayAds()) {
      createAdsManager();
    }
    LinearLayout list = new LinearLayout(this);
    list.setOrientation(LinearLayout.VERTICAL);
    for (SettingsItem item : getSettingsManager().items) {
      if (item instanceof CheckBoxItem) {
        CheckBox box = new CheckBox(this);
        box.setText(item.title);
        box.setChecked(((CheckBoxItem) item).getState());
        box.setOnCheckedChangeListener((v, checked) -> {
          ((CheckBoxItem) item).updateState(checked);
          getSettingsManager().requestUpdate();
        });
        list.addView(box);
      }
    }
    setContentView(list);
  }
}
