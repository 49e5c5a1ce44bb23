/*
 * Settings screen backed by the same shared SettingsManager the renderer uses, with ads served by
 * GPSAdsManager.
 */
package com.evrobex.summer2016;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public class Settings extends SettingsActivity {

    @Override
    public SettingsManager getSettingsManager() {
        // Uses the application context rather than the activity itself.
        return API.getSettings(getApplicationContext());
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
