/*
 * At process start the Application reads the calculator's settings from the default
 * SharedPreferences. When a forced day/night choice is saved, it installs that choice as the
 * AppCompat default night mode. This runs before any activity is created, so every screen starts
 * in that mode.
 */
package com.valmerix.opencalculator;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

/**
 * Reads the saved settings and applies the forced night mode at startup.
 */
public final class OpenCalcApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Load the settings
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys fall back to the defaults given here, for example -1 for THEME and
        // MODE_NIGHT_UNSPECIFIED for FORCE_DAY_NIGHT.
        int THEME = sharedPreferences.getInt("samplecalc.opencalculator.THEME", -1);
        int FORCE_DAY_NIGHT = sharedPreferences.getInt("samplecalc.opencalculator.FORCE_DAY_NIGHT", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        boolean KEY_VIBRATION_STATUS = sharedPreferences.getBoolean("samplecalc.opencalculator.KEY_VIBRATION_STATUS", true);

        // Scientific mode enabled by default
        boolean SCIENTIFIC_MODE_ENABLED_BY_DEFAULT = sharedPreferences.getBoolean("samplecalc.opencalculator.SCIENTIFIC_MODE_ENABLED_BY_DEFAULT", false);
        boolean RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT = sharedPreferences.getBoolean("samplecalc.opencalculator.RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT", false);

        // History is null when nothing has been saved yet.
        String PREVIOUS_CALCULATION_HISTORY = sharedPreferences.getString("samplecalc.opencalculator.HISTORY", null);
        boolean PREVENT_PHONE_FROM_SLEEPING = sharedPreferences.getBoolean("samplecalc.opencalculator.PREVENT_PHONE_FROM_SLEEPING", false);
        // History size and number precision are stored as strings, so their defaults are the
        // strings "100" and "10" rather than ints.
        String HISTORY_SIZE = sharedPreferences.getString("samplecalc.opencalculator.HISTORY_SIZE", "100");
        String NUMBER_PRECISION = sharedPreferences.getString("samplecalc.opencalculator.NUMBER_PRECISION", "10");

        boolean WRITE_NUMBER_INTO_SCIENTIFIC_NOTATION = sharedPreferences.getBoolean("samplecalc.opencalculator.WRITE_NUMBER_INTO_SCIENTIC_NOTATION", false);
        boolean LONG_CLICK_TO_COPY_VALUE = sharedPreferences.getBoolean("samplecalc.opencalculator.LONG_CLICK_TO_COPY_VALUE", true);

        boolean ADD_MODULO_BUTTON = sharedPreferences.getBoolean("samplecalc.opencalculator.ADD_MODULO_BUTTON", true);
        boolean SPLIT_PARENTHESIS_BUTTON = sharedPreferences.getBoolean("samplecalc.opencalculator.SPLIT_PARENTHESIS_BUTTON", false);

        // force app theme
        if (FORCE_DAY_NIGHT != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
                && FORCE_DAY_NIGHT != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // A saved UNSPECIFIED or FOLLOW_SYSTEM leaves the night mode untouched. A saved
            // MODE_NIGHT_YES or MODE_NIGHT_NO is applied, so the app stays dark or light whatever
            // the system setting.
            AppCompatDelegate.setDefaultNightMode(FORCE_DAY_NIGHT);
        }
    }
}
