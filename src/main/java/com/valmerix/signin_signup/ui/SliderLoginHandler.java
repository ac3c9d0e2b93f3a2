package com.valmerix.signin_signup.ui;

/**
 * The slider screen's handler of a sign-in answer; the runnables it posts read its activity.
 */
public final class SliderLoginHandler {
    public final SliderActivity activity;

    public SliderLoginHandler(SliderActivity activity) {
        this.activity = activity;
    }
}
