package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ratingLayout section of ActivityContentDisplayContentLayoutBinding's layout. */
public final class ActivityContentDisplayContentRatingBinding implements ViewBinding {
    public final View rootView;
    public final android.widget.TextView btnSubmit;
    public final android.widget.EditText etFeedback;
    public final android.widget.RadioGroup rgRating;
    public final android.view.View llRating;

    public ActivityContentDisplayContentRatingBinding(View rootView) {
        this.rootView = rootView;
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        etFeedback = rootView.findViewById(R.id.etFeedback);
        rgRating = rootView.findViewById(R.id.rgRating);
        llRating = rootView.findViewById(R.id.llRating);
    }

    public static ActivityContentDisplayContentRatingBinding bind(View rootView) {
        return new ActivityContentDisplayContentRatingBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
