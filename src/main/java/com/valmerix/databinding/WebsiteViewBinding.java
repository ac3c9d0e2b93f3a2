/*
 * Binds two LinearLayout children of a root whose type depends on variant. bind always builds
 * variant 1 with a LinearLayout root after both lookups succeed, and getRoot casts the root back
 * according to variant. getRootLayout searches the root by id on every call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class WebsiteViewBinding implements ViewBinding {
    // Which of the layouts sharing this class the fields were taken from; decides the root's type.
    public final int variant;

    public final ViewGroup rootView;

    public final View llWebsiteView;

    public final View llWebsiteWithText;

    /**
     * Variant 0 requires a ConstraintLayout root and any other value requires a LinearLayout;
     * otherwise getRoot throws ClassCastException.
     */
    public WebsiteViewBinding(ViewGroup rootView, View llWebsiteView,
            View llWebsiteWithText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.llWebsiteView = llWebsiteView;
        this.llWebsiteWithText = llWebsiteWithText;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public static WebsiteViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llWebsiteView;
            LinearLayout llWebsiteView = ViewBindings.findChildViewById(rootView, id);
            if (llWebsiteView == null) {
                break missingId;
            }

            id = R.id.llWebsiteWithText;
            LinearLayout llWebsiteWithText = ViewBindings.findChildViewById(rootView, id);
            if (llWebsiteWithText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children were found.
            return new WebsiteViewBinding((LinearLayout) rootView, llWebsiteView, llWebsiteWithText, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs a fresh findViewById on every call and returns null when no view has this id. A match
     * that is not a LinearLayout throws ClassCastException.
     */
    public android.widget.LinearLayout getRootLayout() {
        return rootView.findViewById(R.id.rootLayout);
    }

}
