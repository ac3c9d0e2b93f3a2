package com.valmerix.activity;

import android.view.View;

/** The tutorial card's first click listener; the screen replaces it at once with the one that opens the video. */
public final class TutorialClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
