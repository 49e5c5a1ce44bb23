// Stand-in for the OGE engine.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class AObjectConfigurator {
  public AObjectConfigurator(Parameters params, OGEContext context) {}
  public abstract void configurate(SceneObject sceneObject, OGEContext context);
  public abstract AObjectConfigurator copy();
}
