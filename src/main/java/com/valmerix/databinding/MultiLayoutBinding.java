/*
 * Binds either of two layouts through one class: bsd_ask_ai_report, with a ConstraintLayout root,
 * or dialog_incorrect_test, with a LinearLayout root. Each inflate method inflates without a
 * parent, checks its required children in order, and throws naming the first missing id. The
 * chosen layout is recorded in layoutType, which getRoot uses to cast rootView back. The two view
 * fields tvDone and ivGroupRules are reused to hold whichever pair of controls that layout
 * provides.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class MultiLayoutBinding implements ViewBinding {
    /**
     * 0 means the ConstraintLayout root from inflateAskAi and 1 means the LinearLayout root from
     * inflateIncorrectTest; getRoot relies on this value matching the actual root type.
     */
    public final int layoutType;
    public final ViewGroup rootView;
    public final TextView tvDone;
    /**
     * Typed as View because it holds an ImageView for layout 0 but the tvViewSolutions TextView
     * for layout 1.
     */
    public final View ivGroupRules;

    public static MultiLayoutBinding inflateAskAi(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.bsd_ask_ai_report, null, false);
        int i = R.id.ivGroupRules;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // i is overwritten before every lookup, so when the chain falls through, i names the
            // lookup that returned null. llAsk, tvSubtitle and tvTitle are only checked, not kept.
            i = R.id.llAsk;
            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.tvDone;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvSubtitle;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.tvTitle;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            // Passes 0 as the type; passing 1 here would make getRoot cast this
                            // ConstraintLayout to LinearLayout and throw ClassCastException.
                            return new MultiLayoutBinding((ConstraintLayout) view, imageView, textView, 0);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MultiLayoutBinding inflateIncorrectTest(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_incorrect_test, null, false);
        int i = R.id.tvAttemptTest;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tvDialogTitle;
            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.tvMessage;
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.tvViewSolutions;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new MultiLayoutBinding((LinearLayout) view, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public MultiLayoutBinding(ConstraintLayout rootView2, View ivGroupRules2, TextView tvDone2, int intType) {
        this.layoutType = intType;
        this.rootView = rootView2;
        this.ivGroupRules = ivGroupRules2;
        this.tvDone = tvDone2;
    }

    public MultiLayoutBinding(LinearLayout rootView2, TextView tvAttemptTest, TextView tvViewSolutions) {
        // The type is fixed at 1 because this constructor only accepts a LinearLayout root.
        this.layoutType = 1;
        this.rootView = rootView2;
        // tvAttemptTest is stored in tvDone and tvViewSolutions in ivGroupRules, which is how
        // getBtnOkay and getTvCancel reach them.
        this.tvDone = tvAttemptTest;
        this.ivGroupRules = tvViewSolutions;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            // Any type other than 0 or 1 is treated as a ConstraintLayout root.
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /** The incorrect-questions prompt of the score screen. */
    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        // Always inflates the incorrect-test layout, so the binding it returns has layoutType 1.
        return inflateIncorrectTest(inflater);
    }

    // The prompt's buttons under the names the score screen reads them by: okay practises the
    // incorrect questions, cancel views the solutions.
    public TextView getBtnOkay() {
        return tvDone;
    }

    /**
     * Returns View rather than TextView because the same field holds an ImageView in layout 0;
     * cast it only when the layout type is known.
     */
    public View getTvCancel() {
        return ivGroupRules;
    }

}
