/*
 * Binds several card and banner layouts through one class: an ad banner as variant 1, a referral
 * card as variant 3 and a radio-button layout as variant 2, with variant 0 also accepted by the
 * general constructor. Views are kept in generic fields, two of them typed as Object so they can
 * hold different widget types per layout, and the getters cast them back to View. bindAd and
 * bindRefer check the required children of an already inflated view in order and throw, naming the
 * first absent id. getRoot casts the root by variant, and the banner getters search the root by id
 * on each call.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class MultiVariantBinding2 implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * Its runtime type follows the variant: RelativeLayout for 0 and 1, ConstraintLayout for 2,
     * and CardView otherwise.
     */
    public final ViewGroup rootLayout;
    public final View imageView;
    /**
     * Typed Object so the slot can hold an ImageView, a TextView or a RadioButton, depending on
     * which constructor ran.
     */
    public final Object secondView;
    public final View thirdView;
    public final Object fourthView;
    public final TextView textView;

    /**
     * Variant 3, used by bindRefer: the alert title goes to textView, and tvRefer, tvShareCode and
     * tvStatement fill the second, third and fourth slots in that order.
     */
    public MultiVariantBinding2(CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 3;
        this.rootLayout = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
        this.fourthView = textView4;
    }

    /**
     * General constructor for RelativeLayout roots; the variant passed in must be 0 or 1 for
     * getRoot to cast correctly.
     */
    public MultiVariantBinding2(RelativeLayout relativeLayout, View view, Object obj, View view2, Object obj2, TextView textView, int variant) {
        this.variant = variant;
        this.rootLayout = relativeLayout;
        this.imageView = view;
        this.secondView = obj;
        this.thirdView = view2;
        this.fourthView = obj2;
        this.textView = textView;
    }

    public static MultiVariantBinding2 bindAd(View view) {
        // id is updated before every lookup, so the throw below names the id that failed.
        int id = R.id.ivArrow;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ivHideDialog3;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.ivImage;
                ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.linearLayoutAd3;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.rlBottomAd;
                        // rlBottomAd and the ad sub-text, join and timer text views are checked
                        // for presence only and are not stored.
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.tvAdMainText31;
                            TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tvAdSubText32;
                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.tvJoinNow;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.tvTimer3;
                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            // Mapping for variant 1: ivArrow to imageView,
                                            // ivHideDialog3 to secondView, ivImage to thirdView,
                                            // linearLayoutAd3 to fourthView and the main ad text
                                            // to textView.
                                            return new MultiVariantBinding2((RelativeLayout) view, imageView, imageView2, imageView3, linearLayout, textView, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MultiVariantBinding2 bindRefer(View view) {
        int id = R.id.ivRefer;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The cast follows the first lookup, so an absent ivRefer is reported before a root of
            // the wrong type would fail the cast.
            CardView cardView = (CardView) view;
            id = R.id.tvAlertTitle;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tvRefer;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tvShareCode;
                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.tvStatement;
                        TextView textView4 = ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            // This constructor takes no variant and fixes 3, which getRoot's
                            // default branch casts to CardView.
                            return new MultiVariantBinding2(cardView, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Variants 0 and 1 share the RelativeLayout cast; any value other than 0, 1 or 2 is cast
        // to CardView, so a mismatched variant fails here with ClassCastException.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootLayout;
            case 1:
                return (RelativeLayout) this.rootLayout;
            case 2:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (CardView) this.rootLayout;
        }
    }

    /**
     * Variant 2: keeps the ImageView and four RadioButtons, the last one in textView, which
     * accepts it because RadioButton extends TextView.
     */
    public MultiVariantBinding2(ConstraintLayout constraintLayout, ImageView imageView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 2;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.secondView = radioButton;
        this.thirdView = radioButton2;
        this.fourthView = radioButton3;
        this.textView = radioButton4;
    }

    // The referral variant's views under the names the learn tab reads them by.
    public View getFirstExtra() {
        // Casts the Object slot back to View; for the referral card this is the tvRefer text, and
        // for the ad banner it is ivHideDialog3.
        return (View) secondView;
    }

    public View getSecondExtra() {
        // For the referral card this is tvStatement; for the ad banner it is the linearLayoutAd3
        // layout.
        return (View) fourthView;
    }

    public TextView getTitleText() {
        // For the referral card this is tvAlertTitle; for the ad banner it is the main ad text.
        return textView;
    }

    public View getThirdExtra() {
        // For the referral card this is tvShareCode; for the ad banner it is ivImage.
        return thirdView;
    }

    public android.widget.TextView getBannerTitle() {
        // Looked up by id on every call rather than cached, and null when the bound layout has no
        // bannerTitle view.
        return getRoot().findViewById(R.id.bannerTitle);
    }

    public android.widget.TextView getBannerSubtitle() {
        return getRoot().findViewById(R.id.bannerSubtitle);
    }

    public android.widget.TextView getBannerDescription() {
        return getRoot().findViewById(R.id.bannerDescription);
    }

    public android.widget.ImageView getBannerIcon() {
        // Same per-call lookup as the other banner getters, so it depends on which layout the root
        // holds.
        return getRoot().findViewById(R.id.bannerIcon);
    }

}
