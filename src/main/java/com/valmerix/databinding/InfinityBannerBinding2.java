/*
 * Binds an infinity banner ad row through two constructors, one per layout shape. Variant 0 takes
 * its views by position under parameter names that differ from the fields; variant 1 takes them
 * under matching names. bind looks up thirteen children of a LinearLayout root in order, throws on
 * the first missing id, and always builds variant 1 with a CardView banner card. getRoot returns
 * root for either variant, since both shapes have a LinearLayout root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class InfinityBannerBinding2 implements ViewBinding {
    // Which of the layouts sharing this binding the instance was built for
    public final int variant;
    public final LinearLayout root;
    public final ImageView bannerImage;
    public final TextView adMainText;
    public final TextView adSubText;
    public final TextView adSubText2;
    /**
     * Typed ViewGroup so it can hold the LinearLayout passed to the variant 0 constructor or the
     * CardView that bind passes.
     */
    public final ViewGroup infinityBannerCard;
    public final TextView startText;
    public final TextView timerText;
    public final ImageView logoImage;
    /**
     * A plain View, so it accepts whatever class carries the separator in either shape.
     */
    public final View separatorView;

    /**
     * Parameters are stored by position, not by name. The second ImageView becomes logoImage and
     * the LinearLayout becomes infinityBannerCard. The first TextView becomes adMainText, feeText
     * becomes startText, startText becomes timerText, and the final View becomes separatorView.
     */
    public InfinityBannerBinding2(LinearLayout root, ImageView bannerImage,
                              ImageView textInputLayout, LinearLayout logoImage, TextView imageView,
                              TextView subText, TextView extraSubText, TextView feeText,
                              TextView startText, View timerText) {
        this.variant = 0;
        this.root = root;
        this.bannerImage = bannerImage;
        this.logoImage = textInputLayout;
        this.infinityBannerCard = logoImage;
        this.adMainText = imageView;
        this.adSubText = subText;
        this.adSubText2 = extraSubText;
        this.startText = feeText;
        this.timerText = startText;
        this.separatorView = timerText;
    }

    public InfinityBannerBinding2(LinearLayout root, CardView infinityBannerCard,
                                  ImageView bannerImage, ImageView logoImage,
                                  TextView adMainText, TextView adSubText,
                                  TextView adSubText2, TextView startText,
                                  TextView timerText, View separatorView) {
        this.variant = 1;
        this.root = root;
        this.infinityBannerCard = infinityBannerCard;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.adMainText = adMainText;
        this.adSubText = adSubText;
        this.adSubText2 = adSubText2;
        this.startText = startText;
        this.timerText = timerText;
        this.separatorView = separatorView;
    }

    /**
     * Always produces variant 1. The lookups run in the order shown, and each one is reached only
     * if every earlier one found its view.
     */
    public static InfinityBannerBinding2 bind(View root) {
        int id = R.id.cvInfinityBanner;
        CardView infinityBannerCard = ViewBindings.findChildViewById(root, id);
        if (infinityBannerCard != null) {
            id = R.id.ivBannerAd;
            ImageView bannerImage = ViewBindings.findChildViewById(root, id);
            if (bannerImage != null) {
                id = R.id.ivLogo;
                ImageView logoImage = ViewBindings.findChildViewById(root, id);
                if (logoImage != null) {
                    // llInfinityBanner, llInfinityBannerMain and llText, and later tvPrice, must
                    // be present for bind to succeed, but none is passed to the constructor.
                    id = R.id.llInfinityBanner;
                    LinearLayout infinityBanner = ViewBindings.findChildViewById(root, id);
                    if (infinityBanner != null) {
                        id = R.id.llInfinityBannerMain;
                        LinearLayout infinityBannerMain = ViewBindings.findChildViewById(root, id);
                        if (infinityBannerMain != null) {
                            id = R.id.llText;
                            LinearLayout textLayout = ViewBindings.findChildViewById(root, id);
                            if (textLayout != null) {
                                id = R.id.tvAdMainText;
                                TextView adMainText = ViewBindings.findChildViewById(root, id);
                                if (adMainText != null) {
                                    id = R.id.tvAdSubText;
                                    TextView adSubText = ViewBindings.findChildViewById(root, id);
                                    if (adSubText != null) {
                                        id = R.id.tvAdSubText2;
                                        TextView adSubText2 = ViewBindings.findChildViewById(root, id);
                                        if (adSubText2 != null) {
                                            id = R.id.tvPrice;
                                            TextView priceText = ViewBindings.findChildViewById(root, id);
                                            if (priceText != null) {
                                                id = R.id.tvStart;
                                                TextView startText = ViewBindings.findChildViewById(root, id);
                                                if (startText != null) {
                                                    id = R.id.tvTimer;
                                                    TextView tvTimer = ViewBindings.findChildViewById(root, id);
                                                    if (tvTimer != null) {
                                                        id = R.id.viewSeparator1;
                                                        // Looked up as a plain View, so any view class with
                                                        // this id satisfies the check.
                                                        View recyclerView = ViewBindings.findChildViewById(root, id);
                                                        if (recyclerView != null) {
                                                            // The root is cast to LinearLayout only after every
                                                            // lookup succeeds. A root of a different class
                                                            // throws ClassCastException here rather than the
                                                            // missing-view message.
                                                            return new InfinityBannerBinding2((LinearLayout) root, infinityBannerCard, bannerImage, logoImage,
                                                                    adMainText, adSubText,
                                                                    adSubText2, startText, tvTimer, recyclerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id that was not found. For example, with tvStart missing, the message
        // names tvStart, and tvTimer and the separator are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The banner's main ad line. */
    public TextView getAdText() {
        return adMainText;
    }
}
