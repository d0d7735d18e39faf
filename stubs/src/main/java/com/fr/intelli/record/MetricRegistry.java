// Stand-in for the host platform: the metric registry, which here writes each record to the log.
package com.fr.intelli.record;

import com.fr.log.FineLoggerFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.StringJoiner;

public class MetricRegistry {

    private static final MetricRegistry METRIC = new MetricRegistry();

    public static MetricRegistry getMetric() {
        return METRIC;
    }

    /**
     * Writes the record's type and fields to the log in one line.
     */
    public void submit(Object record) {
        StringJoiner line = new StringJoiner(", ", record.getClass().getSimpleName() + " {", "}");
        for (Field field : record.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                line.add(field.getName() + "=" + field.get(record));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        FineLoggerFactory.getLogger().info("metric {}", line);
    }
}
