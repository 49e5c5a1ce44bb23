// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine.settings;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.*;

import java.util.List;

@XStreamAlias("settings")
public class SettingsManager {
  @XStreamImplicit
  List<SettingsItem> items;
  public void setWorkType(EWorkType workType) {}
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
  // The wallpaper applies the states on its next update().
  public void requestUpdate() {}
  public void apply(OGEContext ogeContext) {
    for (SettingsItem item : items) {
      item.apply(ogeContext);
    }
  }
}
