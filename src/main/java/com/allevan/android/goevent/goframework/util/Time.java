/*
 * Holds durations in milliseconds; GD_MINUTE works out to 60 × 1000 = 60000.
 */
package com.allevan.android.goevent.goframework.util;

/**
 * Durations in milliseconds.
 */
public interface Time {
    long GD_SECOND = 1000;
    long GD_MINUTE = 60 * GD_SECOND;
}
