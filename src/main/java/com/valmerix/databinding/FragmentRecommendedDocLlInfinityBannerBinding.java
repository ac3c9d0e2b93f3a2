package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_recommended_doc_ll_infinity_banner.xml.
 */
public final class FragmentRecommendedDocLlInfinityBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView adTitle;
    public final TextView adSubtitle;
    public final CardView adCard;
    public final View adAction;
    public final ImageView adIcon;
    public final View adBackground;
    public final View adFooter;

    public FragmentRecommendedDocLlInfinityBannerBinding(
            LinearLayout rootView,
            TextView adTitle,
            TextView adSubtitle,
            CardView adCard,
            View adAction,
            ImageView adIcon,
            View adBackground,
            View adFooter) {
        this.rootView = rootView;
        this.adTitle = adTitle;
        this.adSubtitle = adSubtitle;
        this.adCard = adCard;
        this.adAction = adAction;
        this.adIcon = adIcon;
        this.adBackground = adBackground;
        this.adFooter = adFooter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecommendedDocLlInfinityBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adTitle;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }
            id = R.id.adSubtitle;
            TextView adSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (adSubtitle == null) {
                break missingId;
            }
            id = R.id.adCard;
            CardView adCard = ViewBindings.findChildViewById(rootView, id);
            if (adCard == null) {
                break missingId;
            }
            id = R.id.adAction;
            View adAction = ViewBindings.findChildViewById(rootView, id);
            if (adAction == null) {
                break missingId;
            }
            id = R.id.adIcon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }
            id = R.id.adBackground;
            View adBackground = ViewBindings.findChildViewById(rootView, id);
            if (adBackground == null) {
                break missingId;
            }
            id = R.id.adFooter;
            View adFooter = ViewBindings.findChildViewById(rootView, id);
            if (adFooter == null) {
                break missingId;
            }
            return new FragmentRecommendedDocLlInfinityBannerBinding((LinearLayout) rootView, adTitle, adSubtitle, adCard, adAction, adIcon, adBackground, adFooter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
