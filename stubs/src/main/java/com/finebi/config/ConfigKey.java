// Stand-in for the host platform: a key of the distributed engine's settings.
package com.finebi.config;

/**
 * A setting's key: toString() is the setting's name.
 */
public interface ConfigKey {

    String getDefaultValue();
}
