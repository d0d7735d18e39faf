/*
 * Unchecked error raised when reading a holder that is not a SimConf, ColConf or MapConf.
 */
package com.fr.plugin.config.visual.exception;

public class ConfigTypeNotSupported extends RuntimeException {
    public ConfigTypeNotSupported() {
        super("Config must be SimConf or ColConf.");
    }
}
