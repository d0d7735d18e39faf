// Stand-in for the host platform: reads configuration values back from their string forms.
package com.fr.config.utils;

import java.util.Collection;

public class ConfigReadUtils {

    /**
     * Reads a String, Boolean, Integer, Long, Float or Double; null stays null.
     *
     * @throws IllegalArgumentException for another type, or text that is no number of that type
     */
    @SuppressWarnings("unchecked")
    public static <T> T readPrimitiveValueFromString(String text, Class<T> type) {
        if (text == null) {
            return null;
        }
        if (type == String.class) {
            return (T) text;
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(text);
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(text);
        } else if (type == Long.class) {
            return (T) Long.valueOf(text);
        } else if (type == Float.class) {
            return (T) Float.valueOf(text);
        } else if (type == Double.class) {
            return (T) Double.valueOf(text);
        }
        throw new IllegalArgumentException("Unsupported value type " + type);
    }

    /**
     * Reads "[a,b,c]" into the collection, each element by type.
     *
     * @throws IllegalArgumentException when the text is not of that form
     */
    public static <T> Collection<T> readPrimitiveCollectionFromString(String text, Collection<T> collection,
                                                                      Class<T> elementType) {
        ValueReader.readCollection(text, collection, ValueReader.get(elementType));
        return collection;
    }
}
