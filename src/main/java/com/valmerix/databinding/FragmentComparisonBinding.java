package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_comparison.xml.
 */
public final class FragmentComparisonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvFollowers;
    public final CardView cvFollowing;
    public final TextView tvFollowersValue;
    public final TextView tvFollowingValue;
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    public final FragmentComparisonInfinityBinding infinity;
    public final ImageView ivTestAttempted;
    public final ImageView ivUserLevel;
    public final ImageView ivDocumentsRead;
    public final ImageView ivDocumentsRated;
    public final ImageView ivAverageRank;
    public final ImageView ivAveragePercentage;
    public final ImageView ivAveragePercentile;
    public final ImageView ivAverageAccuracy;
    public final ImageView ivCorrectAnswers;
    public final ImageView ivTotalUpvotes;
    public final ImageView ivTotalAnswers;

    public FragmentComparisonBinding(
            LinearLayout rootView,
            CardView cvFollowers,
            CardView cvFollowing,
            TextView tvFollowersValue,
            TextView tvFollowingValue,
            SwipeRefreshLayout mSwipeRefreshLayout,
            FragmentComparisonInfinityBinding infinity,
            ImageView ivTestAttempted,
            ImageView ivUserLevel,
            ImageView ivDocumentsRead,
            ImageView ivDocumentsRated,
            ImageView ivAverageRank,
            ImageView ivAveragePercentage,
            ImageView ivAveragePercentile,
            ImageView ivAverageAccuracy,
            ImageView ivCorrectAnswers,
            ImageView ivTotalUpvotes,
            ImageView ivTotalAnswers) {
        this.rootView = rootView;
        this.cvFollowers = cvFollowers;
        this.cvFollowing = cvFollowing;
        this.tvFollowersValue = tvFollowersValue;
        this.tvFollowingValue = tvFollowingValue;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.infinity = infinity;
        this.ivTestAttempted = ivTestAttempted;
        this.ivUserLevel = ivUserLevel;
        this.ivDocumentsRead = ivDocumentsRead;
        this.ivDocumentsRated = ivDocumentsRated;
        this.ivAverageRank = ivAverageRank;
        this.ivAveragePercentage = ivAveragePercentage;
        this.ivAveragePercentile = ivAveragePercentile;
        this.ivAverageAccuracy = ivAverageAccuracy;
        this.ivCorrectAnswers = ivCorrectAnswers;
        this.ivTotalUpvotes = ivTotalUpvotes;
        this.ivTotalAnswers = ivTotalAnswers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentComparisonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvFollowers;
            CardView cvFollowers = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFollowers == null) {
                break missingId;
            }
            id = R.id.cvFollowing;
            CardView cvFollowing = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFollowing == null) {
                break missingId;
            }
            id = R.id.tvFollowersValue;
            TextView tvFollowersValue = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFollowersValue == null) {
                break missingId;
            }
            id = R.id.tvFollowingValue;
            TextView tvFollowingValue = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFollowingValue == null) {
                break missingId;
            }
            id = R.id.mSwipeRefreshLayout;
            SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (mSwipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.infinity;
            View infinity = androidx.compose.animation.core.r.o(id, rootView);
            if (infinity == null) {
                break missingId;
            }
            FragmentComparisonInfinityBinding binding_infinity = FragmentComparisonInfinityBinding.bind(infinity);
            id = R.id.ivTestAttempted;
            ImageView ivTestAttempted = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivTestAttempted == null) {
                break missingId;
            }
            id = R.id.ivUserLevel;
            ImageView ivUserLevel = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivUserLevel == null) {
                break missingId;
            }
            id = R.id.ivDocumentsRead;
            ImageView ivDocumentsRead = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivDocumentsRead == null) {
                break missingId;
            }
            id = R.id.ivDocumentsRated;
            ImageView ivDocumentsRated = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivDocumentsRated == null) {
                break missingId;
            }
            id = R.id.ivAverageRank;
            ImageView ivAverageRank = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivAverageRank == null) {
                break missingId;
            }
            id = R.id.ivAveragePercentage;
            ImageView ivAveragePercentage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivAveragePercentage == null) {
                break missingId;
            }
            id = R.id.ivAveragePercentile;
            ImageView ivAveragePercentile = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivAveragePercentile == null) {
                break missingId;
            }
            id = R.id.ivAverageAccuracy;
            ImageView ivAverageAccuracy = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivAverageAccuracy == null) {
                break missingId;
            }
            id = R.id.ivCorrectAnswers;
            ImageView ivCorrectAnswers = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivCorrectAnswers == null) {
                break missingId;
            }
            id = R.id.ivTotalUpvotes;
            ImageView ivTotalUpvotes = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivTotalUpvotes == null) {
                break missingId;
            }
            id = R.id.ivTotalAnswers;
            ImageView ivTotalAnswers = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivTotalAnswers == null) {
                break missingId;
            }
            return new FragmentComparisonBinding((LinearLayout) rootView, cvFollowers, cvFollowing, tvFollowersValue, tvFollowingValue, mSwipeRefreshLayout, binding_infinity, ivTestAttempted, ivUserLevel, ivDocumentsRead, ivDocumentsRated, ivAverageRank, ivAveragePercentage, ivAveragePercentile, ivAverageAccuracy, ivCorrectAnswers, ivTotalUpvotes, ivTotalAnswers);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
