/*
 * Ad platforms with an integer key; OPPO, key 1, is the only one.
 */
package com.hs.enums;

/**
 * Ad platform reported to the game; JS receives the key.
 */
public enum Platform {
    OPPO(1);

    public final int key;

    Platform(int key) {
        this.key = key;
    }
}
