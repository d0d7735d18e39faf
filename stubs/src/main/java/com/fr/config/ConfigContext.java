// Stand-in for the host platform: the registry of configuration instances.
package com.fr.config;

import com.fr.config.holder.Conf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes one instance per configuration class, binds its holders to their paths and records the
 * class under its name space.
 */
public class ConfigContext {

    private static final Map<Class<?>, Configuration> INSTANCES = new ConcurrentHashMap<>();
    private static final Map<String, Class<? extends Configuration>> CLASSES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Configuration> T getConfigInstance(Class<T> clazz) {
        Configuration instance = INSTANCES.get(clazz);
        if (instance == null) {
            try {
                instance = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            Conf.bindFields(instance, instance.getNameSpace());
            INSTANCES.put(clazz, instance);
            CLASSES.put(instance.getNameSpace(), clazz);
        }
        return (T) instance;
    }

    public static Class<? extends Configuration> getConfigClass(String nameSpace) {
        return CLASSES.get(nameSpace);
    }
}
