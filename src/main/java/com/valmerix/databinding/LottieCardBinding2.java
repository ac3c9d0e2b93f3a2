/*
 * Holds view references for two different layouts behind one set of field names, with
 * layoutVariant recording which constructor filled them. The first constructor maps a relative
 * layout's container, lists and text views onto the card-named fields. The second constructor,
 * called by bind, takes the card layout's own views. Both constructors end by calling
 * bindExtraViews, which searches the root for five more views. getRoot and the getters return the
 * stored fields under the card layout's id names.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding2 implements androidx.viewbinding.ViewBinding {

    // Selects which of the two layouts sharing this class is bound
    public final int layoutVariant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ViewGroup innerLayout;

    @NonNull
    public final ViewGroup outerCard;

    /**
     * Typed View so it can hold a RecyclerView in variant 0 or an ImageView in variant 1.
     */
    @NonNull
    public final View imageView;

    /**
     * Typed Object so it can hold the error-state argument of variant 0 or a LottieAnimationView
     * in variant 1.
     */
    @NonNull
    public final Object animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View footerLayout;

    @NonNull
    public final View webView;

    /**
     * Variant 0 stores its arguments in fields named for the card layout. For example, firstList
     * lands in outerCard, errorState in animationView and fifthText in webView.
     */
    public LottieCardBinding2(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout container,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull Object errorState,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull TextView fifthText) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.innerLayout = container;
        this.outerCard = firstList;
        this.imageView = secondList;
        this.animationView = errorState;
        this.titleText = firstText;
        this.subtitleText = secondText;
        this.actionText = thirdText;
        this.footerLayout = fourthText;
        this.webView = fifthText;
        // Must run after rootView is assigned, because it searches from rootView; called earlier,
        // it would throw NullPointerException.
        bindExtraViews();
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast matches the root type each constructor accepted: RelativeLayout for variant 0,
        // CardView for any other value.
        switch (layoutVariant) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }

    /**
     * Variant 1 stores each argument in the field of the same role.
     */
    public LottieCardBinding2(@NonNull CardView rootView,
            @NonNull ConstraintLayout innerLayout,
            @NonNull CardView outerCard,
            @NonNull TextView titleText,
            @NonNull ImageView imageView,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText,
            @NonNull WebView webView) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.outerCard = outerCard;
        this.titleText = titleText;
        this.imageView = imageView;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.webView = webView;
        bindExtraViews();
    }

    /** Binds layout/flash_card_image_text_item_layout (variant 1). */
    @NonNull
    public static LottieCardBinding2 bind(@NonNull View rootView) {
        // Uses plain findViewById with no presence checks, so an absent id passes null into the
        // constructor. A root that is not a CardView throws ClassCastException.
        return new LottieCardBinding2((CardView) rootView,
                rootView.findViewById(com.valmerix.R.id.clCardWebViewClick),
                rootView.findViewById(com.valmerix.R.id.cardView),
                rootView.findViewById(com.valmerix.R.id.goBackToCourseTv),
                rootView.findViewById(com.valmerix.R.id.ivFlashLogo),
                rootView.findViewById(com.valmerix.R.id.laFlashCard),
                rootView.findViewById(com.valmerix.R.id.llLastPageBtn),
                rootView.findViewById(com.valmerix.R.id.tvCompleted),
                rootView.findViewById(com.valmerix.R.id.tvKeep),
                rootView.findViewById(com.valmerix.R.id.wvTextImageData));
    }

    /**
     * These getters return the stored fields under the card layout's id names. In variant 0 they
     * return whatever views the first constructor mapped there.
     */
    public ViewGroup getCardView() {
        return outerCard;
    }

    public ViewGroup getClCardWebViewClick() {
        return innerLayout;
    }

    public TextView getGoBackToCourseTv() {
        return titleText;
    }

    public View getIvFlashLogo() {
        return imageView;
    }

    public Object getLaFlashCard() {
        return animationView;
    }

    public View getLlLastPageBtn() {
        return footerLayout;
    }

    public TextView getTvCompleted() {
        return subtitleText;
    }

    public TextView getTvKeep() {
        return actionText;
    }

    public View getWvTextImageData() {
        return webView;
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.widget.TextView markedQuestionsText;
    public android.view.View separatorView;
    public com.google.android.material.tabs.TabLayout tabsLayout;
    public android.widget.TextView tvCourses;
    public android.widget.TextView tvPractice;

    /**
     * Each lookup yields null when the bound tree has no view with that id, so these five fields
     * can be null in either variant.
     */
    private void bindExtraViews() {
        markedQuestionsText = rootView.findViewById(com.valmerix.R.id.markedQuestionsText);
        separatorView = rootView.findViewById(com.valmerix.R.id.separatorView);
        tabsLayout = rootView.findViewById(com.valmerix.R.id.tabsLayout);
        tvCourses = rootView.findViewById(com.valmerix.R.id.tvCourses);
        tvPractice = rootView.findViewById(com.valmerix.R.id.tvPractice);
    }
}
