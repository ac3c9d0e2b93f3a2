/*
 * Handles the start button of the test mode screen. When another attempt is allowed, it opens
 * TestActivity in practice or one-time mode according to the checked option. Otherwise it sends
 * the user to the payment screen with the quiz's course and bundle data. In both cases the mode
 * screen then finishes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class TestModeChooseClickListener implements View.OnClickListener {
    public final TestModeChooseActivity activity;

    public TestModeChooseClickListener(TestModeChooseActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestModeChooseActivity testModeChooseActivity = this.activity;
        if (testModeChooseActivity.canAttemptAgain) {
            Bundle bundle = new Bundle();
            bundle.putString("quizGuid", testModeChooseActivity.quizGuid);
            bundle.putString("courseId", testModeChooseActivity.courseId);
            bundle.putString("subCourseId", testModeChooseActivity.subCourseId);
            // Practice mode marks a second attempt with isTestMode false and isIncorrect true; the
            // quiz time and quizId are not passed.
            if (testModeChooseActivity.binding.practiceModeOption.isChecked()) {
                bundle.putBoolean("secondAttempt", true);
                bundle.putBoolean("isTestMode", false);
                testModeChooseActivity.analytics.logEvent("DynamicTest_PracticeMode_Click", null);
                bundle.putBoolean("isIncorrect", true);
            } else {
                // One-time mode passes the quiz time and quizId and sets isTestMode.
                testModeChooseActivity.analytics.logEvent("DynamicTest_OneTimeMode_Click", null);
                bundle.putInt("quizTime", testModeChooseActivity.startQuiz.getTime());
                bundle.putBoolean("isTestMode", true);
                bundle.putString("quizId", testModeChooseActivity.quizId);
            }
            // The sub-course name from the launching intent becomes contentName, or an empty
            // string if it is absent.
            String string = testModeChooseActivity.getIntent().getExtras().getString("subCourseName", "");
            bundle.putString("contentName", string);
            Intent intent = new Intent(testModeChooseActivity, (Class<?>) TestActivity.class);
            intent.putExtras(bundle);
            testModeChooseActivity.startActivity(intent);
        } else {
            // Another attempt is not available yet: open the payment screen for it
            CommonUtil.companion.getClass();
            CommonUtil.Companion.showToast(testModeChooseActivity, "Attempted Tests attempt again");
            Bundle bundle2 = new Bundle();
            bundle2.putString("courseId", testModeChooseActivity.startQuiz.getCourseId());
            // catId and catName are stored as null, so the keys are present but carry no value.
            bundle2.putString("catId", null);
            bundle2.putString("catName", null);
            bundle2.putString("source", "Attempted Tests");
            // The id extra is prefixed with qid=; for example, question id 42 gives qid=42.
            bundle2.putString("id", "qid=" + testModeChooseActivity.startQuiz.getQuestionId());
            bundle2.putInt("bundleId", testModeChooseActivity.startQuiz.getBundleId());
            bundle2.putBoolean("isInfinity", testModeChooseActivity.startQuiz.isInfinity());
            bundle2.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
            bundle2.putBoolean("loader_icon_Invisible", true);
            Intent intent2 = new Intent(testModeChooseActivity, (Class<?>) PaymentBaseActivity.class);
            intent2.putExtras(bundle2);
            // Request code 200 identifies this result when it returns.
            testModeChooseActivity.startActivityForResult(intent2, 200);
        }
        // Both branches finish this screen after starting the next one.
        testModeChooseActivity.finish();
    }
}
