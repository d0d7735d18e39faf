// Stand-in for the host platform: the extension point that names a plug-in's locale bundle.
package com.fr.stable.fun.impl;

public abstract class AbstractLocaleFinder {

    /**
     * @return the classpath base path of the bundle, without ".properties"
     */
    public abstract String find();

    public abstract int currentAPILevel();
}
