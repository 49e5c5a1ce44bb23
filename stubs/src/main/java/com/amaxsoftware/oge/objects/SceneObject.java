// Stand-in for the OGE engine.
package com.amaxsoftware.oge.objects;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.sprite.SpriteTouchDetector;

import java.util.*;

public class SceneObject {
  public interface IOnTouchListener {
    void onTouch(MotionEvent event, SceneObject obj, OGEContext context, float[] vec, float[] angles);
  }

  // The side of its square sprite, in the touch's pixels.
  public final float size;
  public final List<ASceneObjectBehaviour> behaviours = new ArrayList<>();
  private final float[] position = new float[3];
  private long lifeTime;
  private float fParam1;
  private boolean touchable;
  private SpriteTouchDetector touchDetector;
  private IOnTouchListener onTouchListener;
  public SceneObject(float size) { this.size = size; }
  public float[] getPosition() { return position; }
  public long getLifeTime() { return lifeTime; }
  public float getfParam1() { return fParam1; }
  public void setfParam1(float fParam1) { this.fParam1 = fParam1; }
  public void setTouchable(boolean touchable) { this.touchable = touchable; }
  public void setTouchDetector(SpriteTouchDetector touchDetector) { this.touchDetector = touchDetector; }
  public void setOnTouchListener(IOnTouchListener onTouchListener) { this.onTouchListener = onTouchListener; }
  public void dt(long dtm, int index, long elapsed) {
    lifeTime += elapsed;
    for (ASceneObjectBehaviour behaviour : behaviours) {
      behaviour.dt(this, dtm, index, elapsed / 1000f);
    }
  }
  public void touch(MotionEvent event, OGEContext context, float[] vec) {
    if (touchable && touchDetector.isTouched(this, vec)) {
      onTouchListener.onTouch(event, this, context, vec, new float[3]);
    }
  }
}
