/*
 * Hands the platform a single controller class, ConfigVisualController, to register for request
 * handling.
 */
package com.fr.plugin.config.visual.web;

import com.fr.decision.fun.impl.AbstractControllerRegisterProvider;

public class VisualConfigControllerRegister extends AbstractControllerRegisterProvider {
    @Override
    public Class<?>[] getControllers() {
        return new Class<?>[] {ConfigVisualController.class};
    }
}
