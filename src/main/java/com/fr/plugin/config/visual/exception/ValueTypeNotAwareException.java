/*
 * Unchecked error for a SimConf whose value type is null, so its text can be neither parsed nor
 * formatted.
 */
package com.fr.plugin.config.visual.exception;

public class ValueTypeNotAwareException extends RuntimeException {
    public ValueTypeNotAwareException() {
        super("Config is not type aware, thus not settable.");
    }
}
