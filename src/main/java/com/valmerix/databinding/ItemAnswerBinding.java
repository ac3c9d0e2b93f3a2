package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout/item_view_group_chat2.xml.
 */
public final class ItemAnswerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View answerSeparator;
    public final RoundedImageView ivMainUserImage;
    public final ImageView ivUserImage;
    public final LinearLayout llAllShare;
    public final LinearLayout llAnswerUserLayout;
    public final LinearLayout llButtonLayout;
    public final LinearLayout llGroupChat;
    public final CardView mCardView;
    public final TextView tvAnswer;
    public final TextView tvAnswerCount;
    public final TextView tvMainUserName;
    public final TextView tvPostDate;
    public final TextView tvQuestion;
    public final TextView tvSeeMore;
    public final TextView tvSeeMore2;
    public final TextView tvUserName;
    public final WebView wvAnswer;
    public final WebView wvQuestion;
    public final LinearLayout clickTarget;

    public ItemAnswerBinding(
            LinearLayout rootView,
            View answerSeparator,
            RoundedImageView ivMainUserImage,
            ImageView ivUserImage,
            LinearLayout llAllShare,
            LinearLayout llAnswerUserLayout,
            LinearLayout llButtonLayout,
            LinearLayout llGroupChat,
            CardView mCardView,
            TextView tvAnswer,
            TextView tvAnswerCount,
            TextView tvMainUserName,
            TextView tvPostDate,
            TextView tvQuestion,
            TextView tvSeeMore,
            TextView tvSeeMore2,
            TextView tvUserName,
            View upvoteSeparator,
            WebView wvAnswer,
            WebView wvQuestion) {
        this.rootView = rootView;
        this.answerSeparator = answerSeparator;
        this.ivMainUserImage = ivMainUserImage;
        this.ivUserImage = ivUserImage;
        this.llAllShare = llAllShare;
        this.llAnswerUserLayout = llAnswerUserLayout;
        this.llButtonLayout = llButtonLayout;
        this.llGroupChat = llGroupChat;
        this.mCardView = mCardView;
        this.tvAnswer = tvAnswer;
        this.tvAnswerCount = tvAnswerCount;
        this.tvMainUserName = tvMainUserName;
        this.tvPostDate = tvPostDate;
        this.tvQuestion = tvQuestion;
        this.tvSeeMore = tvSeeMore;
        this.tvSeeMore2 = tvSeeMore2;
        this.tvUserName = tvUserName;
        this.wvAnswer = wvAnswer;
        this.wvQuestion = wvQuestion;
        this.clickTarget = this.llGroupChat;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ItemAnswerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.answerSeparator;
            View answerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (answerSeparator == null) {
                break missingId;
            }
            id = R.id.ivMainUserImage;
            RoundedImageView ivMainUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMainUserImage == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.llAllShare;
            LinearLayout llAllShare = ViewBindings.findChildViewById(rootView, id);
            if (llAllShare == null) {
                break missingId;
            }
            id = R.id.llAnswerUserLayout;
            LinearLayout llAnswerUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerUserLayout == null) {
                break missingId;
            }
            id = R.id.llButtonLayout;
            LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (llButtonLayout == null) {
                break missingId;
            }
            id = R.id.llGroupChat;
            LinearLayout llGroupChat = ViewBindings.findChildViewById(rootView, id);
            if (llGroupChat == null) {
                break missingId;
            }
            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(rootView, id);
            if (mCardView == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.tvAnswerCount;
            TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerCount == null) {
                break missingId;
            }
            id = R.id.tvMainUserName;
            TextView tvMainUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvMainUserName == null) {
                break missingId;
            }
            id = R.id.tvPostDate;
            TextView tvPostDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPostDate == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.tvSeeMore2;
            TextView tvSeeMore2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore2 == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.upvoteSeparator;
            View upvoteSeparator = ViewBindings.findChildViewById(rootView, id);
            if (upvoteSeparator == null) {
                break missingId;
            }
            id = R.id.wvAnswer;
            WebView wvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (wvAnswer == null) {
                break missingId;
            }
            id = R.id.wvQuestion;
            WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (wvQuestion == null) {
                break missingId;
            }
            return new ItemAnswerBinding((LinearLayout) rootView, answerSeparator, ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout, llButtonLayout, llGroupChat, mCardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate, tvQuestion, tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
