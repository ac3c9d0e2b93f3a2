package com.valmerix.signin_signup.ui;

/** The slider screen, as SliderOptionsClickListener and SliderHomeClickListener (which nothing creates) reach it. */
public final class SliderOptionsHandler {
    public SliderActivity activity;
}
