// Stand-in for the host platform: the classpath path of a page's script.
package com.fr.web.struct.category;

public class ScriptPath {

    private final String path;

    private ScriptPath(String path) {
        this.path = path;
    }

    public static ScriptPath build(String path) {
        return new ScriptPath(path);
    }

    public String getPath() {
        return path;
    }
}
