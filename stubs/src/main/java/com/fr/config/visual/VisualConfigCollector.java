// Stand-in for the host platform: the host's own visual config entries (none in the stand-in).
package com.fr.config.visual;

import com.fr.stable.collections.combination.Triple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class VisualConfigCollector {

    private static final Map<String, Triple<String, String, Predicate<String>>> CONFIGS = new ConcurrentHashMap<>();

    /**
     * @return the live map of key to (field path, description key, validator)
     */
    public static Map<String, Triple<String, String, Predicate<String>>> getConfigs() {
        return CONFIGS;
    }
}
