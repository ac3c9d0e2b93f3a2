package com.valmerix.ui.activities;

/** Hilt entry point of CongratulationScreenActivity; the screen has no injected fields. */
public interface CongratulationComponent {
    default void injectCongratulationScreenActivity(CongratulationScreenActivity activity) {
    }
}
