package com.valmerix.util;

/**
 * The prompt that has claimed the home screen for this launch, so that only one shows at a time.
 */
public enum HomeConfig {
    RATING,
    SEVEN_DAY_CHALLENGE
}
