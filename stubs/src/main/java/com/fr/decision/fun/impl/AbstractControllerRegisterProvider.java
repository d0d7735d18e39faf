// Stand-in for the host platform: the extension point that hands the host a plug-in's controllers.
package com.fr.decision.fun.impl;

public abstract class AbstractControllerRegisterProvider {

    public abstract Class<?>[] getControllers();
}
