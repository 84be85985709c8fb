package com.hs.enums;

/**
 * Analytics events sent by HSEvent under their names.
 */
public enum AdEventType {
    // 游戏时长
    GTIME
}
