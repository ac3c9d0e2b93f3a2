/*
 * Binds two dialog layouts, a CardView one through bind and a ConstraintLayout one through
 * inflate, and keeps three children of each layout in view1, view2 and view3. Both factories check
 * required ids in order and throw a NullPointerException naming the first missing one. The variant
 * each passes, 1 or 2, tells getRoot which type to cast the root back to.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SevenDayChallengeDialogBinding implements ViewBinding {
    // Which layout this binding wraps; decides the type of the root view.
    public final int variant;
    public final ViewGroup rootView;
    public final View view1;
    /**
     * Object because bind stores an ImageView and a TextView in view2 and view3, while inflate
     * stores an ImageView and a MaterialTextView.
     */
    public final Object view2;
    public final Object view3;

    /**
     * The variant comes first, then the first kept child, then the root. getRoot relies on the
     * variant matching the root type.
     */
    public SevenDayChallengeDialogBinding(int i, View view, ViewGroup viewGroup, Object obj, Object obj2) {
        this.variant = i;
        this.rootView = viewGroup;
        this.view1 = view;
        this.view2 = obj;
        this.view3 = obj2;
    }

    /**
     * Binds a view that is already inflated. ivArrow, ivTarget and tvAttempt are kept, while tv1
     * and tv2 are only checked.
     */
    public static SevenDayChallengeDialogBinding bind(View rootView) {
        int i = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, i);
        if (ivArrow != null) {
            i = R.id.ivTarget;
            ImageView ivTarget = ViewBindings.findChildViewById(rootView, i);
            if (ivTarget != null) {
                i = R.id.tv1;
                if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                    i = R.id.tv2;
                    if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                        i = R.id.tvAttempt;
                        TextView tvAttempt = ViewBindings.findChildViewById(rootView, i);
                        if (tvAttempt != null) {
                            // The root must be a CardView to pass this cast and the variant 1 case
                            // in getRoot.
                            return new SevenDayChallengeDialogBinding(1, ivArrow, (CardView) rootView, ivTarget, tvAttempt);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static SevenDayChallengeDialogBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent. readySetStudyTv must exist but is not stored.
        View rootView = inflater.inflate(R.layout.sev_day_chall_complete_dialog, null, false);

        int i = R.id.contLearnOnSevenDayBtn;
        Button contLearnOnSevenDayBtn = ViewBindings.findChildViewById(rootView, i);
        if (contLearnOnSevenDayBtn != null) {
            i = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, i);
            if (imageView12 != null) {
                i = R.id.readySetStdyDesc;
                MaterialTextView readySetStdyDesc = ViewBindings.findChildViewById(rootView, i);
                if (readySetStdyDesc != null) {
                    i = R.id.readySetStudyTv;
                    MaterialTextView readySetStudyTv = ViewBindings.findChildViewById(rootView, i);
                    if (readySetStudyTv != null) {
                        return new SevenDayChallengeDialogBinding(2, contLearnOnSevenDayBtn, (ConstraintLayout) rootView, imageView12, readySetStdyDesc);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // Neither factory here passes 0, so only a direct constructor call with a
                // LinearLayout root reaches this case.
                return (LinearLayout) this.rootView;
            case 1:
                return (CardView) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
