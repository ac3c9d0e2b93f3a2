package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_practice_revise_toolbar.xml.
 */
public final class ActivityPracticeReviseToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvTitle;

    public ActivityPracticeReviseToolbarBinding(LinearLayout rootView, ImageView ivBackButton, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityPracticeReviseToolbarBinding bind(View rootView) {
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
            return new ActivityPracticeReviseToolbarBinding((LinearLayout) rootView, ivBackButton, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
