// Stand-in for the host platform: the report engine settings, with plain defaults.
package com.fr.base;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.SimConf;

public class CustomConfig extends Configuration {

    private final SimConf<String> dataTransType = new SimConf<>("xml", String.class);
    private final SimConf<Float> excelAdjustHeight = new SimConf<>(1.0f, Float.class);
    private final SimConf<Integer> monthlyExportThreshold = new SimConf<>(0, Integer.class);
    private final SimConf<Integer> totalExportThreshold = new SimConf<>(0, Integer.class);

    public static CustomConfig getInstance() {
        return ConfigContext.getConfigInstance(CustomConfig.class);
    }
}
