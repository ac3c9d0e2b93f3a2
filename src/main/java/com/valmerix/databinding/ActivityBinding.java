package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

/**
 * Binding for layout/activity.xml.
 */
public final class ActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView paymentWebview;
    public final CoursePackageBinding paymentSuccess;
    public final TextView tvChapterMenu;
    public final TextView tvQuesText;
    public final WebView tvAnsText;
    public final TextView tvAnswerText;
    public final ImageView ivUserImage;
    public final ImageView ivBackButton;
    public final TextView tvAskQues;
    public final TextView tvShareAi;
    public final View exploreCourse;
    public final View viewDoc;
    public final View attemptTest;
    public final CoursePackageBinding includedBinding;
    public final NestedScrollView answerScrollView;
    public final View loaderView;
    public final View loaderTextView;
    public final TextView tvAnswer;
    public final WebView answerWebView;
    public final View answerFooterView;
    public final LinearLayout answerLayout;
    public final LottieAnimationView loadingAnimation;
    public final TextView loadingText;
    public final WebView webViewAnswer;
    public final LinearLayout answerTextLayout;
    public final LinearLayout notRelevantLayout;

    public ActivityBinding(
            LinearLayout rootView,
            WebView paymentWebview,
            CoursePackageBinding paymentSuccess,
            TextView tvChapterMenu,
            TextView tvQuesText,
            WebView tvAnsText,
            TextView tvAnswerText,
            ImageView ivUserImage,
            ImageView ivBackButton,
            TextView tvAskQues,
            TextView tvShareAi,
            View exploreCourse,
            View viewDoc,
            View attemptTest,
            CoursePackageBinding includedBinding,
            NestedScrollView answerScrollView,
            View loaderView,
            View loaderTextView,
            TextView tvAnswer,
            WebView answerWebView,
            View answerFooterView,
            LinearLayout answerLayout,
            LottieAnimationView loadingAnimation,
            TextView loadingText,
            WebView webViewAnswer,
            LinearLayout answerTextLayout,
            LinearLayout notRelevantLayout) {
        this.rootView = rootView;
        this.paymentWebview = paymentWebview;
        this.paymentSuccess = paymentSuccess;
        this.tvChapterMenu = tvChapterMenu;
        this.tvQuesText = tvQuesText;
        this.tvAnsText = tvAnsText;
        this.tvAnswerText = tvAnswerText;
        this.ivUserImage = ivUserImage;
        this.ivBackButton = ivBackButton;
        this.tvAskQues = tvAskQues;
        this.tvShareAi = tvShareAi;
        this.exploreCourse = exploreCourse;
        this.viewDoc = viewDoc;
        this.attemptTest = attemptTest;
        this.includedBinding = includedBinding;
        this.answerScrollView = answerScrollView;
        this.loaderView = loaderView;
        this.loaderTextView = loaderTextView;
        this.tvAnswer = tvAnswer;
        this.answerWebView = answerWebView;
        this.answerFooterView = answerFooterView;
        this.answerLayout = answerLayout;
        this.loadingAnimation = loadingAnimation;
        this.loadingText = loadingText;
        this.webViewAnswer = webViewAnswer;
        this.answerTextLayout = answerTextLayout;
        this.notRelevantLayout = notRelevantLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.paymentWebview;
            WebView paymentWebview = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (paymentWebview == null) {
                break missingId;
            }
            id = R.id.paymentSuccess;
            View paymentSuccess = androidx.compose.animation.core.r.o(id, rootView);
            if (paymentSuccess == null) {
                break missingId;
            }
            CoursePackageBinding binding_paymentSuccess = CoursePackageBinding.bind(paymentSuccess);
            id = R.id.tvChapterMenu;
            TextView tvChapterMenu = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvChapterMenu == null) {
                break missingId;
            }
            id = R.id.tvQuesText;
            TextView tvQuesText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvQuesText == null) {
                break missingId;
            }
            id = R.id.tvAnsText;
            WebView tvAnsText = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAnsText == null) {
                break missingId;
            }
            id = R.id.tvAnswerText;
            TextView tvAnswerText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAnswerText == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvAskQues;
            TextView tvAskQues = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAskQues == null) {
                break missingId;
            }
            id = R.id.tvShareAi;
            TextView tvShareAi = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvShareAi == null) {
                break missingId;
            }
            id = R.id.exploreCourse;
            View exploreCourse = androidx.compose.animation.core.r.o(id, rootView);
            if (exploreCourse == null) {
                break missingId;
            }
            id = R.id.viewDoc;
            View viewDoc = androidx.compose.animation.core.r.o(id, rootView);
            if (viewDoc == null) {
                break missingId;
            }
            id = R.id.attemptTest;
            View attemptTest = androidx.compose.animation.core.r.o(id, rootView);
            if (attemptTest == null) {
                break missingId;
            }
            id = R.id.includedBinding;
            View includedBinding = androidx.compose.animation.core.r.o(id, rootView);
            if (includedBinding == null) {
                break missingId;
            }
            CoursePackageBinding binding_includedBinding = CoursePackageBinding.bind(includedBinding);
            id = R.id.answerScrollView;
            NestedScrollView answerScrollView = (NestedScrollView) androidx.compose.animation.core.r.o(id, rootView);
            if (answerScrollView == null) {
                break missingId;
            }
            id = R.id.loaderView;
            View loaderView = androidx.compose.animation.core.r.o(id, rootView);
            if (loaderView == null) {
                break missingId;
            }
            id = R.id.loaderTextView;
            View loaderTextView = androidx.compose.animation.core.r.o(id, rootView);
            if (loaderTextView == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.answerWebView;
            WebView answerWebView = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (answerWebView == null) {
                break missingId;
            }
            id = R.id.answerFooterView;
            View answerFooterView = androidx.compose.animation.core.r.o(id, rootView);
            if (answerFooterView == null) {
                break missingId;
            }
            id = R.id.answerLayout;
            LinearLayout answerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) androidx.compose.animation.core.r.o(id, rootView);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.loadingText;
            TextView loadingText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.webViewAnswer;
            WebView webViewAnswer = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (webViewAnswer == null) {
                break missingId;
            }
            id = R.id.answerTextLayout;
            LinearLayout answerTextLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (answerTextLayout == null) {
                break missingId;
            }
            id = R.id.notRelevantLayout;
            LinearLayout notRelevantLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (notRelevantLayout == null) {
                break missingId;
            }
            return new ActivityBinding((LinearLayout) rootView, paymentWebview, binding_paymentSuccess, tvChapterMenu, tvQuesText, tvAnsText, tvAnswerText, ivUserImage, ivBackButton, tvAskQues, tvShareAi, exploreCourse, viewDoc, attemptTest, binding_includedBinding, answerScrollView, loaderView, loaderTextView, tvAnswer, answerWebView, answerFooterView, answerLayout, loadingAnimation, loadingText, webViewAnswer, answerTextLayout, notRelevantLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.ImageView getIvCopy() {
        return rootView.findViewById(com.valmerix.R.id.ivCopy);
    }

    public android.widget.TextView getTvThinkingStep() {
        return rootView.findViewById(com.valmerix.R.id.tvThinkingStep);
    }

    public android.widget.ExpandableListView getExpandableListView() {
        return rootView.findViewById(com.valmerix.R.id.elvTests);
    }
}
