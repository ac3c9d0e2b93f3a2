package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/fragment_search_result_no_results.xml.
 */
public final class FragmentSearchResultNoResultsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressWheel progressWheel;
    public final RelativeLayout noResultsContainer;
    public final ImageView noResultsImage;
    public final View noResultsHint;
    public final TextView noResultsText;

    public FragmentSearchResultNoResultsBinding(
            LinearLayout rootView,
            ProgressWheel progressWheel,
            RelativeLayout noResultsContainer,
            ImageView noResultsImage,
            View noResultsHint,
            TextView noResultsText) {
        this.rootView = rootView;
        this.progressWheel = progressWheel;
        this.noResultsContainer = noResultsContainer;
        this.noResultsImage = noResultsImage;
        this.noResultsHint = noResultsHint;
        this.noResultsText = noResultsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchResultNoResultsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressWheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.noResultsContainer;
            RelativeLayout noResultsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noResultsContainer == null) {
                break missingId;
            }
            id = R.id.noResultsImage;
            ImageView noResultsImage = ViewBindings.findChildViewById(rootView, id);
            if (noResultsImage == null) {
                break missingId;
            }
            id = R.id.noResultsHint;
            View noResultsHint = ViewBindings.findChildViewById(rootView, id);
            if (noResultsHint == null) {
                break missingId;
            }
            id = R.id.noResultsText;
            TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsText == null) {
                break missingId;
            }
            return new FragmentSearchResultNoResultsBinding((LinearLayout) rootView, progressWheel, noResultsContainer, noResultsImage, noResultsHint, noResultsText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
