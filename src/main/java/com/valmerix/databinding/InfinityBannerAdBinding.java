/*
 * View binding for a card-rooted banner ad layout. bind casts the given root to CardView, finds
 * each required child by id in a fixed order, and packs the views into an instance, throwing on
 * the first one missing. getRoot returns the card, and the extra getters give other names to the
 * timer and main-text views.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class InfinityBannerAdBinding implements ViewBinding {

    /**
     * rootCard and cardContainer are the same CardView, because bind passes the root for both.
     */
    public final CardView rootCard;

    public final CardView cardContainer;

    public final ImageView ivBannerAd;

    public final ImageView ivLogo;

    public final TextView tvAdMainText;

    public final TextView tvAdSubText;

    public final TextView tvAdSubText2;

    public final TextView tvStart;

    public final TextView tvTimer;

    public InfinityBannerAdBinding(CardView rootCard, CardView cardContainer, ImageView ivBannerAd, ImageView ivLogo, TextView tvAdMainText, TextView tvAdSubText, TextView tvAdSubText2, TextView tvStart, TextView tvTimer) {
        this.rootCard = rootCard;
        this.cardContainer = cardContainer;
        this.ivBannerAd = ivBannerAd;
        this.ivLogo = ivLogo;
        this.tvAdMainText = tvAdMainText;
        this.tvAdSubText = tvAdSubText;
        this.tvAdSubText2 = tvAdSubText2;
        this.tvStart = tvStart;
        this.tvTimer = tvTimer;
    }

    @Override
    public final View getRoot() {
        return rootCard;
    }

    public static InfinityBannerAdBinding bind(View rootView) {
        // The root itself must be a CardView; any other view type throws ClassCastException before
        // any lookup.
        CardView cardView = (CardView) rootView;
        // id always holds the id of the latest lookup, so when a check fails the exception below
        // names exactly that missing view.
        int id = R.id.ivBannerAd;
        ImageView ivBannerAd = ViewBindings.findChildViewById(rootView, id);
        if (ivBannerAd != null) {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo != null) {
                id = R.id.llInfinityBanner;
                // llInfinityBanner must exist but is not kept in the binding.
                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tvAdMainText;
                    TextView tvAdMainText = ViewBindings.findChildViewById(rootView, id);
                    if (tvAdMainText != null) {
                        id = R.id.tvAdSubText;
                        TextView tvAdSubText = ViewBindings.findChildViewById(rootView, id);
                        if (tvAdSubText != null) {
                            id = R.id.tvAdSubText2;
                            TextView tvAdSubText2 = ViewBindings.findChildViewById(rootView, id);
                            if (tvAdSubText2 != null) {
                                id = R.id.tvStart;
                                TextView tvStart = ViewBindings.findChildViewById(rootView, id);
                                if (tvStart != null) {
                                    id = R.id.tvTimer;
                                    TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTimer != null) {
                                        return new InfinityBannerAdBinding(cardView, cardView, ivBannerAd, ivLogo, tvAdMainText, tvAdSubText, tvAdSubText2, tvStart, tvTimer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvStart is absent, id is
        // R.id.tvStart and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The offer timer row, as the learn tab shows and hides it. */
    public TextView getLlInfinityTimer() {
        return tvTimer;
    }

    /** The ad's main text. */
    public TextView getAdText() {
        return tvAdMainText;
    }

    /**
     * Same view as getAdText, under a second name.
     */
    public TextView getTvAdText() {
        return tvAdMainText;
    }
}
