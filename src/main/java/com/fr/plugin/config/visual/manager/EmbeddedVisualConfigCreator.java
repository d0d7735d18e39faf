/*
 * Builds a config entry on demand; the manager calls it on every listing and skips null results.
 */
package com.fr.plugin.config.visual.manager;

public interface EmbeddedVisualConfigCreator {
    EmbeddedVisualConfig create();
}
