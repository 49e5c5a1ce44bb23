/*
 * Loads the scene from asset XML files and from the seven element directories, then can make
 * bubbles poppable. When popping is on, each new bubble gets a touch handler that removes it,
 * moves a gravity point to where it was, records the time and may play a sound. A scene behaviour
 * enables that gravity point only for 300 ms after the last pop. update reapplies the shared
 * settings, whose items write the two static flags.
 */
package com.evrobex.summer2016;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.context.ASceneBehaviour;
import com.amaxsoftware.oge.context.GravityPoint;
import com.amaxsoftware.oge.objects.AObjectConfigurator;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.SpriteTouchDetector;

public class Renderer extends WallpaperRenderer{

    public Renderer(Context context, OGEWallpaper ogeWallpaper) {
        super(context, ogeWallpaper);
    }

    /**
     * Created without a position; it is placed at a bubble's position on each pop.
     */
    private GravityPoint gp = GravityPoint.createSquareGravityPoint(null, 5000f, 10000f, 0.01f);

    /**
     * Set in milliseconds on each pop and compared against dtm by the scene behaviour. It starts
     * at 0, so the gravity point stays off until the first pop.
     */
    private long touchTime;

    /**
     * Up to three sounds can play at once, on the system audio stream.
     */
    private SoundPool sp = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);
    private int soundPop = sp.load(getContext(), R.raw.sound_pop, 1);

    public static boolean popBubblesOnTouch = false;
    public static boolean playPopSound = true;

    private SceneObject.IOnTouchListener bubbleOnTouchListener = new SceneObject.IOnTouchListener() {
        @Override
        public void onTouch(MotionEvent event, SceneObject obj, OGEContext context, float[] vec, float[] angles) {
            // Removal goes through the remove stack and does not take the bubble out of the object
            // list immediately.
            context.getObjects().addToRemoveStack(obj);
            gp.setPoint(obj.getPosition());
            touchTime = System.currentTimeMillis();
            if (playPopSound) {
                sp.play(soundPop, 0.5f, 0.5f, 0, 0, 1f);
            }
        }
    };

    private SpriteTouchDetector bubbleTouchDetector = new SpriteTouchDetector();

    @Override
    public void initialize(OGEContext context) {
        ConfigurationReader cr = new ConfigurationReader(context);
        cr.readContextConfigurationFromAssets("context.xml");
        cr.readResourcesConfigurationFromAssets("resources.xml");
        cr.readSceneConfigurationFromAssets("scene.xml");

        cr.readResourcesSceneDir("leaves.green");
        cr.readResourcesScenePair("bubbles/bubbles");
        cr.readResourcesSceneDir("blowballs");
        cr.readResourcesSceneDir("flowers");
        cr.readResourcesSceneDir("clouds");
        cr.readResourcesSceneDir("butterflies");
        cr.readResourcesSceneDir("birds");

        // Starts disabled so that nothing is pulled before the first pop.
        gp.setEnabled(false);
        context.getWorld().getGravityPoints().add(gp);

        // Keep the gravity point active only for a short time after a bubble was popped
        context.getSceneBehaviours().add(new ASceneBehaviour(null) {
            @Override
            public void dt(OGEContext context, long dtm, int count, float secondsBetweenLastTwoFrames) {
                // With a pop at time t, a frame at t+200 enables the point and a frame at t+301
                // disables it.
                if (dtm - touchTime > 300) {
                    gp.setEnabled(false);
                } else {
                    gp.setEnabled(true);
                }
            }

        });

        // The check runs when each bubble is configured, so turning popping on or off affects only
        // bubbles created afterwards.
        context.getRandomObjects().getGroup("bubbles").getConfigurators().add(new AObjectConfigurator(null, context) {
            @Override
            public void configurate(SceneObject sceneObject, OGEContext context) {
                if (popBubblesOnTouch) {
                    sceneObject.setTouchable(true);
                    sceneObject.setTouchDetector(bubbleTouchDetector);
                    sceneObject.setOnTouchListener(bubbleOnTouchListener);
                }
            }

            @Override
            public AObjectConfigurator copy() {
                return null;
            }
        });
    }

    @Override
    public void update() {
        // Pushes the shared settings into this context, which includes copying the checkbox states
        // into the static flags.
        API.getSettings(getContext()).apply(getOgeContext());
    }
}
