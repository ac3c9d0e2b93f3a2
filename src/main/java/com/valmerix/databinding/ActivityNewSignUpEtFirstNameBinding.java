package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_new_sign_up_et_first_name.xml.
 */
public final class ActivityNewSignUpEtFirstNameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View imeOptions;

    public ActivityNewSignUpEtFirstNameBinding(LinearLayout rootView, View imeOptions) {
        this.rootView = rootView;
        this.imeOptions = imeOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityNewSignUpEtFirstNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imeOptions;
            View imeOptions = r.o(id, rootView);
            if (imeOptions == null) {
                break missingId;
            }
            return new ActivityNewSignUpEtFirstNameBinding((LinearLayout) rootView, imeOptions);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
