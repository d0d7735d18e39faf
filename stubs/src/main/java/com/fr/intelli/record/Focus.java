// Stand-in for the host platform: marks a controller method whose success is recorded as a focus point.
package com.fr.intelli.record;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Focus {

    String id();

    String text();

    Original source();
}
