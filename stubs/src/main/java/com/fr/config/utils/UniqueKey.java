// Stand-in for the host platform: the base of nested configuration objects.
package com.fr.config.utils;

/**
 * A nested configuration object whose own fields are holders.
 */
public abstract class UniqueKey {
}
