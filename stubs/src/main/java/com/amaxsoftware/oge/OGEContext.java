// Stand-in for the OGE engine.
package com.amaxsoftware.oge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.amaxsoftware.oge.context.*;
import com.amaxsoftware.oge.objects.*;

import java.util.*;

// Also stands for its world and its random objects.
public class OGEContext {
  private final SceneObjects objects = new SceneObjects();
  private final List<ASceneBehaviour> sceneBehaviours = new ArrayList<>();
  private final List<GravityPoint> gravityPoints = new ArrayList<>();
  private final HashMap<String, Group> groups = new HashMap<>();
  private long lastFrame;
  public SceneObjects getObjects() { return objects; }
  public List<ASceneBehaviour> getSceneBehaviours() { return sceneBehaviours; }
  public OGEContext getWorld() { return this; }
  public List<GravityPoint> getGravityPoints() { return gravityPoints; }
  public OGEContext getRandomObjects() { return this; }
  public Group getGroup(String name) { return groups.computeIfAbsent(name, key -> new Group()); }

  public void frame(long dtm) {
    long now = SystemClock.uptimeMillis();
    long elapsed = lastFrame == 0 ? 0 : now - lastFrame;
    lastFrame = now;
    for (int i = 0; i < sceneBehaviours.size(); i++) {
      sceneBehaviours.get(i).dt(this, dtm, i, elapsed / 1000f);
    }
    for (int i = 0; i < objects.size(); i++) {
      objects.get(i).dt(dtm, i, elapsed);
    }
  }
  public void onTouch(MotionEvent event) {
    for (SceneObject obj : new ArrayList<>(objects)) {
      obj.touch(event, this, new float[]{event.getX(), event.getY(), 0});
    }
  }
  public static class SceneObjects extends ArrayList<SceneObject> {
    public void addToRemoveStack(SceneObject obj) { remove(obj); }
  }

  public class Group extends ArrayList<AObjectConfigurator> {
    public List<AObjectConfigurator> getConfigurators() { return this; }
    public void spawn(SceneObject obj) {
      for (AObjectConfigurator configurator : this) {
        configurator.configurate(obj, OGEContext.this);
      }
      objects.add(obj);
    }
  }
}
