// Stand-in for the host platform: where a focus point comes from.
package com.fr.intelli.record;

public enum Original {
    PLUGIN
}
