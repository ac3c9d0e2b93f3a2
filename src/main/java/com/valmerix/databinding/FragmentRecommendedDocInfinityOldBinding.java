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
 * Binding for layout/fragment_recommended_doc_infinity_old.xml.
 */
public final class FragmentRecommendedDocInfinityOldBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView adCard;
    public final TextView adTitle;
    public final TextView adSubtitle;
    public final View adAction;
    public final ImageView adIcon;
    public final View adBackground;
    public final View adFooter;

    public FragmentRecommendedDocInfinityOldBinding(
            LinearLayout rootView,
            CardView adCard,
            TextView adTitle,
            TextView adSubtitle,
            View adAction,
            ImageView adIcon,
            View adBackground,
            View adFooter) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adTitle = adTitle;
        this.adSubtitle = adSubtitle;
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
    public static FragmentRecommendedDocInfinityOldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adCard;
            CardView adCard = ViewBindings.findChildViewById(rootView, id);
            if (adCard == null) {
                break missingId;
            }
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
            return new FragmentRecommendedDocInfinityOldBinding((LinearLayout) rootView, adCard, adTitle, adSubtitle, adAction, adIcon, adBackground, adFooter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
