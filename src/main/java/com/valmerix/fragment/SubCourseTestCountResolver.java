/*
 * Turns the question counts per difficulty into test entries: each level with at least 5 questions
 * gets a ContentItem3 stored in contentById under 1, 2 or 3, and its image is made visible. Then
 * click listeners on all three images open the dynamic test for the entry under their key, and the
 * whole card is hidden when no level qualifies.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.databinding.DifficultyLevelBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.QuestionCountResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubCourseTestCountResolver extends ResponseResolver<QuestionCountResponse> {
    public final SubCourseFragment fragment;

    public SubCourseTestCountResolver(SubCourseFragment fragment, FragmentActivity activity, String paramsString) {
        super(activity, "GetSubCourseQuestionsCount", paramsString);
        this.fragment= fragment;
    }

    @Override
    public void success(QuestionCountResponse countResponse) {
        int option = 0;
        // The check passes for any count of 5 or more.
        if (countResponse.getEasyCount() != 0 && countResponse.getEasyCount() >= 5) {
            int levelOneCount = countResponse.getEasyCount();
            // Counts of 10 or more are rounded down to a multiple of ten, then capped at 30: 7
            // stays 7, 27 becomes 20, and 45 becomes 40 and then 30.
            if (levelOneCount >= 10)
                levelOneCount = (levelOneCount / 10) * 10;
            levelOneCount = Math.min(levelOneCount, 30);
            ContentItem3 item4 = new ContentItem3();
            item4.setTitle(fragment.hierarchy + " Test - Level 1 (Easy)");
            item4.setQuestionCount(String.valueOf(levelOneCount));
            item4.setAvailable();
            item4.setLevel("Easy");
            item4.setSelectable();
            fragment.contentById.put(1, item4);
            ((ImageView) ((DifficultyLevelBinding) fragment.binding.difficultyLevel).first).setVisibility(View.VISIBLE);
            option++;
        }
        // Medium follows the same rule, is stored under key 2, and is shown through the image
        // named third.
        if (countResponse.getMediumCount() != 0 && countResponse.getMediumCount() >= 5) {
            int levelTwoCount = countResponse.getMediumCount();
            if (levelTwoCount >= 10)
                levelTwoCount = (levelTwoCount / 10) * 10;
            levelTwoCount = Math.min(levelTwoCount, 30);
            ContentItem3 item5 = new ContentItem3();
            item5.setTitle(fragment.hierarchy + " Test - Level 2 (Medium)");
            item5.setQuestionCount(String.valueOf(levelTwoCount));
            item5.setAvailable();
            item5.setLevel("Medium");
            item5.setSelectable();
            fragment.contentById.put(2, item5);
            ((ImageView) ((DifficultyLevelBinding) fragment.binding.difficultyLevel).third).setVisibility(View.VISIBLE);
            option++;
        }
        // Hard is stored under key 3 and is shown through the image named second.
        if (countResponse.getHardCount() != 0 && countResponse.getHardCount() >= 5) {
            int levelThreeCount = countResponse.getHardCount();
            if (levelThreeCount >= 10)
                levelThreeCount = (levelThreeCount / 10) * 10;
            levelThreeCount = Math.min(levelThreeCount, 30);
            ContentItem3 item6 = new ContentItem3();
            item6.setTitle(fragment.hierarchy + " Test - Level 3 (Hard)");
            item6.setQuestionCount(String.valueOf(levelThreeCount));
            item6.setAvailable();
            item6.setSelectable();
            item6.setLevel("Hard");
            fragment.contentById.put(3, item6);
            ((ImageView) ((DifficultyLevelBinding) fragment.binding.difficultyLevel).second).setVisibility(View.VISIBLE);
            option++;
        }
        ((ImageView) ((DifficultyLevelBinding) fragment.binding.difficultyLevel).first).setOnClickListener(view -> {
            fragment.analytics.logEvent("SubCourse_allTab_PrctRev_easy", null);
            SubCourseFragment.openDynamicTest(fragment,fragment.contentById.get(1));
        });
        ((ImageView) ((DifficultyLevelBinding) fragment.binding.difficultyLevel).third).setOnClickListener(view -> {
            fragment.analytics.logEvent("SubCourse_allTab_PrctRev_med", null);
            SubCourseFragment.openDynamicTest(fragment,fragment.contentById.get(2));
        });
        ((ImageView) ((DifficultyLevelBinding) fragment.binding.difficultyLevel).second).setOnClickListener(view -> {
            fragment.analytics.logEvent("SubCourse_allTab_PrctRev_hard", null);
            SubCourseFragment.openDynamicTest(fragment,fragment.contentById.get(3));
        });
        // option counts the levels added, so zero means no level reached 5 questions.
        if(option==0)
            ((CardView) ((DifficultyLevelBinding) fragment.binding.difficultyLevel).getRoot()).setVisibility(View.GONE);
    }

    /**
     * Failures are ignored, leaving the difficulty card as it was.
     */
    @Override
    public final void onError(APIError error) {

    }
}
