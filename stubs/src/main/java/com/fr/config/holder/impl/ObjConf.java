// Stand-in for the host platform: a holder of a nested object.
package com.fr.config.holder.impl;

import com.fr.config.holder.Conf;
import com.fr.config.utils.UniqueKey;

/**
 * Holds a nested object; a {@link UniqueKey} has its own holders bound under this holder's path.
 */
public class ObjConf<T> extends Conf<T> {

    private T value;
    private final Class<T> valueType;

    public ObjConf(T value, Class<T> valueType) {
        this.value = value;
        this.valueType = valueType;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        this.value = value;
        bind(getPath());
    }

    @Override
    public Class<T> getValueType() {
        return valueType;
    }

    @Override
    public void bind(String path) {
        super.bind(path);
        if (value instanceof UniqueKey) {
            bindFields(value, path);
        }
    }
}
