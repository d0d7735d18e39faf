// Stand-in for the host platform: the decision platform settings, with plain defaults.
package com.fr.decision.config;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.holder.impl.ColConf;
import com.fr.config.holder.impl.ObjConf;
import com.fr.config.holder.impl.SimConf;
import com.fr.config.utils.UniqueKey;

import java.util.Collections;

public class FSConfig extends Configuration {

    private final ObjConf<LoginConfig> loginConfig = new ObjConf<>(new LoginConfig(), LoginConfig.class);

    public static FSConfig getInstance() {
        return ConfigContext.getConfigInstance(FSConfig.class);
    }

    /**
     * The login settings, nested under FSConfig.loginConfig.
     */
    public static class LoginConfig extends UniqueKey {

        private final SimConf<Boolean> forceRedirectAfterLogin = new SimConf<>(false, Boolean.class);
        private final SimConf<Boolean> tokenFromCookie = new SimConf<>(false, Boolean.class);
        private final SimConf<Integer> ldapTimeout = new SimConf<>(10000, Integer.class);
        private final ColConf<String> fWords = new ColConf<>(Collections.singletonList("admin"), String.class);
    }
}
