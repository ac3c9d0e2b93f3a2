package com.valmerix.ui.activities;

/**
 * Injector of CongratulationScreenActivity; the activity has no members to inject.
 */
public interface CongratulationComponent {
    default void injectCongratulationScreenActivity(CongratulationScreenActivity activity) {
    }
}
