/*
 * Handles a tap on the attempt-again option in an attempted test's bottom sheet. The sheet is
 * always dismissed first; subscribed users then get a server check of the quiz, and everyone else
 * is sent to the payment screen. All context (preferences, activity, course, bundle and infinity
 * flags) is read from the owning AttemptedTestsView at click time, so changes to the owner after
 * construction are seen. The check's result is handled asynchronously by OneTimeAttemptResolver.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptAgainClickListener implements View.OnClickListener {

    public final AttemptedTestsView owner;
    public final BottomSheetDialog dialog;
    /**
     * The quiz supplies ids on both paths, while catId and catName are read only on the
     * unsubscribed path, where they go into the payment bundle.
     */
    public final ContentItem3 quiz;
    public final String catId;
    public final String catName;

    public AttemptAgainClickListener(AttemptedTestsView owner,
                                     BottomSheetDialog dialog,
                                     ContentItem3 quiz,
                                     String catId,
                                     String catName) {
        this.owner = owner;
        this.dialog = dialog;
        this.quiz = quiz;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before branching means the sheet is gone before either the network call or
        // the screen change starts.
        dialog.dismiss();

        if (owner.isSubscribed) {
            String quizId = quiz.getQuizId();
            String subCourseId = quiz.getSubCourseId();

            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(owner.prefs, builder, "token", "apiKey", "YOUR_API_KEY");
            CommonParams params = androidx.compose.animation.core.m0.m(builder, "quizId", quizId, builder);

            // enqueue runs the request in the background. The resolver gets the request's string
            // form, the quiz's sub-course id, the owner's course id and name, and the quiz id, and
            // decides what happens next.
            RestClient.getApiService().checkForOneTimeAttempt(params.toMap()).enqueue(
                    new OneTimeAttemptResolver(
                            owner, owner.activity, params.toString(),
                            subCourseId, owner.courseId, owner.courseName, quizId
                    )
            );
        } else {
            Activity activity = owner.activity;
            // With no activity the tap does nothing beyond closing the sheet, since both the event
            // log and the launch need a context.
            if (activity != null) {
                CommonUtil.Companion.logEvent(activity, "Attempted Tests attempt again");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", owner.courseId);
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", "Attempted Tests");
                // The quiz travels as a prefixed string, for example quiz id 42 is sent as qid=42.
                bundle.putString("id", "qid=" + quiz.getQuizId());
                bundle.putInt("bundleId", owner.bundleId);
                bundle.putBoolean("isInfinity", owner.isInfinity);
                bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);

                Intent intent = new Intent(activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                // Request code 200 lets the activity recognise this launch when its result comes
                // back.
                activity.startActivityForResult(intent, 200);
            }
        }
    }
}
