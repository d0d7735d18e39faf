package com.fr.plugin.config.visual;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Points the stand-in host's entity store at a fresh file that holds one passports entity, before
 * any test reads the store.
 */
public final class TestHost {

    public static final String PASSPORT_KEY = "FSConfig.passports.p1.ldapMaxPoolSize";

    static {
        try {
            Path store = Files.createTempFile("finedb", ".properties");
            // Properties.load reads a byte stream as ISO 8859-1, so the seed file is written in
            // that charset.
            Files.write(store, (PASSPORT_KEY + "=8\n").getBytes(StandardCharsets.ISO_8859_1));
            System.setProperty("fine.entity.store", store.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private TestHost() {
    }

    /**
     * Does nothing itself; calling it makes the JVM run the static block once, before the first
     * test touches the store.
     */
    public static void init() {
    }
}
