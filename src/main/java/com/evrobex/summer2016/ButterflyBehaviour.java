/*
 * Makes a scene object bob up and down along a sine wave with amplitude R and period T, measured
 * in the object's lifetime units. Each frame moves Y only by the change in the wave, which leaves
 * other movement of the object in place.
 */
package com.evrobex.summer2016;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

public class ButterflyBehaviour extends ASceneObjectBehaviour {

    public static String PARAM_R = "R";
    public static String PARAM_T = "T";


    protected float R;
    protected float T;

    public ButterflyBehaviour(Parameters params, OGEContext ogeContext) {
        super(params, ogeContext);
        // The defaults are an amplitude of 1 and a period of 1000.
        R = params.getFloat(PARAM_R, 1);
        T = params.getFloat(PARAM_T, 1000);
    }

    @Override
    public boolean dt(SceneObject obj, long dtm, int index, float secondsBetweenLastTwoFrames) {
        float n = (float) Math.sin(obj.getLifeTime() / T * Math.PI * 2);
        // fParam1 holds the previous frame's sine value. For example, with T=1000, a previous
        // value of 0 and a lifetime of 250, n=1, so Y rises by R.
        float d = obj.getfParam1() - n;
        obj.setfParam1(n);
        obj.getPosition()[1] += d * R;
        return false;
    }

    @Override
    public ASceneObjectBehaviour getNewInstance() {
        // The copy shares this instance's parameters, so every butterfly gets the same R and T.
        return new ButterflyBehaviour(getParams(), getContext());
    }
}
