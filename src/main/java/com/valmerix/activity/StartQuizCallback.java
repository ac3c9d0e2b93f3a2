/*
 * Handles the start-quiz response for the instructions screen, which it reaches through its owner
 * field. On success it stores the quiz on the activity and takes one of three paths: skip straight
 * to payment or the test, show the attempted-quiz sheet, or show the instructions with the start
 * button. On a network error it shows the no-internet panel with a retry listener. Any other error
 * shows the server message in the scheduled-test panel, after first requesting next and previous
 * content when the course id is real. The two sheet listeners reach the activity through this
 * callback's owner.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.StyleResources;
import com.valmerix.databinding.BottomSheetBinding2;
import com.valmerix.databinding.ScrollListBinding;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The quiz id, guid and course id are kept from the request; quizId later labels the
 * test_attempted broadcast.
 */
public final class StartQuizCallback extends ResponseResolver<StartQuiz> {
    public final TestInstructionsActivity owner;
    public final String quizId;
    public final String quizGuid;
    public final String courseId;

    public StartQuizCallback(TestInstructionsActivity owner, Activity activity, String params, String quizId, String quizGuid, String courseId) {
        super(activity, "Test_StartQuiz", params);
        this.owner = owner;
        this.quizId = quizId;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
    }

    @Override
    public final void onError(APIError apiError) {
        StartQuizCallback ownerCallback = this;
        // Visibility codes are the View constants, where 0 is VISIBLE and 8 is GONE. The
        // placeholder stays shown while the spinner is stopped and removed.
        ownerCallback.owner.placeholderLayout.setVisibility(0);
        ownerCallback.owner.progressWheel.stopSpinning();
        ownerCallback.owner.progressWheel.setVisibility(8);
        // Network failures keep the placeholder and add the no-internet panel. Any other error
        // hides the placeholder and shows the server message instead.
        if (apiError.isNetworkError()) {
            ownerCallback.owner.noInternetLayout.setVisibility(0);
            ownerCallback.owner.tryAgainView.setOnClickListener(new RetryClickListener(this));
        } else {
            // Course ids that are empty, "0" or "-1" skip the content request; "-1" is the
            // fallback startQuiz2 sends when no course id is known.
            if (!TextUtils.isEmpty(ownerCallback.owner.courseId) && !ownerCallback.owner.courseId.equalsIgnoreCase("0") && !ownerCallback.owner.courseId.equalsIgnoreCase("-1")) {
                CommonParams.Builder builder = new CommonParams.Builder();
                androidx.compose.animation.core.f.f(ownerCallback.owner.userCacheManager, builder, "token", "apiKey",
                        "YOUR_API_KEY");
                builder.add(ownerCallback.owner.courseId, "CourseId");
                builder.add(ownerCallback.owner.quizId, "ContentId");
                builder.add(1, "contenttype");
                CommonParams params = new CommonParams(builder);
                androidx.compose.ui.layout.x.g(params).getCourseNextPreviousContent(params.toMap())
                        .enqueue(new ContentPagesResolver(ownerCallback.owner, ownerCallback.owner, params.toString()));
            }
            // The server message replaces the panel's title, and the panel's banner is hidden.
            ownerCallback.owner.placeholderLayout.setVisibility(8);
            ((ScrollListBinding) ownerCallback.owner.binding.tagObject).scrollView.setVisibility(0);
            ((ScrollListBinding) ownerCallback.owner.binding.tagObject).titleText.setText(apiError.getErrorMessage());
            ((LinearLayout) ((ScrollListBinding) ownerCallback.owner.binding.tagObject).bannerBinding).setVisibility(8);
        }
    }

    @Override
    public void success(StartQuiz quizStartResponse) {
        StartQuiz quiz = quizStartResponse;
        StartQuizCallback ownerCallback = this;
        // The quiz and its bundle and infinity values are stored first, because the payment extras
        // and both sheet listeners read them from the activity.
        ownerCallback.owner.quiz = quiz;
        ownerCallback.owner.isInfinity = quiz.isInfinity();
        ownerCallback.owner.bundleId = quiz.getBundleId();
        // Skipping the instructions finishes this screen on both branches, after launching either
        // payment or the test.
        if (quiz.isSkipInstructions()) {
            ownerCallback.owner.placeholderLayout.setVisibility(8);
            ownerCallback.owner.progressWheel.stopSpinning();
            ownerCallback.owner.progressWheel.setVisibility(8);
            // Only a quiz that is both locked and paid goes to payment; an unlocked or free quiz
            // opens TestActivity directly.
            if (!quiz.isUnlocked() && quiz.isPaid()) {
                CommonUtil.Companion.trackPaymentSource(ownerCallback.owner, "Test Instructions Screen paid test");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", quiz.getCourseId());
                bundle.putString("catId", ownerCallback.owner.catId);
                bundle.putString("catName", ownerCallback.owner.catName);
                // The launching source is passed through, with "Paid Test" used when it is empty.
                bundle.putString("source", !TextUtils.isEmpty(ownerCallback.owner.source) ? ownerCallback.owner.source : "Paid Test");
                bundle.putString("id", "qid=" + quiz.getQuizId());
                bundle.putInt("bundleId", ownerCallback.owner.bundleId);
                bundle.putBoolean("isInfinity", ownerCallback.owner.isInfinity);
                Intent intent = new Intent(ownerCallback.owner, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                ownerCallback.owner.startActivityForResult(intent, 200);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceType", ownerCallback.owner.sourceType);
                bundle.putString("sourceId", ownerCallback.owner.sourceId);
                bundle.putString("quizGuid", quiz.getQuizGuid());
                bundle.putString("courseId", quiz.getCourseId());
                // An empty or "0" sub-course id from the intent falls back to the quiz's own
                // value.
                if (TextUtils.isEmpty(ownerCallback.owner.subCourseId) || ownerCallback.owner.subCourseId.equalsIgnoreCase("0")) {
                    bundle.putString("subCourseId", quiz.getSubCourseId());
                } else {
                    bundle.putString("subCourseId", ownerCallback.owner.subCourseId);
                }
                Intent testIntent = new Intent(ownerCallback.owner, TestActivity.class);
                testIntent.putExtras(bundle);
                ownerCallback.owner.startActivity(testIntent);
            }
            ownerCallback.owner.finish();
        } else if (quiz.isAttempted()) {
            ownerCallback.owner.placeholderLayout.setVisibility(8);
            ownerCallback.owner.progressWheel.stopSpinning();
            ownerCallback.owner.progressWheel.setVisibility(8);
            ownerCallback.owner.startQuizLayout.setVisibility(8);
            TestInstructionsActivity.bindQuiz(ownerCallback.owner, quiz);
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ownerCallback.owner.selfActivity, StyleResources.AppBottomSheetDialogTheme3);
            BottomSheetBinding2 bottomSheetBinding = BottomSheetBinding2.inflate(ownerCallback.owner.getLayoutInflater());
            TextView attemptAgainView = (TextView) bottomSheetBinding.contentView;
            if (ownerCallback.owner.userCacheManager.isSubscribed()) {
                // For subscribers, all four compound drawables are cleared from the attempt-again
                // label.
                attemptAgainView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            attemptAgainView.setOnClickListener(new AttemptAgainClickListener(ownerCallback, quiz));
            ((TextView) bottomSheetBinding.actionView).setOnClickListener(new PracticeResultClickListener(ownerCallback, quiz));
            bottomSheetDialog.setContentView((RelativeLayout) bottomSheetBinding.rootLayout);
            // The sheet is shown only while the activity is neither finishing nor destroyed, since
            // the response can arrive after the user has left. The broadcast below is sent either
            // way.
            if (!ownerCallback.owner.isFinishing() && !ownerCallback.owner.isDestroyed()) {
                ownerCallback.owner.analytics.logEvent("TestScr_practice_popup_view", null);
                bottomSheetDialog.setCancelable(true);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
                bottomSheetDialog.getBehavior().setState(3);
                bottomSheetDialog.show();
            }
            // The local broadcast carries the quiz id this callback was created with, not the id
            // in the response.
            Intent intent = new Intent("test_attempted");
            intent.putExtra("AttemptedTestID", ownerCallback.quizId);
            LocalBroadcastManager.getInstance(ownerCallback.owner).sendBroadcast(intent);
        } else {
            // A quiz that is neither skipped nor attempted shows the instructions with the start
            // layout visible.
            ownerCallback.owner.placeholderLayout.setVisibility(8);
            ownerCallback.owner.progressWheel.stopSpinning();
            ownerCallback.owner.progressWheel.setVisibility(8);
            ownerCallback.owner.startQuizLayout.setVisibility(0);
            TestInstructionsActivity.bindQuiz(ownerCallback.owner, quiz);
        }
    }
}
