// Stand-in for the host platform: the Spark setting keys that the plug-in names.
package com.finebi.config;

import java.util.Locale;

/**
 * Each key's name is its constant's name in lower case; no key has a default.
 */
public enum SparkKey implements ConfigKey {
    SPARK_MASTER_HOST,
    SPARK_MASTER_PORT,
    SPARK_EXECUTOR_MEMORY,
    SPARK_EXECUTOR_CORES,
    SPARK_SCHEDULER_MODE,
    SPARK_SCHEDULER_ALLOCATION_FILE,
    SPARK_DRIVER_HOST,
    SPARK_DRIVER_PORT,
    SPARK_BLOCK_MANAGER_PORT,
    SPARK_LOCAL_DIR,
    SPARK_DRIVER_MAX_RESULT_SIZE,
    SPARK_SQL_SHUFFLE_PARTITIONS,
    SPARK_SHUFFLE_SERVICE_ENABLED,
    SPARK_SQL_ADAPTIVE,
    SPARK_SQL_ADAPTIVE_PARTITION_SIZE,
    SPARK_SQL_SORT_MERGE_JOIN_BUFFER_IN_MEMORY_THRESHOLD,
    SPARK_SQL_SORT_MERGE_JOIN_BUFFER_SPILL_THRESHOLD,
    SPARK_SQL_BROADCAST_TIMEOUT,
    SPARK_MEMORY_FRACTION,
    SPARK_SQL_ADAPTIVE_COALESCE_PARTITIONS_MIN_PARTITION_NUM;

    @Override
    public String getDefaultValue() {
        return null;
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
