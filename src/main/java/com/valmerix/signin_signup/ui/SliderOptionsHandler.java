package com.valmerix.signin_signup.ui;

/**
 * The slider screen's handler of the sign-in options; its listeners read its activity.
 */
public final class SliderOptionsHandler {
    public final SliderActivity activity;

    public SliderOptionsHandler(SliderActivity activity) {
        this.activity = activity;
    }
}
