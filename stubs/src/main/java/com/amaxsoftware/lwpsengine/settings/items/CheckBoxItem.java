// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsItem;
import com.thoughtworks.xstream.annotations.*;

@XStreamAlias("CheckBox")
public class CheckBoxItem extends SettingsItem {
  @XStreamAsAttribute
  private boolean state = true;
  public boolean getState() { return state; }
  public void updateState(boolean state) { this.state = state; }
}
