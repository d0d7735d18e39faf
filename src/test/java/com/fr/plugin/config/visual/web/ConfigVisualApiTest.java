/*
 * Starts the server once with plugin.xml on port 0 and derives the base URL from the port actually
 * bound. It then calls the REST endpoints and static resources with or without the admin cookie,
 * checking the status and the JSON fields data, errorCode and errorMsg. It also checks that every
 * description and message key resolves to a text. All tests share the server and the entity store
 * set up by TestHost, so the value posted for CustomConfig.dataTransType stays for later calls.
 */
package com.fr.plugin.config.visual.web;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fr.locale.InterProviderFactory;
import com.fr.plugin.config.visual.TestHost;
import com.fr.plugin.config.visual.bean.VisualConfigBean;
import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.standin.Launcher;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Calls the plug-in over HTTP, as the host stand-in serves it after loading plugin.xml.
 */
class ConfigVisualApiTest {

    /**
     * Appended to the base URL, which already ends in /webroot/decision.
     */
    private static final String API = "/v10/config/visual";
    /**
     * Without this cookie, requests are refused with errorCode 21300003 (see
     * refusesARequestWithoutTheAdminCookie).
     */
    private static final String ADMIN = "fine_auth_token=admin";
    private static final String SCRIPT = "/resources/com/fr/plugin/config/visual/web/conf.js";
    private static final String STYLE = "/resources/com/fr/plugin/config/visual/web/confentity.css";

    private static Server server;
    private static String base;
    /**
     * Each call overwrites it, so a test reads it right after the call whose status it checks.
     */
    private static int status;

    @BeforeAll
    static void start() throws Exception {
        // Must run before the server starts, so the store property is set before the host reads
        // the store.
        TestHost.init();
        server = Launcher.start("plugin.xml", 0);
        // Port 0 lets the system pick a free port, so the real port is read back from the first
        // connector.
        base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/webroot/decision";
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    /**
     * Sends the request and returns the body; the status is left in {@link #status}.
     */
    private static String call(String method, String path, String cookie, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        // Output is enabled only when there is a body, so GET requests send none.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Sends the request and waits for the status. getInputStream throws for statuses of 400
        // and above, which is why the error stream is read for those.
        status = connection.getResponseCode();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonNode json(String method, String path, String cookie, String body) throws IOException {
        // A body that is not JSON makes readTree throw, which fails the test.
        return new ObjectMapper().readTree(call(method, path, cookie, body));
    }

    @Test
    void adminListsTheEntries() throws Exception {
        JsonNode answer = json("GET", API, ADMIN, null);
        assertEquals(200, status);
        List<String> keys = new ArrayList<>();
        // Expects data to be an array of beans, each with a key field.
        answer.get("data").forEach(bean -> keys.add(bean.get("key").asText()));
        assertTrue(keys.contains("ServerConfig.tokenFromCookie"));
    }

    @Test
    void refusesARequestWithoutTheAdminCookie() throws Exception {
        JsonNode answer = json("GET", API, null, null);
        // A refused call carries an errorCode and no data field. Only the body is checked here,
        // not the status.
        assertEquals("21300003", answer.get("errorCode").asText());
        assertFalse(answer.has("data"));
    }

    @Test
    void readsAnEntryByKeyAndRefusesARequestWithoutKey() throws Exception {
        // The key travels as a query parameter, and the hidden entry can be read this way even
        // though the listing leaves it out.
        JsonNode answer = json("GET", API + "/hidden?key=CloudAnalyticsConfig.systemRemind", ADMIN, null);
        assertEquals("Dec-Config_CloudAnalyticsConfig_systemRemind", answer.get("data").get("description").asText());
        // Only the status is checked for a request without a key.
        json("GET", API + "/hidden", ADMIN, null);
        assertEquals(400, status);
    }

    @Test
    void setsAValueByPostAndRefusesAnInvalidOne() throws Exception {
        String key = "CustomConfig.dataTransType";
        // A successful POST answers with data "success", and the GET on the next line confirms the
        // stored value.
        assertEquals("success", json("POST", API, ADMIN, "{\"key\": \"" + key + "\", \"value\": \"json\"}").get("data").asText());
        assertEquals("json", json("GET", API + "/hidden?key=" + key, ADMIN, null).get("data").get("value").asText());
        // "XML" is refused with 21310098 while "json" was accepted.
        JsonNode refused = json("POST", API, ADMIN, "{\"key\": \"" + key + "\", \"value\": \"XML\"}");
        assertEquals("21310098", refused.get("errorCode").asText());
        // The message is expected in English, so the locale in effect here resolves to English
        // text.
        assertEquals("The value is not valid for this config entry.", refused.get("errorMsg").asText());
    }

    @Test
    void mainPageLinksTheScriptAndStyleAndBothAreServed() throws Exception {
        // The empty path is the main page at the base URL, fetched without the admin cookie, as
        // the resources are too.
        String page = call("GET", "", null, null);
        for (String resource : Arrays.asList(SCRIPT, STYLE)) {
            // The page must link each resource by its full path under /webroot/decision.
            assertTrue(page.contains("/webroot/decision" + resource), resource + " not linked");
            assertFalse(call("GET", resource, null, null).isEmpty());
            assertEquals(200, status);
        }
    }

    @Test
    void everyRegisteredEntryAndMessageHasAText() throws Exception {
        // Collects the three message keys and the hidden entry's description, which the listing
        // leaves out. The loop below then adds every listed description.
        List<String> keys = new ArrayList<>(Arrays.asList("Dec-Config_Key_Validate_Failure",
                "Dec-Config_Value_Validate_Failure", "Config-Config_Modify",
                VisualConfigManager.getInstance().getSingleConfigBean("CloudAnalyticsConfig.systemRemind").getDescription()));
        for (VisualConfigBean bean : VisualConfigManager.getInstance().getConfigBean()) {
            keys.add(bean.getDescription());
        }
        for (String key : keys) {
            // A text equal to its key is counted as missing.
            assertFalse(InterProviderFactory.getProvider().getLocText(key).equals(key), "no text for " + key);
        }
    }
}
