/*
 * Points the platform's locale lookup at this plugin's config resource bundle and declares API
 * level 1.
 */
package com.fr.plugin.config.visual.locale;

import com.fr.stable.fun.impl.AbstractLocaleFinder;

public class VisualConfigLocaleFinder extends AbstractLocaleFinder {

    @Override
    public String find() {
        return "com/fr/plugin/config/visual/locale/config";
    }

    @Override
    public int currentAPILevel() {
        return 1;
    }
}
