/*
 * Handles the night-mode menu tap: it logs the tap, inflates the dark-mode dialog, checks the
 * radio button matching the saved preference, attaches ThemeModeChangeListener, and shows the
 * dialog if the activity is still alive. The dialog is stored in activity.alertDialog so that the
 * change listener can dismiss it after a pick.
 */
package com.valmerix.activity;

import android.app.AlertDialog;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valmerix.databinding.DarkModeBinding;
import com.valmerix.util.CommonUtil;

// Opens the dark mode selection dialog
public final class ThemeModeClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    
    public ThemeModeClickListener(HomeActivity_Depriicated act)
    {
        activity = act;
    }
    @Override
    public final void onClick(View view) {
        activity.catName = "sb_Night_Mode";
        activity.firebaseAnalytics.logEvent("sb_Night_Mode", null);
        final DarkModeBinding binding = DarkModeBinding.inflate(activity.getLayoutInflater());

        String themeMode = CommonUtil.Companion.getDarkModePreference(activity);
        // A saved value other than the three known strings leaves every option unchecked.
        switch (themeMode) {
            case "dark_mode_system":
                ((RadioButton) binding.rbFollowSystem).setChecked(true);
                break;
            case "dark_mode_no":
                ((RadioButton) binding.secondaryView).setChecked(true);
                break;
            case "dark_mode_yes":
                ((RadioButton) binding.tertiaryView).setChecked(true);
                break;
        }
        UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
        // Attached after the initial setChecked so that pre-selecting the saved option does not
        // trigger the listener and save the same choice again.
        ThemeModeChangeListener modeListener = new  ThemeModeChangeListener(this, uiModeManager);
        ((RadioGroup) binding.rootGroup).setOnCheckedChangeListener(modeListener);
        activity.alertDialog = new AlertDialog.Builder(activity)
                .setView(binding.rootView)
                .create();
        try {
            // Shown only while the activity is alive; exceptions from showing are ignored, and the
            // view analytics event is logged only after a successful show.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.alertDialog.show();
                if (activity.alertDialog.getWindow() != null)
                    activity.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 20));
                activity.firebaseAnalytics.logEvent("App_dark_mode_view", null);
            }
        }
        catch (Exception ignored){
        }
    }
}
