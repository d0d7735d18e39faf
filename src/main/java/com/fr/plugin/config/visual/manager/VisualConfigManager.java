/*
 * Keeps the registry of configs exposed for visual editing and serves reads and writes on them by
 * key. Entries live in three maps: shown entries built at registration, hidden entries reachable
 * only by exact key, and plugin creators rebuilt on each listing. Registration checks the target
 * path through VisualConfigConfigurator and drops entries that do not resolve. Reads and writes
 * look up the key, then delegate to the configurator, or to the entity DAO for direct entries.
 * Successful holder writes are recorded as an operation log and a focus point.
 */
package com.fr.plugin.config.visual.manager;

import com.fr.config.dao.DaoContext;
import com.fr.config.entity.Entity;
import com.fr.config.visual.VisualConfigCollector;
import com.fr.decision.record.OperateMessage;
import com.fr.general.GeneralUtils;
import com.fr.intelli.record.FocusPoint;
import com.fr.intelli.record.MetricRegistry;
import com.fr.intelli.record.Original;
import com.fr.invoke.Reflect;
import com.fr.locale.InterProviderFactory;
import com.fr.log.FineLoggerFactory;
import com.fr.plugin.config.visual.bean.VisualConfigBean;
import com.fr.plugin.config.visual.exception.ConfigKeyBlankException;
import com.fr.plugin.config.visual.exception.ConfigKeyFormatException;
import com.fr.plugin.config.visual.exception.ConfigNotFoundException;
import com.fr.plugin.config.visual.exception.ConfigTypeNotSupported;
import com.fr.plugin.config.visual.exception.ConfigValueValidateFailureException;
import com.fr.plugin.config.visual.exception.ValueTypeNotAwareException;
import com.fr.plugin.config.visual.manager.embed.EmbedSpiderConfig;
import com.fr.plugin.config.visual.manager.embed.EmbedDECConfig;
import com.fr.plugin.config.visual.manager.embed.EmbedFDLConfig;
import com.fr.plugin.config.visual.manager.embed.EmbedFRConfig;
import com.fr.plugin.config.visual.manager.embed.EmbedMobileConfig;
import com.fr.plugin.config.visual.manager.embed.EmbedPluginConfig;
import com.fr.stable.StringUtils;
import com.fr.stable.collections.combination.Triple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     Allow developer to register configs and manage the process to visual effect.
 * </pre>
 */
public class VisualConfigManager {

    /**
     * Singleton with a private constructor; all registries are static, so the instance carries
     * only the bean operations.
     */
    private static final VisualConfigManager INSTANCE = new VisualConfigManager();
    private static final String FOCUS_POINT_ID = "FR-F8014";

    /**
     * Concurrent maps keyed by registration key, holding entries that already passed the path
     * checks at registration time.
     */
    private static final Map<String, EmbeddedVisualConfig> CONFIG_MAP = new ConcurrentHashMap<>();
    /**
     * Hidden entries are left out of listings but are found by getSingleConfigBean and
     * setConfigBean.
     */
    private static final Map<String, EmbeddedVisualConfig> HIDDEN_CONFIG_MAP = new ConcurrentHashMap<>();

    /**
     * Plugin entries are stored as creators so their path checks rerun on every listing instead of
     * once.
     */
    private static final Map<String, EmbeddedVisualConfigCreator> PLUGIN_CONFIG = new ConcurrentHashMap<>();

    static {
        EmbedDECConfig.register();
        EmbedFRConfig.register();
        EmbedSpiderConfig.register();
        EmbedMobileConfig.register();
        EmbedFDLConfig.register();
        EmbedPluginConfig.register();
        // Collector entries are registered after the embedded ones, so a repeated key overwrites
        // the earlier entry. Their empty config name skips the getInstance check. Each triple
        // supplies the field path, description key and validator, in that order.
        for (Map.Entry<String, Triple<String, String, Predicate<String>>> entry : VisualConfigCollector.getConfigs().entrySet()) {
            registerInternal("", entry.getKey(), entry.getValue().getLeft(),
                    entry.getValue().getMiddle(),
                    entry.getValue().getRight(),
                    "",
                    false);
        }
    }

    private VisualConfigManager() {
    }

    public static VisualConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new map on each call, so changing it does not change the registry.
     */
    public static Map<String, EmbeddedVisualConfig> getConfigMap() {
        return getAllShowConfigs();
    }

    @NotNull
    private static Map<String, EmbeddedVisualConfig> getAllShowConfigs() {
        // Built-in entries are copied first, then plugin entries overwrite any with the same key.
        // A null creator, or a creator returning null because its class or path did not resolve,
        // is skipped.
        Map<String, EmbeddedVisualConfig> allConfigs = new HashMap<>(CONFIG_MAP);
        for (Map.Entry<String, EmbeddedVisualConfigCreator> entry : PLUGIN_CONFIG.entrySet()) {
            EmbeddedVisualConfigCreator creator = entry.getValue();
            if (creator == null) {
                continue;
            }
            EmbeddedVisualConfig config = creator.create();
            if (config == null) {
                continue;
            }
            allConfigs.put(entry.getKey(), config);
        }
        return allConfigs;
    }

    /**
     * Hidden entries use the key as the field path and are never written directly to the database.
     */
    public static void registerHidden(String configName, String key, String descKey, Predicate<String> validator) {
        registerInternal(configName, key, key, descKey, validator, "", false, true);
    }

    public static void register(String configName, String key, String descKey, Predicate<String> validator) {
        registerInternal(configName, key, key, descKey, validator, "", false);
    }

    /**
     * Direct entries skip the path check, and their values are saved as raw entities under the
     * key.
     */
    public static void registerDirect(String configName, String key, String descKey, Predicate<String> validator) {
        registerInternal(configName, key, key, descKey, validator, "", true);
    }

    /**
     * Used when the registration key differs from the holder path.
     */
    public static void register(String configName, String key, String fieldPath, String descKey,
                                Predicate<String> validator) {
        registerInternal(configName, key, fieldPath, descKey, validator, "", false);
    }

    /**
     * For MapConf paths, this default is what reading returns, because the configurator does not
     * read the map's stored entries.
     */
    public static void registerMapConf(String configName, String key, String descKey, Predicate<String> validator,
                                       String defaultValue) {
        registerInternal(configName, key, key, descKey, validator, defaultValue, false);
    }

    private static void registerInternal(String configName, String key, String fieldPath, String descKey,
                                         Predicate<String> validator, String defaultValue, boolean directToDB) {
        registerInternal(configName, key, fieldPath, descKey, validator, defaultValue, directToDB, false);
    }

    private static void registerInternal(String configName, String key, String fieldPath, String descKey,
                                         Predicate<String> validator, String defaultValue, boolean directToDB, boolean hidden) {
        // Null means the config class or path did not resolve; the entry is dropped, and only a
        // log line records it.
        EmbeddedVisualConfig config = createEmbeddedVisualConfig(configName, fieldPath, descKey, validator, defaultValue, directToDB);

        if (config == null) {
            return;
        }

        // A key registered both as hidden and as shown ends up in both maps; the hidden entry wins
        // on lookup and on write.
        if (hidden) {
            HIDDEN_CONFIG_MAP.put(key, config);
        } else {
            CONFIG_MAP.put(key, config);
        }
    }

    public static void registerPlugin(String configName, String key, String descKey, Predicate<String> validator) {
        registerPlugin(configName, key, key, descKey, validator, "", false);
    }

    public static void registerPlugin(String configName, String key, String fieldPath, String descKey,
                                      Predicate<String> validator, String defaultValue, boolean directToDB) {
        // The creator captures all arguments and reruns createEmbeddedVisualConfig on each call,
        // so a plugin config appears only while its class and path resolve.
        PLUGIN_CONFIG.put(key, new EmbeddedVisualConfigCreator() {
            @Override
            public EmbeddedVisualConfig create() {
                return createEmbeddedVisualConfig(configName, fieldPath, descKey, validator, defaultValue, directToDB);
            }
        });
    }

    @Nullable
    private static EmbeddedVisualConfig createEmbeddedVisualConfig(String configName, String fieldPath, String descKey, Predicate<String> validator, String defaultValue, boolean directToDB) {
        // A non-empty config name must name a class with a static getInstance. The call's result
        // is discarded; only its success matters, and any exception drops the entry.
        if (!StringUtils.isEmpty(configName)) {
            try {
                Reflect.on(GeneralUtils.classForName(configName)).call("getInstance");
            } catch (Exception e) {
                FineLoggerFactory.getLogger().error("Not adding visual config cause {}.getInstance not found.", configName);
                return null;
            }
        }

        // Direct entries skip the holder check because their values are saved as raw entities
        // rather than through a holder.
        if (!directToDB && !VisualConfigConfigurator.confExists(fieldPath)) {
            FineLoggerFactory.getLogger().error("Not adding visual config cause {} not found.", fieldPath);
            return null;
        }

        return doCreateEmbeddedVisualConfig(fieldPath, descKey, validator, defaultValue, directToDB);
    }

    @NotNull
    private static EmbeddedVisualConfig doCreateEmbeddedVisualConfig(String fieldPath, String descKey, Predicate<String> validator, String defaultValue, boolean directToDB) {
        // Plain value holder over the captured arguments; no checks happen here.
        return new EmbeddedVisualConfig() {
            @Override
            public String fieldPath() {
                return fieldPath;
            }

            @Override
            public String descriptionKey() {
                return descKey;
            }

            @Override
            public Predicate<String> validator() {
                return validator;
            }

            @Override
            public String defaultValue() {
                return defaultValue;
            }

            @Override
            public boolean writeToDBDirectly() {
                return directToDB;
            }
        };

    }

    /**
     * Entries whose value cannot be read are logged and left out, so the list may be shorter than
     * the registry. Hidden entries are never listed.
     */
    public List<VisualConfigBean> getConfigBean() {
        List<VisualConfigBean> beans = new ArrayList<>();

        for (Map.Entry<String, EmbeddedVisualConfig> entry : getAllShowConfigs().entrySet()) {
            VisualConfigBean bean = new VisualConfigBean();
            bean.setKey(entry.getKey());
            bean.setDescription(entry.getValue().descriptionKey());
            try {
                bean.setValue(VisualConfigConfigurator.getStringExpression(entry.getValue().fieldPath()));
            } catch (ConfigNotFoundException | ConfigTypeNotSupported | ValueTypeNotAwareException e) {
                FineLoggerFactory.getLogger().error(e.getMessage(), e);
                continue;
            }
            beans.add(bean);
        }

        return beans;
    }

    public VisualConfigBean getSingleConfigBean(String key) throws ConfigNotFoundException,
            ConfigKeyBlankException, ConfigKeyFormatException {
        if (StringUtils.isBlank(key)) {
            throw new ConfigKeyBlankException();
        }

        // split drops trailing empty strings, so "Foo" and "Foo." both give one segment and are
        // rejected, while "Foo.bar" passes.
        if (key.split("\\.").length < 2) {
            throw new ConfigKeyFormatException();
        }

        // Hidden entries are checked first and take precedence over a shown entry with the same
        // key.
        EmbeddedVisualConfig config = HIDDEN_CONFIG_MAP.get(key);
        if (config == null) {
            config = getAllShowConfigs().get(key);
        }

        if (config != null) {
            VisualConfigBean bean = new VisualConfigBean();
            bean.setKey(key);
            bean.setDescription(config.descriptionKey());
            // A read failure is logged, but the bean is still returned, without a value.
            try {
                bean.setValue(VisualConfigConfigurator.getStringExpression(config.fieldPath()));
            } catch (ConfigNotFoundException | ConfigTypeNotSupported | ValueTypeNotAwareException e) {
                FineLoggerFactory.getLogger().error(e.getMessage(), e);
            }
            return bean;
        }
        throw new ConfigNotFoundException();
    }

    public void setConfigBean(VisualConfigBean bean) throws
            ConfigValueValidateFailureException, ConfigKeyBlankException, ConfigKeyFormatException,
            ConfigNotFoundException {
        String key = bean.getKey();
        String value = bean.getValue();
        if (StringUtils.isBlank(key)) {
            throw new ConfigKeyBlankException();
        }

        if (key.split("\\.").length < 2) {
            throw new ConfigKeyFormatException();
        }

        Map<String, EmbeddedVisualConfig> allConfigs = new HashMap<>();
        allConfigs.putAll(getAllShowConfigs());
        // Hidden entries are added last, so they override shown entries with the same key,
        // matching the lookup order in getSingleConfigBean.
        allConfigs.putAll(HIDDEN_CONFIG_MAP);
        if (allConfigs.get(key) == null) {
            throw new ConfigNotFoundException();
        }

        Predicate<String> predicate = allConfigs.get(key).validator();

        // A null validator accepts any value, including null.
        if (predicate != null && !predicate.test(value)) {
            FineLoggerFactory.getLogger().error("Config value validate failed: {} {}", bean.getKey(), bean.getValue());
            throw new ConfigValueValidateFailureException();
        }

        try {
            // Direct entries are saved as an entity under the field path, which
            // getStringExpression checks before the holder, so later reads return the new value.
            // No operation log is written for them.
            if (allConfigs.get(key).writeToDBDirectly()) {
                DaoContext.getEntityDao().saveOrUpdate(new Entity(allConfigs.get(key).fieldPath(), bean.getValue()));
            } else {
                VisualConfigConfigurator.setStringExpression(allConfigs.get(key).fieldPath(), value);
                log(bean.getKey());
            }
        } catch (ValueTypeNotAwareException | ConfigTypeNotSupported | ConfigNotFoundException e) {
            FineLoggerFactory.getLogger().error(e.getMessage(), e);
            throw new ConfigValueValidateFailureException();
        }
    }

    /**
     * Records a holder write twice: as an operation message with fixed locale keys and the config
     * key, and as a focus point titled with the localized modify text.
     */
    private void log(String key) {

        MetricRegistry.getMetric().submit(OperateMessage.build(
                "Dec-System_Utility",
                "Dec-System_Param_Configuration",
                key,
                "Dec-Log_Update"
        ));

        FocusPoint focusPoint = FocusPoint.newBuilder()
                .id(FOCUS_POINT_ID)
                .source(Original.PLUGIN)
                .title(InterProviderFactory.getProvider().getLocText("Config-Config_Modify"))
                .body(key)
                .build();

        MetricRegistry.getMetric().submit(focusPoint);
    }
}
