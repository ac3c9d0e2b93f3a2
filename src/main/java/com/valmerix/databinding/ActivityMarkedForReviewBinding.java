package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_marked_for_review.xml.
 */
public final class ActivityMarkedForReviewBinding implements ViewBinding {
    public final android.widget.LinearLayout mainRoot;
    public final android.widget.LinearLayout orLayout;
    public final android.view.View loadingView;
    public final android.widget.TextView tryAgainText;
    public final ActivityMarkedForReviewNoInternetLayoutBinding noInternetLayout;
    public final android.view.View rootView;
    public final android.widget.TextView exploreCourseText;
    public final android.widget.TextView placeholderText;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView rvMarkedQuestions;
    public final WebsiteViewBinding websiteView;
    public final android.widget.LinearLayout markedQuestionsLayout;
    public final android.view.View showMoreView;
    public final android.widget.TextView loadingText;

    private ActivityMarkedForReviewBinding(android.widget.LinearLayout mainRoot) {
        this.mainRoot = mainRoot;
        this.orLayout = mainRoot.findViewById(R.id.orLayout);
        this.loadingView = mainRoot.findViewById(R.id.loadingView);
        this.tryAgainText = mainRoot.findViewById(R.id.tryAgainText);
        this.noInternetLayout = ActivityMarkedForReviewNoInternetLayoutBinding.bind(mainRoot.findViewById(R.id.noInternetLayout));
        this.rootView = mainRoot.findViewById(R.id.rootView);
        this.exploreCourseText = mainRoot.findViewById(R.id.exploreCourseText);
        this.placeholderText = mainRoot.findViewById(R.id.placeholderText);
        this.shimmerLayout = mainRoot.findViewById(R.id.shimmerLayout);
        this.recyclerView = mainRoot.findViewById(R.id.recyclerView);
        this.emptyLayout = mainRoot.findViewById(R.id.emptyLayout);
        this.rvMarkedQuestions = mainRoot.findViewById(R.id.rvMarkedQuestions);
        // The empty state: a ConstraintLayout with a text link (the resolver's casts).
        this.websiteView = new WebsiteViewBinding(mainRoot.findViewById(R.id.websiteView),
                mainRoot.findViewById(R.id.llWebsiteView), mainRoot.findViewById(R.id.llWebsiteWithText), 0);
        this.markedQuestionsLayout = mainRoot.findViewById(R.id.markedQuestionsLayout);
        this.showMoreView = mainRoot.findViewById(R.id.showMoreView);
        this.loadingText = mainRoot.findViewById(R.id.loadingText);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return mainRoot;
    }

    public static ActivityMarkedForReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMarkedForReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_marked_for_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMarkedForReviewBinding bind(View rootView) {
        return new ActivityMarkedForReviewBinding((android.widget.LinearLayout) rootView);
    }
}
