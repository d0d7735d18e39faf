/*
 * Adds the plugin's front-end script and stylesheet to the platform's main page. attach names
 * MainComponent as the component to join. client returns an anonymous Component that points at
 * classpath resources.
 */
package com.fr.plugin.config.visual.web;

import com.fr.decision.fun.impl.AbstractWebResourceProvider;
import com.fr.decision.web.MainComponent;
import com.fr.web.struct.Atom;
import com.fr.web.struct.Component;
import com.fr.web.struct.browser.RequestClient;
import com.fr.web.struct.category.ScriptPath;
import com.fr.web.struct.category.StylePath;

public class WebResourceProvider extends AbstractWebResourceProvider {
    @Override
    public Atom attach() {
        return MainComponent.KEY;
    }

    @Override
    public Atom client() {
        // The RequestClient argument is not read, so every client gets the same script and style
        // paths.
        return new Component() {
            @Override
            public ScriptPath script(RequestClient requestClient) {
                return ScriptPath.build("/com/fr/plugin/config/visual/web/conf.js");
            }

            @Override
            public StylePath style(RequestClient requestClient) {
                return StylePath.build("/com/fr/plugin/config/visual/web/confentity.css");
            }
        };
    }
}
