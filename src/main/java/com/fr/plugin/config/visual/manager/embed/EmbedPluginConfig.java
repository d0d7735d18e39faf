/*
 * Registers four plugin configuration entries through VisualConfigManager.registerPlugin. Each
 * entry is a fully qualified class name string, a key, a Dec-Config string and the BOOLEAN
 * validator.
 */
package com.fr.plugin.config.visual.manager.embed;

import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.plugin.config.visual.manager.validator.VisualConfigValidators;

/**
 * @description：插件配置注册
 */
public class EmbedPluginConfig {
    /**
     * The classes are named only as strings, so none needs to be present to compile this file.
     * BIReuseConfig is named twice because two of its keys are registered.
     */
    public static void register() {
        // The key prefix ReuseConfig differs from the class simple name ReusePluginConfig. These
        // Dec-Config strings use hyphens plus one underscore rather than the
        // Dec-Config_Class_field form.
        VisualConfigManager.registerPlugin("com.fanruan.app.reuse.config.ReusePluginConfig", "ReuseConfig.exportEnable",
                "Dec-Config-Reuse_ExportEnable", VisualConfigValidators.BOOLEAN);

        VisualConfigManager.registerPlugin("com.fr.plugin.management.export.decision.config.ManagementExportConfig", "ManagementExportConfig.streamMode",
                "Dec-Config-Management-Export_StreamMode", VisualConfigValidators.BOOLEAN);

        VisualConfigManager.registerPlugin("com.finebi.plugin.app.reuse.config.BIReuseConfig", "BIReuseConfig.exportEnable",
                "Dec-Config-BI-Reuse_ExportEnable", VisualConfigValidators.BOOLEAN);

        VisualConfigManager.registerPlugin("com.finebi.plugin.app.reuse.config.BIReuseConfig", "BIReuseConfig.localResourceCenterEnable",
                "Dec-Config-BI-Reuse_LocalResourceCenterEnable", VisualConfigValidators.BOOLEAN);
    }
}
