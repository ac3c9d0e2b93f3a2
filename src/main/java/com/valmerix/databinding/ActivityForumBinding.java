package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/activity_forum.xml.
 */
public final class ActivityForumBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvQuestions;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar progressbarsmallnew;
    public final TextView tvSubmit;
    public final LinearLayout llFilter;
    public final EditText etQuestion;
    public final View transOverlay;
    public final TextView tvSubmitAi;
    public final ImageView ivBackButton;
    public final RecyclerView rvSuggestions;
    public final TextView tvAsk;
    public final TextView tvFilter;
    public final TextView tvQuotes;
    public final LinearLayout loadMoreLayout;
    public final TextView loadingMessageText;
    public final LottieAnimationView loadingIndicator;
    public final View bottomView;
    public final LinearLayout contentLayout;
    public final View emptyView;

    public ActivityForumBinding(
            LinearLayout rootView,
            RecyclerView rvQuestions,
            ShimmerFrameLayout shimmerLayout,
            ProgressBar progressbarsmallnew,
            TextView tvSubmit,
            LinearLayout llFilter,
            EditText etQuestion,
            View transOverlay,
            TextView tvSubmitAi,
            ImageView ivBackButton,
            RecyclerView rvSuggestions,
            TextView tvAsk,
            TextView tvFilter,
            TextView tvQuotes,
            LinearLayout loadMoreLayout,
            TextView loadingMessageText,
            LottieAnimationView loadingIndicator,
            View bottomView,
            LinearLayout contentLayout,
            View emptyView) {
        this.rootView = rootView;
        this.rvQuestions = rvQuestions;
        this.shimmerLayout = shimmerLayout;
        this.progressbarsmallnew = progressbarsmallnew;
        this.tvSubmit = tvSubmit;
        this.llFilter = llFilter;
        this.etQuestion = etQuestion;
        this.transOverlay = transOverlay;
        this.tvSubmitAi = tvSubmitAi;
        this.ivBackButton = ivBackButton;
        this.rvSuggestions = rvSuggestions;
        this.tvAsk = tvAsk;
        this.tvFilter = tvFilter;
        this.tvQuotes = tvQuotes;
        this.loadMoreLayout = loadMoreLayout;
        this.loadingMessageText = loadingMessageText;
        this.loadingIndicator = loadingIndicator;
        this.bottomView = bottomView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityForumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityForumBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvQuestions;
            RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestions == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.progressbarsmallnew;
            ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
            if (progressbarsmallnew == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.llFilter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }
            id = R.id.etQuestion;
            EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
            if (etQuestion == null) {
                break missingId;
            }
            id = R.id.transOverlay;
            View transOverlay = ViewBindings.findChildViewById(rootView, id);
            if (transOverlay == null) {
                break missingId;
            }
            id = R.id.tvSubmitAi;
            TextView tvSubmitAi = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitAi == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.rvSuggestions;
            RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestions == null) {
                break missingId;
            }
            id = R.id.tvAsk;
            TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }
            id = R.id.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }
            id = R.id.tvQuotes;
            TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.loadMoreLayout;
            LinearLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLayout == null) {
                break missingId;
            }
            id = R.id.loadingMessageText;
            TextView loadingMessageText = ViewBindings.findChildViewById(rootView, id);
            if (loadingMessageText == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new ActivityForumBinding((LinearLayout) rootView, rvQuestions, shimmerLayout, progressbarsmallnew, tvSubmit, llFilter, etQuestion, transOverlay, tvSubmitAi, ivBackButton, rvSuggestions, tvAsk, tvFilter, tvQuotes, loadMoreLayout, loadingMessageText, loadingIndicator, bottomView, contentLayout, emptyView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public TextView getAskButton() {
        return tvAsk;
    }
}
