/*
 * Moves the solution view to the next displayed solution and rebinds the given layout with it,
 * logging each tap to analytics.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SolutionChildBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class NextSolutionClickListener implements View.OnClickListener {
    public final SolutionFragment resultFragment;
    public final SolutionChildBinding binding;

    public NextSolutionClickListener(SolutionFragment resultFragment, SolutionChildBinding binding) {
        this.resultFragment = resultFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SolutionFragment fragment = resultFragment;
        FirebaseAnalytics.getInstance(fragment.appContext).logEvent("TestResultScr_soln_T_next_click", null);
        // The position only advances from 0 through size minus 2. With 5 solutions, a tap at
        // position 4 logs the event but changes nothing.
        if (fragment.selectedPosition >= 0 && fragment.selectedPosition < fragment.displayedSolutions.size() - 1) {
            fragment.selectedPosition++;
            if (fragment.selectedPosition < fragment.displayedSolutions.size()) {
                fragment.bindItemAt(fragment.selectedPosition, binding);
            }
        }
    }
}
