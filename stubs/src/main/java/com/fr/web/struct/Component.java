// Stand-in for the host platform: a page part with one script and one style.
package com.fr.web.struct;

import com.fr.web.struct.browser.RequestClient;
import com.fr.web.struct.category.ScriptPath;
import com.fr.web.struct.category.StylePath;

public abstract class Component implements Atom {

    public abstract ScriptPath script(RequestClient requestClient);

    public abstract StylePath style(RequestClient requestClient);
}
