// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.IOException;

public class SettingsReader {
  private Class<?>[] additionalClasses = {};
  public void setAdditionalClassesWithAnnonations(Class<?>[] classes) { additionalClasses = classes; }
  // Runs the items' constructors, so their field initializers hold.
  public SettingsManager getConfiguredSM(Context context, String name) throws IOException {
    XStream xStream = new XStream(new PureJavaReflectionProvider());
    xStream.allowTypesByWildcard(new String[]{"com.**"});
    xStream.processAnnotations(additionalClasses);
    xStream.processAnnotations(new Class<?>[]{SettingsManager.class, CheckBoxItem.class});
    return (SettingsManager) xStream.fromXML(context.getAssets().open(name));
  }
}
