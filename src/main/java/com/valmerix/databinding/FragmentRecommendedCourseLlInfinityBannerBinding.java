package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_recommended_course_ll_infinity_banner.xml.
 */
public final class FragmentRecommendedCourseLlInfinityBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView infinityBannerCard;
    public final TextView adMainText;
    public final TextView adSubText;
    public final View adSubText2;
    public final ImageView logoImage;
    public final ImageView bannerImage;

    public FragmentRecommendedCourseLlInfinityBannerBinding(
            LinearLayout rootView,
            CardView infinityBannerCard,
            TextView adMainText,
            TextView adSubText,
            View adSubText2,
            ImageView logoImage,
            ImageView bannerImage) {
        this.rootView = rootView;
        this.infinityBannerCard = infinityBannerCard;
        this.adMainText = adMainText;
        this.adSubText = adSubText;
        this.adSubText2 = adSubText2;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecommendedCourseLlInfinityBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.infinityBannerCard;
            CardView infinityBannerCard = (CardView) r.o(id, rootView);
            if (infinityBannerCard == null) {
                break missingId;
            }
            id = R.id.adMainText;
            TextView adMainText = (TextView) r.o(id, rootView);
            if (adMainText == null) {
                break missingId;
            }
            id = R.id.adSubText;
            TextView adSubText = (TextView) r.o(id, rootView);
            if (adSubText == null) {
                break missingId;
            }
            id = R.id.adSubText2;
            View adSubText2 = r.o(id, rootView);
            if (adSubText2 == null) {
                break missingId;
            }
            id = R.id.logoImage;
            ImageView logoImage = (ImageView) r.o(id, rootView);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            ImageView bannerImage = (ImageView) r.o(id, rootView);
            if (bannerImage == null) {
                break missingId;
            }
            return new FragmentRecommendedCourseLlInfinityBannerBinding((LinearLayout) rootView, infinityBannerCard, adMainText, adSubText, adSubText2, logoImage, bannerImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
