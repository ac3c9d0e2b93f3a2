package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/activity_class_attach_search.xml, under the field names its screen reads:
 * imageView is the swipe refresh layout, firstExtra the placeholder, secondExtra the results list,
 * thirdExtra the toolbar and titleText the result count.
 */
public final class ActivityClassAttachSearchBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout imageView;
    public final NoInternetBinding firstExtra;
    public final RecyclerView secondExtra;
    public final ToolbarBinding thirdExtra;
    public final TextView titleText;

    public ActivityClassAttachSearchBinding(RelativeLayout rootLayout, SwipeRefreshLayout imageView, NoInternetBinding firstExtra, RecyclerView secondExtra, ToolbarBinding thirdExtra, TextView titleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
