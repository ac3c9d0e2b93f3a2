/*
 * Backs four layouts with four generically named view fields, a root field and a variant that each
 * constructor sets. The constructors differ in their first two parameter types, which fixes the
 * variant at compile time. inflateStudyReminder inflates the study-reminder dialog and checks its
 * required ids in order. It either builds a variant 0 binding or throws a NullPointerException
 * naming the first missing id. getRoot returns cardRoot in variants 0, 2 and 3 and animationView
 * in variant 1.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;


/**
 * View binding shared by several layouts; the variant tells which one and so which field holds the root.
 */
public final class StudyReminderDialogBinding implements androidx.viewbinding.ViewBinding {

    /**
     * 0 comes from the LinearLayout-first constructor, which inflateStudyReminder uses; 1 from the
     * RelativeLayout-first one; 2 from the one taking a CardView and a LottieAnimationView; 3 from
     * the one taking a CardView and TextViews.
     */
    public final int variant;
    /**
     * The root in variants 0, 2 and 3; in variant 1 it holds an inner LinearLayout, and the root
     * is animationView.
     */
    public final ViewGroup cardRoot;
    public final View animationView;
    public final View titleView;
    public final View imageView;
    public final View cardView2;

    /**
     * The argument order (root, animation, image, card, title) differs from the field order, but
     * the distinct types stop a swapped argument from compiling.
     */
    public StudyReminderDialogBinding(@NonNull CardView cardRoot, @NonNull LottieAnimationView animationView, @NonNull RoundedImageView imageView, @NonNull CardView cardView2, @NonNull TextView titleView) {
        this.variant = 2;
        this.cardRoot = cardRoot;
        this.animationView = animationView;
        this.imageView = imageView;
        this.cardView2 = cardView2;
        this.titleView = titleView;
    }

    /**
     * Inflates dialog_study_reminder.
     */
    @NonNull
    public static StudyReminderDialogBinding inflateStudyReminder(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root detached.
        View rootView = inflater.inflate(R.layout.dialog_study_reminder, null, false);

        int i = R.id.llTime;
        LinearLayout llTime = ViewBindings.findChildViewById(rootView, i);
        if (llTime != null) {
            i = R.id.tvAmPm;
            TextView tvAmPm = ViewBindings.findChildViewById(rootView, i);
            if (tvAmPm != null) {
                i = R.id.tvDialogTitle;
                TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, i);
                if (tvDialogTitle != null) {
                    // tvAmPm, tvDialogTitle, tvHours, tvMessage and tvMinutes must exist for the
                    // binding to succeed, but only llTime, tvDisable, tvSet and tvSetTime are
                    // stored.
                    i = R.id.tvDisable;
                    TextView tvDisable = ViewBindings.findChildViewById(rootView, i);
                    if (tvDisable != null) {
                        i = R.id.tvHours;
                        TextView tvHours = ViewBindings.findChildViewById(rootView, i);
                        if (tvHours != null) {
                            i = R.id.tvMessage;
                            TextView tvMessage = ViewBindings.findChildViewById(rootView, i);
                            if (tvMessage != null) {
                                i = R.id.tvMinutes;
                                TextView tvMinutes = ViewBindings.findChildViewById(rootView, i);
                                if (tvMinutes != null) {
                                    i = R.id.tvSet;
                                    TextView tvSet = ViewBindings.findChildViewById(rootView, i);
                                    if (tvSet != null) {
                                        i = R.id.tvSetTime;
                                        TextView tvSetTime = ViewBindings.findChildViewById(rootView, i);
                                        if (tvSetTime != null) {
                                            // Variant 0 stores llTime in animationView, tvDisable
                                            // in titleView, tvSet in imageView and tvSetTime in
                                            // cardView2.
                                            return new StudyReminderDialogBinding((LinearLayout) rootView, llTime, tvDisable, tvSet, tvSetTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Each cast must match what that variant's constructor stored; for example, variant 1
        // returns animationView, the RelativeLayout passed first. The constructors only ever set 0
        // to 3, and the default branch covers any other value.
        switch (variant) {
            case 0: return (LinearLayout) cardRoot;
            case 1: return (RelativeLayout) animationView;
            case 2: return (CardView) cardRoot;
            default: return (CardView) cardRoot;
        }
    }

    /**
     * Shares a CardView first parameter with the variant 2 constructor and is told apart by the
     * second argument: a TextView here, a LottieAnimationView there.
     */
    public StudyReminderDialogBinding(@NonNull CardView cardRoot, @NonNull TextView titleView, @NonNull TextView imageView, @NonNull TextView cardView2, @NonNull TextView animationView) {
        this.variant = 3;
        this.cardRoot = cardRoot;
        this.titleView = titleView;
        this.imageView = imageView;
        this.cardView2 = cardView2;
        this.animationView = animationView;
    }

    public StudyReminderDialogBinding(@NonNull LinearLayout cardRoot, @NonNull LinearLayout animationView, @NonNull TextView titleView, @NonNull TextView imageView, @NonNull TextView cardView2) {
        this.variant = 0;
        this.cardRoot = cardRoot;
        this.animationView = animationView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.cardView2 = cardView2;
    }

    /**
     * The only overload that stores the root in animationView; three RecyclerViews fill the other
     * view fields.
     */
    public StudyReminderDialogBinding(@NonNull RelativeLayout animationView, @NonNull LinearLayout cardRoot, @NonNull RecyclerView titleView, @NonNull RecyclerView imageView, @NonNull RecyclerView cardView2) {
        this.variant = 1;
        this.animationView = animationView;
        this.cardRoot = cardRoot;
        this.titleView = titleView;
        this.imageView = imageView;
        this.cardView2 = cardView2;
    }

}
