/*
 * Builds, once when the class loads, an ordered table of engine and Spark setting keys. Each key
 * is paired with a name string and a validator that accepts or rejects a submitted text value, and
 * every usable entry is later handed to VisualConfigManager. The static initializer calls
 * addToSpiderParams for each setting; that helper resolves the key and stores a Triple, or logs
 * and drops the entry if resolving throws. register() walks the list in insertion order and
 * registers each non-null key under the "DistributedOptimizationConfig.spiderConfig." prefix with
 * its name, validator and default value. The list is the only shared state, and class
 * initialization finishes filling it before register() can run.
 */
package com.fr.plugin.config.visual.manager.embed;

import com.finebi.config.ClientPropertyKey;
import com.finebi.config.ConfigKey;
import com.finebi.config.SparkKey;
import com.fr.log.FineLoggerFactory;
import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.stable.collections.combination.Triple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.BOOLEAN;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.DOUBLE_POSITIVE;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.FLOAT;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.INTEGER;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.INTEGER_POSITIVE;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.INTEGER_POSITIVE_INCLUDE_ZERO;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.NONE;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.NOT_BLANK;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.NOT_EMPTY;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.PORT;

/**
 * Holds only static state and helpers, and register() is its only public static method, so callers
 * never need an instance.
 */
public class EmbedSpiderConfig {


    /**
     * Each Triple is (resolved key, name string, validator). register() reads the left value to
     * build the path and fetch the default, and forwards the middle and right values unchanged.
     * Entries sit in the order of the addToSpiderParams calls below and nothing removes them, so
     * registration order follows source order. The list is changed only during static
     * initialization, which the JVM runs once per class loader before any other access, so
     * register() sees the finished list without extra locking.
     */
    private static final List<Triple<ConfigKey, String, Predicate<String>>> spiderParams = new ArrayList<>();

    static {
        // The constant is read inside the lambda body, so any resolution error is raised when
        // addToSpiderParams invokes it within its try block, not in this initializer. An error
        // escaping a static initializer would leave the class in an erroneous state, and every
        // later use of it would fail.
        addToSpiderParams(() -> ClientPropertyKey.COMPRESS_SLICE_SIZE, "Dec-Config_spider_spider_compress_slice_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.PARTITION_SLICE_SIZE, "Dec-Config_spider_spider_partition_slice_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.NUMBER_SET_DICTIONARY_MAX_KEY_SIZE, "Dec-Config_spider_spider_number_set_dictionary_max_key_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.INT_DICTIONARY_MAX_KEY_SIZE, "Dec-Config_spider_spider_int_dictionary_max_key_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.FLOAT_DICTIONARY_MAX_KEY_SIZE, "Dec-Config_spider_spider_float_dictionary_max_key_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.LONG_DICTIONARY_MAX_KEY_SIZE, "Dec-Config_spider_spider_long_dictionary_max_key_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.DOUBLE_DICTIONARY_MAX_KEY_SIZE, "Dec-Config_spider_spider_double_dictionary_max_key_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.COLUMN_MAX_LOAD_DICTIONARY_KEY_SIZE, "Dec-Config_spider_spider_column_max_load_dictionary_key_size", INTEGER_POSITIVE);

        addToSpiderParams(() -> ClientPropertyKey.REDUCE_ROW_KEY_RATIO, "Dec-Config_spider_spider_reduce_row_key_ratio", DOUBLE_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.PARTITION_ROW_SIZE, "Dec-Config_spider_spider_partition_row_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.UPDATED_PARTITION_NUM, "Dec-Config_spider_spider_updated_partition_num", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.UPDATED_BACKGROUND, "Dec-Config_spider_spider_updated_background", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.LOCAL_COMPUTE_CORES, "Dec-Config_spider_spider_local_compute_cores", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.BUILD_INDEX_CORES, "Dec-Config_spider_spider_build_index_cores", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.LOCAL_ROOT_PATH, "Dec-Config_spider_spider_local_root_path", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.LOCAL_DEFAULT_DB, "Dec-Config_spider_spider_local_default_db", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.LOCK_WAIT_TIME, "Dec-Config_spider_spider_lock_wait_time", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_USE_RELATION, "Dec-Config_spider_spider_join_use_relation", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_BUILD_INDEX, "Dec-Config_spider_spider_join_build_index", BOOLEAN);
        // This is the only entry in the table that uses INTEGER_POSITIVE_INCLUDE_ZERO.
        addToSpiderParams(() -> ClientPropertyKey.JOIN_HUGE_TABLE_SIZE, "Dec-Config_spider_spider_join_huge_table_size", INTEGER_POSITIVE_INCLUDE_ZERO);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_NAME_SIMPLE, "Dec-Config_spider_spider_join_name_simple", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_DOT_CONSTANT, "Dec-Config_spider_spider_join_dot_constant", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_LEFT_SQUARE_BRACKET_CONSTANT, "Dec-Config_spider_spider_join_left_square_bracket_constant", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_RIGHT_SQUARE_BRACKET_CONSTANT, "Dec-Config_spider_spider_join_right_square_bracket_constant", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_EQUAL_CONSTANT, "Dec-Config_spider_spider_join_equal_constant", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_LEFT_BRACKET_CONSTANT, "Dec-Config_spider_spider_join_left_bracket_constant", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_RIGHT_BRACKET_CONSTANT, "Dec-Config_spider_spider_join_right_bracket_constant", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_ALWAYS_USE_SQL, "Dec-Config_spider_spider_join_always_use_sql", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.JOIN_CACHE_DELETE_DIRECT, "Dec-Config_spider_spider_join_cache_delete_direct", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.MAX_PARTITION_LIMIT, "Dec-Config_spider_spider_partition_limitation", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SATELLITE_CREATION_STEP, "Dec-Config_spider_spider_satellite_creation_step", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.TEMP_FOLDER_PATH_FOR_SPARK, "Dec-Config_spider_spider_temp_folder_path_for_spark", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.BUILD_BITMAP_EXTERNAL, "Dec-Config_spider_spider_index_build_bitmap_external", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.BUILD_BITMAP_DATASET, "Dec-Config_spider_spider_index_build_bitmap_dataset", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.BUILD_BITMAP_EXTERNAL_BUFFER_SIZE, "Dec-Config_spider_spider_index_build_bitmap_external_buffer_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.BUILD_BITMAP_EXTERNAL_TEMP_PATH, "Dec-Config_spider_spider_index_build_bitmap_external_buffer_path", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.LOAD_USE_BITMAP, "Dec-Config_spider_spider_load_use_bitmap", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_LOW_PERFORMANCE_SMALL_POOL_SIZE, "Dec-Config_spider_spider_low_performance_small_pool_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_HIGH_PERFORMANCE_POOL_SIZE, "Dec-Config_spider_spider_high_performance_pool_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.ETL_OUTPUT_USE_BITMAP, "Dec-Config_spider_spider_etl_output_use_bitmap", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.ENGINE_USE_PAGE, "Dec-Config_spider_spider_engine_use_page", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.CREATE_SATELLITE_ASYNC, "Dec-Config_spider_spider_create_satellite_async", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.USE_PIN_YIN_SORT, "Dec-Config_spider_spider_use_pin_yin_sort", BOOLEAN);
        // The rule is that the text must parse as an int from 0 to 6 inclusive: "0" and "6" pass,
        // while "7" and "-1" fail.
        addToSpiderParams(() -> ClientPropertyKey.FIRST_DAY_OF_WEEK, "Dec-Config_spider_spider_first_day_of_week", (String s) -> {
            try {
                // Integer.parseInt accepts an optional leading sign but no surrounding spaces, so
                // " 3" throws and is rejected. Null text also throws NumberFormatException and
                // lands in the catch.
                int i = Integer.parseInt(s);
                return i >= 0 && i <= 6;
            } catch (NumberFormatException exception) {
                // Non-numeric, empty, null or out-of-int-range text is reported as invalid, so the
                // exception never reaches whoever evaluates the predicate.
                return false;
            }

        });
        addToSpiderParams(() -> ClientPropertyKey.PARTITION_MERGE_POLICY, "Dec-Config_spider_spider_partition_merge_policy", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.SECTION_MERGE_POLICY, "Dec-Config_spider_spider_section_merge_policy", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.SECTION_MERGE_ROW_COUNT_THRESHOLD, "Dec-Config_spider_spider_section_merge_row_threshold_factor", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SECTION_MERGE_LARGE_SECTION_COUNT, "Dec-Config_spider_spider_section_merge_large_section_count", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SECTION_MERGE_SMALL_SECTION_COUNT, "Dec-Config_spider_spider_section_merge_small_section_count", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.MERGE_FORBIDDEN_TIME, "Dec-Config_spider_spider_merge_forbidden_time", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_HIGH_PERFORMANCE_RESOURCE_TIME, "Dec-Config_spider_spider_high_performance_resource_time", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.DELETION_CRITERIA_SIZE_PER_EXECUTION, "Dec-Config_spider_spider_deletion_criteria_size_per_execution", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.LOAD_DATA_BUFFER_QUEUE_SIZE, "Dec-Config_spider_spider_load_data_buffer_queue_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.LOAD_DATA_BUFFER_ROW_SIZE, "Dec-Config_spider_spider_load_data_buffer_row_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.FILE_MMAP_BYTES, "Dec-Config_spider_spider_file_mmap_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.FILE_MAX_MMAP_BYTES, "Dec-Config_spider_spider_file_max_mmap_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.PAGE_SUMMARY_CONCURRENT_THREADS, "Dec-Config_spider_spider_page_summary_concurrent_threads", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.SPARK_CORE_LIMIT_FRACTION, "Dec-Config_spider_spider_core_limit_fraction", DOUBLE_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.ETL_CORE_LIMIT, "Dec-Config_spider_spider_etl_core_limit", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.ETL_SAVE_COALESCE_SIZE, "Dec-Config_spider_spider_etl_coalesce_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.ETL_ITERATOR_REPARTITION_SIZE, "Dec-Config_spider_spider_etl_iterator_repartition_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.STREAM_PARTITION_ESTIMATED_BYTE, "Dec-Config_spider_spider_stream_partition_estimated_byte", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.FAST_ETL_CACHE, "Dec-Config_spider_spider_fast_etl_cache", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.SPARK_LOCAL_THREADS, "Dec-Config_spider_spider_spark_local_threads", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.GEN_JOIN_CACHE_IN_QUERY, "Dec-Config_spider_spider_generate_join_cache_in_query", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.ETL_PREVIEW_ROW, "Dec-Config_spider_spider_etl_preview_row_count", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_SQL_MERGE_TABLE, "Dec-Config_spider_spider_sql_merge_table", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.ETL_NO_ORDER, "Dec-Config_spider_spider_etl_no_order", BOOLEAN);
        // Accepts any int from -1 upward, so "-1" and "0" pass while "-2" and unparsable text are
        // rejected.
        addToSpiderParams(() -> ClientPropertyKey.ETL_WRITER_LOCK_WAIT, "Dec-Config_spider_spider_etl_writer_lock_wait", (String s) -> {
            try {
                int i = Integer.parseInt(s);
                return i >= -1;
            } catch (NumberFormatException exception) {
                return false;
            }
        });
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_RETRY_MAX_TIMES, "Dec-Config_spider_spider_retry_max_times", INTEGER_POSITIVE);
        // The value is parsed as a long, not an int, so values above Integer.MAX_VALUE such as
        // "3000000000" are accepted, whereas an int parse would throw and reject them. The minimum
        // is 1, so "0" fails.
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_FAST_COMPUTE_LIMIT_MEMORY, "Dec-Config_spider_spider_fast_compute_limit_memory", (String s) -> {
            try {
                long i = Long.parseLong(s);
                return i >= 1;
            } catch (NumberFormatException exception) {
                return false;
            }
        });
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_FAST_COMPUTE_LIMIT_ROW, "Dec-Config_spider_spider_fast_compute_limit_row", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_FAST_COMPUTE_LIMIT_UNIT, "Dec-Config_spider_spider_fast_compute_limit_unit", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_RELATION_COLUMN_STRATEGY, "Dec-Config_spider_spider_relation_column_strategy", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_TABLE_ESTIMATE_STRATEGY, "Dec-Config_spider_spider_table_estimate_strategy", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_RELATION_MATCHER_POLICY, "Dec-Config_spider_spider_relation_matcher_policy", NOT_EMPTY);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_SPARK_DRIVER_USE_RANDOM_PORT, "Dec-Config_spider_spider_spark_driver_use_random_port", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_ARRAY_GROUP_MAP_FUNCTION_THRESHOLD, "Dec-Config_spider_spider_array_group_map_function_threshold", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_MEMORY_CHECK_FREQUENCY_GROUP, "Dec-Config_spider_spider_memory_check_frequency_group", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_UPDATE_FAST_COMPUTE_LIMIT_CELL, "Dec-Config_spider_spider_update_fast_compute_limit_cell", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.MAX_SLICE_MEMORY_SIZE, "Dec-Config_spider_max_slice_memory_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.MAX_ROWSTREAM_MEMORY_SIZE, "Dec-Config_spider_spider_max_rowstream_memory_size", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_ETL_COMPUTE_LIMIT_UNIT, "Dec-Config_spider_spider_etl_compute_limit_unit", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.RESTRICTIONS_COLUMN_LONG_TEXT, "Dec-Config_spider_spider_restrictions_column_long_text", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.IGNORE_BASE_UPDATE, "Dec-Config_spider_spider_ignore_base_update", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.SUBMIT_SPARK_THREAD_COUNT, "Dec-Config_spider_spider_submit_spark_thread_count", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.BASE_UPDATE_THREAD_PROPORTION, "Dec-Config_spider_spider_base_update_thread_proportion", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.LOCAL_FILE_DELETE_RETRY_MODE, "Dec-Config_spider_local_file_delete_retry_mode", BOOLEAN);
        addToSpiderParams(() -> ClientPropertyKey.LOCAL_FILE_DELETE_RETRY_TIME, "Dec-Config_spider_local_file_delete_retry_time", INTEGER_POSITIVE);
        addToSpiderParams(() -> ClientPropertyKey.LOCAL_FILE_DELETE_RETRY_PERIOD, "Dec-Config_spider_local_file_delete_retry_period", INTEGER_POSITIVE);
        // Same rule as the ETL writer lock wait check: the text must be an int of -1 or more, and
        // unparsable text is rejected.
        addToSpiderParams(() -> ClientPropertyKey.QUERY_CONDITION_COUNT_RESTRICTION, "Dec-Config_spider_spider_query_condition_count_restriction", (String s) -> {
            try {
                int i = Integer.parseInt(s);
                return i >= -1;
            } catch (NumberFormatException exception) {
                return false;
            }
        });
        addToSpiderParams(() -> ClientPropertyKey.SPIDER_INT_DISTINCT_STRUCTURE, "Dec-Config_spider_int_distinct_structure", INTEGER);

        //spark conf
        addToSpiderParams(() -> SparkKey.SPARK_MASTER_HOST, "Dec-Config_spider_spark_master_host", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_MASTER_PORT, "Dec-Config_spider_spark_master_port", PORT);
        addToSpiderParams(() -> SparkKey.SPARK_EXECUTOR_MEMORY, "Dec-Config_spider_spark_executor_memory", NOT_BLANK);
        // Executor cores must parse as an int of at least 1. For example, "4" passes; "0" fails
        // the range test, and "2.5" fails because it is not an int literal.
        addToSpiderParams(() -> SparkKey.SPARK_EXECUTOR_CORES, "Dec-Config_spider_spark_executor_cores", (String s) -> {
            try {
                int i = Integer.parseInt(s);
                return i >= 1;
            } catch (NumberFormatException exception) {
                return false;
            }
        });
        addToSpiderParams(() -> SparkKey.SPARK_SCHEDULER_MODE, "Dec-Config_spider_spark_scheduler_mode", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_SCHEDULER_ALLOCATION_FILE, "Dec-Config_spider_spark_scheduler_allocation_file", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_DRIVER_HOST, "Dec-Config_spider_spark_driver_host", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_DRIVER_PORT, "Dec-Config_spider_spark_driver_port", PORT);
        addToSpiderParams(() -> SparkKey.SPARK_BLOCK_MANAGER_PORT, "Dec-Config_spider_spark_blockManager_port", PORT);
        addToSpiderParams(() -> SparkKey.SPARK_LOCAL_DIR, "Dec-Config_spider_spark_local_dir", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_DRIVER_MAX_RESULT_SIZE, "Dec-Config_spider_spark_driver_maxResultSize", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_SQL_SHUFFLE_PARTITIONS, "Dec-Config_spider_spark_sql_shuffle_partitions", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_SHUFFLE_SERVICE_ENABLED, "Dec-Config_spider_spark_shuffle_service_enabled", BOOLEAN);
        addToSpiderParams(() -> SparkKey.SPARK_SQL_ADAPTIVE, "Dec-Config_spider_spark_sql_adaptive_enabled", BOOLEAN);
        addToSpiderParams(() -> SparkKey.SPARK_SQL_ADAPTIVE_PARTITION_SIZE, "Dec-Config_spider_spark_sql_adaptive_shuffle_targetPostShuffleInputSize", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_SQL_SORT_MERGE_JOIN_BUFFER_IN_MEMORY_THRESHOLD, "Dec-Config_spider_spark_sql_sortMergeJoinExec_buffer_in_memory_threshold", NOT_BLANK);
        addToSpiderParams(() -> SparkKey.SPARK_SQL_SORT_MERGE_JOIN_BUFFER_SPILL_THRESHOLD, "Dec-Config_spider_spark_sql_sortMergeJoinExec_buffer_spill_threshold", NOT_BLANK);

        addToSpiderParams(() -> SparkKey.SPARK_SQL_BROADCAST_TIMEOUT, "Dec-Config_spider_spark_sql_broadcastTimeout", NOT_BLANK);
        // No SparkKey constant is referenced for this setting. A StringConfigKey carries just the
        // name, so the registered path becomes
        // "DistributedOptimizationConfig.spiderConfig.spark_sql_autoBroadcastJoinThreshold", the
        // default passed on is null, and NONE is the validator.
        addToSpiderParams(() -> new StringConfigKey("spark_sql_autoBroadcastJoinThreshold"), "Dec-Config_spider_spark_sql_autoBroadcastJoinThreshold", NONE);
        // Same pattern as the entry above, giving the path suffix "spark_ui_port" and a null
        // default.
        addToSpiderParams(() -> new StringConfigKey("spark_ui_port"), "Dec-Config_spider_spark_ui_port", NONE);
        addToSpiderParams(() -> SparkKey.SPARK_MEMORY_FRACTION, "Dec-Config_spider_spark_memory_fraction", FLOAT);
        addToSpiderParams(() -> SparkKey.SPARK_SQL_ADAPTIVE_COALESCE_PARTITIONS_MIN_PARTITION_NUM, "Dec-Config_spider_spark_sql_adaptive_coalescePartitions_minPartitionNum", NONE);
    }

    /**
     * Registers each resolved entry with VisualConfigManager, always passing
     * "com.finebi.config.DistributedOptimizationConfig" as the first argument. Because static
     * initialization completes before this body runs, the loop sees every entry added above.
     */
    public static void register() {
        for (Triple<ConfigKey, String, Predicate<String>> triple : spiderParams) {
            final ConfigKey key = triple.getLeft();
            // A null left value is skipped here instead of failing with a NullPointerException on
            // key.toString(). Such an entry exists only if a lookup returned null, since a lookup
            // that throws never reaches the list.
            if (key == null) {
                continue;
            }
            // The path is the fixed prefix plus key.toString(), so two keys with the same toString
            // value produce the same path, and a StringConfigKey contributes exactly its
            // constructor argument. The default comes from the key itself, which is null for
            // StringConfigKey.
            VisualConfigManager.registerMapConf("com.finebi.config.DistributedOptimizationConfig", "DistributedOptimizationConfig.spiderConfig." + key.toString(), triple.getMiddle(), triple.getRight(), key.getDefaultValue());
        }
        // The logged count is the list size, so it includes entries skipped above for a null key
        // and excludes entries already dropped in addToSpiderParams.
        FineLoggerFactory.getLogger().error("added {}", spiderParams.size());
    }

    // Keys are resolved lazily so that a key missing from the running version is skipped instead of failing the whole class
    private static void addToSpiderParams(LazyKey key, String name, Predicate<String> predicate) {
        // key.key() runs the supplied lambda here, so the field access it wraps happens inside
        // this try and not at the call site in the initializer.
        try {
            // Triple.wrap keeps the argument order (left is the key, middle the name, right the
            // predicate), matching the getLeft, getMiddle and getRight calls in register().
            spiderParams.add(Triple.wrap(key.key(), name, predicate));
        } catch (Throwable t) {
            // Catching Throwable rather than Exception lets linkage errors through the handler as
            // well, because they are Errors and not Exceptions. The entry is dropped, only its
            // name is logged, and initialization continues with the next call.
            FineLoggerFactory.getLogger().error("ignore spider param {}.", name);
        }
    }

    /**
     * A minimal ConfigKey for settings that have no predefined constant; it carries only a name
     * and supplies no default value.
     */
    static class StringConfigKey implements ConfigKey {
        /**
         * Returned verbatim by toString(), which register() uses as the path suffix.
         */
        private final String keyName;

        public StringConfigKey(String keyName) {
            this.keyName = keyName;
        }

        @Override
        public String getDefaultValue() {
            // register() passes this null on as the default value for the two entries built with
            // this class.
            return null;
        }

        @Override
        public String toString() {
            // This text is appended after "DistributedOptimizationConfig.spiderConfig." in
            // register(), so the constructor argument alone decides the registered path.
            return this.keyName;
        }
    }


}
