package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.QuestionCountResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Builds up to three level tests from the per-difficulty question counts and shows a button for
 * each level that has enough questions.
 */
public final class TestCountResolver extends ResponseResolver<QuestionCountResponse> {
    public final TestFragment fragment;

    public TestCountResolver(TestFragment fragment, FragmentActivity fragmentActivity, String str) {
        super(fragmentActivity, "GetSubCourseQuestionsCount", str);
        this.fragment = fragment;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    /**
     * Each level needs at least 5 questions. For example, 7 stays 7, 27 becomes 20 and 45 is
     * capped at 30.
     */
    @Override
    public void success(QuestionCountResponse questionCountResponse) {
        // Counts how many levels were shown; zero hides the whole difficulty block.
        int binding = 0;
        if (questionCountResponse.getEasyCount() != 0 && questionCountResponse.getEasyCount() >= 5) {
            int e = questionCountResponse.getEasyCount();
            // Round down to a multiple of ten, capped at 30 questions
            int i = Math.min(e >= 10 ? e / 10 * 10 : e, 30);
            final ContentItem3 questionCountContent = new ContentItem3();
            questionCountContent.setTitle(fragment.hierarchy + " Test - Level 1 (Easy)");
            questionCountContent.setQuestionCount(String.valueOf(i));
            questionCountContent.applyDefaults();
            questionCountContent.setDifficulty("Easy");
            // In the Hard block below, applyLevelDefaults runs before setDifficulty, unlike here;
            // keep this in mind if one method reads the difficulty.
            questionCountContent.applyLevelDefaults();
            fragment.quizCountByContent.put(1, questionCountContent);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).first).setVisibility(View.VISIBLE);
            binding = 1;
        }
        if (questionCountResponse.getMediumCount() != 0 && questionCountResponse.getMediumCount() >= 5) {
            int c = questionCountResponse.getMediumCount();
            int i = Math.min(c >= 10 ? c / 10 * 10 : c, 30);
            final ContentItem3 questionCountContent2 = new ContentItem3();
            questionCountContent2.setTitle(fragment.hierarchy + " Test - Level 2 (Medium)");
            questionCountContent2.setQuestionCount(String.valueOf(i));
            questionCountContent2.applyDefaults();
            questionCountContent2.setDifficulty("Medium");
            questionCountContent2.applyLevelDefaults();
            fragment.quizCountByContent.put(2, questionCountContent2);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).third).setVisibility(View.VISIBLE);
            binding++;
        }
        if (questionCountResponse.getHardCount() != 0 && questionCountResponse.getHardCount() >= 5) {
            int b = questionCountResponse.getHardCount();
            int i = Math.min(b >= 10 ? b / 10 * 10 : b, 30);
            final ContentItem3 questionCountContent3 = new ContentItem3();
            questionCountContent3.setTitle(fragment.hierarchy + " Test - Level 3 (Hard)");
            questionCountContent3.setQuestionCount(String.valueOf(i));
            questionCountContent3.applyDefaults();
            questionCountContent3.applyLevelDefaults();
            questionCountContent3.setDifficulty("Hard");
            fragment.quizCountByContent.put(3, questionCountContent3);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).second).setVisibility(View.VISIBLE);
            binding++;
        }
        // Listeners are set on all three buttons, but a button is only shown when its level was
        // added, so a hidden button's lookup result is not reached through the UI.
        ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).first).setOnClickListener(view -> {
            TestFragment.startDynamicTest(fragment, (ContentItem3) fragment.quizCountByContent.get(1));
        });
        ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).third).setOnClickListener(view -> {
            TestFragment.startDynamicTest(fragment, (ContentItem3) fragment.quizCountByContent.get(2));
        });
        ((View) ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).second).setOnClickListener(view -> {
            TestFragment.startDynamicTest(fragment, (ContentItem3) fragment.quizCountByContent.get(3));
        });
        if (binding == 0) {
            ((com.valmerix.databinding.DifficultyLevelBinding) fragment.binding.contentBinding).getRoot().setVisibility(View.GONE);
        }
    }
}
