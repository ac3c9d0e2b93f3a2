package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_other_option_rating_layout.xml.
 */
public final class ActivityContentDisplayOtherOptionRatingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRatingQuestion;

    public ActivityContentDisplayOtherOptionRatingLayoutBinding(LinearLayout rootView, TextView tvRatingQuestion) {
        this.rootView = rootView;
        this.tvRatingQuestion = tvRatingQuestion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayOtherOptionRatingLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvRatingQuestion;
            TextView tvRatingQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingQuestion == null) {
                break missingId;
            }
            return new ActivityContentDisplayOtherOptionRatingLayoutBinding((LinearLayout) rootView, tvRatingQuestion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
