package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_test_instructions_layout_next_content.xml.
 */
public final class ActivityTestInstructionsLayoutNextContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView nextContentTitle;
    public final RecyclerView nextContentRecycler;
    public final LinearLayout footerLayout;

    public ActivityTestInstructionsLayoutNextContentBinding(
            LinearLayout rootView,
            TextView nextContentTitle,
            RecyclerView nextContentRecycler,
            LinearLayout footerLayout) {
        this.rootView = rootView;
        this.nextContentTitle = nextContentTitle;
        this.nextContentRecycler = nextContentRecycler;
        this.footerLayout = footerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityTestInstructionsLayoutNextContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nextContentTitle;
            TextView nextContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (nextContentTitle == null) {
                break missingId;
            }
            id = R.id.nextContentRecycler;
            RecyclerView nextContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nextContentRecycler == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            return new ActivityTestInstructionsLayoutNextContentBinding((LinearLayout) rootView, nextContentTitle, nextContentRecycler, footerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
