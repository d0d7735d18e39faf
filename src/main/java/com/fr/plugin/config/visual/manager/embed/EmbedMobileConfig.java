/*
 * Registers the mobile-related configuration entries with VisualConfigManager through one static
 * call. Each entry is a class named by a fully qualified string, a key, a Dec-Config string and a
 * validator from VisualConfigValidators. Every entry uses register. Nine target MobileConfig, five
 * target OAConfig, and Html5Config, DingTalkConfig and WeiXinConfig get one each.
 */
package com.fr.plugin.config.visual.manager.embed;

import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.plugin.config.visual.manager.validator.VisualConfigValidators;

/**
 * @description：移动端配置注册
 */
public class EmbedMobileConfig {
    /**
     * Runs the registrations in source order and keeps no state of its own. The MobileConfig
     * entries are split around the Html5Config, DingTalkConfig and WeiXinConfig ones rather than
     * kept together.
     */
    public static void register() {

        // appMsgProxy is the only entry in these registrations given VisualConfigValidators.NONE
        // instead of a typed or non-blank check.
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.appMsgProxy", "Dec-Config_MobileConfig_appMsgProxy",
                VisualConfigValidators.NONE
        );
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.disableEncryptPassword", "Dec-Config_MobileConfig_disableEncryptPassword",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.productPlan", "Dec-Config_MobileConfig_productPlan",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.persistedAttach", "Dec-Config_MobileConfig_persistedAttach",
                VisualConfigValidators.BOOLEAN
        );
        // templateFetchTimeout, and landscapeLayoutType below, use plain INTEGER rather than any
        // of the positive variants.
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.templateFetchTimeout", "Dec-Config_MobileConfig_templateFetchTimeout",
                VisualConfigValidators.INTEGER
        );
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.emptyDirVisible", "Dec-Config_MobileConfig_emptyDirVisible",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.landscapeLayoutType", "Dec-Config_MobileConfig_landscapeLayoutType",
                VisualConfigValidators.INTEGER
        );
        VisualConfigManager.register("com.fr.plugin.mobile.web.server.config.Html5Config", "Html5Config.isJoinProductPlan", "Dec-Config_Html5Config_isJoinProductPlan",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.plugin.dingtalk.server.config.DingTalkConfig", "DingTalkConfig.shouldMergeOutput", "Dec-Config_DingTalkConfig_shouldMergeOutput",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.plugin.weixin.server.config.WeiXinConfig", "WeiXinConfig.shouldMergeOutput", "Dec-Config_WeiXinConfig_shouldMergeOutput",
                VisualConfigValidators.BOOLEAN
        );
        // requiredDisplayDeviceType takes NOT_BLANK. Apart from NONE, it is the only validator in
        // this method that is neither BOOLEAN nor INTEGER.
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.requiredDisplayDeviceType", "Dec-Config_MobileConfig_requiredDisplayDeviceType",
                VisualConfigValidators.NOT_BLANK
        );
        VisualConfigManager.register("com.fr.decision.config.mobile.MobileConfig", "MobileConfig.modulesConfigAvailable", "Dec-Config_MobileConfig_modulesConfigAvailable",
                VisualConfigValidators.BOOLEAN
        );
        // From here on the class is OAConfig, while the key prefix names DingTalkConfig,
        // WeiXinConfig, WeLinkConfig or FeiShuConfig. The key is therefore not derived from the
        // class, and several keys point at the one class.
        VisualConfigManager.register("com.fr.plugin.mobile.base.oa.config.OAConfig", "DingTalkConfig.requestConfigEnable", "Dec-Config_DingTalkConfig_requestConfigEnable",
                VisualConfigValidators.BOOLEAN
        );

        // The four checkRedirectDomainEnable keys have Dec-Config strings without the Enable
        // suffix, as in Dec-Config_WeiXinConfig_checkRedirectDomain. Match both exact strings when
        // editing.
        VisualConfigManager.register("com.fr.plugin.mobile.base.oa.config.OAConfig", "WeiXinConfig.checkRedirectDomainEnable", "Dec-Config_WeiXinConfig_checkRedirectDomain",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.plugin.mobile.base.oa.config.OAConfig", "DingTalkConfig.checkRedirectDomainEnable", "Dec-Config_DingTalkConfig_checkRedirectDomain",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.plugin.mobile.base.oa.config.OAConfig", "WeLinkConfig.checkRedirectDomainEnable", "Dec-Config_WeLinkConfig_checkRedirectDomain",
                VisualConfigValidators.BOOLEAN
        );
        VisualConfigManager.register("com.fr.plugin.mobile.base.oa.config.OAConfig", "FeiShuConfig.checkRedirectDomainEnable", "Dec-Config_FeiShuConfig_checkRedirectDomain",
                VisualConfigValidators.BOOLEAN
        );
    }
}
