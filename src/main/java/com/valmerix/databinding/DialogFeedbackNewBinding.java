/*
 * Inflates the newer feedback dialog and keeps typed references to its rating images, rating bar,
 * comment area, like-app area and thank-you area. inflate looks up nineteen child ids in a fixed
 * order and stops at the first absent one with an exception naming it. The found views go to the
 * constructor under field names that differ from their ids. Four required text views are checked
 * but not stored; three getters instead search the tree again at call time by other ids.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class DialogFeedbackNewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etComment;

    /**
     * Filled from the view with id imR1; ratingImage2 through ratingImage5 take imR2 through imR5
     * in the same order.
     */
    @NonNull
    public final ImageView ratingImage1;

    @NonNull
    public final ImageView ratingImage2;

    @NonNull
    public final ImageView ratingImage3;

    @NonNull
    public final ImageView ratingImage4;

    @NonNull
    public final ImageView ratingImage5;

    /**
     * Filled from the view with id ivStars.
     */
    @NonNull
    public final ImageView starsImage;

    /**
     * This field and the next three layouts come from llComment, llLikeApp, llRating and
     * llThankyou, in that order.
     */
    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout likeAppLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final LinearLayout thankYouLayout;

    /**
     * Filled from mRatingBar.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Filled from tvSubmit; thankYouText and secondThankYouText come from tvThankYou and
     * tvThankYou1.
     */
    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView thankYouText;

    @NonNull
    public final TextView secondThankYouText;

    /**
     * Argument order must match the call at the end of inflate. Many parameters share a type, so
     * swapping two of them would still compile.
     */
    public DialogFeedbackNewBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etComment,
            @NonNull ImageView ratingImage1,
            @NonNull ImageView ratingImage2,
            @NonNull ImageView ratingImage3,
            @NonNull ImageView ratingImage4,
            @NonNull ImageView ratingImage5,
            @NonNull ImageView starsImage,
            @NonNull LinearLayout commentLayout,
            @NonNull LinearLayout likeAppLayout,
            @NonNull LinearLayout ratingLayout,
            @NonNull LinearLayout thankYouLayout,
            @NonNull RatingBar ratingBar,
            @NonNull TextView submitText,
            @NonNull TextView thankYouText,
            @NonNull TextView secondThankYouText) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.ratingImage1 = ratingImage1;
        this.ratingImage2 = ratingImage2;
        this.ratingImage3 = ratingImage3;
        this.ratingImage4 = ratingImage4;
        this.ratingImage5 = ratingImage5;
        this.starsImage = starsImage;
        this.commentLayout = commentLayout;
        this.likeAppLayout = likeAppLayout;
        this.ratingLayout = ratingLayout;
        this.thankYouLayout = thankYouLayout;
        this.ratingBar = ratingBar;
        this.submitText = submitText;
        this.thankYouText = thankYouText;
        this.secondThankYouText = secondThankYouText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned tree stays detached until the caller
        // shows it.
        View root = inflater.inflate(R.layout.dialog_feedback_new, null, false);
        int id;
        // Each lookup assigns id before searching, so on a break id names the absent view. For
        // example, if imR1 through imR4 exist but imR5 does not, the message names imR5 and no
        // binding is built.
        missingId: {
            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(root, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.imR1;
            ImageView imR1 = ViewBindings.findChildViewById(root, id);
            if (imR1 == null) {
                break missingId;
            }

            id = R.id.imR2;
            ImageView imR2 = ViewBindings.findChildViewById(root, id);
            if (imR2 == null) {
                break missingId;
            }

            id = R.id.imR3;
            ImageView imR3 = ViewBindings.findChildViewById(root, id);
            if (imR3 == null) {
                break missingId;
            }

            id = R.id.imR4;
            ImageView imR4 = ViewBindings.findChildViewById(root, id);
            if (imR4 == null) {
                break missingId;
            }

            id = R.id.imR5;
            ImageView imR5 = ViewBindings.findChildViewById(root, id);
            if (imR5 == null) {
                break missingId;
            }

            id = R.id.ivStars;
            ImageView ivStars = ViewBindings.findChildViewById(root, id);
            if (ivStars == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(root, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.llLikeApp;
            LinearLayout llLikeApp = ViewBindings.findChildViewById(root, id);
            if (llLikeApp == null) {
                break missingId;
            }

            id = R.id.llRating;
            LinearLayout llRating = ViewBindings.findChildViewById(root, id);
            if (llRating == null) {
                break missingId;
            }

            id = R.id.llThankyou;
            LinearLayout llThankyou = ViewBindings.findChildViewById(root, id);
            if (llThankyou == null) {
                break missingId;
            }

            id = R.id.mRatingBar;
            RatingBar mRatingBar = ViewBindings.findChildViewById(root, id);
            if (mRatingBar == null) {
                break missingId;
            }

            // tvContentTitle, tvNo, tvSubTitle and tvYes must be present for inflation to succeed,
            // but none of them is passed to the constructor.
            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(root, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(root, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(root, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvThankYou;
            TextView tvThankYou = ViewBindings.findChildViewById(root, id);
            if (tvThankYou == null) {
                break missingId;
            }

            id = R.id.tvThankYou1;
            TextView tvThankYou1 = ViewBindings.findChildViewById(root, id);
            if (tvThankYou1 == null) {
                break missingId;
            }

            id = R.id.tvYes;
            TextView tvYes = ViewBindings.findChildViewById(root, id);
            if (tvYes == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws ClassCastException if the layout's
            // top element is another type.
            return new DialogFeedbackNewBinding((RelativeLayout) root, etComment, imR1, imR2, imR3, imR4, imR5, ivStars,
                    llComment, llLikeApp, llRating, llThankyou, mRatingBar, tvSubmit, tvThankYou, tvThankYou1);
        }
        // getResourceName turns the last assigned id into its resource name for the exception
        // text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Searches the tree on every call by the id noText, which inflate never checks, so this
     * returns null when no view with that id exists.
     */
    public android.widget.TextView getNoText() {
        return rootView.findViewById(R.id.noText);
    }

    /**
     * Same call-time lookup as above, by the id subTitle.
     */
    public android.widget.TextView getSubTitle() {
        return rootView.findViewById(R.id.subTitle);
    }

    /**
     * Same call-time lookup as above, by the id contentTitle.
     */
    public android.widget.TextView getContentTitle() {
        return rootView.findViewById(R.id.contentTitle);
    }
}
