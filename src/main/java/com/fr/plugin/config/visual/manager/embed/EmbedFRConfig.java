/*
 * Registers a fixed list of configuration entries with VisualConfigManager in one static call.
 * Each entry pairs a class named by a fully qualified string, a key in Class.field form, a
 * Dec-Config string and a validator for the entered text. Most entries go through register. The
 * CloudAnalyticsConfig entries go through registerHidden, and the two export thresholds go through
 * registerDirect. Because the classes appear only as strings, this file has no compile-time
 * dependency on any of them. Nothing is returned and no state is kept here; what gets registered
 * is held by VisualConfigManager.
 */
package com.fr.plugin.config.visual.manager.embed;

import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.plugin.config.visual.manager.validator.VisualConfigValidators;
import com.fr.stable.StringUtils;

/**
 * @description：普通配置注册
 */
public class EmbedFRConfig {
    /**
     * Runs every registration in source order. Calling it again repeats every call, and
     * VisualConfigManager decides what a repeat does. Entries for one class are not grouped:
     * CustomConfig is registered near the top, again for screenScaleEnabled, and again for the two
     * export thresholds at the end.
     */
    public static void register() {
        // The validator here is an inline lambda from the entered String to boolean. It passes
        // only when StringUtils.equals matches the text against "case_ignore" or "case_sensitive".
        // For example, "case_ignore" passes, while "ignore" or an empty string fails.
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.columnMatchRuleForWidgetValue", "Dec-Config_CustomConfig_columnMatchRuleForWidgetValue",
                (String t) -> StringUtils.equals("case_ignore", t) || StringUtils.equals("case_sensitive", t)
        );
        // This is the same two-literal check as above, with only "xml" or "json" accepted. For
        // example, "json" passes and "yaml" fails both comparisons.
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.dataTransType", "Dec-Config_CustomConfig_dataTransType",
                (String t) -> StringUtils.equals("xml", t) || StringUtils.equals("json", t)
        );
        // From here on, every entry uses a shared constant from VisualConfigValidators instead of
        // an inline lambda. BOOLEAN is the constant used by most entries.
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.absPositionOfFloat", "Dec-Config_CustomConfig_absPositionOfFloat",
                VisualConfigValidators.BOOLEAN
        );
        // excelAdjustHeight is checked with FLOAT, while excelAdjustWidth below uses DOUBLE. The
        // two neighbouring Excel keys do not share a validator, so changing one line leaves the
        // other as it is.
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.excelAdjustHeight", "Dec-Config_CustomConfig_excelAdjustHeight",
                VisualConfigValidators.FLOAT
        );
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.excelAdjustWidth", "Dec-Config_CustomConfig_excelAdjustWidth",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.printWidget", "Dec-Config_CustomConfig_printWidget",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.exportFullImg4Excel", "Dec-Config_CustomConfig_exportFullImg4Excel",
                VisualConfigValidators.BOOLEAN
        );
        // wordAdjustHeight, GcConfig.gcThreshold, CacheConfig.maxMemSize and
        // SmartTemplateCacheConfig.maxElementSizeMB all use INTEGER_POSITIVE_INCLUDE_ZERO. This
        // differs from the plain INTEGER given to the IntelliReleaseConfig counts.
        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.wordAdjustHeight", "Dec-Config_CustomConfig_wordAdjustHeight",
                VisualConfigValidators.INTEGER_POSITIVE_INCLUDE_ZERO
        );
        // The ten CloudAnalyticsConfig entries that start here are the only ones in this method
        // passed to registerHidden instead of register. Keep any new entry for this class on
        // registerHidden so it is handled like the rest.
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.systemRemind", "Dec-Config_CloudAnalyticsConfig_systemRemind",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.pluginUpdateMessage", "Dec-Config_CloudAnalyticsConfig_pluginUpdateMessage",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.pluginUpdateToast", "Dec-Config_CloudAnalyticsConfig_pluginUpdateToast",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.immediateBuriedPointCollect", "Dec-Config_CloudAnalyticsConfig_immediateBuriedPointCollect",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.scheduleBuriedPointCollect", "Dec-Config_CloudAnalyticsConfig_scheduleBuriedPointCollect",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.FRModuleCollect", "Dec-Config_CloudAnalyticsConfig_FRModuleCollect",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.BIModuleCollect", "Dec-Config_CloudAnalyticsConfig_BIModuleCollect",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.FRAccessorCollect", "Dec-Config_CloudAnalyticsConfig_FRAccessorCollect",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.BIAccessorCollect", "Dec-Config_CloudAnalyticsConfig_BIAccessorCollect",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.treasureExport", "Dec-Config_CloudAnalyticsConfig_treasureExport",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.registerHidden("com.fr.plugin.cloud.analytics.core.config.CloudAnalyticsConfig", "CloudAnalyticsConfig.solidExport", "Dec-Config_CloudAnalyticsConfig_solidExport",
                VisualConfigValidators.BOOLEAN
        );
        // This plugin class is registered with register, as is ParseCheckConfig further down.
        // registerPlugin appears only in EmbedPluginConfig.
        VisualConfigManager.register("com.fr.plugin.cell.progressBar.ProgressBarConfig", "ProgressBarConfig.backgroundFollowPaper", "Dec-Config_ProgressBarConfig_backgroundFollowPaper",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.workspace.server.config.RemoteDesignConfig", "RemoteDesignConfig.avoidTempAuthValid", "Dec-Config_RemoteDesignConfig_avoidTempAuthValid",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.workspace.server.vcs.git.config.GcConfig", "GcConfig.gcThreshold", "Dec-Config_GcConfig_gcThreshold",
                VisualConfigValidators.INTEGER_POSITIVE_INCLUDE_ZERO
        );
        VisualConfigManager.register("com.fr.analysis.cloud.FineFocusPointConfig", "FineFocusPointConfig.allowRecordFitInfo", "Dec-Config_FineFocusPointConfig_isAllowRecordFitInfo",
                VisualConfigValidators.BOOLEAN
        );
        // IntelliReleaseConfig gets eleven entries in a row. defaultCellCount and
        // releaseSessionInteval use INTEGER, jvmSupport uses BOOLEAN, and the eight rate keys use
        // DOUBLE.
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.defaultCellCount", "Dec-Config_IntelliReleaseConfig_defaultCellCount",
                VisualConfigValidators.INTEGER
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.interruptRate", "Dec-Config_IntelliReleaseConfig_interruptRate",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.highInterruptAgainRate", "Dec-Config_IntelliReleaseConfig_highInterruptAgainRate",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.highInterruptRate", "Dec-Config_IntelliReleaseConfig_highInterruptRate",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.highKillRate", "Dec-Config_IntelliReleaseConfig_highKillRate",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.jvmSupport", "Dec-Config_IntelliReleaseConfig_jvmSupport",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.releaseSessionInteval", "Dec-Config_IntelliReleaseConfig_releaseSessionInteval",
                VisualConfigValidators.INTEGER
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.terribleInterruptAgainRate", "Dec-Config_IntelliReleaseConfig_terribleInterruptAgainRate",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.terribleInterruptRate", "Dec-Config_IntelliReleaseConfig_terribleInterruptRate",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.terribleKillRate", "Dec-Config_IntelliReleaseConfig_terribleKillRate",
                VisualConfigValidators.DOUBLE
        );
        VisualConfigManager.register("com.fr.decision.config.IntelliReleaseConfig", "IntelliReleaseConfig.waitInLineRate", "Dec-Config_IntelliReleaseConfig_waitInLineRate",
                VisualConfigValidators.DOUBLE
        );

        // expired takes LONG rather than INTEGER, the same choice made for
        // ESDEngineConfig.maxIdleTime.
        VisualConfigManager.register("com.fr.intelli.webservice.log.config.IntelliLogConfig", "IntelliLogConfig.expired", "Dec-Config_IntelliLogConfig_expired",
                VisualConfigValidators.LONG
        );

        VisualConfigManager.register("com.fr.file.CacheConfig", "CacheConfig.maxMemSize", "Dec-Config_CacheConfig_maxMemSize",
                VisualConfigValidators.INTEGER_POSITIVE_INCLUDE_ZERO
        );

        VisualConfigManager.register("com.fr.base.CustomConfig", "CustomConfig.screenScaleEnabled", "Dec-Config_CustomConfig_screenScaleEnabled",
                VisualConfigValidators.BOOLEAN
        );

        VisualConfigManager.register("com.fr.plugin.html.parse.config.ParseCheckConfig", "ParseCheckConfig.allowDrawing", "Dec-Config_ParseCheckConfig_allowDrawing",
                VisualConfigValidators.BOOLEAN
        );
        // useOptimizedUPM is validated with NOT_BLANK rather than BOOLEAN, as is
        // MarketConfig.cloudOperationMaintenanceId below.
        VisualConfigManager.register("com.fr.config.ServerPreferenceConfig", "ServerPreferenceConfig.useOptimizedUPM", "Dec-Config_ServerPreferenceConfig_useOptimizedUPM",
                VisualConfigValidators.NOT_BLANK
        );

        // The four ESDEngineConfig size and count keys use INTEGER_POSITIVE, the variant without
        // INCLUDE_ZERO. dataModelMaxSize uses LONG_POSITIVE_INCLUDE_ZERO and maxIdleTime uses
        // plain LONG, so each key in this group needs its own validator checked when edited.
        VisualConfigManager.register("com.fr.esd.core.engine.ESDEngineConfig", "ESDEngineConfig.schedulePoolSize", "Dec-Config_ESDEngineConfig_schedulePoolSize",
                VisualConfigValidators.INTEGER_POSITIVE
        );
        VisualConfigManager.register("com.fr.esd.core.engine.ESDEngineConfig", "ESDEngineConfig.maxCacheEntries", "Dec-Config_ESDEngineConfig_maxCacheEntries",
                VisualConfigValidators.INTEGER_POSITIVE
        );
        VisualConfigManager.register("com.fr.esd.core.engine.ESDEngineConfig", "ESDEngineConfig.maxPredictCacheEntries", "Dec-Config_ESDEngineConfig_maxPredictCacheEntries",
                VisualConfigValidators.INTEGER_POSITIVE
        );
        VisualConfigManager.register("com.fr.esd.core.engine.ESDEngineConfig", "ESDEngineConfig.maxSingleTemplateCacheEntries", "Dec-Config_ESDEngineConfig_maxSingleTemplateCacheEntries",
                VisualConfigValidators.INTEGER_POSITIVE
        );
        VisualConfigManager.register("com.fr.esd.core.engine.ESDEngineConfig", "ESDEngineConfig.dataModelMaxSize", "Dec-Config_ESDEngineConfig_dataModelMaxSize",
                VisualConfigValidators.LONG_POSITIVE_INCLUDE_ZERO
        );
        VisualConfigManager.register("com.fr.esd.core.engine.ESDEngineConfig", "ESDEngineConfig.maxIdleTime", "Dec-Config_ESDEngineConfig_maxIdleTime",
                VisualConfigValidators.LONG
        );
        VisualConfigManager.register("com.fr.decision.webservice.v10.config.WorkflowAuthorityConfig", "WorkflowAuthorityConfig.compatible", "Dec-Config_WorkflowAuthorityConfig_compatible",
                VisualConfigValidators.BOOLEAN
        );

        VisualConfigManager.register("com.fr.config.MarketConfig", "MarketConfig.cloudOperationMaintenanceId", "Dec-Config_MarketConfig_cloudOperationMaintenanceId",
                VisualConfigValidators.NOT_BLANK
        );

        VisualConfigManager.register("com.fr.web.core.config.ClusterRedirectConfig", "ClusterRedirectConfig.enableSessionIDGenerationStrategy", "Dec-Config_ClusterRedirectConfig_enableSessionIDGenerationStrategy",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.stable.TemplateIOErrorContextConfig", "TemplateIOErrorContextConfig.showTemplateMissingPlugin", "Dec-Config_TemplateIOErrorContextConfig_showTemplateMissingPlugin",
                VisualConfigValidators.BOOLEAN
        );

        // These three keys carry a segment after the field, as in
        // UpdateConfig.launchSwitchMap.plugins. The Dec-Config string mirrors it with underscores,
        // as in Dec-Config_UpdateConfig_launchSwitchMap_plugins.
        VisualConfigManager.register("com.fr.update.config.UpdateConfig", "UpdateConfig.launchSwitchMap.plugins", "Dec-Config_UpdateConfig_launchSwitchMap_plugins",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.update.config.DelayUpdateConfig", "DelayUpdateConfig.delaySwitchMap.plugins", "Dec-Config_DelayUpdateConfig_delaySwitchMap_plugins",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.update.cron.config.CronUpdateConfig", "CronUpdateConfig.typeMap.plugins", "Dec-Config_CronUpdateConfig_typeMap_plugins",
                VisualConfigValidators.BOOLEAN
        );
        // The key ends in verifyCustomValue while the Dec-Config string ends in verifyEnable. The
        // Dec-Config string is passed as given and is not built from the key.
        VisualConfigManager.register("com.fr.report.write.WriteOptimizationConfig", "WriteOptimizationConfig.verifyCustomValue", "Dec-Config_WriteOptimizationConfig_verifyEnable",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.report.write.WriteOptimizationConfig", "WriteOptimizationConfig.asyncInsert", "Dec-Config_WriteOptimizationConfig_asyncInsert",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.report.write.WriteOptimizationConfig", "WriteOptimizationConfig.transactionRepeatableRead", "Dec-Config_WriteOptimizationConfig_transactionRepeatableRead",
                VisualConfigValidators.BOOLEAN
        );

        VisualConfigManager.register("com.fr.cache.config.AttachmentStrategyConfig", "AttachmentStrategyConfig.localPrefer", "Dec-Config_AttachmentStrategyConfig_localPrefer",
                VisualConfigValidators.BOOLEAN
        );

        // SmartTemplateCacheConfig pairs a BOOLEAN switch, enable, with a size limit checked by
        // INTEGER_POSITIVE_INCLUDE_ZERO.
        VisualConfigManager.register("com.fr.template.cache.SmartTemplateCacheConfig", "SmartTemplateCacheConfig.enable", "Dec-Config_SmartTemplateCacheConfig_enable",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.template.cache.SmartTemplateCacheConfig", "SmartTemplateCacheConfig.maxElementSizeMB", "Dec-Config_SmartTemplateCacheConfig_maxElementSizeMB",
                VisualConfigValidators.INTEGER_POSITIVE_INCLUDE_ZERO
        );

        // The two CustomConfig export thresholds are the only entries here passed to
        // registerDirect, and both use INTEGER.
        VisualConfigManager.registerDirect("com.fr.base.CustomConfig", "CustomConfig.monthlyExportThreshold", "Dec-Config_CustomConfig_monthlyExportThreshold",
                VisualConfigValidators.INTEGER
        );

        // This has the same shape as monthlyExportThreshold. It is the last call in the method,
        // and the blank line before the closing parenthesis is only layout: the call still takes
        // four arguments.
        VisualConfigManager.registerDirect("com.fr.base.CustomConfig", "CustomConfig.totalExportThreshold", "Dec-Config_CustomConfig_totalExportThreshold",
                VisualConfigValidators.INTEGER

        );
    }
}
