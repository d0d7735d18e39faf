// Stand-in for the host platform: a holder of a map whose entries are stored one by one.
package com.fr.config.holder.impl;

import com.fr.config.holder.Conf;
import com.fr.config.utils.ConfigReadUtils;
import com.fr.config.utils.ConfigWriteUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Each entry is stored under "path.key"; entries never stored keep their default.
 */
public class MapConf<V> extends Conf<Map<String, V>> {

    private final Map<String, V> defaultValue;
    private final Class<V> valueType;

    public MapConf(Map<String, V> defaultValue, Class<V> valueType) {
        this.defaultValue = defaultValue;
        this.valueType = valueType;
    }

    @Override
    public Map<String, V> get() {
        Map<String, V> map = new HashMap<>(defaultValue);
        for (String key : defaultValue.keySet()) {
            String stored = readStored(getPath() + "." + key);
            if (stored != null) {
                map.put(key, ConfigReadUtils.readPrimitiveValueFromString(stored, valueType));
            }
        }
        return map;
    }

    @Override
    public void set(Map<String, V> value) {
        for (Map.Entry<String, V> entry : value.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void put(String key, V value) {
        store(getPath() + "." + key, ConfigWriteUtils.writePrimitiveAsString(value, valueType));
    }

    /**
     * @return the type of the map's values
     */
    @Override
    public Class<V> getValueType() {
        return valueType;
    }
}
