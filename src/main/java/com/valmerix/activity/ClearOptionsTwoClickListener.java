/*
 * Click handler that unchecks optionTwo, optionOne and optionFour from the held binding and hides
 * the free-text input and its subtitle; optionThree is the only radio button here that it leaves
 * untouched.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.valmerix.databinding.ImprovementBinding;

public final class ClearOptionsTwoClickListener implements View.OnClickListener {
    public final ImprovementBinding binding;

    public ClearOptionsTwoClickListener(ImprovementBinding improvementBinding) {
        this.binding = improvementBinding;
    }

    @Override
    public final void onClick(View view) {
        ImprovementBinding improvementBinding = this.binding;
        ((RadioButton) improvementBinding.optionTwo).setChecked(false);
        ((RadioButton) improvementBinding.optionOne).setChecked(false);
        ((RadioButton) improvementBinding.optionFour).setChecked(false);
        ((EditText) improvementBinding.inputField).setVisibility(8);
        // 8 is View.GONE, so both hidden views are taken out of the layout and not merely made
        // invisible.
        improvementBinding.subtitleText.setVisibility(8);
    }
}
