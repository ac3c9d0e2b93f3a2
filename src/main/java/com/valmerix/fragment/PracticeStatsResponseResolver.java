/*
 * Handles the practice-stats response for a SubCourseFragment. success stores the returned count
 * in AppConstants.practiceStatsCount, then for a count above 1 fills the fragment's bottom sheet
 * with an InfinityPlansBinding view whose tvViewPlans opens DynamicTestClickListener; any other
 * count calls showDynamicDialog instead. Errors change nothing.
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

public final class PracticeStatsResponseResolver extends ResponseResolver<PracticeStats> {
    public final SubCourseFragment subCourseFragment;

    public PracticeStatsResponseResolver(SubCourseFragment subCourseFragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, false, false, "quizResultPracticeStats", apiParam);
        this.subCourseFragment = subCourseFragment;
    }

    @Override
    public final void onError(APIError aPIError) {
        // The message is read and dropped, so a failed request leaves the screen as it was.
        aPIError.getMessage();
    }

    @Override
    public void success(PracticeStats practiceStats) {
        int count = practiceStats.getCount();
        AppConstants.practiceStatsCount = count;
        SubCourseFragment subCourseFragment = this.subCourseFragment;
        // Example: a count of 2 builds the sheet; 1, 0 or a negative count go to the dialog.
        if (count > 1) {
            InfinityPlansBinding inflate = InfinityPlansBinding.inflateBottomSheet(subCourseFragment.activity.getLayoutInflater());
            TextView textView = (TextView) inflate.tvViewPlans;
            textView.setOnClickListener(new DynamicTestClickListener(subCourseFragment));
            subCourseFragment.bottomSheet.setContentView((LinearLayout) inflate.getRoot());
            // The sheet content is set either way, but the sheet is shown only while the fragment
            // is added and its activity is neither finishing nor destroyed.
            if (subCourseFragment.isAdded() && !subCourseFragment.activity.isFinishing() && !subCourseFragment.activity.isDestroyed()) {
                subCourseFragment.analytics.logEvent("PrctRev_create_infinity_view", null);
                subCourseFragment.bottomSheet.show();
            }
        } else {
            subCourseFragment.showDynamicDialog();
        }
    }
}
