/*
 * Tests the VisualConfigManager singleton against the host configuration classes and the entity
 * store file prepared by TestHost. They list every visible entry, read single entries by key, and
 * write values and read them back. Refusals are checked by the errorCode carried on the thrown
 * IntelligenceException. Writes go to the shared store, so a test that changes an entry another
 * test reads puts it back, as the systemRemind pair in setsValuesOfEveryKindAndReadsThemBack does.
 */
package com.fr.plugin.config.visual.manager;

import com.fr.intelligence.IntelligenceException;
import com.fr.plugin.config.visual.TestHost;
import com.fr.plugin.config.visual.bean.VisualConfigBean;
import com.fr.plugin.config.visual.manager.validator.VisualConfigValidators;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VisualConfigManagerTest {

    private final VisualConfigManager manager = VisualConfigManager.getInstance();

    @BeforeAll
    static void host() {
        // The call body is empty. Loading TestHost runs its static block, which must set
        // fine.entity.store before anything reads the store.
        TestHost.init();
    }

    /**
     * Only the key and value are filled in, and the description stays null, because setConfigBean
     * is tested with just those two.
     */
    private static VisualConfigBean bean(String key, String value) {
        VisualConfigBean bean = new VisualConfigBean();
        bean.setKey(key);
        bean.setValue(value);
        return bean;
    }

    /**
     * assertThrows returns the exception it caught, so its error code is what gets compared. A
     * different exception type, or no exception at all, fails the test before the codes are
     * compared.
     */
    private static void assertRefused(String errorCode, Executable call) {
        assertEquals(errorCode, assertThrows(IntelligenceException.class, call).errorCode());
    }

    /**
     * The value is read back through a separate call, so it must survive the trip through its
     * stored string form unchanged. For example, "[1025,2048]" must come back with the same
     * brackets and no added spaces.
     */
    private void assertSetAndReadBack(String key, String value) throws Exception {
        manager.setConfigBean(bean(key, value));
        assertEquals(value, manager.getSingleConfigBean(key).getValue());
    }

    @Test
    void listsVisibleEntriesWithTheirValues() {
        // Maps each key to its value, so a duplicated key would keep only its last value.
        Map<String, String> listed = new HashMap<>();
        for (VisualConfigBean bean : manager.getConfigBean()) {
            listed.put(bean.getKey(), bean.getValue());
        }
        // The store file holds only the passports row, so each value checked here is the entry's
        // value with nothing stored for it.
        assertEquals("false", listed.get("ServerConfig.tokenFromCookie"));
        assertEquals("[38888,38889]", listed.get("WebSocketConfig.port"));
        assertEquals("7800", listed.get("FineClusterConfig.startPorts.core"));
        assertEquals("10000", listed.get("FSConfig.loginConfig.ldapTimeout"));
        assertEquals("false", listed.get("ReuseConfig.exportEnable"));
        // This key exists only as a row written by TestHost, so the listing is expected to include
        // rows found in the store.
        assertTrue(listed.containsKey(TestHost.PASSPORT_KEY), "passports entry of the entity store missing");
        assertTrue(listed.containsKey("DistributedOptimizationConfig.spiderConfig.compress_slice_size"));
        // The hidden entry is left out of the listing but can still be read by key (see
        // readsOneEntryByKeyAndRefusesBadKeys).
        assertFalse(listed.containsKey("CloudAnalyticsConfig.systemRemind"), "hidden entry listed");
        assertFalse(listed.containsKey("WebSecurityConfig.hstsHeader"), "entry of a missing config class listed");
    }

    @Test
    void readsOneEntryByKeyAndRefusesBadKeys() throws Exception {
        // The description is the locale key, not the translated text.
        VisualConfigBean hidden = manager.getSingleConfigBean("CloudAnalyticsConfig.systemRemind");
        assertEquals("Dec-Config_CloudAnalyticsConfig_systemRemind", hidden.getDescription());
        assertEquals("true", hidden.getValue());
        // A blank key gives 21310097, a key without a field part 21310096 and an unknown field
        // 21310099.
        assertRefused("21310097", () -> manager.getSingleConfigBean(" "));
        assertRefused("21310096", () -> manager.getSingleConfigBean("ServerConfig"));
        assertRefused("21310099", () -> manager.getSingleConfigBean("ServerConfig.unknown"));
    }

    @Test
    void setsValuesOfEveryKindAndReadsThemBack() throws Exception {
        assertSetAndReadBack("ServerConfig.cookiePath", "/decision");
        assertSetAndReadBack("WebSocketConfig.requestPorts", "[1025,2048]");
        assertSetAndReadBack("FineClusterConfig.startPorts.member", "7900");
        assertSetAndReadBack("FSConfig.loginConfig.forceRedirectAfterLogin", "true");
        // Set to false and then back to true, so the "true" expected by
        // readsOneEntryByKeyAndRefusesBadKeys holds whichever test runs first.
        assertSetAndReadBack("CloudAnalyticsConfig.systemRemind", "false");
        assertSetAndReadBack("CloudAnalyticsConfig.systemRemind", "true");
        // A negative value is accepted here, so this entry's rule allows values below zero.
        assertSetAndReadBack("CustomConfig.monthlyExportThreshold", "-5");
        assertSetAndReadBack(TestHost.PASSPORT_KEY, "20");
        assertSetAndReadBack("DistributedOptimizationConfig.spiderConfig.number_set_dictionary_max_key_size", "4096");
    }

    @Test
    void writesAPluginDirectEntryUnderItsFieldPath() throws Exception {
        // The key OtherPlugin.limit differs from the field path OtherPluginConfig.limit. The
        // read-back therefore passes only if writing and reading resolve the key through the same
        // path. The registration is static and stays in place for later tests.
        VisualConfigManager.registerPlugin("", "OtherPlugin.limit", "OtherPluginConfig.limit", "Other-Limit",
                VisualConfigValidators.INTEGER, "", true);
        assertSetAndReadBack("OtherPlugin.limit", "3");
    }

    @Test
    void refusesAnInvalidValueOrUnknownKeyAndKeepsTheOldValue() throws Exception {
        // "[80]" has a port below 1001, which PORT_ARRAY refuses in VisualConfigValidatorsTest.
        assertRefused("21310098", () -> manager.setConfigBean(bean("WebSocketConfig.port", "[80]")));
        // A refused write must leave the listed value untouched.
        assertEquals("[38888,38889]", manager.getSingleConfigBean("WebSocketConfig.port").getValue());
        assertRefused("21310099", () -> manager.setConfigBean(bean("ServerConfig.unknown", "x")));
    }
}
