package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/content_actions.xml.
 */
public final class ContentActionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etComment;
    public final LinearLayout llComment;
    public final LinearLayout llFeedback;
    public final RatingOrImageBinding rating;
    public final RadioGroup rgRating;
    public final TextView tvSubmit;
    public final TextView actionText;

    public ContentActionsBinding(
            LinearLayout rootView,
            EditText etComment,
            FeedbackCardBinding excellentRating,
            LinearLayout llComment,
            LinearLayout llFeedback,
            RatingOrImageBinding rating,
            RadioGroup rgRating,
            TextView tvFeedbackTitle,
            TextView tvSubmit) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.llComment = llComment;
        this.llFeedback = llFeedback;
        this.rating = rating;
        this.rgRating = rgRating;
        this.tvSubmit = tvSubmit;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ContentActionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }
            id = R.id.excellentRating;
            View excellentRating = ViewBindings.findChildViewById(rootView, id);
            if (excellentRating == null) {
                break missingId;
            }
            FeedbackCardBinding binding_excellentRating = FeedbackCardBinding.bindFeedbackLayout(excellentRating);
            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }
            id = R.id.llFeedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }
            id = R.id.rating;
            View rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            RatingOrImageBinding binding_rating = RatingOrImageBinding.bindRating(rating);
            id = R.id.rgRating;
            RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
            if (rgRating == null) {
                break missingId;
            }
            id = R.id.tvFeedbackTitle;
            TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            return new ContentActionsBinding((LinearLayout) rootView, etComment, binding_excellentRating, llComment, llFeedback, binding_rating, rgRating, tvFeedbackTitle, tvSubmit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.EditText getInputField() {
        return etComment;
    }

    public android.widget.EditText getFeedbackInput() {
        return etComment;
    }

    public android.widget.TextView getConfirmView() {
        return tvSubmit;
    }

    public android.widget.TextView getSubmitButton() {
        return tvSubmit;
    }

    public android.widget.TextView getActionView() {
        return tvSubmit;
    }

    public android.widget.RadioGroup getOptionGroup() {
        return rgRating;
    }

    public android.widget.LinearLayout getFeedbackLayout() {
        return llFeedback;
    }

    public RatingOrImageBinding getRatingBinding() {
        return rating;
    }

    public ContentActionsBinding getBottomLayout() {
        return this;
    }

    public android.widget.LinearLayout getContainerLayout() {
        return llComment;
    }
}
