/*
 * Binds the views of the seven-day study challenge bottom sheet, where the user picks 5, 10 or 15
 * minutes a day and then sets the goal. Only inflate builds a binding from a layout: it inflates
 * bottom_sheet_seven_day_challenge, checks that every required child id is present, and calls the
 * constructor that records type 1 and a ConstraintLayout root. A second constructor records type 0
 * for a LinearLayout root, and getRoot uses type to decide which cast to apply. The getters give
 * the same few fields two sets of names, so reading a view through either set yields the same
 * object.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetSevenDayChallengeBinding implements ViewBinding {
    // Which of the two layouts this binding wraps: 0 has a LinearLayout root, 1 a ConstraintLayout root
    public final int type;
    /**
     * The fields are declared as broad types such as View and TextView so that both constructors
     * can store the different widget classes they receive.
     */
    public final RadioButton fifteenMinuteRadio;
    public final View fifteenMinuteLayout;
    public final View fiveMinuteLayout;
    public final View fiveMinuteRadio;
    public final ImageView firstImage;
    public final ViewGroup root;
    public final View secondImage;
    public final TextView setGoalButton;
    public final View tenMinuteLayout;
    public final TextView tenMinuteRadio;
    public final View topView;

    /**
     * Records type 0 so that getRoot casts the root back to LinearLayout; inflate does not use
     * this constructor.
     */
    public BottomSheetSevenDayChallengeBinding(LinearLayout root, ImageView firstImage, LinearLayout fiveMinuteRadio, LinearLayout secondImage, RadioButton fifteenMinuteRadio, TextView setGoalButton, TextView fifteenMinuteLayout, TextView fiveMinuteLayout, TextView tenMinuteLayout, TextView tenMinuteRadio, ShimmerFrameLayout topView) {
        this.type = 0;
        this.root = root;
        this.firstImage = firstImage;
        this.fiveMinuteRadio = fiveMinuteRadio;
        this.secondImage = secondImage;
        this.fifteenMinuteRadio = fifteenMinuteRadio;
        this.setGoalButton = setGoalButton;
        this.fifteenMinuteLayout = fifteenMinuteLayout;
        this.fiveMinuteLayout = fiveMinuteLayout;
        this.tenMinuteLayout = tenMinuteLayout;
        this.tenMinuteRadio = tenMinuteRadio;
        this.topView = topView;
    }

    /**
     * Checks every id the sheet needs, in a fixed order, but keeps only the views that have
     * fields. The continue button, the main and parent containers, the not-now button and the four
     * MaterialTextView texts must be present, yet they are only checked for null and then dropped.
     */
    public static BottomSheetSevenDayChallengeBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_seven_day_challenge, null, false);
        int id = R.id.contLearnOnSevenDayBtn;
        // Each step sets id before its lookup, so when a check fails, id names the missing view
        // for the exception at the end.
        if (((Button) ViewBindings.findChildViewById(inflate, id)) != null) {
            id = R.id.fifteenMinutePerDayRadBtn;
            RadioButton fifteenMinuteRadio = ViewBindings.findChildViewById(inflate, id);
            if (fifteenMinuteRadio != null) {
                id = R.id.fiveMinutePerDayRadBtn;
                RadioButton fiveMinuteRadio = ViewBindings.findChildViewById(inflate, id);
                if (fiveMinuteRadio != null) {
                    id = R.id.imageView11;
                    ImageView firstImage = ViewBindings.findChildViewById(inflate, id);
                    if (firstImage != null) {
                        id = R.id.imageView12;
                        ImageView secondImage = ViewBindings.findChildViewById(inflate, id);
                        if (secondImage != null) {
                            id = R.id.llMainSevenDayChallenge;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = R.id.notNOwBtn;
                                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = R.id.parentBtn;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                        id = R.id.parentFifteenMinutePerDay;
                                        ConstraintLayout fifteenMinuteLayout = ViewBindings.findChildViewById(inflate, id);
                                        if (fifteenMinuteLayout != null) {
                                            id = R.id.parentFiveMinutePerDay;
                                            ConstraintLayout fiveMinuteLayout = ViewBindings.findChildViewById(inflate, id);
                                            if (fiveMinuteLayout != null) {
                                                id = R.id.parentRadioDays;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                    id = R.id.parentReadySetGO;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                        id = R.id.parentTenMinutePerDay;
                                                        ConstraintLayout tenMinuteLayout = ViewBindings.findChildViewById(inflate, id);
                                                        if (tenMinuteLayout != null) {
                                                            id = R.id.readySetStdyDesc;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                id = R.id.readySetStudyTv;
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                    id = R.id.setGoalBtn;
                                                                    TextView setGoalButton = ViewBindings.findChildViewById(inflate, id);
                                                                    if (setGoalButton != null) {
                                                                        id = R.id.sevenDayDescTv;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                            id = R.id.sevenDayTitleTv;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                id = R.id.tenMinutePerDayRadBtn;
                                                                                RadioButton tenMinuteRadio = ViewBindings.findChildViewById(inflate, id);
                                                                                if (tenMinuteRadio != null) {
                                                                                    id = R.id.viewTop;
                                                                                    View topView = ViewBindings.findChildViewById(inflate, id);
                                                                                    if (topView != null) {
                                                                                        // Casts the inflated root to ConstraintLayout, which
                                                                                        // selects the type 1 constructor by its parameter
                                                                                        // types.
                                                                                        return new BottomSheetSevenDayChallengeBinding((ConstraintLayout) inflate, fifteenMinuteRadio, fiveMinuteRadio, firstImage, secondImage, fifteenMinuteLayout, fiveMinuteLayout, tenMinuteLayout, setGoalButton, tenMinuteRadio, topView);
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
        // Reached only when one of the lookups above returned null; id still holds that view's id,
        // and the message gives its full resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // The cast depends on type: 0 returns the root as a LinearLayout, and any other value,
        // including 1, returns it as a ConstraintLayout.
        switch (type) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Records type 1. The argument order here differs from the type 0 constructor, so a caller
     * must match each view to its parameter by name and type, not by position.
     */
    public BottomSheetSevenDayChallengeBinding(ConstraintLayout root, RadioButton fifteenMinuteRadio, RadioButton fiveMinuteRadio, ImageView firstImage, ImageView secondImage, ConstraintLayout fifteenMinuteLayout, ConstraintLayout fiveMinuteLayout, ConstraintLayout tenMinuteLayout, TextView setGoalButton, RadioButton tenMinuteRadio, View topView) {
        this.type = 1;
        this.root = root;
        this.fifteenMinuteRadio = fifteenMinuteRadio;
        this.fiveMinuteRadio = fiveMinuteRadio;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.fifteenMinuteLayout = fifteenMinuteLayout;
        this.fiveMinuteLayout = fiveMinuteLayout;
        this.tenMinuteLayout = tenMinuteLayout;
        this.setGoalButton = setGoalButton;
        this.tenMinuteRadio = tenMinuteRadio;
        this.topView = topView;
    }

    // The challenge sheet's views under the names the learn tab reads them by: options one to
    // three are the 5, 10 and 15 minute rows.
    public ViewGroup getRootLayout() {
        return root;
    }

    /**
     * The five-minute row is option one; getClFiveMin returns this same field.
     */
    public View getClOptionOne() {
        return fiveMinuteLayout;
    }

    public View getClOptionTwo() {
        return tenMinuteLayout;
    }

    public View getClOptionThree() {
        return fifteenMinuteLayout;
    }

    public RadioButton getRbOptionOne() {
        // The field is declared as View, so this cast works only when it holds a RadioButton,
        // which is what inflate stores in it.
        return (RadioButton) fiveMinuteRadio;
    }

    public RadioButton getRbOptionTwo() {
        // Casts the stored TextView to RadioButton; inflate stores a RadioButton here, which is a
        // subclass of TextView.
        return (RadioButton) tenMinuteRadio;
    }

    public RadioButton getRbOptionThree() {
        return fifteenMinuteRadio;
    }

    /**
     * Returns the set-goal view that starts the challenge once a duration is chosen.
     */
    public TextView getBtnStart() {
        return setGoalButton;
    }


    /**
     * This second set of getters returns the same fields as the option getters above, so checking
     * a radio or hiding a row through either name affects the same view.
     */
    public View getClFiveMin() {
        return fiveMinuteLayout;
    }

    public View getClTenMin() {
        return tenMinuteLayout;
    }

    public View getClFifteenMin() {
        return fifteenMinuteLayout;
    }

    /**
     * Unlike getRbOptionOne, this returns the field uncast, as a plain View.
     */
    public View getRbFiveMin() {
        return fiveMinuteRadio;
    }

    /**
     * Returns the ten-minute radio typed as TextView, its declared field type, without a cast.
     */
    public TextView getRbTenMin() {
        return tenMinuteRadio;
    }

    public RadioButton getRbFifteenMin() {
        return fifteenMinuteRadio;
    }
}
