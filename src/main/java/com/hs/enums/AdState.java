/*
 * Ad result states, each with a fixed integer key from 0 to 4.
 */
package com.hs.enums;

/**
 * State of an ad request as reported to callers. JS receives the key as a string.
 */
public enum AdState {
    ERROR(0),
    SUCC(1),
    SHOW(2),
    CLOSE(3),
    CLICK(4);

    public final int key;

    AdState(int key) {
        this.key = key;
    }
}
