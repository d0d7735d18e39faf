// Stand-in for the host platform: the base of the host's coded, localised exceptions.
package com.fr.intelligence;

/**
 * A checked exception whose message is a locale key and which carries an error code for the caller.
 */
public abstract class IntelligenceException extends Exception {

    public IntelligenceException(String message) {
        super(message);
    }

    public abstract String errorCode();
}
