// Stand-in for the host platform: the usage analytics settings, with plain defaults.
package com.fr.plugin.cloud.analytics.core.config;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.SimConf;

public class CloudAnalyticsConfig extends Configuration {

    private final SimConf<Boolean> systemRemind = new SimConf<>(true, Boolean.class);

    public static CloudAnalyticsConfig getInstance() {
        return ConfigContext.getConfigInstance(CloudAnalyticsConfig.class);
    }
}
