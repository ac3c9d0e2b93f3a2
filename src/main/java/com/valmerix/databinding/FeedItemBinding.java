package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/item_view_class_chat.xml.
 */
public final class FeedItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View separator;
    public final LinearLayout llUserAction;
    public final ImageView ivUserImage;
    public final TextView tvMessage;
    public final TextView tvDate;
    public final CardView feedCard;
    public final CardView forumCard;
    public final TextView tvTitle;
    public final ImageView ivCourseImage;
    public final LinearLayout llUnAttempted;
    public final TextView tvTotalTime;
    public final TextView tvTotalQuestion;
    public final TextView tvView;
    public final LinearLayout llCountLayout;
    public final TextView tvContentCount;
    public final TextView tvAnswerDate;
    public final WebView wvQuestion;
    public final TextView tvQuestion;
    public final LinearLayout llUpvote;
    public final LinearLayout llAnswerLayout;
    public final WebView wvAnswer;
    public final TextView tvAnswer;
    public final TextView tvUpvote;
    public final LinearLayout llAllShare;
    public final TextView tvAnswerUserName;
    public final ImageView ivAnswerUserImage;
    public final TextView tvUserName;
    public final LinearLayout llContentLayout;
    public final LinearLayout llView;
    public final LinearLayout llShare;
    public final TextView tvSave;
    public final LinearLayout llSave;
    public final LinearLayout llShare2;
    public final LinearLayout llQuestionAnswerLayout;
    public final LinearLayout llAnswerButton;
    public final LinearLayout llWhatToDo;

    public FeedItemBinding(
            LinearLayout rootView,
            View separator,
            LinearLayout llUserAction,
            ImageView ivUserImage,
            TextView tvMessage,
            TextView tvDate,
            CardView feedCard,
            CardView forumCard,
            TextView tvTitle,
            ImageView ivCourseImage,
            LinearLayout llUnAttempted,
            TextView tvTotalTime,
            TextView tvTotalQuestion,
            TextView tvView,
            LinearLayout llCountLayout,
            TextView tvContentCount,
            TextView tvAnswerDate,
            WebView wvQuestion,
            TextView tvQuestion,
            LinearLayout llUpvote,
            LinearLayout llAnswerLayout,
            WebView wvAnswer,
            TextView tvAnswer,
            TextView tvUpvote,
            LinearLayout llAllShare,
            TextView tvAnswerUserName,
            ImageView ivAnswerUserImage,
            TextView tvUserName,
            LinearLayout llContentLayout,
            LinearLayout llView,
            LinearLayout llShare,
            TextView tvSave,
            LinearLayout llSave,
            LinearLayout llShare2,
            LinearLayout llQuestionAnswerLayout,
            LinearLayout llAnswerButton,
            LinearLayout llWhatToDo) {
        this.rootView = rootView;
        this.separator = separator;
        this.llUserAction = llUserAction;
        this.ivUserImage = ivUserImage;
        this.tvMessage = tvMessage;
        this.tvDate = tvDate;
        this.feedCard = feedCard;
        this.forumCard = forumCard;
        this.tvTitle = tvTitle;
        this.ivCourseImage = ivCourseImage;
        this.llUnAttempted = llUnAttempted;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalQuestion = tvTotalQuestion;
        this.tvView = tvView;
        this.llCountLayout = llCountLayout;
        this.tvContentCount = tvContentCount;
        this.tvAnswerDate = tvAnswerDate;
        this.wvQuestion = wvQuestion;
        this.tvQuestion = tvQuestion;
        this.llUpvote = llUpvote;
        this.llAnswerLayout = llAnswerLayout;
        this.wvAnswer = wvAnswer;
        this.tvAnswer = tvAnswer;
        this.tvUpvote = tvUpvote;
        this.llAllShare = llAllShare;
        this.tvAnswerUserName = tvAnswerUserName;
        this.ivAnswerUserImage = ivAnswerUserImage;
        this.tvUserName = tvUserName;
        this.llContentLayout = llContentLayout;
        this.llView = llView;
        this.llShare = llShare;
        this.tvSave = tvSave;
        this.llSave = llSave;
        this.llShare2 = llShare2;
        this.llQuestionAnswerLayout = llQuestionAnswerLayout;
        this.llAnswerButton = llAnswerButton;
        this.llWhatToDo = llWhatToDo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FeedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.llUserAction;
            LinearLayout llUserAction = ViewBindings.findChildViewById(rootView, id);
            if (llUserAction == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.feedCard;
            CardView feedCard = ViewBindings.findChildViewById(rootView, id);
            if (feedCard == null) {
                break missingId;
            }
            id = R.id.forumCard;
            CardView forumCard = ViewBindings.findChildViewById(rootView, id);
            if (forumCard == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivCourseImage;
            ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.llUnAttempted;
            LinearLayout llUnAttempted = ViewBindings.findChildViewById(rootView, id);
            if (llUnAttempted == null) {
                break missingId;
            }
            id = R.id.tvTotalTime;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }
            id = R.id.tvTotalQuestion;
            TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalQuestion == null) {
                break missingId;
            }
            id = R.id.tvView;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }
            id = R.id.llCountLayout;
            LinearLayout llCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCountLayout == null) {
                break missingId;
            }
            id = R.id.tvContentCount;
            TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }
            id = R.id.tvAnswerDate;
            TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerDate == null) {
                break missingId;
            }
            id = R.id.wvQuestion;
            WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (wvQuestion == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.llUpvote;
            LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
            if (llUpvote == null) {
                break missingId;
            }
            id = R.id.llAnswerLayout;
            LinearLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerLayout == null) {
                break missingId;
            }
            id = R.id.wvAnswer;
            WebView wvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (wvAnswer == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.tvUpvote;
            TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
            if (tvUpvote == null) {
                break missingId;
            }
            id = R.id.llAllShare;
            LinearLayout llAllShare = ViewBindings.findChildViewById(rootView, id);
            if (llAllShare == null) {
                break missingId;
            }
            id = R.id.tvAnswerUserName;
            TextView tvAnswerUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerUserName == null) {
                break missingId;
            }
            id = R.id.ivAnswerUserImage;
            ImageView ivAnswerUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerUserImage == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.llContentLayout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }
            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }
            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.llSave;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }
            id = R.id.llShare2;
            LinearLayout llShare2 = ViewBindings.findChildViewById(rootView, id);
            if (llShare2 == null) {
                break missingId;
            }
            id = R.id.llQuestionAnswerLayout;
            LinearLayout llQuestionAnswerLayout = ViewBindings.findChildViewById(rootView, id);
            if (llQuestionAnswerLayout == null) {
                break missingId;
            }
            id = R.id.llAnswerButton;
            LinearLayout llAnswerButton = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerButton == null) {
                break missingId;
            }
            id = R.id.llWhatToDo;
            LinearLayout llWhatToDo = ViewBindings.findChildViewById(rootView, id);
            if (llWhatToDo == null) {
                break missingId;
            }
            return new FeedItemBinding((LinearLayout) rootView, separator, llUserAction, ivUserImage, tvMessage, tvDate, feedCard, forumCard, tvTitle, ivCourseImage, llUnAttempted, tvTotalTime, tvTotalQuestion, tvView, llCountLayout, tvContentCount, tvAnswerDate, wvQuestion, tvQuestion, llUpvote, llAnswerLayout, wvAnswer, tvAnswer, tvUpvote, llAllShare, tvAnswerUserName, ivAnswerUserImage, tvUserName, llContentLayout, llView, llShare, tvSave, llSave, llShare2, llQuestionAnswerLayout, llAnswerButton, llWhatToDo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
