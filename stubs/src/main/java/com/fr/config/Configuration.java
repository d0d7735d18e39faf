// Stand-in for the host platform: the base of every configuration class.
package com.fr.config;

/**
 * A configuration whose holders are bound under its name space by {@link ConfigContext}.
 */
public abstract class Configuration {

    public String getNameSpace() {
        return getClass().getSimpleName();
    }
}
