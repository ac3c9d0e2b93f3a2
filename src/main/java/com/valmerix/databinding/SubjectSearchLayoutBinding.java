package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Binding for layout/subject_search_layout.xml.
 */
public final class SubjectSearchLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NonScrollExpandableListView expandableListView;
    public final EditText etSearch;
    public final ImageView ivCloseSearch;
    public final LinearLayout llSearchHeader;

    public SubjectSearchLayoutBinding(
            LinearLayout rootView,
            NonScrollExpandableListView expandableListView,
            EditText etSearch,
            ImageView ivCloseSearch,
            LinearLayout llSearchHeader) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
        this.etSearch = etSearch;
        this.ivCloseSearch = ivCloseSearch;
        this.llSearchHeader = llSearchHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubjectSearchLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.expandableListView;
            NonScrollExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.ivCloseSearch;
            ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSearch == null) {
                break missingId;
            }
            id = R.id.llSearchHeader;
            LinearLayout llSearchHeader = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHeader == null) {
                break missingId;
            }
            return new SubjectSearchLayoutBinding((LinearLayout) rootView, expandableListView, etSearch, ivCloseSearch, llSearchHeader);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
