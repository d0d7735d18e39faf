// Stand-in for the host platform: the platform's main page.
package com.fr.decision.web;

import com.fr.web.struct.Atom;

public class MainComponent {

    public static final Atom KEY = new Atom() {
    };
}
