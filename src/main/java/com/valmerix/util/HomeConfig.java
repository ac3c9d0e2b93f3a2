package com.valmerix.util;

/**
 * The home screen's popups, one of which may hold the screen at a time.
 */
public enum HomeConfig {
    RATING,
    SEVEN_DAY_CHALLENGE
}
