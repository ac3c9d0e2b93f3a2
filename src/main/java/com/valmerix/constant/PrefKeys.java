package com.valmerix.constant;

/**
 * Keys of values kept in the default shared preferences.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    /** JSON set of course keys in the order they were last clicked. */
    public static final String COURSE_CLICK_ORDER = "course_click_order";
}
