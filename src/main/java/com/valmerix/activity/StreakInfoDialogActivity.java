package com.valmerix.activity;

/**
 * The streak screen's info button (StreakDetailActivityNew): the first commit's streak slides, in a
 * dialog window.
 */
public class StreakInfoDialogActivity extends StreakSliderActivity {
}
