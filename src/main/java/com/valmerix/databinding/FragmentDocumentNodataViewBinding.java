package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_document_nodata_view.xml.
 */
public final class FragmentDocumentNodataViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View secondView;
    public final ImageView firstView;
    public final TextView contentView;
    public final TextView textView;

    public FragmentDocumentNodataViewBinding(
            LinearLayout rootView,
            View secondView,
            ImageView firstView,
            TextView contentView,
            TextView textView) {
        this.rootView = rootView;
        this.secondView = secondView;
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
    public static FragmentDocumentNodataViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.secondView;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }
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
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new FragmentDocumentNodataViewBinding((LinearLayout) rootView, secondView, firstView, contentView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public View getLlSortingOptions() {
        return secondView;
    }

    public View getContainer() {
        return secondView;
    }
}
