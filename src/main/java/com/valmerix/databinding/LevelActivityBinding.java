package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_level.xml.
 */
public final class LevelActivityBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CardView cvInfinityBonus;
    public final DashboardSummaryBinding latstAchievments;
    public final RelativeLayout llInfinityBonus;
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    public final NoInternetBinding placeholder;
    public final RelativeLayout rlCorrectAnswer;
    public final RelativeLayout rlJoiningBonus;
    public final RelativeLayout rlLearning;
    public final RelativeLayout rlUpvotes;
    public final ToolbarBinding toolbar;
    public final TextView tvCorrectAnswerText;
    public final TextView tvCorrectAnswerValue;
    public final TextView tvInfinityBonus;
    public final TextView tvLearningMinutesText;
    public final TextView tvLearningMinutesValue;
    public final TextView tvTotalLevel;
    public final TextView tvUpvoteValue;
    public final TextView tvUpvoteValueText;

    public LevelActivityBinding(
            RelativeLayout rootView,
            CardView cvInfinityBonus,
            ImageView ivCorrectAnswer,
            ImageView ivInfinityBonus,
            ImageView ivJoiningBonus,
            ImageView ivLearning,
            ImageView ivUpvotes,
            DashboardSummaryBinding latstAchievments,
            RelativeLayout llInfinityBonus,
            SwipeRefreshLayout mSwipeRefreshLayout,
            NoInternetBinding placeholder,
            RelativeLayout rlCorrectAnswer,
            RelativeLayout rlJoiningBonus,
            RelativeLayout rlLearning,
            RelativeLayout rlUpvotes,
            ToolbarBinding toolbar,
            TextView tvCorrectAnswerText,
            TextView tvCorrectAnswerValue,
            TextView tvInfinityBonus,
            TextView tvLearningMinutesText,
            TextView tvLearningMinutesValue,
            TextView tvTotalLevel,
            TextView tvUpvoteValue,
            TextView tvUpvoteValueText) {
        this.rootView = rootView;
        this.cvInfinityBonus = cvInfinityBonus;
        this.latstAchievments = latstAchievments;
        this.llInfinityBonus = llInfinityBonus;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.placeholder = placeholder;
        this.rlCorrectAnswer = rlCorrectAnswer;
        this.rlJoiningBonus = rlJoiningBonus;
        this.rlLearning = rlLearning;
        this.rlUpvotes = rlUpvotes;
        this.toolbar = toolbar;
        this.tvCorrectAnswerText = tvCorrectAnswerText;
        this.tvCorrectAnswerValue = tvCorrectAnswerValue;
        this.tvInfinityBonus = tvInfinityBonus;
        this.tvLearningMinutesText = tvLearningMinutesText;
        this.tvLearningMinutesValue = tvLearningMinutesValue;
        this.tvTotalLevel = tvTotalLevel;
        this.tvUpvoteValue = tvUpvoteValue;
        this.tvUpvoteValueText = tvUpvoteValueText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LevelActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvInfinityBonus;
            CardView cvInfinityBonus = ViewBindings.findChildViewById(rootView, id);
            if (cvInfinityBonus == null) {
                break missingId;
            }
            id = R.id.ivCorrectAnswer;
            ImageView ivCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivCorrectAnswer == null) {
                break missingId;
            }
            id = R.id.ivInfinityBonus;
            ImageView ivInfinityBonus = ViewBindings.findChildViewById(rootView, id);
            if (ivInfinityBonus == null) {
                break missingId;
            }
            id = R.id.ivJoiningBonus;
            ImageView ivJoiningBonus = ViewBindings.findChildViewById(rootView, id);
            if (ivJoiningBonus == null) {
                break missingId;
            }
            id = R.id.ivLearning;
            ImageView ivLearning = ViewBindings.findChildViewById(rootView, id);
            if (ivLearning == null) {
                break missingId;
            }
            id = R.id.ivUpvotes;
            ImageView ivUpvotes = ViewBindings.findChildViewById(rootView, id);
            if (ivUpvotes == null) {
                break missingId;
            }
            id = R.id.latstAchievments;
            View latstAchievments = ViewBindings.findChildViewById(rootView, id);
            if (latstAchievments == null) {
                break missingId;
            }
            DashboardSummaryBinding binding_latstAchievments = DashboardSummaryBinding.bind(latstAchievments);
            id = R.id.llInfinityBonus;
            RelativeLayout llInfinityBonus = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBonus == null) {
                break missingId;
            }
            id = R.id.mSwipeRefreshLayout;
            SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);
            id = R.id.rlCorrectAnswer;
            RelativeLayout rlCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (rlCorrectAnswer == null) {
                break missingId;
            }
            id = R.id.rlJoiningBonus;
            RelativeLayout rlJoiningBonus = ViewBindings.findChildViewById(rootView, id);
            if (rlJoiningBonus == null) {
                break missingId;
            }
            id = R.id.rlLearning;
            RelativeLayout rlLearning = ViewBindings.findChildViewById(rootView, id);
            if (rlLearning == null) {
                break missingId;
            }
            id = R.id.rlUpvotes;
            RelativeLayout rlUpvotes = ViewBindings.findChildViewById(rootView, id);
            if (rlUpvotes == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            id = R.id.tvCorrectAnswerText;
            TextView tvCorrectAnswerText = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectAnswerText == null) {
                break missingId;
            }
            id = R.id.tvCorrectAnswerValue;
            TextView tvCorrectAnswerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectAnswerValue == null) {
                break missingId;
            }
            id = R.id.tvInfinityBonus;
            TextView tvInfinityBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvInfinityBonus == null) {
                break missingId;
            }
            id = R.id.tvLearningMinutesText;
            TextView tvLearningMinutesText = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningMinutesText == null) {
                break missingId;
            }
            id = R.id.tvLearningMinutesValue;
            TextView tvLearningMinutesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningMinutesValue == null) {
                break missingId;
            }
            id = R.id.tvTotalLevel;
            TextView tvTotalLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLevel == null) {
                break missingId;
            }
            id = R.id.tvUpvoteValue;
            TextView tvUpvoteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUpvoteValue == null) {
                break missingId;
            }
            id = R.id.tvUpvoteValueText;
            TextView tvUpvoteValueText = ViewBindings.findChildViewById(rootView, id);
            if (tvUpvoteValueText == null) {
                break missingId;
            }
            return new LevelActivityBinding((RelativeLayout) rootView, cvInfinityBonus, ivCorrectAnswer, ivInfinityBonus, ivJoiningBonus, ivLearning, ivUpvotes, binding_latstAchievments, llInfinityBonus, mSwipeRefreshLayout, binding_placeholder, rlCorrectAnswer, rlJoiningBonus, rlLearning, rlUpvotes, binding_toolbar, tvCorrectAnswerText, tvCorrectAnswerValue, tvInfinityBonus, tvLearningMinutesText, tvLearningMinutesValue, tvTotalLevel, tvUpvoteValue, tvUpvoteValueText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public LevelActivityLayoutBadgesBinding getLayoutBadges() {
        return LevelActivityLayoutBadgesBinding.bind(rootView.findViewById(com.valmerix.R.id.layoutBadges));
    }
}
