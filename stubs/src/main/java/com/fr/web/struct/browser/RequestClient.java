// Stand-in for the host platform: the browser that asks for a page.
package com.fr.web.struct.browser;

public interface RequestClient {
}
