package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/fragment_class_attempted_test.xml, under the field names its fragment reads:
 * imageView is the swipe refresh layout, loadingText the placeholder, quoteText the list.
 */
public final class FragmentClassAttemptedTestBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout imageView;
    public final NoInternetBinding loadingText;
    public final RecyclerView quoteText;

    public FragmentClassAttemptedTestBinding(RelativeLayout rootLayout, SwipeRefreshLayout imageView, NoInternetBinding loadingText, RecyclerView quoteText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.loadingText = loadingText;
        this.quoteText = quoteText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
