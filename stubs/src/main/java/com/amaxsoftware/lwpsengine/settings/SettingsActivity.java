// Replacement for the settings screen.
package com.amaxsoftware.lwpsengine.settings;

import android.app.*;
import android.os.Bundle;
import android.widget.*;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.*;

import java.util.List;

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
      Button view;
      if (item instanceof CheckBoxItem) {
        CheckBox box = new CheckBox(this);
        box.setChecked(((CheckBoxItem) item).getState());
        box.setOnCheckedChangeListener((v, checked) -> {
          ((CheckBoxItem) item).updateState(checked);
          getSettingsManager().requestUpdate();
        });
        view = box;
      } else {
        view = new Button(this);
        view.setOnClickListener(v -> showOptions((OptionsListItem) item));
      }
      view.setText(item.title);
      list.addView(view);
    }
    setContentView(list);
  }
  private void showOptions(OptionsListItem item) {
    List<SettingsListOption> options = item.getOptions();
    String[] ids = new String[options.size()];
    boolean[] checked = new boolean[options.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = options.get(i).getId();
      checked[i] = options.get(i).isChecked();
    }
    new AlertDialog.Builder(this)
        .setMultiChoiceItems(ids, checked, (dialog, which, isChecked) -> options.get(which).setChecked(isChecked))
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          item.save();
          recreate();
        })
        .show();
  }
}
