package com.valmerix.util;

/**
<<<<<<< HEAD
 * The prompt that has claimed the home screen for this launch, so that only one shows at a time.
=======
 * The home screen's popups, one of which may hold the screen at a time.
>>>>>>> screens1
 */
public enum HomeConfig {
    RATING,
    SEVEN_DAY_CHALLENGE
}
