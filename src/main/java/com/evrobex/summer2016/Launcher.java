/*
 * Start activity that names Settings as the engine's settings screen and turns on ads served by
 * GPSAdsManager with two ad unit ids.
 */
package com.evrobex.summer2016;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.LauncherActivity;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;

public class Launcher extends LauncherActivity {

    @Override
    public Class<?> getSettingsActivityClass() {
        return Settings.class;
    }

    @Override
    protected IActivityAdsManager createAdsManager() {
        return new GPSAdsManager("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2");
    }

    @Override
    protected boolean displayAds() {
        return true;
    }
}
