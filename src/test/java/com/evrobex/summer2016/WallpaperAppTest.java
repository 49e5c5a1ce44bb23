/*
 * Runs the live wallpaper, its settings screen and its launcher under Robolectric and checks their
 * effect on the scene and on the settings. startWallpaper creates and shows the engine, which
 * draws one frame at once and posts the next 25 ms later on the main looper; later frames run only
 * as idle moves that looper's clock forward. newSettings clears API's static settings field before
 * each test so that states changed by one test don't reach the next.
 */
package com.evrobex.summer2016;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.media.SoundPool;
import android.os.Looper;
import android.view.*;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {

    private OGEWallpaper.OGEEngine engine;
    private OGEContext scene;

    @Before
    public void newSettings() {
        ReflectionHelpers.setStaticField(API.class, "settings", null);
    }

    /**
     * An unknown key gives null here, because getSettingsItemByKey returns null, so the caller's
     * next call throws NullPointerException.
     */
    private static CheckBoxItem setting(String key) {
        return (CheckBoxItem) API.getSettings(RuntimeEnvironment.getApplication()).getSettingsItemByKey(key);
    }

    /**
     * pop.bubbles must be set before the engine exists, since onCreate builds the renderer and
     * runs initialize and update at once; getRenderer stays null until onCreate has run.
     */
    private void startWallpaper(boolean popBubbles) {
        setting("pop.bubbles").updateState(popBubbles);
        engine = (OGEWallpaper.OGEEngine) Robolectric.buildService(Wallpaper.class).create().get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        scene = engine.getRenderer().getOgeContext();
        engine.onVisibilityChanged(true);
    }

    /**
     * SystemClock.uptimeMillis follows this clock, so each frame run here sees 25 ms elapsed.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each call opens a new Settings activity and indexes the list that SettingsActivity builds,
     * one row per settings item in the manager's order.
     */
    private static View settingsItem(int index) {
        ViewGroup content = Robolectric.setupActivity(Settings.class).findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void wallpaperStartsAndAppliesSettings() {
        startWallpaper(true);
        assertTrue(Renderer.popBubblesOnTouch);
    }

    @Test
    public void touchedBubblePopsAndPullsForAMoment() throws Exception {
        startWallpaper(true);
        // A touch at (15, -10) hits a 40-wide bubble at the origin, because both offsets are
        // within its half side of 20.
        SceneObject bubble = new SceneObject(40);
        scene.getGroup("bubbles").spawn(bubble);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15, -10, 0));
        // assertSame checks that the gravity point holds the bubble's own position array, not a
        // copy.
        idle(25);
        assertTrue(scene.getObjects().isEmpty());
        assertSame(bubble.getPosition(), scene.getGravityPoints().get(0).getPoint());
        assertTrue(scene.getGravityPoints().get(0).isEnabled());
        SoundPool sp = ReflectionHelpers.getField(engine.getRenderer(), "sp");
        assertTrue(shadowOf(sp).wasResourcePlayed(R.raw.sound_pop));
        // Renderer times the pop by the wall clock.
        Thread.sleep(350);
        idle(25);
        assertFalse(scene.getGravityPoints().get(0).isEnabled());
    }

    @Test
    public void butterflyBobsDownByRInFirstQuarterPeriod() {
        startWallpaper(false);
        SceneObject butterfly = new SceneObject(10);
        butterfly.behaviours.add(new ButterflyBehaviour(new Parameters(), scene));
        scene.getObjects().add(butterfly);
        // The first frame ran before the butterfly was added, so these ten 25 ms frames give it a
        // lifetime of 250 ms.
        idle(250);
        assertEquals(-1, butterfly.getPosition()[1], 0.01f);
    }

    @Test
    public void settingsScreenChangesWhatWallpaperApplies() {
        startWallpaper(false);
        // The row at index 7 must be the pop.bubbles checkbox; requestUpdate does nothing, so the
        // visibility change is what makes the renderer update and apply the new state.
        settingsItem(7).performClick();
        engine.onVisibilityChanged(true);
        assertTrue(Renderer.popBubblesOnTouch);
    }

    @Test
    public void scenesDialogTurnsOnExactlyTheCheckedScenes() {
        settingsItem(9).performClick();
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Toggles the seventh option; pressing OK then calls save and recreates the activity.
        shadowOf(dialog).clickOnItem(6);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(setting("birds.enabled").getState());
        assertTrue(setting("clouds.enabled").getState());
    }

    @Test
    public void launcherButtonOpensSettings() {
        Activity launcher = Robolectric.setupActivity(Launcher.class);
        ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
