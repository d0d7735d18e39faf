// Stand-in for the host platform: fluent reflection, handed on to jOOR.
package com.fr.invoke;

/**
 * Wraps jOOR; its failures come out as {@link ReflectException}.
 */
public class Reflect {

    private final org.joor.Reflect delegate;

    private Reflect(org.joor.Reflect delegate) {
        this.delegate = delegate;
    }

    public static Reflect on(Class<?> clazz) {
        return new Reflect(org.joor.Reflect.onClass(clazz));
    }

    public static Reflect on(Object object) {
        return new Reflect(org.joor.Reflect.on(object));
    }

    public Reflect field(String name) {
        try {
            return new Reflect(delegate.field(name));
        } catch (org.joor.ReflectException e) {
            throw new ReflectException(e);
        }
    }

    public <T> T get() {
        return delegate.get();
    }

    public Reflect call(String name, Object... args) {
        try {
            return new Reflect(delegate.call(name, args));
        } catch (org.joor.ReflectException e) {
            throw new ReflectException(e);
        }
    }
}
