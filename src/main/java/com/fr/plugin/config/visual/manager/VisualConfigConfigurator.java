/*
 * Reads and writes platform configuration values as text, addressed by dotted paths such as
 * "Name.field" or "Name.objField.field". generateConfDescribe maps the first segment to a
 * registered Configuration class. getConfRecursive then walks the remaining segments by reflection
 * through ObjConf holders to a SimConf, ColConf or MapConf. Reads first look for a raw database
 * entity under the whole path and fall back to the holder only when none exists. Writes go through
 * the holder inside a Configurations.update transaction.
 */
package com.fr.plugin.config.visual.manager;

import com.fr.config.ConfigContext;
import com.fr.config.Configuration;
import com.fr.config.dao.DaoContext;
import com.fr.config.entity.Entity;
import com.fr.config.holder.Conf;
import com.fr.config.holder.impl.ColConf;
import com.fr.config.holder.impl.MapConf;
import com.fr.config.holder.impl.ObjConf;
import com.fr.config.holder.impl.SimConf;
import com.fr.config.utils.ConfigReadUtils;
import com.fr.config.utils.ConfigWriteUtils;
import com.fr.config.utils.UniqueKey;
import com.fr.invoke.Reflect;
import com.fr.invoke.ReflectException;
import com.fr.plugin.config.visual.exception.ConfigNotFoundException;
import com.fr.plugin.config.visual.exception.ConfigTypeNotSupported;
import com.fr.plugin.config.visual.exception.ValueTypeNotAwareException;
import com.fr.transaction.Configurations;
import com.fr.transaction.Worker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VisualConfigConfigurator {

    public static String getStringExpression(String key) throws ConfigNotFoundException,
            ConfigTypeNotSupported, ValueTypeNotAwareException {
        // Raw entity rows take precedence: a value saved directly to the database under this path
        // is returned as-is, without resolving the holder.
        Entity entity = DaoContext.getEntityDao().select(key);
        if (entity != null) {
            return entity.getValue();
        }
        ConfDescribe confDescribe = generateConfDescribe(key);
        return getConfStringExpression(key, confDescribe);
    }

    public static void setStringExpression(String key, String value) throws ConfigNotFoundException,
            ConfigTypeNotSupported, ValueTypeNotAwareException {
        ConfDescribe confDescribe = generateConfDescribe(key);
        setConfStringExpression(key, confDescribe, value);
    }

    /**
     * Splits the path on dots. For example, "A.m.k" gives the class segment "A", the traversal
     * list [m, k] and paramKey "k", which only a MapConf uses, as its entry key. The list is
     * consumed from the front by getConfRecursive.
     */
    private static ConfDescribe generateConfDescribe(String key) throws ConfigNotFoundException {
        List<String> strings = new ArrayList<>();
        Collections.addAll(strings, key.split("\\."));

        String paramKey = strings.get(strings.size() - 1);
        Class<? extends Configuration> clazz = ConfigContext.getConfigClass(strings.remove(0));
        // A null class means no Configuration is registered under the first segment.
        if (clazz == null) {
            throw new ConfigNotFoundException();
        }

        Configuration instance = ConfigContext.getConfigInstance(clazz);
        Conf conf = getConfRecursive(instance, strings);
        if (conf == null) {
            throw new ConfigNotFoundException();
        }
        return new ConfDescribe(
                conf, clazz, paramKey
        );
    }


    /**
     * Resolves the path like generateConfDescribe but reports absence as false instead of
     * throwing; the manager uses it to drop registrations whose path does not resolve.
     */
    public static boolean confExists(String key) {
        List<String> strings = new ArrayList<>();
        Collections.addAll(strings, key.split("\\."));

        Class<? extends Configuration> clazz = ConfigContext.getConfigClass(strings.remove(0));
        if (clazz == null) {
            return false;
        }

        Configuration instance = ConfigContext.getConfigInstance(clazz);
        return getConfRecursive(instance, strings) != null;
    }

    /**
     * Follows the remaining path segments through nested ObjConf holders until a SimConf, ColConf or MapConf is found.
     */
    private static Conf getConfRecursive(Object config, List<String> strings) {
        try {
            // Each call consumes one segment; a missing field raises ReflectException, which is
            // reported as null.
            Object value = Reflect.on(config).field(strings.remove(0)).get();

            if (value instanceof SimConf || value instanceof ColConf || value instanceof MapConf) {
                return (Conf) value;
            }
            // An ObjConf is descended into only when its held object is a UniqueKey; the next
            // segment is then looked up as a field of that object.
            if (value instanceof ObjConf) {
                ObjConf objConf = (ObjConf) value;
                if (objConf.get() instanceof UniqueKey) {
                    return getConfRecursive(objConf.get(), strings);
                }
            }
            return null;
        } catch (ReflectException e) {
            return null;
        }
    }

    /**
     * Formats the holder's current value as text using its declared value type; only the SimConf
     * branch requires that type to be non-null.
     */
    public static String getConfStringExpression(String key, ConfDescribe confDescribe) {
        Conf conf = confDescribe.getConf();
        Class valueClass = conf.getValueType();
        if (conf instanceof SimConf) {
            if (valueClass == null) {
                throw new ValueTypeNotAwareException();
            }
            return ConfigWriteUtils.writePrimitiveAsString(conf.get(), valueClass);
        } else if (conf instanceof ColConf) {
            return ConfigWriteUtils.writePrimitiveCollectionAsString(((ColConf) conf).get(),
                    valueClass);
        } else if (conf instanceof MapConf) {
            // A MapConf's stored entries are not read here. The text is the default registered in
            // the manager's shown configs under this path, or "" when none is registered.
            // registerMapConf passes the key as the field path, so the two match.
            EmbeddedVisualConfig config = VisualConfigManager.getConfigMap().get(key);
            return config != null ? config.defaultValue() : "";
        }

        throw new ConfigTypeNotSupported();
    }

    /**
     * Parses the text and stores it in the holder inside a Configurations.update transaction whose
     * targets() declares the resolved Configuration class.
     */
    public static void setConfStringExpression(String key, ConfDescribe confDescribe, String value) {
        Configurations.update(new Worker() {
            @Override
            public void run() {
                Conf conf = confDescribe.getConf();
                Class valueClass = conf.getValueType();
                if (conf instanceof SimConf) {
                    if (valueClass == null) {
                        throw new ValueTypeNotAwareException();
                    }
                    conf.set(ConfigReadUtils.readPrimitiveValueFromString(value, valueClass));
                } else if (conf instanceof ColConf) {
                    // A fresh ArrayList receives the parsed elements and is set as the collection
                    // value.
                    conf.set(ConfigReadUtils.readPrimitiveCollectionFromString(value, new ArrayList(), valueClass));
                } else if (conf instanceof MapConf) {
                    MapConf mapConf = (MapConf) conf;
                    // For a map, the parsed value is put under paramKey, the last path segment,
                    // converted to the map's value type.
                    mapConf.put(confDescribe.getParamKey(), ConfigReadUtils.readPrimitiveValueFromString(value,
                            mapConf.getValueType()));
                }
            }

            @Override
            public Class<? extends Configuration>[] targets() {
                return new Class[]{
                        confDescribe.getConfigClass()
                };
            }
        });
    }

    /**
     * Result of resolving a path: the holder, its owning Configuration class, and the last path
     * segment for use as a map entry key.
     */
    static class ConfDescribe {
        private Conf conf;
        private Class<? extends Configuration> configClass;
        private String paramKey;

        public ConfDescribe(Conf conf, Class<? extends Configuration> configClass, String paramKey) {
            this.conf = conf;
            this.configClass = configClass;
            this.paramKey = paramKey;
        }

        public Conf getConf() {
            return conf;
        }

        public void setConf(Conf conf) {
            this.conf = conf;
        }

        public Class<? extends Configuration> getConfigClass() {
            return configClass;
        }

        public void setConfigClass(Class<? extends Configuration> configClass) {
            this.configClass = configClass;
        }

        public String getParamKey() {
            return paramKey;
        }

        public void setParamKey(String paramKey) {
            this.paramKey = paramKey;
        }
    }
}
