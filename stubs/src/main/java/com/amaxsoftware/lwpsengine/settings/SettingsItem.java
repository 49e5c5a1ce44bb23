// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine.settings;

import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public abstract class SettingsItem {
  @XStreamAsAttribute
  String key;
  @XStreamAsAttribute
  String title;
  transient SettingsManager manager;
  public SettingsManager getManager() { return manager; }
  public void apply(OGEContext ogeContext) {}
  protected boolean loadState(boolean defaultState) { return manager.preferences.getBoolean(key, defaultState); }
  protected void saveState(boolean state) { manager.preferences.edit().putBoolean(key, state).apply(); }
}
