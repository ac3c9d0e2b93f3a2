package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityChangeAddRemoveClassToolbar section of ActivityChangeAddRemoveClassBinding. */
public final class ActivityChangeAddRemoveClassToolbarBinding implements ViewBinding {
    public final View rootView;
    public android.widget.TextView tvTitle;
    public android.widget.ImageView ivBackButton;
    public android.widget.ImageView ivSearch;

    public ActivityChangeAddRemoveClassToolbarBinding(View rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        ivBackButton = rootView.findViewById(R.id.ivBackButton);
        ivSearch = rootView.findViewById(R.id.ivSearch);
    }

    public static ActivityChangeAddRemoveClassToolbarBinding bind(View rootView) {
        return new ActivityChangeAddRemoveClassToolbarBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
