package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/allcourse_doc_vid_fragment_nodata_view.xml.
 */
public final class AllcourseDocVidFragmentNodataViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView firstView;
    public final TextView contentView;
    public final View textView;

    public AllcourseDocVidFragmentNodataViewBinding(LinearLayout rootView, ImageView firstView, TextView contentView, View textView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.contentView = contentView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static AllcourseDocVidFragmentNodataViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.firstView;
            ImageView firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.contentView;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.textView;
            View textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new AllcourseDocVidFragmentNodataViewBinding((LinearLayout) rootView, firstView, contentView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
