// Stand-in for the host platform: a holder of a collection of plain values.
package com.fr.config.holder.impl;

import com.fr.config.holder.Conf;
import com.fr.config.utils.ConfigReadUtils;
import com.fr.config.utils.ConfigWriteUtils;

import java.util.ArrayList;
import java.util.Collection;

public class ColConf<T> extends Conf<Collection<T>> {

    private final Collection<T> defaultValue;
    private final Class<T> elementType;

    public ColConf(Collection<T> defaultValue, Class<T> elementType) {
        this.defaultValue = defaultValue;
        this.elementType = elementType;
    }

    @Override
    public Collection<T> get() {
        String stored = readStored(getPath());
        return stored == null ? defaultValue
                : ConfigReadUtils.readPrimitiveCollectionFromString(stored, new ArrayList<T>(), elementType);
    }

    @Override
    public void set(Collection<T> value) {
        store(getPath(), ConfigWriteUtils.writePrimitiveCollectionAsString(value, elementType));
    }

    /**
     * @return the element type
     */
    @Override
    public Class<T> getValueType() {
        return elementType;
    }
}
