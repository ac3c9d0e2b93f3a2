/*
 * Binds an already inflated summary layout to typed fields; nothing is inflated here. bind checks
 * a fixed list of child IDs under the given view, binds the included header through
 * StepProgressBinding.bind and passes the found views to the constructor in lookup order. The
 * chain is all-or-nothing: the first absent ID ends it with a NullPointerException, so every field
 * of a returned binding is non-null. getRoot returns the LinearLayout that the view was cast to.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardSummaryBinding implements ViewBinding {

    /**
     * Holds the binding built by StepProgressBinding.bind from the child with ID challege, rather
     * than that raw child view.
     */
    public final StepProgressBinding headerInclude;
    /**
     * layout3x, layout5x and layout7x hold lr3x, lr5x and lr7x respectively, taken in that order
     * from the lookup chain.
     */
    public final LinearLayout layout3x;
    public final LinearLayout layout5x;
    public final LinearLayout layout7x;
    /**
     * Holds lrDocadge; testsBadgeLayout below holds lrTestsbadge.
     */
    public final RelativeLayout docadgeLayout;
    public final RelativeLayout testsBadgeLayout;
    /**
     * docCountOne, docCountTwo, testCountOne and testCountTwo hold tvDocCount1, tvDocCount2,
     * tvTestCount1 and tvTestCount2; subjectTitleText holds tvltsachvmntTitle.
     */
    public final TextView docCountOne;
    public final TextView docCountTwo;
    public final TextView startLearningText;
    public final TextView subjectTitleText;
    public final TextView testCountOne;
    public final TextView testCountTwo;
    /**
     * textThreeX, textFiveX and textSevenX hold tx3X, tx5X and tx7X.
     */
    public final TextView textFiveX;
    public final TextView textSevenX;

    public final TextView textThreeX;
    /**
     * This is the view passed to bind, cast to LinearLayout; a root of any other type throws
     * ClassCastException in bind, after all lookups have succeeded.
     */
    public final LinearLayout rootLayout;
    /**
     * viewThreeX, viewFiveX and viewSevenX hold v3x, v5x and v7x as plain Views, so no subtype is
     * assumed.
     */
    public final View viewFiveX;

    public final View viewSevenX;
    public final View viewThreeX;

    /**
     * view must be the root of the inflated layout; each lookup searches its descendants and
     * returns null for an absent ID, which the chain below turns into an exception.
     */
    public static DashboardSummaryBinding bind(View view) {
        // i is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found.
        int i = com.valmerix.R.id.challege;
        View headerView = ViewBindings.findChildViewById(view, i);
        // If the challege child is missing, the whole chain is skipped and control goes straight
        // to the throw with i still set to that ID.
        if (headerView != null) {
            // The child found under challege is handed to StepProgressBinding.bind, and the
            // result, not the raw child, is stored in headerInclude.
            StepProgressBinding bind = StepProgressBinding.bind(headerView);
            i = com.valmerix.R.id.lr3x;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = com.valmerix.R.id.lr5x;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = com.valmerix.R.id.lr7x;
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                    if (linearLayout3 != null) {
                        i = com.valmerix.R.id.lrDocadge;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            // lrStreakXX is checked only for presence and not kept. The same holds
                            // for rlDoclayout, rlbadglayout, rr1 to rr3 and tt1 to tt3 below, so
                            // removing any of them from the layout breaks bind although no field
                            // refers to it.
                            i = com.valmerix.R.id.lrStreakXX;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = com.valmerix.R.id.lrTestsbadge;
                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, i);
                                if (relativeLayout2 != null) {
                                    i = com.valmerix.R.id.rlDoclayout;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = com.valmerix.R.id.rlbadglayout;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = com.valmerix.R.id.rr1;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = com.valmerix.R.id.rr2;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = com.valmerix.R.id.rr3;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = com.valmerix.R.id.tt1;
                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = com.valmerix.R.id.tt2;
                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = com.valmerix.R.id.tt3;
                                                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    // From here every TextView found is kept, in the
                                                                    // order the constructor expects: tvDocCount1,
                                                                    // tvDocCount2, tvStartLearning, tvTestCount1,
                                                                    // tvTestCount2, tvltsachvmntTitle, then tx3X, tx5X
                                                                    // and tx7X.
                                                                    i = com.valmerix.R.id.tvDocCount1;
                                                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                                                    if (textView != null) {
                                                                        i = com.valmerix.R.id.tvDocCount2;
                                                                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView2 != null) {
                                                                            i = com.valmerix.R.id.tvStartLearning;
                                                                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                                            if (textView3 != null) {
                                                                                i = com.valmerix.R.id.tvTestCount1;
                                                                                TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                                                if (textView4 != null) {
                                                                                    i = com.valmerix.R.id.tvTestCount2;
                                                                                    TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                                                    if (textView5 != null) {
                                                                                        i = com.valmerix.R.id.tvltsachvmntTitle;
                                                                                        TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                                        if (textView6 != null) {
                                                                                            i = com.valmerix.R.id.tx3X;
                                                                                            TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                                            if (textView7 != null) {
                                                                                                i = com.valmerix.R.id.tx5X;
                                                                                                TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                                                                if (textView8 != null) {
                                                                                                    i = com.valmerix.R.id.tx7X;
                                                                                                    TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView9 != null) {
                                                                                                        // v3x, v5x and v7x are fetched as plain View, so a
                                                                                                        // view of any type with these IDs satisfies the
                                                                                                        // lookup.
                                                                                                        i = com.valmerix.R.id.v3x;
                                                                                                        View threeXView = ViewBindings.findChildViewById(view, i);
                                                                                                        if (threeXView != null) {
                                                                                                            i = com.valmerix.R.id.v5x;
                                                                                                            View fiveXView = ViewBindings.findChildViewById(view, i);
                                                                                                            if (fiveXView != null) {
                                                                                                                i = com.valmerix.R.id.v7x;
                                                                                                                View sevenXView = ViewBindings.findChildViewById(view, i);
                                                                                                                if (sevenXView != null) {
                                                                                                                    // Reached only when every lookup is non-null.
                                                                                                                    // Argument order must match the constructor's
                                                                                                                    // parameter order exactly, because many parameters
                                                                                                                    // share a type and a swap would still compile.
                                                                                                                    return new DashboardSummaryBinding((LinearLayout) view, bind, linearLayout, linearLayout2, linearLayout3, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, threeXView, fiveXView, sevenXView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returns null; for example, if tx5X is missing, i
        // equals R.id.tx5X and the message ends with that ID's resource name in package:type/name
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Always returns the LinearLayout stored by the constructor; unlike the multi-layout bindings,
     * there is no variant switch here.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Parameters arrive in bind's lookup order and are copied straight to fields. The first
     * LinearLayout is the root, the next three are lr3x, lr5x and lr7x, and the three trailing
     * Views are v3x, v5x and v7x.
     */
    public DashboardSummaryBinding(LinearLayout linearLayout, StepProgressBinding stepProgressBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view, View view2, View view3) {
        this.rootLayout = linearLayout;
        this.headerInclude = stepProgressBinding;
        this.layout3x = linearLayout2;
        this.layout5x = linearLayout3;
        this.layout7x = linearLayout4;
        this.docadgeLayout = relativeLayout;
        this.testsBadgeLayout = relativeLayout2;
        this.docCountOne = textView;
        this.docCountTwo = textView2;
        this.startLearningText = textView3;
        this.testCountOne = textView4;
        this.testCountTwo = textView5;
        // textView6 is tvltsachvmntTitle; it goes to subjectTitleText, which is declared among the
        // count fields but assigned after them.
        this.subjectTitleText = textView6;
        this.textThreeX = textView7;
        this.textFiveX = textView8;
        this.textSevenX = textView9;
        this.viewThreeX = view;
        this.viewFiveX = view2;
        this.viewSevenX = view3;
    }
}
