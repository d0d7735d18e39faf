// Stand-in for the host platform: the path, under the class's path, and the HTTP methods that a controller serves.
package com.fr.third.springframework.web.bind.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface RequestMapping {

    // One path only, unlike Spring, whose value is a String array.
    String value() default "";

    RequestMethod[] method() default {};
}
