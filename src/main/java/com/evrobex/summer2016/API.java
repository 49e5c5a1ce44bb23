/*
 * Builds one lazily created settings manager from the settings.xml asset and defines three setting
 * item types that it uses alongside the engine's own. The two checkbox items copy their state into
 * static flags on Renderer. FastConfig mirrors a multi-select list onto seven separate "enabled"
 * checkboxes: getOptions reads their current states into the list, and save writes the list's
 * choices back to them. Renderer.update and the Settings screen both reach the same instance
 * through getSettings.
 */
package com.evrobex.summer2016;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API {

    /**
     * Shared by every caller of getSettings and also read directly by FastConfig.getCBItem, so
     * FastConfig needs getSettings to have run first.
     */
    private static SettingsManager settings;

    /**
     * Synchronized so that when two threads call this first, only one of them builds and
     * initialises the manager.
     */
    public static synchronized SettingsManager getSettings(Context context) {
        if (settings == null) {
            try {
                SettingsReader sr = new SettingsReader();
                // Passes the nested item classes to the reader; their XStreamAlias annotations
                // give the names used for them.
                sr.setAdditionalClassesWithAnnonations(new Class[]{FastConfig.class, PopBubbles.class, PopBubbleSound.class});
                settings = sr.getConfiguredSM(context, "settings.xml");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The work type is set and init runs before the instance is first returned, so later
            // callers always get an initialised manager.
            settings.setWorkType(EWorkType.PRO);
            settings.init();
        }
        return settings;
    }


    @XStreamAlias("PopBubbles")
    public static class PopBubbles extends CheckBoxItem {

        @Override
        public void apply(OGEContext ogeContext) {
            // Renderer reads this only when it configures a new bubble, so bubbles already on
            // screen keep their earlier setting.
            Renderer.popBubblesOnTouch = getState();
        }

    }

    @XStreamAlias("PopBubbleSound")
    public static class PopBubbleSound extends CheckBoxItem {

        @Override
        public void apply(OGEContext ogeContext) {
            Renderer.playPopSound = getState();
        }

    }

    @XStreamAlias("FastConfig")
    public static class FastConfig extends OptionsListItem {

        /**
         * Each pair maps a list option id to the key of the checkbox item that enables that scene
         * element.
         */
        protected String[][] items = { {"blowballs", "blowballs.enabled"}, {"bubbles", "bubbles.enabled"}, {"flowers", "flowers.enabled"},
                {"leaves.green", "leaves.green.enabled"}, {"clouds", "clouds.enabled"}, {"butterflies", "butterflies.enabled"},
                {"birds", "birds.enabled"} };

        @Override
        public void save() {
            List<String> ids = new ArrayList<>();
            for (SettingsListOption opt : options) {
                if (opt.isChecked()) {
                    ids.add(opt.getId());
                }
            }
            for (String[] pair : items) {
                // Each checkbox becomes true only if its option id was checked, ignoring case. For
                // example, if only "bubbles" is checked, bubbles.enabled becomes true and the
                // other six become false.
                getCBItem(pair[1]).updateState(optsListContainsKey(ids, pair[0]));
            }
            // One update request is made after all seven checkboxes have changed, not one per
            // checkbox.
            this.getManager().requestUpdate();
        }

        protected boolean optsListContainsKey(List<String> ids, String key) {
            for (String id : ids) {
                if (key.equalsIgnoreCase(id)) {
                    return true;
                }
            }
            return false;
        }

        protected CheckBoxItem getCBItem(String key) {
            return (CheckBoxItem) settings.getSettingsItemByKey(key);
        }

        /**
         * An id with no matching pair counts as unchecked.
         */
        protected boolean isItemChecked(String id) {
            for (String[] pair : items) {
                if (pair[0].equalsIgnoreCase(id)) {
                    return getCBItem(pair[1]).getState();
                }
            }
            return false;
        }

        @Override
        public List<SettingsListOption> getOptions() {
            // Sets each option's checked flag from the live checkbox state every time the list is
            // requested, so the list shows changes made through the separate checkboxes.
            for (SettingsListOption opt : super.getOptions()) {
                opt.setChecked(isItemChecked(opt.getId()));
            }
            return this.options;
        }
    }

}
