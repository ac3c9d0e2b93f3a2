package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_result_ll_category_filter.xml.
 */
public final class FragmentSearchResultLlCategoryFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvCategoryFilter;

    public FragmentSearchResultLlCategoryFilterBinding(LinearLayout rootView, RecyclerView rvCategoryFilter) {
        this.rootView = rootView;
        this.rvCategoryFilter = rvCategoryFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchResultLlCategoryFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvCategoryFilter;
            RecyclerView rvCategoryFilter = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvCategoryFilter == null) {
                break missingId;
            }
            return new FragmentSearchResultLlCategoryFilterBinding((LinearLayout) rootView, rvCategoryFilter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
