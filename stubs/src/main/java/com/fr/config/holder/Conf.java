// Stand-in for the host platform: a configuration holder.
package com.fr.config.holder;

import com.fr.config.dao.DaoContext;
import com.fr.config.entity.Entity;

import java.lang.reflect.Field;

/**
 * A holder bound to its path; its value lives in the entity store under that path, or is its
 * default while no entity of that id exists.
 */
public abstract class Conf<T> {

    private String path;

    public abstract T get();

    public abstract void set(T value);

    public abstract Class getValueType();

    public String getPath() {
        return path;
    }

    public void bind(String path) {
        this.path = path;
    }

    protected String readStored(String id) {
        Entity entity = DaoContext.getEntityDao().select(id);
        return entity == null ? null : entity.getValue();
    }

    protected void store(String id, String value) {
        DaoContext.getEntityDao().saveOrUpdate(new Entity(id, value));
    }

    /**
     * Binds every holder field of the owner to "prefix.fieldName".
     */
    public static void bindFields(Object owner, String prefix) {
        for (Class<?> type = owner.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Conf.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    try {
                        ((Conf<?>) field.get(owner)).bind(prefix + "." + field.getName());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
