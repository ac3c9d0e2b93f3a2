package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_recently_viewed.xml.
 */
public final class LayoutRecentlyViewedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View vContinueWhereULeft;
    public final RecyclerView rvRecentlyViewed;
    public final TextView tvViewAllRecent;
    public final TextView tvViewAllRecent1;
    public final View ttDocsVids;

    public LayoutRecentlyViewedBinding(
            LinearLayout rootView,
            View vContinueWhereULeft,
            RecyclerView rvRecentlyViewed,
            TextView tvViewAllRecent,
            TextView tvViewAllRecent1,
            View ttDocsVids) {
        this.rootView = rootView;
        this.vContinueWhereULeft = vContinueWhereULeft;
        this.rvRecentlyViewed = rvRecentlyViewed;
        this.tvViewAllRecent = tvViewAllRecent;
        this.tvViewAllRecent1 = tvViewAllRecent1;
        this.ttDocsVids = ttDocsVids;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutRecentlyViewedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.vContinueWhereULeft;
            View vContinueWhereULeft = ViewBindings.findChildViewById(rootView, id);
            if (vContinueWhereULeft == null) {
                break missingId;
            }
            id = R.id.rvRecentlyViewed;
            RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentlyViewed == null) {
                break missingId;
            }
            id = R.id.tvViewAllRecent;
            TextView tvViewAllRecent = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllRecent == null) {
                break missingId;
            }
            id = R.id.tvViewAllRecent1;
            TextView tvViewAllRecent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllRecent1 == null) {
                break missingId;
            }
            id = R.id.ttDocsVids;
            View ttDocsVids = ViewBindings.findChildViewById(rootView, id);
            if (ttDocsVids == null) {
                break missingId;
            }
            return new LayoutRecentlyViewedBinding((LinearLayout) rootView, vContinueWhereULeft, rvRecentlyViewed, tvViewAllRecent, tvViewAllRecent1, ttDocsVids);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
