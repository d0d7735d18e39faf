/*
 * Thrown when a config key has fewer than two dot-separated segments; it has the same message key
 * as the blank-key error but a different code.
 */
package com.fr.plugin.config.visual.exception;

import com.fr.intelligence.IntelligenceException;

public class ConfigKeyFormatException extends IntelligenceException {

    public ConfigKeyFormatException() {
        super("Dec-Config_Key_Validate_Failure");
    }

    @Override
    public String errorCode() {
        return "21310096";
    }
}
