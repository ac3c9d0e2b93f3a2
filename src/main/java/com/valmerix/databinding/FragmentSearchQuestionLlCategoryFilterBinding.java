package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_question_ll_category_filter.xml.
 */
public final class FragmentSearchQuestionLlCategoryFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvCategories;

    public FragmentSearchQuestionLlCategoryFilterBinding(LinearLayout rootView, RecyclerView rvCategories) {
        this.rootView = rootView;
        this.rvCategories = rvCategories;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchQuestionLlCategoryFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvCategories;
            RecyclerView rvCategories = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvCategories == null) {
                break missingId;
            }
            return new FragmentSearchQuestionLlCategoryFilterBinding((LinearLayout) rootView, rvCategories);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
