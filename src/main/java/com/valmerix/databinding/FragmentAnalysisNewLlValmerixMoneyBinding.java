package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_ll_valmerix_money.xml.
 */
public final class FragmentAnalysisNewLlValmerixMoneyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvEmoney;
    public final TextView tvEmoney;

    public FragmentAnalysisNewLlValmerixMoneyBinding(
            LinearLayout rootView,
            CardView cvEmoney,
            TextView tvEmoney) {
        this.rootView = rootView;
        this.cvEmoney = cvEmoney;
        this.tvEmoney = tvEmoney;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewLlValmerixMoneyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvEmoney;
            CardView cvEmoney = ViewBindings.findChildViewById(rootView, id);
            if (cvEmoney == null) {
                break missingId;
            }
            id = R.id.tvEmoney;
            TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
            if (tvEmoney == null) {
                break missingId;
            }
            return new FragmentAnalysisNewLlValmerixMoneyBinding((LinearLayout) rootView, cvEmoney, tvEmoney);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
