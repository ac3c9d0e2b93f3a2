/*
 * Keeps one radio button checked across an adapter's rows, storing the current button and position
 * on the adapter and passing each new selection to the adapter's listener.
 */
package com.valmerix.adapter;

import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioOptionAdapter adapter;
    public final RadioOptionAdapter.OptionViewHolder holder;
    public final int position;

    public RadioCheckListener(RadioOptionAdapter adapter, RadioOptionAdapter.OptionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking the previous button below calls any listener on that button with false; for
        // this listener, that call stops here instead of reporting again.
        if (!isChecked) {
            return;
        }
        CompoundButton previous = this.adapter.selectedButton;
        if (previous != null) {
            previous.setChecked(false);
        }
        RadioButton radioButton = (RadioButton) this.holder.binding.radioButton;
        this.adapter.selectedButton = radioButton;
        this.adapter.selectedPosition = this.position;
        // The listener is told only when a button becomes checked.
        this.adapter.listener.onItemClick(this.position, radioButton);
    }
}
