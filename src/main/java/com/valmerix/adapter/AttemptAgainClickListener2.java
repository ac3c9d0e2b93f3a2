/*
 * Closes the bottom sheet, then takes one of two paths for the chosen quiz. If the host adapter is
 * subscribed, it sends a one-time-attempt check for the quiz and passes the reply to
 * CheckOneTimeAttemptResolver. Otherwise it records an analytics event and opens
 * PaymentBaseActivity for a result, with the course, category and quiz details in the extras.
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

public final class AttemptAgainClickListener2 implements View.OnClickListener {
    public final String catId;
    public final String catName;
    public final CourseContentAdapter host;
    public final BottomSheetDialog dialog;
    public final ContentItem3 item;

    public AttemptAgainClickListener2(CourseContentAdapter host, BottomSheetDialog dialog, ContentItem3 item, String catId, String catName) {
        this.host = host;
        this.dialog = dialog;
        this.item = item;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before the branch, so it closes on both paths.
        this.dialog.dismiss();
        CourseContentAdapter courseContentAdapter = this.host;
        if (courseContentAdapter.isSubscribed) {
            ContentItem3 quiz = this.item;
            String quizId = quiz.getQuizId();
            String title = quiz.getTitle();
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(courseContentAdapter.token, "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(quizId, "quizId");
            CommonParams commonParams = new CommonParams(builder);
            // CheckOneTimeAttemptResolver gets the params string plus the quiz title, course id
            // and course title needed to carry on after the reply.
            RestClient.getApiService().checkForOneTimeAttempt(commonParams.toMap()).enqueue(new CheckOneTimeAttemptResolver(courseContentAdapter, courseContentAdapter.activity, commonParams.toString(), title, courseContentAdapter.courseId, courseContentAdapter.courseTitle, quizId));
            // Returning here keeps the payment screen from also opening for a subscribed user.
            return;
        }
        Activity activity = courseContentAdapter.activity;
        // With no activity, the click only dismisses the dialog.
        if (activity != null) {
            CommonUtil.Companion.trackEvent(activity, "Attempted Tests attempt again");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseContentAdapter.courseId);
            bundle.putString("catId", this.catId);
            bundle.putString("catName", this.catName);
            bundle.putString("source", "Attempted Tests");
            // The quiz id is prefixed, so quiz id 42 is sent as "qid=42".
            bundle.putString("id", "qid=" + this.item.getQuizId());
            bundle.putInt("bundleId", courseContentAdapter.bundleId);
            bundle.putBoolean("isInfinity", courseContentAdapter.isInfinity);
            bundle.putString("loader", "Attempt Again \nFeature of Learnova Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Request code 200 is how the activity's onActivityResult recognises this payment
            // screen.
            activity.startActivityForResult(intent, 200);
        }
    }
}
