// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.*;

import java.util.List;

public abstract class OptionsListItem extends SettingsItem {
  protected List<SettingsListOption> options;
  public List<SettingsListOption> getOptions() { return options; }
  public abstract void save();
}
