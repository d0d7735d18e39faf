// Stand-in for the host platform: the string forms of configuration values.
package com.fr.config.utils;

import java.util.Collection;
import java.util.StringJoiner;

public class ConfigWriteUtils {

    /**
     * @return the value's String.valueOf, or null for null
     */
    public static String writePrimitiveAsString(Object value, Class type) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * @return the collection as "[a,b,c]", or null for null
     */
    public static String writePrimitiveCollectionAsString(Collection collection, Class elementType) {
        if (collection == null) {
            return null;
        }
        StringJoiner joiner = new StringJoiner(",", "[", "]");
        for (Object element : collection) {
            joiner.add(String.valueOf(element));
        }
        return joiner.toString();
    }
}
