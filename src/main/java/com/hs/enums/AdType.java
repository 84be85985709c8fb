/*
 * Native ad formats, each with a fixed key from 1 to 4.
 */
package com.hs.enums;

/**
 * Kinds of native ad; JS asks for one by its key.
 */
public enum AdType {
    NATIVE(1),
    NATIVE_BANNER(2),
    NATIVE_ICON(3),
    NATIVE_INTERSITITIAL(4);

    public final int key;

    AdType(int key) {
        this.key = key;
    }
}
