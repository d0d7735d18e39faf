// Stand-in for the host platform: the failure of a reflective call.
package com.fr.invoke;

public class ReflectException extends RuntimeException {

    public ReflectException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
