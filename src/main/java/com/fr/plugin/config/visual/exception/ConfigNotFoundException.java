/*
 * Thrown when a config key or path resolves to nothing; it shares the key-validation message key
 * but has its own error code.
 */
package com.fr.plugin.config.visual.exception;

import com.fr.intelligence.IntelligenceException;

public class ConfigNotFoundException extends IntelligenceException {

    public ConfigNotFoundException() {
        super("Dec-Config_Key_Validate_Failure");
    }

    @Override
    public String errorCode() {
        return "21310099";
    }
}
