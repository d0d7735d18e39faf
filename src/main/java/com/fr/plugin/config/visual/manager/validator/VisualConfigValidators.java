/*
 * Each constant is a standalone Predicate<String> that checks whether configuration text parses
 * into a given kind of value and, for some, whether that value lies in a range. Numeric checks
 * rely on the JDK parse methods and turn a NumberFormatException into false. The array checks
 * first fill a fresh list through the config library's value readers, then test each element. No
 * state is shared, so any predicate can be used on its own in any order.
 */
package com.fr.plugin.config.visual.manager.validator;

import com.fr.config.utils.ConfigReadUtils;
import com.fr.config.utils.ValueReader;
import com.fr.invoke.Reflect;
import com.fr.stable.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;

public class VisualConfigValidators {

    /**
     * Accepts every input, including null and empty text.
     */
    public static final Predicate<String> NONE = s -> true;
    public static final Predicate<String> NOT_EMPTY = StringUtils::isNotEmpty;

    public static final Predicate<String> NOT_BLANK = StringUtils::isNotBlank;

    /**
     * The comparison ignores case because the text is lower-cased first, so "TRUE" and "False"
     * pass while "yes", "1", empty text and null fail.
     */
    public static final Predicate<String> BOOLEAN = s -> {
        if (StringUtils.isNotEmpty(s)) {
            String lowercaseText = s.toLowerCase();
            return lowercaseText.equals("true") || lowercaseText.equals("false");
        }
        return false;
    };
    /**
     * Only values in the int range pass: "2147483647" is accepted but "2147483648" makes parseInt
     * throw and fails.
     */
    public static final Predicate<String> INTEGER = s -> {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    };
    /**
     * Zero fails here ("0" gives false) but passes INTEGER_POSITIVE_INCLUDE_ZERO below.
     */
    public static final Predicate<String> INTEGER_POSITIVE = s -> {
        try {
            int value = Integer.parseInt(s);
            return value > 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    };
    public static final Predicate<String> INTEGER_POSITIVE_INCLUDE_ZERO = s -> {
        try {
            int value = Integer.parseInt(s);
            return value >= 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    };

    /**
     * Accepts values beyond the int range, such as "3000000000", which INTEGER rejects.
     */
    public static final Predicate<String> LONG = s -> {
        try {
            Long.parseLong(s);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    };

    public static final Predicate<String> LONG_POSITIVE = s -> {
        try {
            long value = Long.parseLong(s);
            return value > 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    };

    public static final Predicate<String> LONG_POSITIVE_INCLUDE_ZERO = s -> {
        try {
            long value = Long.parseLong(s);
            return value >= 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    };

    /**
     * Float.parseFloat also accepts text such as "NaN", "Infinity" and "1.5f", so these pass.
     */
    public static final Predicate<String> FLOAT = s -> {
        try {
            Float.parseFloat(s);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    };
    public static final Predicate<String> DOUBLE = s -> {
        try {
            Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    };
    /**
     * Double.compare orders -0.0 below 0.0 and NaN above every number, so "-0.0" fails while "0",
     * "2.5" and "NaN" pass.
     */
    public static final Predicate<String> DOUBLE_NON_NEGATIVE = s -> {
        try {
            double value = Double.parseDouble(s);
            return Double.compare(value, 0) >= 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    };

    /**
     * Under the same ordering "0" and "-0.0" fail but "NaN" passes.
     */
    public static final Predicate<String> DOUBLE_POSITIVE = s -> {
        try {
            double value = Double.parseDouble(s);
            return Double.compare(value, 0) > 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    };

    /**
     * The parsed list is thrown away; only whether parsing finished without any exception decides
     * the result.
     */
    public static final Predicate<String> INTEGER_ARRAY = s -> {
        try {
            ConfigReadUtils.readPrimitiveCollectionFromString(s, new ArrayList<>(), Integer.class);
        } catch (Exception ex) {
            return false;
        }
        return true;
    };

    public static final Predicate<String> PORT_ARRAY = s -> {
        try {
            ValueReader valueReader = ValueReader.get(Integer.class);
            // The reflective call fills this list, and the loop below then checks it.
            Collection<Integer> integers = new ArrayList<>();
            // the collection is parsed by ValueReader's recoverCollectionFromString, reached by reflection
            Reflect.on(ValueReader.class).call("recoverCollectionFromString", s, integers, valueReader);
            for (Integer integer : integers) {
                // every port must lie in (1024, 65535]
                if (integer <= 1024 || integer > 65535) {
                    return false;
                }
            }
            // An empty parsed list skips the loop and is accepted. A value such as "[1024]" fails
            // and "[1025]" passes.
            return true;
        } catch (Exception ignore) {
            return false;
        }
    };

    /**
     * The lower bound differs from PORT_ARRAY: "1010" passes here but would fail as an array
     * element.
     */
    public static final Predicate<String> PORT = s -> {
        try {
            int port = Integer.parseInt(s);
            return port >= 1001 && port <= 65535;
        } catch (NumberFormatException ex) {
            return false;
        }
    };

    public static final Predicate<String> NOT_EMPTY_ARRAY_CONTAINING_NON_BLANK_STRING = s -> {
        try {
            Collection<String> strings = new ArrayList<>();
            Reflect.on(ValueReader.class).call("recoverCollectionFromString", s, strings, ValueReader.get(String.class));
            // Text that parses to no elements is rejected before the per-element check.
            if (strings.isEmpty()) {
                return false;
            }
            // every element has to be non-blank
            for (String string : strings) {
                if (StringUtils.isBlank(string)) {
                    return false;
                }
            }
            return true;
        } catch (Exception ignore) {
            return false;
        }
    };
}
