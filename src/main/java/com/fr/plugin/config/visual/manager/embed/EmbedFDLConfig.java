/*
 * Registers one entry, PythonConfig.enable, with VisualConfigManager under a Dec-Config-FDL key,
 * accepting only values the BOOLEAN validator passes.
 */
package com.fr.plugin.config.visual.manager.embed;

import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.plugin.config.visual.manager.validator.VisualConfigValidators;

public class EmbedFDLConfig {
    public static void register() {
        VisualConfigManager.register("com.fr.dp.datasource.di.python.exec.conf.PythonConfig",
                "PythonConfig.enable",
                "Dec-Config-FDL_PythonConfig_enable",
                VisualConfigValidators.BOOLEAN);
    }
}
