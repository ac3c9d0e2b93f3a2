/*
 * Covers two layouts in one class. inflate builds type 0 from the feedback bottom-dialog layout
 * and requires an EditText, an ImageView and three TextViews. bindCountdown builds type 1 from an
 * existing ConstraintLayout using plain findViewById, with no checks. etUserInput and ivFeedback
 * are typed View so both layouts fit, and several getters return the same fields under different
 * names.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class FeedbackBottomDialogBinding implements ViewBinding {
    // Tells which layout this binding holds, and so what the root is
    public final int type;
    public final ViewGroup rootView;
    public final View etUserInput;
    public final View ivFeedback;
    public final TextView tvCheckFAQ;
    public final TextView tvFeedbackSubmit;

    /**
     * The caller picks type, and getRoot casts by it, so the root must match: 0 or 1 for a
     * ConstraintLayout, anything else for a RelativeLayout.
     */
    public FeedbackBottomDialogBinding(ViewGroup rootView, View etUserInput, View ivFeedback, TextView tvCheckFAQ, TextView tvFeedbackSubmit, int type) {
        this.type = type;
        this.rootView = rootView;
        this.etUserInput = etUserInput;
        this.ivFeedback = ivFeedback;
        this.tvCheckFAQ = tvCheckFAQ;
        this.tvFeedbackSubmit = tvFeedbackSubmit;
    }

    public static FeedbackBottomDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the caller places the root, for example in a bottom
        // sheet.
        View view = layoutInflater.inflate(R.layout.bottom_dialog_feedback, null, false);
        int i = R.id.etUserInput;
        EditText etUserInput = ViewBindings.findChildViewById(view, i);
        if (etUserInput != null) {
            i = R.id.ivFeedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(view, i);
            if (ivFeedback != null) {
                i = R.id.tvCheckFAQ;
                TextView tvCheckFAQ = ViewBindings.findChildViewById(view, i);
                if (tvCheckFAQ != null) {
                    i = R.id.tvFeedback;
                    // tvFeedback must exist but is not kept.
                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.tvFeedbackSubmit;
                        TextView tvFeedbackSubmit = ViewBindings.findChildViewById(view, i);
                        if (tvFeedbackSubmit != null) {
                            return new FeedbackBottomDialogBinding((ConstraintLayout) view, etUserInput, ivFeedback, tvCheckFAQ, tvFeedbackSubmit, 0);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (type) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Maps arguments by name; here etUserInput and ivFeedback receive TextViews, which the
     * View-typed fields accept.
     */
    public FeedbackBottomDialogBinding(ConstraintLayout rootView, TextView tvCheckFAQ, TextView tvFeedbackSubmit, TextView etUserInput, TextView otherText, TextView ivFeedback) {
        type = 1;
        this.rootView = rootView;
        this.tvCheckFAQ = tvCheckFAQ;
        this.tvFeedbackSubmit = tvFeedbackSubmit;
        this.etUserInput = etUserInput;
        this.ivFeedback = ivFeedback;
    }

    /** The feedback text box. */
    public EditText getCb() {
        // Valid for type 0, where this slot holds the EditText. On a type 1 binding the cast
        // throws ClassCastException unless the view found there is an EditText, and a null slot
        // comes back as null.
        return (EditText) etUserInput;
    }

    /**
     * Another name for getRoot.
     */
    public View getRootLayout() {
        return getRoot();
    }

    /**
     * Returns the ivFeedback slot, which holds an ImageView only for type 0.
     */
    public View getIvClose() {
        return ivFeedback;
    }

    /**
     * Same cast, with the same type 0 precondition, as getCb.
     */
    public EditText getEtDescription() {
        return (EditText) etUserInput;
    }

    public TextView getBtnSubmit() {
        return tvFeedbackSubmit;
    }

    // Type 1 is the exam countdown (layout/plan_activation.xml): days, hours, minutes, seconds.
    public TextView getCheckFaqText() {
        return tvCheckFAQ;
    }

    public TextView getSubmitText() {
        return tvFeedbackSubmit;
    }

    public View getUserInput() {
        return etUserInput;
    }

    public View getFeedbackIcon() {
        return ivFeedback;
    }

    /** Binds the exam countdown; the exam name (tvExamName) is looked up, not kept. */
    public static FeedbackBottomDialogBinding bindCountdown(View view) {
        // findViewById searches view itself and all its descendants and returns null for any
        // absent id, so unlike inflate this never throws for a missing view and the fields may be
        // null. The arguments map to tvCheckFAQ, tvFeedbackSubmit, etUserInput, otherText and
        // ivFeedback in that order.
        return new FeedbackBottomDialogBinding((ConstraintLayout) view, view.findViewById(R.id.checkFaqText),
                view.findViewById(R.id.submitText), view.findViewById(R.id.userInput),
                view.findViewById(R.id.tvExamName), view.findViewById(R.id.feedbackIcon));
    }
}
