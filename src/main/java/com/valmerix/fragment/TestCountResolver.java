/*
 * Turns a sub-course question-count response into up to three difficulty-level test entries. For
 * each of easy, medium and hard with at least 5 questions, it builds a ContentItem3, stores it in
 * the fragment's quizCountByContent under key 1, 2 or 3, and shows the matching view. All three
 * level views then get a click listener that starts a dynamic test with the stored entry. The
 * whole level block is hidden when no level qualified.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.QuestionCountResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class TestCountResolver extends ResponseResolver<QuestionCountResponse> {
    public final TestFragment fragment;

    public TestCountResolver(TestFragment fragment, FragmentActivity fragmentActivity, String apiParam) {
        // The endpoint name and apiParam are passed up to ResponseResolver together with the
        // activity.
        super(fragmentActivity, "GetSubCourseQuestionsCount", apiParam);
        this.fragment = fragment;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(QuestionCountResponse questionCountResponse) {
        int shownLevels = 0;
        // The != 0 test is implied by >= 5; counts of 0 to 4 skip the level.
        if (questionCountResponse.getEasyCount() != 0 && questionCountResponse.getEasyCount() >= 5) {
            int easyCount = questionCountResponse.getEasyCount();
            // Round down to a multiple of ten, capped at 30 questions
            int questionCount = Math.min(easyCount >= 10 ? easyCount / 10 * 10 : easyCount, 30);
            final ContentItem3 easyContent = new ContentItem3();
            easyContent.setTitle(fragment.hierarchy + " Test - Level 1 (Easy)");
            easyContent.setQuestionCount(String.valueOf(questionCount));
            easyContent.applyDefaults();
            easyContent.setDifficulty("Easy");
            easyContent.applyLevelDefaults();
            fragment.quizCountByContent.put(1, easyContent);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).first).setVisibility(View.VISIBLE);
            shownLevels = 1;
        }
        if (questionCountResponse.getMediumCount() != 0 && questionCountResponse.getMediumCount() >= 5) {
            int mediumCount = questionCountResponse.getMediumCount();
            int questionCount = Math.min(mediumCount >= 10 ? mediumCount / 10 * 10 : mediumCount, 30);
            final ContentItem3 mediumContent = new ContentItem3();
            mediumContent.setTitle(fragment.hierarchy + " Test - Level 2 (Medium)");
            mediumContent.setQuestionCount(String.valueOf(questionCount));
            mediumContent.applyDefaults();
            mediumContent.setDifficulty("Medium");
            mediumContent.applyLevelDefaults();
            fragment.quizCountByContent.put(2, mediumContent);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).third).setVisibility(View.VISIBLE);
            shownLevels++;
        }
        if (questionCountResponse.getHardCount() != 0 && questionCountResponse.getHardCount() >= 5) {
            int hardCount = questionCountResponse.getHardCount();
            int questionCount = Math.min(hardCount >= 10 ? hardCount / 10 * 10 : hardCount, 30);
            final ContentItem3 hardContent = new ContentItem3();
            hardContent.setTitle(fragment.hierarchy + " Test - Level 3 (Hard)");
            hardContent.setQuestionCount(String.valueOf(questionCount));
            hardContent.applyDefaults();
            hardContent.applyLevelDefaults();
            hardContent.setDifficulty("Hard");
            fragment.quizCountByContent.put(3, hardContent);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).second).setVisibility(View.VISIBLE);
            shownLevels++;
        }
        ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).first).setOnClickListener(view -> {
            TestFragment.startDynamicTest(fragment, (ContentItem3) fragment.quizCountByContent.get(1));
        });
        ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).third).setOnClickListener(view -> {
            TestFragment.startDynamicTest(fragment, (ContentItem3) fragment.quizCountByContent.get(2));
        });
        ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).second).setOnClickListener(view -> {
            TestFragment.startDynamicTest(fragment, (ContentItem3) fragment.quizCountByContent.get(3));
        });
        // shownLevels counts qualified levels, and zero hides the root of the level binding;
        // individual level views are only made visible here, never hidden.
        if (shownLevels == 0) {
            ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).getRoot().setVisibility(View.GONE);
        }
    }
}
