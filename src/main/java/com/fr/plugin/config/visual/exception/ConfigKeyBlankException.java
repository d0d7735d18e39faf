/*
 * Thrown when a config key is blank; it reuses the key-validation message key and overrides
 * errorCode with its own code.
 */
package com.fr.plugin.config.visual.exception;

import com.fr.intelligence.IntelligenceException;

public class ConfigKeyBlankException extends IntelligenceException {

    public ConfigKeyBlankException() {
        super("Dec-Config_Key_Validate_Failure");
    }

    @Override
    public String errorCode() {
        return "21310097";
    }
}
