package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityStreakDetailNewCardHolder section of ActivityStreakDetailNewBinding. */
public final class ActivityStreakDetailNewCardHolderBinding implements ViewBinding {
    public final View rootView;
    public androidx.cardview.widget.CardView cardView;

    public ActivityStreakDetailNewCardHolderBinding(View rootView) {
        this.rootView = rootView;
        cardView = rootView.findViewById(R.id.cardView);
    }

    public static ActivityStreakDetailNewCardHolderBinding bind(View rootView) {
        return new ActivityStreakDetailNewCardHolderBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
