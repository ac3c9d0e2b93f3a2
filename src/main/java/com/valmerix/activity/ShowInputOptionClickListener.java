/*
 * Click handler that unchecks optionOne, optionThree and optionFour from the held binding and
 * shows the free-text input with its subtitle; optionTwo is the radio button it leaves untouched.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.valmerix.databinding.ImprovementBinding;

public final class ShowInputOptionClickListener implements View.OnClickListener {
    public final ImprovementBinding binding;

    public ShowInputOptionClickListener(ImprovementBinding improvementBinding) {
        this.binding = improvementBinding;
    }

    @Override
    public final void onClick(View view) {
        ImprovementBinding improvementBinding = this.binding;
        ((RadioButton) improvementBinding.optionOne).setChecked(false);
        ((RadioButton) improvementBinding.optionThree).setChecked(false);
        ((RadioButton) improvementBinding.optionFour).setChecked(false);
        ((EditText) improvementBinding.inputField).setVisibility(0);
        // 0 is View.VISIBLE, which undoes the GONE state set by the clearing listeners.
        improvementBinding.subtitleText.setVisibility(0);
    }
}
