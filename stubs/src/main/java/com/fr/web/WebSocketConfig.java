// Stand-in for the host platform: the web socket settings, with plain defaults.
package com.fr.web;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.ColConf;

import java.util.Arrays;

public class WebSocketConfig extends Configuration {

    private final ColConf<Integer> port = new ColConf<>(Arrays.asList(38888, 38889), Integer.class);
    private final ColConf<Integer> requestPorts = new ColConf<>(Arrays.asList(38888, 38889), Integer.class);

    public static WebSocketConfig getInstance() {
        return ConfigContext.getConfigInstance(WebSocketConfig.class);
    }
}
