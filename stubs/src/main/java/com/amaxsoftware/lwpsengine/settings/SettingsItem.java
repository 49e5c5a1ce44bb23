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
}
