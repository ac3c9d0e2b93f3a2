/*
 * Inflates the feedback dialog layout and keeps typed references to its views, so callers use
 * fields instead of repeated lookups. The static inflate method builds the view tree with no
 * parent. It then checks that each required child id exists, and only after that calls the
 * constructor; a missing id ends in an exception that names it. The included rating view is
 * wrapped by its own binding object, and getRoot returns the top LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class DialogFeedbackBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final LinearLayout llComment;

    /**
     * Holds a binding object built in inflate from the included rating view, not the view itself.
     */
    @NonNull
    public final RatingOrImageBinding rating;

    @NonNull
    public final RadioGroup rgRating;

    @NonNull
    public final TextView tvFeedbackTitle;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only stores the references. All lookup and presence checking happens in inflate, so a direct
     * caller must pass views from one tree.
     */
    public DialogFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etComment,
            @NonNull LinearLayout llComment,
            @NonNull RatingOrImageBinding rating,
            @NonNull RadioGroup rgRating,
            @NonNull TextView tvFeedbackTitle,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.llComment = llComment;
        this.rating = rating;
        this.rgRating = rgRating;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root detached, so the caller
        // must add it to a dialog or window itself.
        View root = inflater.inflate(R.layout.dialog_feedback, null, false);
        int id;
        // Each lookup assigns id before searching, so a break out of this labeled block leaves id
        // on the absent view. For example, if etComment is found but llComment is not, the
        // exception below names llComment.
        missingId: {
            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(root, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(root, id);
            if (llComment == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            LinearLayout rootView = (LinearLayout) root;
            id = R.id.rating;
            View ratingView = ViewBindings.findChildViewById(root, id);
            if (ratingView == null) {
                break missingId;
            }
            RatingOrImageBinding rating = RatingOrImageBinding.bindRating(ratingView);
            // All three radio buttons must be present for inflation to succeed, but only their
            // group is kept on the binding.
            id = R.id.rbAverage;
            RadioButton rbAverage = ViewBindings.findChildViewById(root, id);
            if (rbAverage == null) {
                break missingId;
            }

            id = R.id.rbExcellent;
            RadioButton rbExcellent = ViewBindings.findChildViewById(root, id);
            if (rbExcellent == null) {
                break missingId;
            }

            id = R.id.rbPoor;
            RadioButton rbPoor = ViewBindings.findChildViewById(root, id);
            if (rbPoor == null) {
                break missingId;
            }

            id = R.id.rgRating;
            RadioGroup rgRating = ViewBindings.findChildViewById(root, id);
            if (rgRating == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTitle;
            TextView tvFeedbackTitle = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(root, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new DialogFeedbackBinding(rootView, etComment, llComment, rating, rgRating,
                    tvFeedbackTitle, tvSubmit);
        }
        // Reached only through a break. getResourceName turns the last assigned numeric id into
        // its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
