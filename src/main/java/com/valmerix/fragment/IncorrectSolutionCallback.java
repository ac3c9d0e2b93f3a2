/*
 * Reacts to a tap on the solution screen's item list by showing a dialog for incorrect answers and
 * storing it in the fragment's dialog field. Only position 0, and only outside practice mode,
 * opens it. Its done and group-rules buttons get listeners built from this callback, and
 * getFragment hands the fragment to whoever holds the callback.
 */
package com.valmerix.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.MultiLayoutBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class IncorrectSolutionCallback implements ItemClickCallback {
    public final SolutionFragment resultFragment;

    public IncorrectSolutionCallback(SolutionFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public final void onItemClick(int position, View view) {
        if (position != 0) {
            return;
        }
        SolutionFragment fragment = resultFragment;
        if (fragment.isPractise){
            return;
        }
        FirebaseAnalytics.getInstance(fragment.appContext).logEvent("TestResultScr_soln_T_prct_incrt", null);
        // The layout is inflated on every qualifying tap, so each tap builds a new dialog and
        // replaces fragment.dialog.
        MultiLayoutBinding binding =  MultiLayoutBinding.inflateIncorrectTest(fragment.getLayoutInflater());
        binding.tvDone.setOnClickListener(new com.valmerix.Course.CourseClickListener2(this, 6));
        binding.ivGroupRules.setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(this, 9));
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setView((LinearLayout) binding.rootView);
        fragment.dialog = builder.create();
        try {
            // When the activity is finishing or destroyed, the dialog is still built and stored
            // but never shown, since such an activity cannot show a window.
            if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
                fragment.dialog.show();
                if (fragment.dialog != null && fragment.dialog.getWindow() !=null){
                    ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                    // A transparent background inset by 20 pixels on each side leaves a clear
                    // margin around the dialog content.
                    InsetDrawable inset = new InsetDrawable(back, 20);
                    fragment.dialog.getWindow().setBackgroundDrawable(inset);
                }
            }
        } catch (Exception e) {

        }
    }

    public SolutionFragment getFragment() {
        return resultFragment;
    }
}
