/*
 * One registered visual config entry: its value path, description key, input check, fallback
 * value, and whether it is stored as a raw database entity.
 */
package com.fr.plugin.config.visual.manager;

import java.util.function.Predicate;

public interface EmbeddedVisualConfig {
    /**
     * 配置路径属性
     */
    String fieldPath();

    /**
     * 描述属性
     */
    String descriptionKey();

    /**
     * 校验逻辑
     */
    Predicate<String> validator();

    /**
     * 默认值
     */
    String defaultValue();

    /**
     * 是否直接写入数据库
     */
    boolean writeToDBDirectly();
}
