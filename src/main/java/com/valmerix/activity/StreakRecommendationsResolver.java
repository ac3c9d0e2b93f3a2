/*
 * Fills the streak screen's recommended documents and tests from the Recommendations response.
 * Each non-empty list gets a vertical LinearLayoutManager and an adapter whose click callback logs
 * an analytics event, reads the tapped item from the same response by position and opens it. A
 * null or empty list, or an error, hides the matching section instead. The two sections are
 * decided independently, so one can show while the other is hidden.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class StreakRecommendationsResolver extends ResponseResolver<RecommendationsResponse> {
    public final StreakDetailActivityNew streakActivity;

    public StreakRecommendationsResolver(StreakDetailActivityNew streakDetailActivityNew, Activity activity, String queryparam) {
        super(activity, false, "Recommendations", queryparam);
        this.streakActivity = streakDetailActivityNew;
    }

    @Override
    public final void onError(APIError error) {
        this.streakActivity.binding.docsSection.setVisibility(View.GONE);
        this.streakActivity.binding.testsSection.setVisibility(View.GONE);
    }

    @Override
    public void success(RecommendationsResponse recommendationsResponse) {
        if (recommendationsResponse.getContents() == null || recommendationsResponse.getContents().size() == 0) {
            this.streakActivity.binding.docsSection.setVisibility(View.GONE);
        } else {
            this.streakActivity.binding.docsSection.setVisibility(View.VISIBLE);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
            // non-reversed order.
            LinearLayoutManager docsLayoutManager = new LinearLayoutManager(this.streakActivity, 1, false);
            this.streakActivity.binding.docsList.setLayoutManager(docsLayoutManager);
            this.streakActivity.binding.docsList.setAdapter(new ContentListAdapter(this.streakActivity, new ItemClickCallback() {

                @Override
                public final void onItemClick(int i, View view) {
                    streakActivity.analytics.logEvent("StreakScr_rec_docs_click", null);
                    // Position i indexes the same list that was handed to ContentListAdapter, so
                    // it picks the tapped item as long as the adapter shows that list in order.
                    Content content = recommendationsResponse.getContents().get(i);
                    // Types are compared ignoring case: v and c both open ContentDisplayActivity,
                    // f opens FlashCardActivityNew, and any other type, for example pdf, falls
                    // through to DocViewerActivity.
                    Intent intent = content.getType().equalsIgnoreCase("v") ? new Intent(streakActivity, ContentDisplayActivity.class)
                            : content.getType().equalsIgnoreCase("c") ? new Intent(streakActivity, ContentDisplayActivity.class)
                            : content.getType().equalsIgnoreCase("f") ? new Intent(streakActivity, FlashCardActivityNew.class)
                            : new Intent(streakActivity, DocViewerActivity.class);
                    Bundle bundle = new Bundle();
                    // The id and type are each stored under two key pairs, content_ID and
                    // content_TYPE as strings, and conId as a long with contentType, so screens
                    // reading either pair find them.
                    bundle.putString("content_ID", String.valueOf(content.getId()));
                    bundle.putString("content_TYPE", content.getType());
                    bundle.putLong("conId", content.getId());
                    bundle.putString("contentType", content.getType());
                    bundle.putString("click_src", "Streak Details");
                    bundle.putString("click_src_name", "Learnova Streaks");
                    intent.putExtras(bundle);
                    streakActivity.startActivity(intent);
                    CommonUtil.Companion.trackClick(streakActivity, "StreakDetailActivityNew", content.getType());
                }
            }, recommendationsResponse.getContents()));
        }
        // A null or empty test list hides the section and returns, leaving the documents section
        // as already decided above.
        if (recommendationsResponse.getTests() == null || recommendationsResponse.getTests().size() == 0) {
            this.streakActivity.binding.testsSection.setVisibility(View.GONE);
            return;
        }
        // The tests section is shown and the adapter is set.
        this.streakActivity.binding.testsSection.setVisibility(View.VISIBLE);
        LinearLayoutManager testsLayoutManager = new LinearLayoutManager(this.streakActivity, 1, false);
        this.streakActivity.binding.testsList.setLayoutManager(testsLayoutManager);
        this.streakActivity.binding.testsList.setAdapter(new TestListAdapter(this.streakActivity, recommendationsResponse.getTests(), new ItemClickCallback() {

            @Override
            public final void onItemClick(int i, View view) {
                streakActivity.analytics.logEvent("StreakScr_rec_tests_click", null);
                Test test = recommendationsResponse.getTests().get(i);
                // The test is opened by its id and name, with an empty string as the third
                // argument.
                CourseNavigator.openTest(streakActivity, test.getId(), "", test.getName());
            }
        }));
    }
}
