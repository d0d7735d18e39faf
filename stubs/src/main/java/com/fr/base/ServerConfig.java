// Stand-in for the host platform: the server settings, with plain defaults.
package com.fr.base;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.SimConf;

public class ServerConfig extends Configuration {

    private final SimConf<Boolean> tokenFromCookie = new SimConf<>(false, Boolean.class);
    private final SimConf<String> cookiePath = new SimConf<>("/", String.class);

    public static ServerConfig getInstance() {
        return ConfigContext.getConfigInstance(ServerConfig.class);
    }
}
