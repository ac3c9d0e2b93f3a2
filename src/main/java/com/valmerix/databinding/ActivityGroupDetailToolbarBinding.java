package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_group_detail_toolbar.xml.
 */
public final class ActivityGroupDetailToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    public final ImageView ivMore;

    public ActivityGroupDetailToolbarBinding(LinearLayout rootView, ImageView ivBackButton, TextView tvTitle, ImageView ivMore) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
        this.ivMore = ivMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityGroupDetailToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBackButton;
            ImageView ivBackButton = (ImageView) r.o(id, rootView);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) r.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView ivMore = (ImageView) r.o(id, rootView);
            if (ivMore == null) {
                break missingId;
            }
            return new ActivityGroupDetailToolbarBinding((LinearLayout) rootView, ivBackButton, tvTitle, ivMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
