package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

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
            View separator = androidx.compose.animation.core.r.o(id, rootView);
            if (separator == null) {
                break missingId;
            }
            id = R.id.llUserAction;
            LinearLayout llUserAction = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llUserAction == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.feedCard;
            CardView feedCard = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (feedCard == null) {
                break missingId;
            }
            id = R.id.forumCard;
            CardView forumCard = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (forumCard == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivCourseImage;
            ImageView ivCourseImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.llUnAttempted;
            LinearLayout llUnAttempted = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llUnAttempted == null) {
                break missingId;
            }
            id = R.id.tvTotalTime;
            TextView tvTotalTime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTotalTime == null) {
                break missingId;
            }
            id = R.id.tvTotalQuestion;
            TextView tvTotalQuestion = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTotalQuestion == null) {
                break missingId;
            }
            id = R.id.tvView;
            TextView tvView = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvView == null) {
                break missingId;
            }
            id = R.id.llCountLayout;
            LinearLayout llCountLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llCountLayout == null) {
                break missingId;
            }
            id = R.id.tvContentCount;
            TextView tvContentCount = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvContentCount == null) {
                break missingId;
            }
            id = R.id.tvAnswerDate;
            TextView tvAnswerDate = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAnswerDate == null) {
                break missingId;
            }
            id = R.id.wvQuestion;
            WebView wvQuestion = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvQuestion == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.llUpvote;
            LinearLayout llUpvote = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llUpvote == null) {
                break missingId;
            }
            id = R.id.llAnswerLayout;
            LinearLayout llAnswerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llAnswerLayout == null) {
                break missingId;
            }
            id = R.id.wvAnswer;
            WebView wvAnswer = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvAnswer == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.tvUpvote;
            TextView tvUpvote = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvUpvote == null) {
                break missingId;
            }
            id = R.id.llAllShare;
            LinearLayout llAllShare = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llAllShare == null) {
                break missingId;
            }
            id = R.id.tvAnswerUserName;
            TextView tvAnswerUserName = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAnswerUserName == null) {
                break missingId;
            }
            id = R.id.ivAnswerUserImage;
            ImageView ivAnswerUserImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivAnswerUserImage == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.llContentLayout;
            LinearLayout llContentLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llContentLayout == null) {
                break missingId;
            }
            id = R.id.llView;
            LinearLayout llView = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llView == null) {
                break missingId;
            }
            id = R.id.llShare;
            LinearLayout llShare = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llShare == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView tvSave = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.llSave;
            LinearLayout llSave = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llSave == null) {
                break missingId;
            }
            id = R.id.llShare2;
            LinearLayout llShare2 = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llShare2 == null) {
                break missingId;
            }
            id = R.id.llQuestionAnswerLayout;
            LinearLayout llQuestionAnswerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llQuestionAnswerLayout == null) {
                break missingId;
            }
            id = R.id.llAnswerButton;
            LinearLayout llAnswerButton = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llAnswerButton == null) {
                break missingId;
            }
            id = R.id.llWhatToDo;
            LinearLayout llWhatToDo = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llWhatToDo == null) {
                break missingId;
            }
            return new FeedItemBinding((LinearLayout) rootView, separator, llUserAction, ivUserImage, tvMessage, tvDate, feedCard, forumCard, tvTitle, ivCourseImage, llUnAttempted, tvTotalTime, tvTotalQuestion, tvView, llCountLayout, tvContentCount, tvAnswerDate, wvQuestion, tvQuestion, llUpvote, llAnswerLayout, wvAnswer, tvAnswer, tvUpvote, llAllShare, tvAnswerUserName, ivAnswerUserImage, tvUserName, llContentLayout, llView, llShare, tvSave, llSave, llShare2, llQuestionAnswerLayout, llAnswerButton, llWhatToDo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
