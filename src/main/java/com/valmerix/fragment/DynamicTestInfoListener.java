package com.valmerix.fragment;

import androidx.appcompat.app.AlertDialog;
import com.valmerix.R;
import android.view.View;

/**
 * Info button: what dynamic tests are.
 */
public final class DynamicTestInfoListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestInfoListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.valmerix_dynamic_tests)
                .setMessage(R.string.dynamic_test_details)
                .setPositiveButton(R.string.okay, null)
                .show();
    }
}
