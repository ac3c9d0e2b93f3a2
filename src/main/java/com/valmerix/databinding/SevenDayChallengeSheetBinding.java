package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/seven_day_challenge_sheet.xml.
 */
public final class SevenDayChallengeSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final RadioButton RbVideoDuration;
    public final RadioButton RbVideoDuration1;
    public final RadioButton RbVideoDuration2;

    public SevenDayChallengeSheetBinding(
            LinearLayout rootView,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            RadioButton RbVideoDuration,
            RadioButton RbVideoDuration1,
            RadioButton RbVideoDuration2) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.RbVideoDuration = RbVideoDuration;
        this.RbVideoDuration1 = RbVideoDuration1;
        this.RbVideoDuration2 = RbVideoDuration2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SevenDayChallengeSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = R.id.RbVideoDuration;
            RadioButton RbVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (RbVideoDuration == null) {
                break missingId;
            }
            id = R.id.RbVideoDuration1;
            RadioButton RbVideoDuration1 = ViewBindings.findChildViewById(rootView, id);
            if (RbVideoDuration1 == null) {
                break missingId;
            }
            id = R.id.RbVideoDuration2;
            RadioButton RbVideoDuration2 = ViewBindings.findChildViewById(rootView, id);
            if (RbVideoDuration2 == null) {
                break missingId;
            }
            return new SevenDayChallengeSheetBinding((LinearLayout) rootView, constraintLayout, constraintLayout1, constraintLayout2, RbVideoDuration, RbVideoDuration1, RbVideoDuration2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
