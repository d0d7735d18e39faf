package com.fr.plugin.config.visual.manager.embed;

import com.finebi.config.ConfigKey;

/**
 * 提供延时 ConfigKey 的获取
 *
 */
@FunctionalInterface
interface LazyKey {
    /**
     * 提供延时 ConfigKey 的获取
     *
     * @return key
     */
    ConfigKey key();
}
