// Stand-in for the host platform: the locale texts of the loaded bundles.
package com.fr.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class InterProviderFactory {

    private static final Provider PROVIDER = new Provider();

    public static Provider getProvider() {
        return PROVIDER;
    }

    /**
     * Texts of the bundles that loaded locale finders named.
     */
    public static class Provider {

        private final Map<String, String> texts = new TreeMap<>();

        /**
         * @return the text of the key, or the key itself when no bundle has it
         */
        public synchronized String getLocText(String key) {
            String text = texts.get(key);
            return text == null ? key : text;
        }

        /**
         * Loads the UTF-8 bundle at the classpath base path (without ".properties").
         */
        public synchronized void addBundle(String basePath) throws IOException {
            InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(basePath + ".properties");
            if (in == null) {
                throw new IOException("No locale bundle " + basePath);
            }
            Properties properties = new Properties();
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
            for (String key : properties.stringPropertyNames()) {
                texts.put(key, properties.getProperty(key));
            }
        }

        public synchronized Map<String, String> getTexts() {
            return new TreeMap<>(texts);
        }
    }
}
