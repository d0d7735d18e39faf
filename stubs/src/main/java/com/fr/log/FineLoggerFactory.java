// Stand-in for the host platform: the platform logger, handed on to SLF4J.
package com.fr.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FineLoggerFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("fine");

    public static Logger getLogger() {
        return LOGGER;
    }
}
