package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The BottomSheetButtonsLayout section of BottomSheetBinding. */
public final class BottomSheetButtonsLayoutBinding implements ViewBinding {
    public final View rootView;
    public android.widget.TextView confirmButton;
    public android.widget.TextView cancelButton;

    public BottomSheetButtonsLayoutBinding(View rootView) {
        this.rootView = rootView;
        confirmButton = rootView.findViewById(R.id.confirmButton);
        cancelButton = rootView.findViewById(R.id.cancelButton);
    }

    public static BottomSheetButtonsLayoutBinding bind(View rootView) {
        return new BottomSheetButtonsLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
