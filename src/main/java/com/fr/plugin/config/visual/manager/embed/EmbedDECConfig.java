/*
 * Registers a fixed catalogue of platform configuration entries with VisualConfigManager. Each
 * call passes four things: a fully qualified config class name, a dotted entry key that starts
 * with that class's simple name, a Dec-Config key string, and a string predicate that decides
 * which values are accepted. Most predicates come from VisualConfigValidators, and a few are
 * inline whitelists or patterns built here. register() also queries DaoContext's entity store
 * while it runs, so it needs that store to be answerable at call time. The LDAP pool-size entry is
 * registered only when a matching stored entity exists.
 */
package com.fr.plugin.config.visual.manager.embed;

import com.fr.config.dao.DaoContext;
import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.plugin.config.visual.manager.validator.VisualConfigValidators;
import com.fr.stable.StringUtils;

import java.util.regex.Pattern;

/**
 * Has no instance state: all work happens in the static register(), the class's single entry
 * point, which only makes calls outward to VisualConfigManager and DaoContext.
 */
public class EmbedDECConfig {

    /**
     * Matches exactly sixteen ASCII letters, upper or lower case, with nothing before or after.
     * Because of the anchors and the use of matches(), 'abcdEFGHijklMNOP' passes, while a
     * 15-letter string, a 17-letter one, or 'abcdEFGHijklMNO1' with a digit fails. It is compiled
     * once so that the frontSeed predicate reuses it on every check.
     */
    private static final Pattern ALPHABETIC = Pattern.compile("^[a-zA-Z]{16}$");

    /**
     * Runs every registration top to bottom and returns nothing, so calling it again repeats all
     * of them, with the effect left to VisualConfigManager. The key strings are written out
     * literally. Most are 'Dec-Config_' plus the entry key with dots turned into underscores:
     * FSConfig.loginConfig.forceRedirectAfterLogin becomes
     * Dec-Config_FSConfig_loginConfig_forceRedirectAfterLogin. Several spell it differently, so
     * copy an existing string exactly rather than rebuilding it.
     */
    public static void register() {
        // This entry and the four fuse entries after it use 'Dec-Config-' with a hyphen, unlike
        // the underscore form used from ServerConfig onward. All five are boolean toggles, each
        // under its own config class.
        VisualConfigManager.register("com.fr.downtime.config.DowntimeSpecializationConfig",
                "DowntimeSpecializationConfig.openTolerance",
                "Dec-Config-DowntimeSpecializationConfig_openTolerance",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.tolerance.config.scene.FileServerFuseConfig",
                "FileServerFuseConfig.reqCountFuseEnable",
                "Dec-Config-FileServerFuseConfig_reqCountFuseEnable",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.tolerance.config.scene.StateHubFuseConfig",
                "StateHubFuseConfig.reqCountFuseEnable",
                "Dec-Config-StateHubFuseConfig_reqCountFuseEnable",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.tolerance.config.scene.FineDBFuseConfig",
                "FineDBFuseConfig.reqCountFuseEnable",
                "Dec-Config-FineDBFuseConfig_reqCountFuseEnable",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.tolerance.config.scene.DataSourceFuseConfig",
                "DataSourceFuseConfig.reqCountFuseEnable",
                "Dec-Config-DataSourceFuseConfig_reqCountFuseEnable",
                VisualConfigValidators.BOOLEAN);
        // ServerConfig is passed again further down with cookiePath. The same class name can
        // appear with several different entry keys, as WebSecurityConfig, FSConfig and
        // WebSocketConfig also do.
        VisualConfigManager.register("com.fr.base.ServerConfig", "ServerConfig.tokenFromCookie",
                "Dec-Config_ServerConfig_tokenFromCookie",
                VisualConfigValidators.BOOLEAN);
        // This entry and the next six WebSecurityConfig header entries all use NOT_BLANK, so
        // nothing about their content beyond being non-blank is checked here.
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.xssProtectionHeader",
                "Dec-Config_WebSecurityConfig_xssProtectionHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.frameOptionsHeader",
                "Dec-Config_WebSecurityConfig_frameOptionsHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.contentTypeOptionsHeader",
                "Dec-Config_WebSecurityConfig_contentTypeOptionsHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.contentSecurityPolicyHeader",
                "Dec-Config_WebSecurityConfig_contentSecurityPolicyHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.cacheControlHeader",
                "Dec-Config_WebSecurityConfig_cacheControlHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.cacheControlExpiresHeader",
                "Dec-Config_WebSecurityConfig_cacheControlExpiresHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.cacheControlPragmaHeader",
                "Dec-Config_WebSecurityConfig_cacheControlPragmaHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.hstsHeader",
                "Dec-Config_WebSecurityConfig_hstsHeader",
                VisualConfigValidators.NOT_BLANK);
        VisualConfigManager.register("com.fr.decision.config.BackupConfig",
                "BackupConfig.customValueLength",
                "Dec-Config_BackupConfig_customValueLength",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.decision.config.BackupConfig",
                "BackupConfig.customKeyLength",
                "Dec-Config_BackupConfig_customKeyLength",
                VisualConfigValidators.INTEGER_POSITIVE);
        // The key has three segments (FSConfig, loginConfig, forceRedirectAfterLogin), so it
        // points at a nested property rather than one directly on FSConfig.
        VisualConfigManager.register("com.fr.decision.config.FSConfig",
                "FSConfig.loginConfig.forceRedirectAfterLogin",
                "Dec-Config_FSConfig_loginConfig_forceRedirectAfterLogin",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.decision.config.SystemConfig",
                "SystemConfig.hideVersion",
                "Dec-Config_SystemConfig_hideVersion",
                VisualConfigValidators.BOOLEAN);
        // Both port and requestPorts use PORT_ARRAY, the array variant. This differs from the
        // single-value PORT validator used for the FineClusterConfig start ports near the end.
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.port",
                "Dec-Config_WebSocketConfig_port",
                VisualConfigValidators.PORT_ARRAY);
        // The key string spells this entry request_ports, not requestPorts, so it does not follow
        // the dots-to-underscores pattern.
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.requestPorts",
                "Dec-Config_WebSocketConfig_request_ports",
                VisualConfigValidators.PORT_ARRAY);
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.trustStore",
                "Dec-Config_WebSocketConfig_trustStore",
                VisualConfigValidators.NOT_BLANK);
        // The password is only required to be non-blank; no length or character rule is imposed
        // here.
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.trustStorePassword",
                "Dec-Config_WebSocketConfig_trustStorePassword",
                VisualConfigValidators.NOT_BLANK);
        // Inline whitelist: the value must equal one of the two literals JKS or PKCS12, as
        // compared by StringUtils.equals. Any other text, such as PEM, makes the predicate return
        // false.
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.trustStoreFormat",
                "Dec-Config_WebSocketConfig_trustStoreFormat",
                s -> StringUtils.equals("JKS", s) || StringUtils.equals("PKCS12", s));
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.webSocketTokenInHeader",
                "Dec-Config_WebSocketConfig_webSocketTokenInHeader",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.randomSession",
                "Dec-Config_WebSocketConfig_randomSession",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.base.ServerConfig",
                "ServerConfig.cookiePath",
                "Dec-Config_ServerConfig_cookiePath",
                VisualConfigValidators.NOT_BLANK);
        // Timeout uses LONG_POSITIVE rather than the int variant, so values beyond int range can
        // still be checked as positive.
        VisualConfigManager.register("com.fr.schedule.base.config.ScheduleSettingConfig",
                "ScheduleSettingConfig.taskTimeout",
                "Dec-Config_ScheduleSettingConfig_taskTimeout",
                VisualConfigValidators.LONG_POSITIVE);
        // Validated against ALPHABETIC, so the seed must be exactly sixteen letters:
        // 'abcdEFGHijklMNOP' is accepted, while 'abcdEFGHijklMNO' (fifteen letters) is not.
        VisualConfigManager.register("com.fr.security.SecurityConfig",
                "SecurityConfig.frontSeed",
                "Dec-Config_SecurityConfig_frontSeed",
                s -> ALPHABETIC.matcher(s).matches());
        VisualConfigManager.register("com.fr.security.SecurityConfig",
                "SecurityConfig.forbidLoginNoEncryption",
                "Dec-Config_SecurityConfig_forbidLoginNoEncryption",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.security.SecurityConfig",
                "SecurityConfig.hideFrontSeed",
                "Dec-Config_SecurityConfig_hideFrontSeed",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.security.SecurityConfig",
                "SecurityConfig.allowDeleteLog",
                "Dec-Config_SecurityConfig_allowDeleteLog",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.loginValidateStrict",
                "Dec-Config_WebSecurityConfig_loginValidateStrict",
                VisualConfigValidators.BOOLEAN);
        // This entry starts six GC load thresholds, three minor and three major. Each is checked
        // only as a non-negative double, so no ordering between the levels, such as high below
        // terrible, is enforced here.
        VisualConfigManager.register("com.fr.decision.system.monitor.gc.load.LoadConfig",
                "LoadConfig.minorTerribleThreshold",
                "Dec-Config_LoadConfig_minorTerribleThreshold",
                VisualConfigValidators.DOUBLE_NON_NEGATIVE);
        VisualConfigManager.register("com.fr.decision.system.monitor.gc.load.LoadConfig",
                "LoadConfig.minorHighThreshold",
                "Dec-Config_LoadConfig_minorHighThreshold",
                VisualConfigValidators.DOUBLE_NON_NEGATIVE);
        VisualConfigManager.register("com.fr.decision.system.monitor.gc.load.LoadConfig",
                "LoadConfig.minorMidThreshold",
                "Dec-Config_LoadConfig_minorMidThreshold",
                VisualConfigValidators.DOUBLE_NON_NEGATIVE);
        VisualConfigManager.register("com.fr.decision.system.monitor.gc.load.LoadConfig",
                "LoadConfig.majorExtremeTerribleThreshold",
                "Dec-Config_LoadConfig_majorExtremeTerribleThreshold",
                VisualConfigValidators.DOUBLE_NON_NEGATIVE);
        VisualConfigManager.register("com.fr.decision.system.monitor.gc.load.LoadConfig",
                "LoadConfig.majorTerribleThreshold",
                "Dec-Config_LoadConfig_majorTerribleThreshold",
                VisualConfigValidators.DOUBLE_NON_NEGATIVE);
        VisualConfigManager.register("com.fr.decision.system.monitor.gc.load.LoadConfig",
                "LoadConfig.majorHighThreshold",
                "Dec-Config_LoadConfig_majorHighThreshold",
                VisualConfigValidators.DOUBLE_NON_NEGATIVE);
        // The inline predicate accepts only the integers 0, 1 and 2.
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.fileInspectorType",
                "Dec-Config_WebSecurityConfig_fileInspectorType",
                s -> {
                    // The INTEGER check runs first so that non-numeric text such as 'x' returns
                    // false here instead of reaching Integer.parseInt, which throws
                    // NumberFormatException on such input.
                    if (!VisualConfigValidators.INTEGER.test(s)) {
                        return false;
                    }
                    int i = Integer.parseInt(s);
                    // Traces: '2' parses to 2 and passes; '3' and '-1' parse but fail this
                    // comparison.
                    return i == 0 || i == 1 || i == 2;
                });
        VisualConfigManager.register("com.fr.scheduler.quartz.QuartzConfig",
                "QuartzConfig.threadCount",
                "Dec-Config_QuartzConfig_threadCount",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.scheduler.quartz.QuartzConfig",
                "QuartzConfig.maxConnections",
                "Dec-Config_QuartzConfig_maxConnections",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.schedule.base.config.ScheduleSettingConfig",
                "ScheduleSettingConfig.timeoutRemind",
                "Dec-Config_ScheduleSettingConfig_timeoutRemind",
                VisualConfigValidators.BOOLEAN);
        // ClusterTimeMonitorConfig mixes validators: sumCount and permitCount use
        // INTEGER_POSITIVE, while permitError below uses LONG_POSITIVE.
        VisualConfigManager.register("com.fr.cluster.engine.assist.monitor.config.ClusterTimeMonitorConfig",
                "ClusterTimeMonitorConfig.sumCount",
                "Dec-Config_ClusterTimeMonitorConfig_sumCount",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.cluster.engine.assist.monitor.config.ClusterTimeMonitorConfig",
                "ClusterTimeMonitorConfig.permitCount",
                "Dec-Config_ClusterTimeMonitorConfig_permitCount",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.cluster.engine.assist.monitor.config.ClusterTimeMonitorConfig",
                "ClusterTimeMonitorConfig.permitError",
                "Dec-Config_ClusterTimeMonitorConfig_permitError",
                VisualConfigValidators.LONG_POSITIVE);
        // This and the next two messageInterval entries sit under different classes but share the
        // LONG_POSITIVE check.
        VisualConfigManager.register("com.fr.decision.fileserver.monitor.FileServerMonitorConfig",
                "FileServerMonitorConfig.messageInterval",
                "Dec-Config_FileServerMonitorConfig_messageInterval",
                VisualConfigValidators.LONG_POSITIVE);
        VisualConfigManager.register("com.fr.cluster.engine.assist.monitor.config.JarConsistenceConfig",
                "JarConsistenceConfig.messageInterval",
                "Dec-Config_JarConsistenceConfig_messageInterval",
                VisualConfigValidators.LONG_POSITIVE);
        VisualConfigManager.register("com.fr.cluster.engine.assist.monitor.config.RedisClusterMonitorConfig",
                "RedisClusterMonitorConfig.messageInterval",
                "Dec-Config_RedisClusterMonitorConfig_messageInterval",
                VisualConfigValidators.LONG_POSITIVE);
        VisualConfigManager.register("com.fr.store.impl.redis.RedisConfig",
                "RedisConfig.maxConnection",
                "Dec-Config_RedisConfig_maxConnection",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.store.impl.redis.RedisConfig",
                "RedisConfig.expireStateRemoveInterval",
                "Dec-Config_RedisConfig_expireStateRemoveInterval",
                VisualConfigValidators.INTEGER_POSITIVE);
        // Uses plain INTEGER, unlike the positive-only checks on the neighbouring Redis entries,
        // so no positivity is required for database here.
        VisualConfigManager.register("com.fr.store.impl.redis.RedisConfig",
                "RedisConfig.database",
                "Dec-Config_RedisConfig_database",
                VisualConfigValidators.INTEGER);
        VisualConfigManager.register("com.fr.store.impl.redis.RedisClusterConfig",
                "RedisClusterConfig.maxConnection",
                "Dec-Config_RedisClusterConfig_maxConnection",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.decision.config.FSConfig",
                "FSConfig.authorizeAttr.postAuthority",
                "Dec-Config_FSConfig_authorizeAttr_postAuthority",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.decision.config.TemplateAuthConfig",
                "TemplateAuthConfig.digitalAuthAvailable",
                "Dec-Config_TemplateAuthConfig_digitalAuthAvailable",
                VisualConfigValidators.BOOLEAN);
        // NONE is passed as the validator, so this code places no constraint of its own on
        // errorTemplate.
        VisualConfigManager.register("com.fr.config.ServerPreferenceConfig",
                "ServerPreferenceConfig.errorTemplate",
                "Dec-Config_ServerPreferenceConfig_errorTemplate",
                VisualConfigValidators.NONE);
        VisualConfigManager.register("com.fr.web.WebSocketConfig",
                "WebSocketConfig.hostName",
                "Dec-Config_WebSocketConfig_hostName",
                VisualConfigValidators.NOT_BLANK);
        // This key is separate from ServerConfig.tokenFromCookie registered earlier: the two sit
        // under different classes and are registered independently.
        VisualConfigManager.register("com.fr.decision.config.FSConfig",
                "FSConfig.loginConfig.tokenFromCookie",
                "Dec-Config_FSConfig_loginConfig_tokenFromCookie",
                VisualConfigValidators.BOOLEAN);
        // Whitelist of five locale codes: zh_CN, zh_TW, en_US, ja_JP and ko_KR. A value such as
        // en_GB, or the hyphenated en-US, fails.
        VisualConfigManager.register("com.fr.i18n.LanguageConfig",
                "LanguageConfig.locale",
                "Dec-Config_LanguageConfig_locale",
                s -> StringUtils.equals("zh_CN", s) || StringUtils.equals("zh_TW", s) || StringUtils.equals("en_US", s) || StringUtils.equals("ja_JP", s) || StringUtils.equals("ko_KR", s));
        VisualConfigManager.register("com.fr.cluster.engine.base.FineClusterConfig",
                "FineClusterConfig.params.encrypt",
                "Dec-Config_FineClusterConfig_params_encrypt",
                VisualConfigValidators.BOOLEAN);
        // Only the literals ipv4 or ipv6 pass; any other stack name, including an empty one,
        // returns false.
        VisualConfigManager.register("com.fr.cluster.engine.base.FineClusterConfig",
                "FineClusterConfig.params.ipStackType",
                "Dec-Config_FineClusterConfig_params_ipStackType",
                s -> StringUtils.equals("ipv4", s) || StringUtils.equals("ipv6", s));
        // The passport entry id is not fixed, so look up the stored ldapMaxPoolSize entry and register it by its id
        DaoContext.getEntityDao().find("FSConfig.passports.").stream()
                .filter(entity -> entity.getId().endsWith(".ldapMaxPoolSize"))
                .findFirst()
                .ifPresent(entity -> VisualConfigManager.registerDirect("com.fr.decision.config.FSConfig",
                        entity.getId(),
                        "Dec-Config_FSConfig_passports_ldapMaxPoolSize",
                        VisualConfigValidators.INTEGER_POSITIVE_INCLUDE_ZERO));
        // Comes after the passport lookup, which uses registerDirect with a stored entity id
        // instead of a fixed key. If several stored ids end in .ldapMaxPoolSize, findFirst keeps
        // only the first in the order returned by find.
        VisualConfigManager.register("com.fr.decision.config.FSConfig",
                "FSConfig.loginConfig.ldapTimeout",
                "Dec-Config_FSConfig_loginConfig_ldapTimeout",
                VisualConfigValidators.INTEGER);
        // The array validator is used here, so a single string is not checked as a plain value.
        VisualConfigManager.register("com.fr.decision.config.FSConfig",
                "FSConfig.loginConfig.fWords",
                "Dec-Config_FSConfig_loginConfig_fWords",
                VisualConfigValidators.NOT_EMPTY_ARRAY_CONTAINING_NON_BLANK_STRING);
        VisualConfigManager.register("com.fr.config.EmailServerConfig",
                "EmailServerConfig.smtpConnectionTimeout",
                "Dec-Config_EmailServerConfig_smtpConnectionTimeout",
                VisualConfigValidators.INTEGER_POSITIVE);
        VisualConfigManager.register("com.fr.config.EmailServerConfig",
                "EmailServerConfig.debugEnable",
                "Dec-Config_EmailServerConfig_debugEnable",
                VisualConfigValidators.BOOLEAN);
        // registerMapConf takes a fifth argument that register lacks, and the value is handed
        // straight through to VisualConfigManager. The five startPorts entries pass 7800, 7830,
        // 7840, 7850 and 7870 and use the single-value PORT validator.
        VisualConfigManager.registerMapConf("com.fr.cluster.engine.base.FineClusterConfig",
                "FineClusterConfig.startPorts.core",
                "Dec-Config_FineClusterConfig_startPorts_core",
                VisualConfigValidators.PORT,
                "7800");
        VisualConfigManager.registerMapConf("com.fr.cluster.engine.base.FineClusterConfig",
                "FineClusterConfig.startPorts.file_sync",
                "Dec-Config_FineClusterConfig_startPorts_file_sync",
                VisualConfigValidators.PORT,
                "7830");
        VisualConfigManager.registerMapConf("com.fr.cluster.engine.base.FineClusterConfig",
                "FineClusterConfig.startPorts.general_cache",
                "Dec-Config_FineClusterConfig_startPorts_general_cache",
                VisualConfigValidators.PORT,
                "7840");
        VisualConfigManager.registerMapConf("com.fr.cluster.engine.base.FineClusterConfig",
                "FineClusterConfig.startPorts.db_cache",
                "Dec-Config_FineClusterConfig_startPorts_db_cache",
                VisualConfigValidators.PORT,
                "7850");
        VisualConfigManager.registerMapConf("com.fr.cluster.engine.base.FineClusterConfig",
                "FineClusterConfig.startPorts.member",
                "Dec-Config_FineClusterConfig_startPorts_member",
                VisualConfigValidators.PORT,
                "7870");
        VisualConfigManager.register("com.fr.general.data.config.GeneralDataConfig",
                "GeneralDataConfig.showTableDataExceptionMsg",
                "Dec-Config_GeneralDataConfig_showTableDataExceptionMsg",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.decision.config.cookie.CookieConfig",
                "CookieConfig.forceSameSite",
                "Dec-Config_CookieConfig_forceSameSite",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.verifyTokenSync",
                "Dec-Config_WebSecurityConfig_verifyTokenSync",
                VisualConfigValidators.BOOLEAN);
        VisualConfigManager.register("com.fr.security.WebSecurityConfig",
                "WebSecurityConfig.enableParameterVerify",
                "Dec-Config_WebSecurityConfig_enableParameterVerify",
                VisualConfigValidators.BOOLEAN);
        // Its key string, Dec-Config-Sentinel_ResultSet_Limit, departs from the class_entry
        // pattern. The validator is plain INTEGER rather than a positive-only variant.
        VisualConfigManager.register("com.fr.data.sentinel.config.SentinelConfig",
                "SentinelConfig.sentinelResultSetLimit",
                "Dec-Config-Sentinel_ResultSet_Limit",
                VisualConfigValidators.INTEGER);
    }
}
