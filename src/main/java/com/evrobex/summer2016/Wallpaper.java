/*
 * Gives the engine a new Renderer on each request, passing the wallpaper as both context and
 * owner.
 */
package com.evrobex.summer2016;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {
    @Override
    public WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper) {
        return new Renderer(ogeWallpaper, ogeWallpaper);
    }
}
