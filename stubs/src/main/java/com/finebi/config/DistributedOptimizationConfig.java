// Stand-in for the host platform: the distributed engine settings, with plain defaults.
package com.finebi.config;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.MapConf;

import java.util.HashMap;

public class DistributedOptimizationConfig extends Configuration {

    private final MapConf<String> spiderConfig = new MapConf<>(new HashMap<String, String>(), String.class);

    public static DistributedOptimizationConfig getInstance() {
        return ConfigContext.getConfigInstance(DistributedOptimizationConfig.class);
    }
}
