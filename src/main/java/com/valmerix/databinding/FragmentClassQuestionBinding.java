package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/fragment_class_question.xml, under the field names its fragment reads:
 * easyImage is the swipe refresh layout, hardImage the placeholder, mediumImage the list.
 */
public final class FragmentClassQuestionBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final SwipeRefreshLayout easyImage;
    public final NoInternetBinding hardImage;
    public final RecyclerView mediumImage;

    public FragmentClassQuestionBinding(RelativeLayout rootView, SwipeRefreshLayout easyImage, NoInternetBinding hardImage, RecyclerView mediumImage) {
        this.rootView = rootView;
        this.easyImage = easyImage;
        this.hardImage = hardImage;
        this.mediumImage = mediumImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
