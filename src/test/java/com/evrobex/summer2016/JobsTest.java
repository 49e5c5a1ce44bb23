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
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private OGEWallpaper.OGEEngine engine;
    private OGEContext scene;

    /** Drops the manager that API keeps across tests. */
    @Before
    public void newSettings() throws Exception {
        Field settings = API.class.getDeclaredField("settings");
        settings.setAccessible(true);
        settings.set(null, null);
    }

    private static CheckBoxItem setting(String key) {
        return (CheckBoxItem) API.getSettings(RuntimeEnvironment.getApplication()).getSettingsItemByKey(key);
    }

    /** Starts the wallpaper as Android does, and shows it. */
    private void start(boolean popBubbles, boolean popSound) {
        setting("pop.bubbles").updateState(popBubbles);
        setting("pop.sound").updateState(popSound);
        engine = (OGEWallpaper.OGEEngine) Robolectric.buildService(Wallpaper.class).create().get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        scene = engine.getRenderer().getOgeContext();
        engine.onVisibilityChanged(true);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A bubble enters at (100, 100) and (115, 90) is touched; a frame runs. Was the pop heard? */
    private boolean touchBubble() throws Exception {
        SceneObject bubble = new SceneObject(40);
        bubble.getPosition()[0] = bubble.getPosition()[1] = 100;
        scene.getGroup("bubbles").spawn(bubble);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 115, 90, 0));
        idle(25);
        Field sp = Renderer.class.getDeclaredField("sp");
        sp.setAccessible(true);
        return shadowOf((SoundPool) sp.get(engine.getRenderer())).wasResourcePlayed(R.raw.sound_pop);
    }

    /** The screen's views, in order. */
    private static ViewGroup views(Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void wallpaperStartsAndAppliesSettings() {
        start(true, false);
        assertFalse(scene.getGravityPoints().get(0).isEnabled());
        assertEquals(1, scene.getSceneBehaviours().size());
        assertEquals(1, scene.getGroup("bubbles").size());
        assertTrue(Renderer.popBubblesOnTouch);
        assertFalse(Renderer.playPopSound);
    }

    @Test
    public void touchedBubblePopsAndPullsForAMoment() throws Exception {
        start(true, true);
        assertTrue(touchBubble());
        assertTrue(scene.getObjects().isEmpty());
        assertEquals(100, scene.getGravityPoints().get(0).getPoint()[0], 0);
        assertTrue(scene.getGravityPoints().get(0).isEnabled());
        // Renderer times the pop by the wall clock, which Robolectric's looper does not move.
        Thread.sleep(350);
        idle(25);
        assertFalse(scene.getGravityPoints().get(0).isEnabled());
    }

    @Test
    public void bubbleStaysWithPoppingOffAndPopsSilentlyWithSoundOff() throws Exception {
        start(false, true);
        assertFalse(touchBubble());
        assertEquals(1, scene.getObjects().size());
        start(true, false);
        assertFalse(touchBubble());
        assertTrue(scene.getObjects().isEmpty());
    }

    @Test
    public void butterflyBobsDownByRInFirstQuarterPeriod() {
        start(false, true);
        Parameters params = new Parameters();
        params.put(ButterflyBehaviour.PARAM_R, "2");
        SceneObject butterfly = new SceneObject(10);
        butterfly.behaviours.add(new ButterflyBehaviour(params, scene));
        scene.getObjects().add(butterfly);
        idle(250);
        assertEquals(-2, butterfly.getPosition()[1], 0.01f);
    }

    @Test
    public void settingsScreenSavesWhatWallpaperApplies() throws Exception {
        start(false, true);
        ViewGroup items = views(Robolectric.setupActivity(Settings.class));
        items.getChildAt(8).performClick();
        items.getChildAt(9).performClick();
        engine.onVisibilityChanged(true);
        assertTrue(Renderer.popBubblesOnTouch);
        assertFalse(Renderer.playPopSound);
        newSettings();
        assertTrue(setting("pop.bubbles").getState());
    }

    @Test
    public void quickSceneChoiceMirrorsAndSetsSceneCheckboxes() {
        setting("clouds.enabled").updateState(false);
        views(Robolectric.setupActivity(Settings.class)).getChildAt(0).performClick();
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(dialog.getListView().isItemChecked(4));
        assertTrue(dialog.getListView().isItemChecked(5));
        shadowOf(dialog).clickOnItem(1);
        shadowOf(dialog).clickOnItem(4);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(setting("bubbles.enabled").getState());
        assertTrue(setting("clouds.enabled").getState());
        assertTrue(setting("birds.enabled").getState());
    }

    @Test
    public void launcherButtonOpensSettings() {
        Activity launcher = Robolectric.setupActivity(Launcher.class);
        ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
