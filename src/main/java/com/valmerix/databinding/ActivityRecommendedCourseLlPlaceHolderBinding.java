package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_recommended_course_ll_place_holder.xml.
 */
public final class ActivityRecommendedCourseLlPlaceHolderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTryAgain;
    public final CardView cvViewDownloads;

    public ActivityRecommendedCourseLlPlaceHolderBinding(LinearLayout rootView, TextView tvTryAgain, CardView cvViewDownloads) {
        this.rootView = rootView;
        this.tvTryAgain = tvTryAgain;
        this.cvViewDownloads = cvViewDownloads;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityRecommendedCourseLlPlaceHolderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTryAgain;
            TextView tvTryAgain = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTryAgain == null) {
                break missingId;
            }
            id = R.id.cvViewDownloads;
            CardView cvViewDownloads = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvViewDownloads == null) {
                break missingId;
            }
            return new ActivityRecommendedCourseLlPlaceHolderBinding((LinearLayout) rootView, tvTryAgain, cvViewDownloads);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
