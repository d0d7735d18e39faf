// Stand-in for the host platform: the cluster settings, with plain defaults.
package com.fr.cluster.engine.base;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.MapConf;

import java.util.HashMap;

public class FineClusterConfig extends Configuration {

    private final MapConf<Integer> startPorts = new MapConf<>(new HashMap<String, Integer>(), Integer.class);

    public static FineClusterConfig getInstance() {
        return ConfigContext.getConfigInstance(FineClusterConfig.class);
    }
}
