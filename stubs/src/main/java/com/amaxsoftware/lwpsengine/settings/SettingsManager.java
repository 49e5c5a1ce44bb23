// Replacement for the missing settings framework.
package com.amaxsoftware.lwpsengine.settings;

import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.*;

import java.util.List;

/** The items of a settings file, in file order; checkbox states are saved in SharedPreferences. */
@XStreamAlias("settings")
public class SettingsManager {
  @XStreamImplicit
  List<SettingsItem> items;
  transient SharedPreferences preferences;
  private transient EWorkType workType;
  public void setWorkType(EWorkType workType) { this.workType = workType; }
  public void init() {
    for (SettingsItem item : items) {
      item.manager = this;
      if (item instanceof CheckBoxItem) {
        CheckBoxItem cbItem = (CheckBoxItem) item;
        cbItem.updateState(preferences.getBoolean(item.key, cbItem.getState()));
      }
    }
  }
  public SettingsItem getSettingsItemByKey(String key) {
    for (SettingsItem item : items) {
      if (key.equals(item.key)) { return item; }
    }
    return null;
  }
  public void requestUpdate() {
    SharedPreferences.Editor editor = preferences.edit();
    for (SettingsItem item : items) {
      if (item instanceof CheckBoxItem) {
        editor.putBoolean(item.key, ((CheckBoxItem) item).getState());
      }
    }
    editor.apply();
  }
  public void apply(OGEContext ogeContext) {
    for (SettingsItem item : items) {
      item.apply(ogeContext);
    }
  }
}
