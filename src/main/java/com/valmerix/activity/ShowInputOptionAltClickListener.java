/*
 * Click handler that unchecks optionTwo, optionThree and optionOne from the held binding and shows
 * the free-text input with its subtitle; optionFour is the radio button it leaves untouched.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.valmerix.databinding.ImprovementBinding;

public final class ShowInputOptionAltClickListener implements View.OnClickListener {
    public final ImprovementBinding binding;

    public ShowInputOptionAltClickListener(ImprovementBinding improvementBinding) {
        this.binding = improvementBinding;
    }

    @Override
    public final void onClick(View view) {
        ImprovementBinding improvementBinding = this.binding;
        ((RadioButton) improvementBinding.optionTwo).setChecked(false);
        ((RadioButton) improvementBinding.optionThree).setChecked(false);
        ((RadioButton) improvementBinding.optionOne).setChecked(false);
        ((EditText) improvementBinding.inputField).setVisibility(0);
        // 0 is View.VISIBLE, which brings back both views hidden by the clearing listeners.
        improvementBinding.subtitleText.setVisibility(0);
    }
}
