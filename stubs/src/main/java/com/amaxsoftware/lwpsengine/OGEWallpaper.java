// Stand-in for the OGE engine.
package com.amaxsoftware.lwpsengine;

import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;

public abstract class OGEWallpaper extends WallpaperService {
  public abstract WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper);
  @Override
  public Engine onCreateEngine() { return new OGEEngine(); }

  public class OGEEngine extends Engine implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WallpaperRenderer renderer;
    public WallpaperRenderer getRenderer() { return renderer; }
    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
      setTouchEventsEnabled(true);
      renderer = getNewRenderer(OGEWallpaper.this);
      renderer.initialize(renderer.getOgeContext());
      renderer.update();
    }
    @Override
    public void onVisibilityChanged(boolean visible) {
      handler.removeCallbacks(this);
      if (visible) {
        renderer.update();
        run();
      }
    }
    @Override
    public void onTouchEvent(MotionEvent event) {
      renderer.getOgeContext().onTouch(event);
    }
    @Override
    public void run() {
      renderer.getOgeContext().frame(System.currentTimeMillis());
      handler.postDelayed(this, 25);
    }
  }
}
