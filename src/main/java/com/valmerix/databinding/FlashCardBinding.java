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
import androidx.viewbinding.ViewBindings;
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
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.ivRetry;
            ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
            if (ivRetry == null) {
                break missingId;
            }
            id = R.id.rvUnlockBanner;
            RecyclerView rvUnlockBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvUnlockBanner == null) {
                break missingId;
            }
            id = R.id.backToCourseTv;
            TextView backToCourseTv = ViewBindings.findChildViewById(rootView, id);
            if (backToCourseTv == null) {
                break missingId;
            }
            id = R.id.viewAgainTv;
            TextView viewAgainTv = ViewBindings.findChildViewById(rootView, id);
            if (viewAgainTv == null) {
                break missingId;
            }
            id = R.id.unlockFlashCardTv;
            TextView unlockFlashCardTv = ViewBindings.findChildViewById(rootView, id);
            if (unlockFlashCardTv == null) {
                break missingId;
            }
            id = R.id.laFlashCard;
            LottieAnimationView laFlashCard = ViewBindings.findChildViewById(rootView, id);
            if (laFlashCard == null) {
                break missingId;
            }
            id = R.id.vPagerFlashCard;
            ViewPager2 vPagerFlashCard = ViewBindings.findChildViewById(rootView, id);
            if (vPagerFlashCard == null) {
                break missingId;
            }
            id = R.id.crossImageView;
            View crossImageView = ViewBindings.findChildViewById(rootView, id);
            if (crossImageView == null) {
                break missingId;
            }
            id = R.id.linearPgBar;
            ProgressBar linearPgBar = ViewBindings.findChildViewById(rootView, id);
            if (linearPgBar == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            View rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            FlashCardRlPlaceholderBinding binding_rlPlaceholder = FlashCardRlPlaceholderBinding.bind(rlPlaceholder);
            id = R.id.parentMainData;
            View parentMainData = ViewBindings.findChildViewById(rootView, id);
            if (parentMainData == null) {
                break missingId;
            }
            id = R.id.tvViewPlan;
            TextView tvViewPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvViewPlan == null) {
                break missingId;
            }
            id = R.id.updatedQuestNumberTv;
            TextView updatedQuestNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (updatedQuestNumberTv == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new FlashCardBinding((LinearLayout) rootView, viewPager, ivRetry, rvUnlockBanner, backToCourseTv, viewAgainTv, unlockFlashCardTv, laFlashCard, vPagerFlashCard, crossImageView, linearPgBar, binding_rlPlaceholder, parentMainData, tvViewPlan, updatedQuestNumberTv, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
