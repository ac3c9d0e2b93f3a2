package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_question_bottom_sheet.xml.
 */
public final class FragmentQuestionBottomSheetBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ProgressBar pbLoader;
    public final RecyclerView rvQuestion;
    public final TextView tvQuestionViewMore;

    public FragmentQuestionBottomSheetBinding(
            NestedScrollView rootView,
            ProgressBar pbLoader,
            RecyclerView rvQuestion,
            TextView tvQuestionViewMore) {
        this.rootView = rootView;
        this.pbLoader = pbLoader;
        this.rvQuestion = rvQuestion;
        this.tvQuestionViewMore = tvQuestionViewMore;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuestionBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pbLoader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }
            id = R.id.rvQuestion;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }
            id = R.id.tvQuestionViewMore;
            TextView tvQuestionViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionViewMore == null) {
                break missingId;
            }
            return new FragmentQuestionBottomSheetBinding((NestedScrollView) rootView, pbLoader, rvQuestion, tvQuestionViewMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ProgressBar getSecondView() {
        return pbLoader;
    }
}
