/*
 * Applies the test chosen in a bottom sheet to the marked-for-review screen. After closing the
 * sheet it shows the selected name. Depending on the index, it then either requests the marked
 * questions for one quiz or calls fetchAllQuestions. In both cases the adapter's selected index is
 * kept in step with the activity's.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MarkedReviewClickListener implements View.OnClickListener {
    public final MarkedForReviewActivity activity;
    public final BottomSheetDialog bottomSheet;

    public MarkedReviewClickListener(MarkedForReviewActivity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        bottomSheet.dismiss();

        // Index 0 of testNames has no entry in tests, so tests is read at selectedIndex - 1; for
        // example index 3 loads the quiz of tests[2].
        if (activity.selectedIndex > 0 && activity.selectedIndex < activity.testNames.size()) {
            activity.testNameView.setText(activity.testNames.get(activity.selectedIndex));
            activity.selectedIndex = activity.selectedIndex;
            activity.testListAdapter.selectedIndex = activity.selectedIndex;

            String quizId = activity.tests.get(activity.selectedIndex - 1).getQuizId();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing the list and showing the shimmer before the request keeps the
                    // previous quiz's questions from showing while the new ones load.
                    activity.markedQuestions.clear();
                    activity.markedQuestionAdapter.refreshList();
                    ((RecyclerView) activity.binding.recyclerView).setVisibility(View.GONE);
                    CommonUtil.Companion.startShimmer((ShimmerFrameLayout) activity.binding.shimmerLayout);
                    activity.binding.loadingText.setText(CommonUtil.Companion.getLoadingText(activity));

                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(quizId, "quizId");
                    builder.add(activity.userCacheManager.getToken(), "token");
                    builder.add("API_KEY_PLACEHOLDER", "apiKey");
                    CommonParams commonParams = new CommonParams(builder);
                    // The reply is handled by MarkedForReviewQuizResolver.
                    RestClient.getApi()
                            .getMarkedForReviewQuestionPerQuiz(commonParams.getMap())
                            .enqueue(new MarkedForReviewQuizResolver(activity, activity, commonParams.toString()));
                }
            });
        } else if (activity.selectedIndex != -1) {
            // Index 0 reaches this branch and calls fetchAllQuestions; an index of -1 skips both
            // branches, so only the sheet is closed.
            String selectedText = activity.testNames.get(activity.selectedIndex);
            activity.testNameView.setText(selectedText);
            activity.selectedIndex = activity.selectedIndex;
            activity.testListAdapter.selectedIndex = activity.selectedIndex;
            activity.fetchAllQuestions();
        }
    }
}
