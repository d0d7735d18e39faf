// Stand-in for the host platform: reads one configuration value of a given type.
package com.fr.config.utils;

import java.util.Collection;

public class ValueReader {

    private final Class<?> type;

    private ValueReader(Class<?> type) {
        this.type = type;
    }

    public static ValueReader get(Class<?> type) {
        return new ValueReader(type);
    }

    static void readCollection(String text, Collection collection, ValueReader reader) {
        recoverCollectionFromString(text, collection, reader);
    }

    /**
     * Reads "[a,b,c]" into the collection: the brackets are needed, elements are split on commas,
     * trimmed and read by type; "[]" is empty.
     */
    @SuppressWarnings("unchecked")
    private static void recoverCollectionFromString(String text, Collection collection, ValueReader reader) {
        if (text == null || !text.startsWith("[") || !text.endsWith("]")) {
            throw new IllegalArgumentException("Not a collection: " + text);
        }
        String body = text.substring(1, text.length() - 1);
        if (body.trim().isEmpty()) {
            return;
        }
        for (String element : body.split(",", -1)) {
            collection.add(ConfigReadUtils.readPrimitiveValueFromString(element.trim(), reader.type));
        }
    }
}
