package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_practice_revise_view_practiced.xml.
 */
public final class ActivityPracticeReviseViewPracticedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleView;
    public final TextView thirdView;
    public final TextView secondView;

    public ActivityPracticeReviseViewPracticedBinding(LinearLayout rootView, TextView titleView, TextView thirdView, TextView secondView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.thirdView = thirdView;
        this.secondView = secondView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityPracticeReviseViewPracticedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.thirdView;
            TextView thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }
            id = R.id.secondView;
            TextView secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }
            return new ActivityPracticeReviseViewPracticedBinding((LinearLayout) rootView, titleView, thirdView, secondView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
