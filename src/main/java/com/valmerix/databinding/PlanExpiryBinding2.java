/*
 * Holds a plan expiry countdown panel in two layout shapes. Variant 0 has a ConstraintLayout root
 * and mixed view classes for the time fields; variant 1 has a RelativeLayout root and two cards.
 * bind always builds variant 1: it looks up ten children in order, throws on the first missing id,
 * and keeps seven of them. getRoot casts root by variant, so each constructor sets variant
 * together with a root of the matching class.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class PlanExpiryBinding2 implements ViewBinding {
    // Which of the layouts sharing this binding the instance was built for; decides the root type
    public final int variant;
    public final ViewGroup root;
    /**
     * planExpireCard and planTimeCard are LinearLayouts in variant 0 and CardViews in variant 1,
     * which is why both are typed ViewGroup.
     */
    public final ViewGroup planExpireCard;
    public final TextView daysText;
    public final TextView expiresText;
    public final TextView hoursText;
    /**
     * minutesText and secondsText are plain Views because variant 0 stores an ImageView and a
     * TextInputLayout in them, while variant 1 stores TextViews. Check variant before casting
     * either one to TextView.
     */
    public final View minutesText;
    public final View secondsText;
    public final ViewGroup planTimeCard;

    /**
     * hoursText receives a TextInputEditText, which is a TextView subclass and so fits the
     * TextView field. The four trailing TextViews do not reach any field.
     */
    public PlanExpiryBinding2(ConstraintLayout root, LinearLayout planExpireCard,
                              TextInputEditText hoursText, ImageView minutesText,
                              TextInputLayout secondsText, LinearLayout planTimeCard, TextView daysText,
                              TextView expiresText, TextView firstSpareText, TextView secondSpareText,
                              TextView thirdSpareText, TextView fourthSpareText) {
        this.variant = 0;
        this.root = root;
        this.planExpireCard = planExpireCard;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        this.planTimeCard = planTimeCard;
        this.daysText = daysText;
        this.expiresText = expiresText;
    }

    public PlanExpiryBinding2(RelativeLayout root, CardView planExpireCard,
                              CardView planTimeCard, TextView daysText,
                              TextView expiresText, TextView hoursText,
                              TextView minutesText, TextView secondsText) {
        this.variant = 1;
        this.root = root;
        this.planExpireCard = planExpireCard;
        this.planTimeCard = planTimeCard;
        this.daysText = daysText;
        this.expiresText = expiresText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
    }

    /**
     * Each lookup runs only after the previous one succeeds. The first null stops the chain and
     * falls through to the throw.
     */
    public static PlanExpiryBinding2 bind(View root) {
        int id = R.id.cvPlanExpire;
        CardView planExpireCard = ViewBindings.findChildViewById(root, id);
        if (planExpireCard != null) {
            id = R.id.cvplanTime;
            CardView planTimeCard = ViewBindings.findChildViewById(root, id);
            if (planTimeCard != null) {
                id = R.id.tvDays;
                TextView daysText = ViewBindings.findChildViewById(root, id);
                if (daysText != null) {
                    // tvEpired and tvEpires are separate ids. tvEpired, tvExtend and tvRenew must
                    // all exist for bind to succeed, but only tvEpires is kept, as expiresText.
                    id = R.id.tvEpired;
                    TextView expiredText = ViewBindings.findChildViewById(root, id);
                    if (expiredText != null) {
                        id = R.id.tvEpires;
                        TextView expiresText = ViewBindings.findChildViewById(root, id);
                        if (expiresText != null) {
                            id = R.id.tvExtend;
                            TextView extendText = ViewBindings.findChildViewById(root, id);
                            if (extendText != null) {
                                id = R.id.tvHours;
                                TextView hoursText = ViewBindings.findChildViewById(root, id);
                                if (hoursText != null) {
                                    id = R.id.tvMinutes;
                                    TextView minutesText = ViewBindings.findChildViewById(root, id);
                                    if (minutesText != null) {
                                        id = R.id.tvRenew;
                                        TextView renewText = ViewBindings.findChildViewById(root, id);
                                        if (renewText != null) {
                                            id = R.id.tvSeconds;
                                            TextView secondsText = ViewBindings.findChildViewById(root, id);
                                            if (secondsText != null) {
                                                // The root must be a RelativeLayout, matching the
                                                // default branch of getRoot. Any other class throws
                                                // ClassCastException here.
                                                return new PlanExpiryBinding2((RelativeLayout) root, planExpireCard,
                                                        planTimeCard, daysText,
                                                        expiresText, hoursText,
                                                        minutesText, secondsText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvRenew is missing, the lookups up to tvMinutes have passed, id equals
        // R.id.tvRenew, and tvSeconds is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Variant 0 comes only from the first constructor, which requires a ConstraintLayout.
        // Every other value takes the RelativeLayout branch.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }
}
