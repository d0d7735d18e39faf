// Stand-in for the host platform: general helpers.
package com.fr.general;

public class GeneralUtils {

    public static Class<?> classForName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
