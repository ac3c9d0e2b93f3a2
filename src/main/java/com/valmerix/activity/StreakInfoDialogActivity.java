package com.valmerix.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;

/**
 * The streak screen's info button: what a daily streak is, shown as a small dialog-like screen
 * that any tap on its close button dismisses.
 */
public class StreakInfoDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streak_info_dialog);
        findViewById(R.id.tvGotIt).setOnClickListener(v -> finish());
    }
}
