/*
 * Thrown when a new value fails its validator or cannot be written; it uses the value-validation
 * message key and has its own error code.
 */
package com.fr.plugin.config.visual.exception;

import com.fr.intelligence.IntelligenceException;

public class ConfigValueValidateFailureException extends IntelligenceException {

    @Override
    public String errorCode() {
        return "21310098";
    }

    public ConfigValueValidateFailureException() {
        super("Dec-Config_Value_Validate_Failure");
    }
}
