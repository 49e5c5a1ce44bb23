// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsItem;
import com.thoughtworks.xstream.annotations.*;

@XStreamAlias("CheckBox")
public class CheckBoxItem extends SettingsItem {
  // The default, on unless the file says otherwise; a saved state comes first.
  @XStreamAsAttribute
  private boolean state = true;
  public boolean getState() { return loadState(state); }
  public void updateState(boolean state) { saveState(state); }
}
