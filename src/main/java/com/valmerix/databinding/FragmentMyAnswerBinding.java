package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_my_answer.xml.
 */
public final class FragmentMyAnswerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NoDataViewBinding includedView;

    public FragmentMyAnswerBinding(LinearLayout rootView, NoDataViewBinding includedView) {
        this.rootView = rootView;
        this.includedView = includedView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentMyAnswerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.includedView;
            View includedView = r.o(id, rootView);
            if (includedView == null) {
                break missingId;
            }
            NoDataViewBinding binding_includedView = NoDataViewBinding.bind(includedView);
            return new FragmentMyAnswerBinding((LinearLayout) rootView, binding_includedView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
