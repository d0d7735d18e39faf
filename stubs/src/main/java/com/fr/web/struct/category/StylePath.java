// Stand-in for the host platform: the classpath path of a page's style.
package com.fr.web.struct.category;

public class StylePath {

    private final String path;

    private StylePath(String path) {
        this.path = path;
    }

    public static StylePath build(String path) {
        return new StylePath(path);
    }

    public String getPath() {
        return path;
    }
}
