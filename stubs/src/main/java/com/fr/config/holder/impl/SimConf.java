// Stand-in for the host platform: a holder of one plain value.
package com.fr.config.holder.impl;

import com.fr.config.holder.Conf;
import com.fr.config.utils.ConfigReadUtils;
import com.fr.config.utils.ConfigWriteUtils;

public class SimConf<T> extends Conf<T> {

    private final T defaultValue;
    private final Class<T> valueType;

    public SimConf(T defaultValue, Class<T> valueType) {
        this.defaultValue = defaultValue;
        this.valueType = valueType;
    }

    @Override
    public T get() {
        String stored = readStored(getPath());
        return stored == null ? defaultValue : ConfigReadUtils.readPrimitiveValueFromString(stored, valueType);
    }

    @Override
    public void set(T value) {
        store(getPath(), ConfigWriteUtils.writePrimitiveAsString(value, valueType));
    }

    @Override
    public Class<T> getValueType() {
        return valueType;
    }
}
