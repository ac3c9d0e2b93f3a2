/*
 * Wraps the views of several layouts in one holder, with variant recording which constructor made
 * it and deciding the root's type. Each constructor stores a container, one view and one content
 * object, then copies them into alias fields: labelView and proceedButton directly, and actionView
 * and extra through bindExtraViews. That call comes last in every constructor because it reads
 * view and content, which must already be set.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiVariantBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup container;
    /**
     * Typed Object, so readers must cast it. The two typed constructors store a TextView here; the
     * first constructor stores whatever object it is given.
     */
    public final Object content;
    public final View view;
    /** The content and the view under the names the leave-category screen reads. */
    public final Object labelView;
    public final View proceedButton;

    /**
     * The caller chooses variant. getRoot returns the container as a RelativeLayout for 0, 1 or 2
     * and casts it to CardView for any other value, so only 0 to 2 suit the RelativeLayout taken
     * here.
     */
    public MultiVariantBinding(int i, View view, RelativeLayout relativeLayout, Object obj) {
        this.variant = i;
        this.container = relativeLayout;
        this.content = obj;
        this.view = view;
        this.labelView = this.content;
        this.proceedButton = this.view;
        bindExtraViews();
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.container;
            case 1:
                return (RelativeLayout) this.container;
            case 2:
                return (RelativeLayout) this.container;
            default:
                return (CardView) this.container;
        }
    }

    /**
     * Fixed at variant 3, so getRoot takes the default branch and returns the card; the
     * ConstraintLayout becomes view and the TextView becomes content.
     */
    public MultiVariantBinding(CardView cardView, ConstraintLayout constraintLayout, TextView textView) {
        this.variant = 3;
        this.container = cardView;
        this.view = constraintLayout;
        this.content = textView;
        this.labelView = this.content;
        this.proceedButton = this.view;
        bindExtraViews();
    }

    /**
     * Of its five views, only the ImageView and the last TextView are kept, as view and content;
     * the first three TextViews are accepted but not stored.
     */
    public MultiVariantBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4) {
        this.variant = 1;
        this.container = relativeLayout;
        this.view = imageView;
        this.content = textView4;
        this.labelView = this.content;
        this.proceedButton = this.view;
        bindExtraViews();
    }

    /** The screen's action button (the leave-category screen's proceed button): the view bound above. */
    public View actionView;

    /** The placeholder bound with the list (the answer tab's NoInternetBinding): the content above. */
    public Object extra;

    private void bindExtraViews() {
        actionView = view;
        extra = content;
    }

}
