/*
 * Binds a ScrollView layout whose single required child is bound in turn as a
 * CoursePackageBinding, and callers reach the inner views through getContentBinding. inflate
 * inflates the layout, finds that child and throws, naming its id, if it is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

    public CoursePackageBinding getContentBinding() {
        return coursePackageBinding;
    }

    public static ScrollContentBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.R.layout.scroll_content, null, false);
        // Searched for below the root rather than on the root itself; the view found is handed to
        // CoursePackageBinding.bind, which binds its own children.
        View content = ViewBindings.findChildViewById(root, com.valmerix.R.id.coursePackageBinding);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(com.valmerix.R.id.coursePackageBinding)));
        }
        // The root cast assumes the top element of scroll_content is a ScrollView.
        return new ScrollContentBinding((ScrollView) root, CoursePackageBinding.bind(content));
    }
}
