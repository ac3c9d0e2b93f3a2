package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The layoutOptions section of ActivityContentDisplayBinding's layout. */
public final class ActivityContentDisplayLayoutOptionsBinding implements ViewBinding {
    public final View rootView;
    public final android.view.View llVideoSlide;
    public final android.widget.TextView tvSave;
    public final android.widget.ImageView ivSave;
    public final android.widget.ImageView ivSaveSmall;
    public final android.widget.ImageView ivSaveAlt;
    public final android.widget.TextView tvSaveHint;
    public final android.view.View reportProblemRow;
    public final android.view.View ytDisclaimerRow;
    public final android.view.View viewMoreRow;
    public final android.view.View moreOptionsGroup;
    public final android.view.View moreOptionsDivider;
    public final android.view.View moreOptionsList;
    public final android.view.View optionsContainer;
    public final android.widget.ImageView saveIcon;
    public final android.widget.TextView saveText;

    public ActivityContentDisplayLayoutOptionsBinding(View rootView) {
        this.rootView = rootView;
        llVideoSlide = rootView.findViewById(R.id.llVideoSlide);
        tvSave = rootView.findViewById(R.id.tvSave);
        ivSave = rootView.findViewById(R.id.ivSave);
        ivSaveSmall = rootView.findViewById(R.id.ivSaveSmall);
        ivSaveAlt = rootView.findViewById(R.id.ivSaveAlt);
        tvSaveHint = rootView.findViewById(R.id.tvSaveHint);
        reportProblemRow = rootView.findViewById(R.id.reportProblemRow);
        ytDisclaimerRow = rootView.findViewById(R.id.ytDisclaimerRow);
        viewMoreRow = rootView.findViewById(R.id.viewMoreRow);
        moreOptionsGroup = rootView.findViewById(R.id.moreOptionsGroup);
        moreOptionsDivider = rootView.findViewById(R.id.moreOptionsDivider);
        moreOptionsList = rootView.findViewById(R.id.moreOptionsList);
        optionsContainer = rootView.findViewById(R.id.optionsContainer);
        saveIcon = rootView.findViewById(R.id.saveIcon);
        saveText = rootView.findViewById(R.id.saveText);
    }

    public static ActivityContentDisplayLayoutOptionsBinding bind(View rootView) {
        return new ActivityContentDisplayLayoutOptionsBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
