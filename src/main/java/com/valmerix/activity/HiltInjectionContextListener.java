package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.EditProfileActivityKotInjector;
import com.valmerix.ui.activities.Hilt_EditProfileActivityKot;

/**
 * Runs Hilt injection once an activity's context becomes available, for one of two activity kinds
 * chosen by type. Type 0 casts the activity to Hilt_MySavedListActivity, and any other type casts
 * it to Hilt_EditProfileActivityKot. Each branch checks and sets that activity's injected flag
 * before fetching its generated component, so later context callbacks do nothing. The generated
 * component is cast to the matching injector. The activity passed in must match its type, or the
 * cast throws ClassCastException.
 */
public final class HiltInjectionContextListener implements OnContextAvailableListener {

    public final int type;
    public final AppCompatActivity activity;

    public HiltInjectionContextListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                Hilt_MySavedListActivity hilt_MySavedListActivity = (Hilt_MySavedListActivity) this.activity;
                // injected is set before the component is requested, so a repeat callback skips
                // this block.
                if (!hilt_MySavedListActivity.injected) {
                    hilt_MySavedListActivity.injected = true;
                    MySavedListActivityInjector injector = (MySavedListActivityInjector) hilt_MySavedListActivity.generatedComponent();
                    MySavedListActivity mySavedListActivity = (MySavedListActivity) hilt_MySavedListActivity;
                    injector.getClass();
                }
                return;
            default:
                Hilt_EditProfileActivityKot hilt_EditProfileActivityKot = (Hilt_EditProfileActivityKot) this.activity;
                // Same once-only guard as the first branch, applied to the edit-profile activity.
                if (!hilt_EditProfileActivityKot.injected) {
                    hilt_EditProfileActivityKot.injected = true;
                    EditProfileActivityKotInjector injector = (EditProfileActivityKotInjector) hilt_EditProfileActivityKot.generatedComponent();
                    EditProfileActivityKot editProfileActivityKot = (EditProfileActivityKot) hilt_EditProfileActivityKot;
                    injector.getClass();
                }
                return;
        }
    }
}
