package com.valmerix.signin_signup.ui;

/** The slider screen, as ShowUserNameRunnable (which nothing creates) reaches it. */
public final class SliderLoginHandler {
    public SliderActivity activity;
}
