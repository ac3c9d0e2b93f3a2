/*
 * Handles the practice-stats reply for TestFragment. It stores the count in
 * AppConstants.practiceTestCount. If the count is above 1, it shows a bottom sheet of infinity
 * plans whose view-plans button opens TestTabDynamicTestClickListener; otherwise it calls the
 * fragment's showDynamicTestDialog. Both paths act only while the fragment is added and has an
 * activity, and onError only reads the message.
 */
package com.valmerix.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.InfinityPlansBinding;
import com.valmerix.datamodels.PracticeStats;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PracticeStatsResolver extends ResponseResolver<PracticeStats> {
    public final TestFragment fragment;

    public PracticeStatsResolver(TestFragment testFragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, false, false, "quizResultPracticeStats", apiParam);
        this.fragment = testFragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        aPIError.getMessage();
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(PracticeStats practiceStats) {
        // The shared count is stored before any check, so it updates even if the fragment is gone.
        // A count of 2 leads to the plans sheet, while 0 or 1 leads to showDynamicTestDialog.
        int count = AppConstants.practiceTestCount = practiceStats.getCount();
        TestFragment testFragment = this.fragment;
        if (count > 1) {
            if (testFragment.isAdded() && testFragment.activity != null) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(testFragment.activity);
                InfinityPlansBinding binding = InfinityPlansBinding.inflateBottomSheet(testFragment.getLayoutInflater());
                ((TextView) binding.tvViewPlans).setOnClickListener(new TestTabDynamicTestClickListener(testFragment));
                bottomSheetDialog.setContentView((LinearLayout) binding.getRoot());
                // The sheet is shown, and the view event logged, only while the activity is
                // neither finishing nor destroyed.
                if (!testFragment.activity.isFinishing() && !testFragment.activity.isDestroyed()) {
                    testFragment.analytics.logEvent("PrctRev_create_infinity_view", null);
                    bottomSheetDialog.show();
                }
            }
        } else if (testFragment.isAdded() && testFragment.activity != null) {
            testFragment.showDynamicTestDialog();
        }
    }
}
