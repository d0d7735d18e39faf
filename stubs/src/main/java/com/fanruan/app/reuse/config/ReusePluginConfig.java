// Stand-in for the host platform: the reuse plug-in settings, with plain defaults.
package com.fanruan.app.reuse.config;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.SimConf;

public class ReusePluginConfig extends Configuration {

    private final SimConf<Boolean> exportEnable = new SimConf<>(false, Boolean.class);

    public static ReusePluginConfig getInstance() {
        return ConfigContext.getConfigInstance(ReusePluginConfig.class);
    }

    @Override
    public String getNameSpace() {
        return "ReuseConfig";
    }
}
