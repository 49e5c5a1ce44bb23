// Stand-in for the OGE engine.
package com.amaxsoftware.oge.objects.sprite;

import com.amaxsoftware.oge.objects.SceneObject;

public class SpriteTouchDetector {
  public boolean isTouched(SceneObject obj, float[] vec) {
    float[] p = obj.getPosition();
    return Math.abs(vec[0] - p[0]) <= obj.size / 2 && Math.abs(vec[1] - p[1]) <= obj.size / 2;
  }
}
