// Replacement for the missing settings framework.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.*;

public class SettingsReader {
  private Class<?>[] additionalClasses = {};
  public void setAdditionalClassesWithAnnonations(Class<?>[] classes) {
    additionalClasses = classes;
  }

  /** The pure Java provider runs the items' constructors, so their field initializers hold. */
  public SettingsManager getConfiguredSM(Context context, String name) throws IOException {
    XStream xStream = new XStream(new PureJavaReflectionProvider());
    xStream.allowTypesByWildcard(new String[]{"com.amaxsoftware.lwpsengine.settings.**"});
    xStream.allowTypes(additionalClasses);
    xStream.processAnnotations(new Class<?>[]{SettingsManager.class, CheckBoxItem.class});
    xStream.processAnnotations(additionalClasses);
    try (InputStream in = context.getAssets().open(name)) {
      SettingsManager manager = (SettingsManager) xStream.fromXML(in);
      manager.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
      return manager;
    }
  }
}
