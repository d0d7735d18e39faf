/*
 * Checks each predicate in VisualConfigValidators on boundary values, malformed text and null,
 * asserting one expected result per group of inputs.
 */
package com.fr.plugin.config.visual.manager.validator;

import org.junit.jupiter.api.Test;

import java.util.function.Predicate;

import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.BOOLEAN;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.DOUBLE_NON_NEGATIVE;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.DOUBLE_POSITIVE;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.FLOAT;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.INTEGER;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.INTEGER_ARRAY;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.INTEGER_POSITIVE;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.INTEGER_POSITIVE_INCLUDE_ZERO;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.LONG_POSITIVE;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.NOT_BLANK;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.NOT_EMPTY;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.NOT_EMPTY_ARRAY_CONTAINING_NON_BLANK_STRING;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.PORT;
import static com.fr.plugin.config.visual.manager.validator.VisualConfigValidators.PORT_ARRAY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class VisualConfigValidatorsTest {

    /**
     * Every value in the group must give the same expected result, and the failure message names
     * the value that did not.
     */
    private static void check(Predicate<String> validator, boolean expected, String... values) {
        for (String value : values) {
            assertEquals(expected, validator.test(value), "value " + value);
        }
    }

    @Test
    void textAndBooleanRules() {
        // A single space passes NOT_EMPTY but fails NOT_BLANK.
        check(NOT_EMPTY, true, " ");
        check(NOT_BLANK, false, " ", null);
        check(BOOLEAN, true, "TRUE", "false");
        // Matching ignores case ("TRUE" passes), but any other word, empty text or null fails.
        check(BOOLEAN, false, "yes", "", null);
    }

    @Test
    void integerRules() {
        // "3000000000" is above the int maximum of 2147483647, so INTEGER refuses it while
        // LONG_POSITIVE accepts it.
        check(INTEGER, false, "abc", null, "3000000000");
        // Zero is the boundary: INTEGER_POSITIVE refuses it and INTEGER_POSITIVE_INCLUDE_ZERO
        // accepts it.
        check(INTEGER_POSITIVE, false, "0");
        check(INTEGER_POSITIVE, true, "1");
        check(INTEGER_POSITIVE_INCLUDE_ZERO, true, "0");
        check(INTEGER_POSITIVE_INCLUDE_ZERO, false, "-1");
        check(LONG_POSITIVE, true, "3000000000");
    }

    @Test
    void floatingPointRules() {
        // FLOAT throws on null instead of returning false as BOOLEAN and INTEGER do.
        assertThrows(NullPointerException.class, () -> FLOAT.test(null));
        check(FLOAT, false, "abc");
        // "NaN" passes the non-negative rule, yet "-0.0" fails even though it equals 0.0
        // numerically.
        check(DOUBLE_NON_NEGATIVE, true, "0", "NaN");
        check(DOUBLE_NON_NEGATIVE, false, "-0.0");
        check(DOUBLE_POSITIVE, false, "0");
    }

    @Test
    void portRules() {
        // Ports from 1001 to 65535 inclusive pass; 1000 and 65536 are just outside that range.
        check(PORT, true, "1001", "65535");
        check(PORT, false, "1000", "65536");
        // A space after a comma is allowed, and an empty array passes. Brackets are required, and
        // each element must be a port in range.
        check(PORT_ARRAY, true, "[1025, 65535]", "[]");
        check(PORT_ARRAY, false, "[1010]", "[65536]", "1025", "[a]", null);
    }

    @Test
    void arrayRules() {
        check(INTEGER_ARRAY, true, "[1,2]");
        // INTEGER_ARRAY requires brackets too, and one non-number element fails the whole array.
        check(INTEGER_ARRAY, false, "[1,x]", "1,2");
        check(NOT_EMPTY_ARRAY_CONTAINING_NON_BLANK_STRING, true, "[a,b]");
        // An empty array and a blank element both fail, as does text without brackets.
        check(NOT_EMPTY_ARRAY_CONTAINING_NON_BLANK_STRING, false, "[]", "[a, ]", "a");
    }
}
