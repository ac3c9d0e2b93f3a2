/*
 * Click handler that makes one choice exclusive in an improvement form: it unchecks optionTwo,
 * optionThree and optionFour from the held binding and hides the free-text input and its subtitle,
 * leaving optionOne as it is.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.valmerix.databinding.ImprovementBinding;

public final class ClearOptionsOneClickListener implements View.OnClickListener {
    public final ImprovementBinding binding;

    public ClearOptionsOneClickListener(ImprovementBinding improvementBinding) {
        this.binding = improvementBinding;
    }

    @Override
    public final void onClick(View view) {
        ImprovementBinding improvementBinding = this.binding;
        ((RadioButton) improvementBinding.optionTwo).setChecked(false);
        ((RadioButton) improvementBinding.optionThree).setChecked(false);
        ((RadioButton) improvementBinding.optionFour).setChecked(false);
        ((EditText) improvementBinding.inputField).setVisibility(8);
        // 8 is View.GONE, so the subtitle and the input field above also give up their layout
        // space instead of only turning invisible.
        improvementBinding.subtitleText.setVisibility(8);
    }
}
