// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine.settings;

import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.*;

import java.util.List;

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
    }
  }
  public SettingsItem getSettingsItemByKey(String key) {
    for (SettingsItem item : items) {
      if (key.equals(item.key)) { return item; }
    }
    return null;
  }
  // Each state is saved as it changes; the wallpaper applies them on its next update().
  public void requestUpdate() {}
  public void apply(OGEContext ogeContext) {
    for (SettingsItem item : items) {
      item.apply(ogeContext);
    }
  }
}
