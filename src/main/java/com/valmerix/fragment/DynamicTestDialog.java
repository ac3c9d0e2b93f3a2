package com.valmerix.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the dynamic test sheet as its timer list's click callback sees it: the analytics it
 * logs to and the timer choice it reports.
 */
public abstract class DynamicTestDialog extends BottomSheetDialogFragment {
    public FirebaseAnalytics firebaseAnalytics;

    /** Position in the timer options: 0 no timer, then 60, 90 and 120 seconds a question. */
    public abstract void onTimerSelected(int position);
}
