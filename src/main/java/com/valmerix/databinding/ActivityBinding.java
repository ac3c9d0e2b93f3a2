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

import androidx.viewbinding.ViewBindings;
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
            WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
            if (paymentWebview == null) {
                break missingId;
            }
            id = R.id.paymentSuccess;
            View paymentSuccess = ViewBindings.findChildViewById(rootView, id);
            if (paymentSuccess == null) {
                break missingId;
            }
            CoursePackageBinding binding_paymentSuccess = CoursePackageBinding.bind(paymentSuccess);
            id = R.id.tvChapterMenu;
            TextView tvChapterMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterMenu == null) {
                break missingId;
            }
            id = R.id.tvQuesText;
            TextView tvQuesText = ViewBindings.findChildViewById(rootView, id);
            if (tvQuesText == null) {
                break missingId;
            }
            id = R.id.tvAnsText;
            WebView tvAnsText = ViewBindings.findChildViewById(rootView, id);
            if (tvAnsText == null) {
                break missingId;
            }
            id = R.id.tvAnswerText;
            TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerText == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvAskQues;
            TextView tvAskQues = ViewBindings.findChildViewById(rootView, id);
            if (tvAskQues == null) {
                break missingId;
            }
            id = R.id.tvShareAi;
            TextView tvShareAi = ViewBindings.findChildViewById(rootView, id);
            if (tvShareAi == null) {
                break missingId;
            }
            id = R.id.exploreCourse;
            View exploreCourse = ViewBindings.findChildViewById(rootView, id);
            if (exploreCourse == null) {
                break missingId;
            }
            id = R.id.viewDoc;
            View viewDoc = ViewBindings.findChildViewById(rootView, id);
            if (viewDoc == null) {
                break missingId;
            }
            id = R.id.attemptTest;
            View attemptTest = ViewBindings.findChildViewById(rootView, id);
            if (attemptTest == null) {
                break missingId;
            }
            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            CoursePackageBinding binding_includedBinding = CoursePackageBinding.bind(includedBinding);
            id = R.id.answerScrollView;
            NestedScrollView answerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (answerScrollView == null) {
                break missingId;
            }
            id = R.id.loaderView;
            View loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }
            id = R.id.loaderTextView;
            View loaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (loaderTextView == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.answerWebView;
            WebView answerWebView = ViewBindings.findChildViewById(rootView, id);
            if (answerWebView == null) {
                break missingId;
            }
            id = R.id.answerFooterView;
            View answerFooterView = ViewBindings.findChildViewById(rootView, id);
            if (answerFooterView == null) {
                break missingId;
            }
            id = R.id.answerLayout;
            LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.loadingText;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.webViewAnswer;
            WebView webViewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (webViewAnswer == null) {
                break missingId;
            }
            id = R.id.answerTextLayout;
            LinearLayout answerTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerTextLayout == null) {
                break missingId;
            }
            id = R.id.notRelevantLayout;
            LinearLayout notRelevantLayout = ViewBindings.findChildViewById(rootView, id);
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
