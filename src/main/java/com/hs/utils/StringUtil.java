/*
 * String helpers that split separated config lists and join int arrays.
 */
package com.hs.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Removes every whitespace character.
     */
    public static String trimAll(String s) {
        return s.replaceAll("\\s", "");
    }

    /**
     * Splits on ";".
     */
    public static ArrayList<String> toArray(String s) {
        return toArray(s, ";");
    }

    /**
     * An empty string gives an empty list; blank entries between separators are kept.
     */
    public static ArrayList<String> toArray(String s, String separator) {
        // This check is needed because split on an empty string would return one empty entry
        // instead of none.
        if (s.isEmpty()) {
            return new ArrayList<>();
        }
        // Pattern.quote makes the separator literal. The -1 limit keeps trailing blanks, so
        // "a;;b;" gives a, "", b, "". Copying into an ArrayList lets callers resize the result.
        return new ArrayList<>(Arrays.asList(s.split(Pattern.quote(separator), -1)));
    }

    public static String arrayToStr(int[] array, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // For example {1,2,3} with "," gives "1,2,3", and an empty array gives "".
            sb.append(array[i]);
        }
        return sb.toString();
    }
}
