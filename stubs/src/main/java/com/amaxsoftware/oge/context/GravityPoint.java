// Stand-in for the OGE engine.
package com.amaxsoftware.oge.context;

public class GravityPoint {
  private float[] point;
  private boolean enabled = true;
  public static GravityPoint createSquareGravityPoint(float[] point, float force, float radius, float minDistance) {
    GravityPoint gp = new GravityPoint();
    gp.point = point;
    return gp;
  }
  public float[] getPoint() { return point; }
  public void setPoint(float[] point) { this.point = point; }
  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
