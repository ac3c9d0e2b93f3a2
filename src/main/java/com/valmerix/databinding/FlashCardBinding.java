package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

/**
 * Binding for layout/flash_card.xml.
 */
public final class FlashCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager viewPager;
    public final ImageView ivRetry;
    public final RecyclerView rvUnlockBanner;
    public final TextView backToCourseTv;
    public final TextView viewAgainTv;
    public final TextView unlockFlashCardTv;
    public final LottieAnimationView laFlashCard;
    public final ViewPager2 vPagerFlashCard;
    public final View crossImageView;
    public final ProgressBar linearPgBar;
    public final FlashCardRlPlaceholderBinding rlPlaceholder;
    /** rlPlaceholder under the name the content-details loader reads. */
    public final FlashCardRlPlaceholderBinding loaderLayout;
    public final View parentMainData;
    public final TextView tvViewPlan;
    public final TextView updatedQuestNumberTv;
    public final ProgressBar progressBar;

    public FlashCardBinding(
            LinearLayout rootView,
            ViewPager viewPager,
            ImageView ivRetry,
            RecyclerView rvUnlockBanner,
            TextView backToCourseTv,
            TextView viewAgainTv,
            TextView unlockFlashCardTv,
            LottieAnimationView laFlashCard,
            ViewPager2 vPagerFlashCard,
            View crossImageView,
            ProgressBar linearPgBar,
            FlashCardRlPlaceholderBinding rlPlaceholder,
            View parentMainData,
            TextView tvViewPlan,
            TextView updatedQuestNumberTv,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.ivRetry = ivRetry;
        this.rvUnlockBanner = rvUnlockBanner;
        this.backToCourseTv = backToCourseTv;
        this.viewAgainTv = viewAgainTv;
        this.unlockFlashCardTv = unlockFlashCardTv;
        this.laFlashCard = laFlashCard;
        this.vPagerFlashCard = vPagerFlashCard;
        this.crossImageView = crossImageView;
        this.linearPgBar = linearPgBar;
        this.rlPlaceholder = rlPlaceholder;
        this.loaderLayout = rlPlaceholder;
        this.parentMainData = parentMainData;
        this.tvViewPlan = tvViewPlan;
        this.updatedQuestNumberTv = updatedQuestNumberTv;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FlashCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlashCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flash_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FlashCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) androidx.compose.animation.core.r.o(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.ivRetry;
            ImageView ivRetry = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivRetry == null) {
                break missingId;
            }
            id = R.id.rvUnlockBanner;
            RecyclerView rvUnlockBanner = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvUnlockBanner == null) {
                break missingId;
            }
            id = R.id.backToCourseTv;
            TextView backToCourseTv = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (backToCourseTv == null) {
                break missingId;
            }
            id = R.id.viewAgainTv;
            TextView viewAgainTv = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (viewAgainTv == null) {
                break missingId;
            }
            id = R.id.unlockFlashCardTv;
            TextView unlockFlashCardTv = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (unlockFlashCardTv == null) {
                break missingId;
            }
            id = R.id.laFlashCard;
            LottieAnimationView laFlashCard = (LottieAnimationView) androidx.compose.animation.core.r.o(id, rootView);
            if (laFlashCard == null) {
                break missingId;
            }
            id = R.id.vPagerFlashCard;
            ViewPager2 vPagerFlashCard = (ViewPager2) androidx.compose.animation.core.r.o(id, rootView);
            if (vPagerFlashCard == null) {
                break missingId;
            }
            id = R.id.crossImageView;
            View crossImageView = androidx.compose.animation.core.r.o(id, rootView);
            if (crossImageView == null) {
                break missingId;
            }
            id = R.id.linearPgBar;
            ProgressBar linearPgBar = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (linearPgBar == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            View rlPlaceholder = androidx.compose.animation.core.r.o(id, rootView);
            if (rlPlaceholder == null) {
                break missingId;
            }
            FlashCardRlPlaceholderBinding binding_rlPlaceholder = FlashCardRlPlaceholderBinding.bind(rlPlaceholder);
            id = R.id.parentMainData;
            View parentMainData = androidx.compose.animation.core.r.o(id, rootView);
            if (parentMainData == null) {
                break missingId;
            }
            id = R.id.tvViewPlan;
            TextView tvViewPlan = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvViewPlan == null) {
                break missingId;
            }
            id = R.id.updatedQuestNumberTv;
            TextView updatedQuestNumberTv = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (updatedQuestNumberTv == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            return new FlashCardBinding((LinearLayout) rootView, viewPager, ivRetry, rvUnlockBanner, backToCourseTv, viewAgainTv, unlockFlashCardTv, laFlashCard, vPagerFlashCard, crossImageView, linearPgBar, binding_rlPlaceholder, parentMainData, tvViewPlan, updatedQuestNumberTv, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
