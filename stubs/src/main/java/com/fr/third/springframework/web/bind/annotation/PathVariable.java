// Stand-in for the host platform: the parameter is a {name} variable of the path.
package com.fr.third.springframework.web.bind.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PathVariable {

    /**
     * This stub requires the name, whereas Spring's value defaults to empty and then takes the
     * parameter name.
     */
    String value();
}
