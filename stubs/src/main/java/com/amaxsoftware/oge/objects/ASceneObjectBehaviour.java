// Stand-in for the OGE engine.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class ASceneObjectBehaviour {
  private final Parameters params;
  private final OGEContext context;
  public ASceneObjectBehaviour(Parameters params, OGEContext context) {
    this.params = params;
    this.context = context;
  }
  public Parameters getParams() { return params; }
  public OGEContext getContext() { return context; }
  public abstract boolean dt(SceneObject obj, long dtm, int index, float secondsBetweenLastTwoFrames);
  public abstract ASceneObjectBehaviour getNewInstance();
}
