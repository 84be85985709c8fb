/*
 * Checks StringUtil. trimAll strips all whitespace, so " a ;\t;b, c\n" becomes "a;;b,c". toArray
 * then splits that on semicolons only, keeping the blank entry. An empty string gives an empty
 * list.
 */
package com.hs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class StringUtilTest {
    @Test
    public void splitsKeepBlankEntriesAndGiveNoneForAnEmptyString() {
        assertEquals(Arrays.asList("a", "", "b,c"), StringUtil.toArray(StringUtil.trimAll(" a ;\t;b, c\n")));
        assertEquals(Arrays.asList("5", "10"), StringUtil.toArray("5,10", ","));
        assertTrue(StringUtil.toArray("").isEmpty());
    }

}
