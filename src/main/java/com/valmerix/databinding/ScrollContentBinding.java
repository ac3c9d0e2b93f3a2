package com.valmerix.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a ScrollView root holding an included course package binding; getRoot always returns the
 * ScrollView.
 */
public final class ScrollContentBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CoursePackageBinding coursePackageBinding;

    public ScrollContentBinding(ScrollView scrollView, CoursePackageBinding coursePackageBinding) {
        this.rootView = scrollView;
        this.coursePackageBinding = coursePackageBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
