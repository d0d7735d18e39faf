// Stand-in for the host platform: the HTTP methods of a mapping.
package com.fr.third.springframework.web.bind.annotation;

public enum RequestMethod {
    /**
     * Spring also defines PUT, DELETE and others.
     */
    GET, POST
}
