// Stand-in for the OGE engine.
package com.amaxsoftware.oge.context;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class ASceneBehaviour {
  public ASceneBehaviour(Parameters params) {}
  public abstract void dt(OGEContext context, long dtm, int count, float secondsBetweenLastTwoFrames);
}
