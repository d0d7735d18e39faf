// Stand-in for the host platform: the extension point that adds a plug-in's script and style to a page.
package com.fr.decision.fun.impl;

import com.fr.web.struct.Atom;

public abstract class AbstractWebResourceProvider {

    /**
     * @return the page component that the resources join
     */
    public abstract Atom attach();

    /**
     * @return the component that carries the resources
     */
    public abstract Atom client();
}
