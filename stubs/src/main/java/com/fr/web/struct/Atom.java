// Stand-in for the host platform: a part of a page.
package com.fr.web.struct;

public interface Atom {
}
