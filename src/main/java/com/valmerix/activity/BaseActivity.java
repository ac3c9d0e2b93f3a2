/*
 * Acts as the common parent activity. The base context is swapped for LocaleHelper's localized
 * context before the activity attaches. On API 35 and up, the window draws behind system bars and
 * the root view is padded by their insets. On every destroy, ProgressDialogHelper's loading dialog
 * is dismissed.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.LocaleHelper;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.getLocalizedContext(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // VANILLA_ICE_CREAM is API 35; decor fitting is turned off here, and the padding that
        // makes up for it is added in onPostCreate, after the subclass has called setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Window w = getWindow();
            WindowCompat.setDecorFitsSystemWindows(w, false);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismissLoading is a static call made on each destroy, so a loading dialog shown through
        // the helper does not stay up after its activity is gone.
        ProgressDialogHelper.dismissLoading();
    }


    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View contentView = findViewById(android.R.id.content);
            View rootView = contentView.getRootView();
            // pads the root view by the system bar insets
            ViewCompat.setOnApplyWindowInsetsListener(
                    rootView, new PaddingInsetsListener()
            );

            // Padding is attached to the root view of android.R.id.content, and the navigation bar
            // takes the white_black colour only on the same API 35+ path.
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white_black));
            }
    }

}
