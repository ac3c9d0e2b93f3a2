/*
 * Handles the reply to a one-time-attempt check for a quiz listed by AttemptedTestAdapter, and
 * either opens the test at once or shows the owner's mode dialog. The constructor captures the
 * quiz's ids, titles, time and bundle id, which success later copies into Intent extras for
 * TestActivity or PaymentBaseActivity. success reads the owner's activity and loading flag. Each
 * reply that reaches the dialog replaces the close and start listeners of the shared modeDialog,
 * so the dialog acts on that reply's quiz. Errors do nothing in this class.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class CheckAttemptResolver extends ResponseResolver<OneTimeAttemptResponse>
{
    /**
     * Used only on the payment path, where it is passed on as the "bundleId" extra.
     */
    public final int bundleId;
    public final String contentName;
    public final String courseId;
    public final String courseName;
    /**
     * Supplies the activity, the loading flag, analytics, and the shared mode dialog with its
     * binding.
     */
    public final AttemptedTestAdapter owner;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;
    /**
     * Sent as "quizTime" only when test mode is started.
     */
    public final int quizTime;
    /**
     * Sent as "name" only when the start button is tapped with neither mode radio checked.
     */
    public final String name;
    
    public CheckAttemptResolver(final AttemptedTestAdapter owner, final Activity activity, final String s, final String quizId, final String courseId, final String quizGuid, final String courseName, final String subCourseId, final String contentName, final int quizTime, final String name, final int bundleId) {
        // Passes the activity, two true flags, the "CheckOneTimeAttempt" tag and s on to
        // ResponseResolver.
        super(activity, true, true, "CheckOneTimeAttempt", s);
        this.owner = owner;
        this.quizId = quizId;
        this.courseId = courseId;
        this.quizGuid = quizGuid;
        this.courseName = courseName;
        this.subCourseId = subCourseId;
        this.contentName = contentName;
        this.quizTime = quizTime;
        this.name = name;
        this.bundleId = bundleId;
    }
    
    /**
     * Failures are ignored here: no test is opened and the dialog is not shown.
     */
    @Override
    public void onError(final APIError apiError) {
    }
    
    @Override
    public void success(final OneTimeAttemptResponse oneTimeAttemptResponse) {
        final AttemptedTestAdapter owner = this.owner;
        // Returns without any UI work when the owner has no activity, since every path below needs
        // it to build intents or start activities.
        if (owner.activity == null) {
            return;
        }
        // A first attempt opens the test directly, but only while owner.loading is true; otherwise
        // control falls through to the dialog setup below.
        if (oneTimeAttemptResponse.isFirstAttempt()) {
            final Bundle bundle = new Bundle();
            bundle.putString("quizGuid", this.quizGuid);
            bundle.putString("courseId", this.courseId);
            bundle.putString("courseName", this.courseName);
            bundle.putString("subCourseId", this.subCourseId);
            // isFirstAttempt is true inside this branch, so secondAttempt is always false here.
            bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            bundle.putString("contentName", this.contentName);
            final Intent intent = new Intent(owner.activity, TestActivity.class);
            intent.putExtras(bundle);
            if (this.owner.loading) {
                owner.activity.startActivity(intent);
                return;
            }
        }
        // With loading true, both mode radios lose their compound drawables. With it false, each
        // gets ic_lock_3 on the end side, the third argument of the relative setter, where 0 means
        // no drawable.
        if (this.owner.loading) {
            ((RadioButton)this.owner.modeDialogBinding.practiceModeRadio).setCompoundDrawables(null, null, null, null);
            ((RadioButton)this.owner.modeDialogBinding.testModeRadio).setCompoundDrawables(null, null, null, null);
        }
        else {
            ((RadioButton)this.owner.modeDialogBinding.practiceModeRadio).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_lock_3, 0);
            ((RadioButton)this.owner.modeDialogBinding.testModeRadio).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_lock_3, 0);
        }
        // setOnClickListener replaces any earlier listener, so the buttons act on this resolver's
        // quiz even when the same dialog served another quiz before.
        this.owner.modeDialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                CheckAttemptResolver.this.owner.modeDialog.dismiss();
            }
        });
        this.owner.modeDialogBinding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final CheckAttemptResolver resolver = CheckAttemptResolver.this;
                // There are four outcomes. With loading true, the checked radio picks practice
                // mode or test mode, and with none checked a plain review opens. With loading
                // false, only the unchecked case opens the test and any checked radio leads to
                // payment.
                if (resolver.owner.loading) {
                    if (((RadioButton)resolver.owner.modeDialogBinding.practiceModeRadio).isChecked()) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("quizId", resolver.quizId);
                        bundle.putString("quizGuid", resolver.quizGuid);
                        bundle.putString("courseId", resolver.courseId);
                        bundle.putString("subCourseId", resolver.subCourseId);
                        bundle.putString("courseName", resolver.courseName);
                        // Practice mode marks the run as a second attempt with isIncorrect set,
                        // and logs its click before the intent is sent.
                        bundle.putBoolean("secondAttempt", true);
                        bundle.putBoolean("isTestMode", false);
                        resolver.owner.analytics.logEvent("DynamicTest_PracticeMode_Click", null);
                        bundle.putBoolean("isIncorrect", true);
                        bundle.putString("contentName", resolver.contentName);
                        final Intent intent = new Intent(resolver.owner.activity, TestActivity.class);
                        intent.putExtras(bundle);
                        resolver.owner.activity.startActivity(intent);
                    }
                    else if (((RadioButton)resolver.owner.modeDialogBinding.testModeRadio).isChecked()) {
                        // Test mode carries quizTime and sets isTestMode to true, with no
                        // secondAttempt or isIncorrect flag.
                        final Bundle bundle2 = new Bundle();
                        bundle2.putString("quizId", resolver.quizId);
                        bundle2.putString("quizGuid", resolver.quizGuid);
                        bundle2.putString("courseId", resolver.courseId);
                        bundle2.putString("subCourseId", resolver.subCourseId);
                        resolver.owner.analytics.logEvent("DynamicTest_OneTimeMode_Click", null);
                        bundle2.putInt("quizTime", resolver.quizTime);
                        bundle2.putBoolean("isTestMode", true);
                        bundle2.putString("quizId", resolver.quizId);
                        bundle2.putString("courseName", resolver.courseName);
                        bundle2.putString("contentName", resolver.contentName);
                        final Intent intent2 = new Intent(resolver.owner.activity, TestActivity.class);
                        intent2.putExtras(bundle2);
                        resolver.owner.activity.startActivity(intent2);
                    }
                    else {
                        // With no radio checked, the extras include name and isIncorrect but no
                        // quizGuid or mode flag; the locked branch below builds the same bundle
                        // for this case.
                        final Bundle bundle3 = new Bundle();
                        bundle3.putString("quizId", resolver.quizId);
                        bundle3.putString("courseId", resolver.courseId);
                        bundle3.putString("subCourseId", resolver.subCourseId);
                        bundle3.putBoolean("isIncorrect", true);
                        bundle3.putString("name", resolver.name);
                        bundle3.putString("courseName", resolver.courseName);
                        bundle3.putString("contentName", resolver.contentName);
                        final Intent intent3 = new Intent(resolver.owner.activity, TestActivity.class);
                        intent3.putExtras(bundle3);
                        resolver.owner.activity.startActivity(intent3);
                    }
                }
                else if (!((RadioButton)resolver.owner.modeDialogBinding.practiceModeRadio).isChecked() && !((RadioButton)resolver.owner.modeDialogBinding.testModeRadio).isChecked()) {
                    // With loading false, starting with neither radio checked is still allowed and
                    // opens the same review as above.
                    final Bundle bundle4 = new Bundle();
                    bundle4.putString("quizId", resolver.quizId);
                    bundle4.putString("courseId", resolver.courseId);
                    bundle4.putString("subCourseId", resolver.subCourseId);
                    bundle4.putBoolean("isIncorrect", true);
                    bundle4.putString("name", resolver.name);
                    bundle4.putString("courseName", resolver.courseName);
                    bundle4.putString("contentName", resolver.contentName);
                    final Intent intent4 = new Intent(resolver.owner.activity, TestActivity.class);
                    intent4.putExtras(bundle4);
                    resolver.owner.activity.startActivity(intent4);
                }
                else {
                    // A checked mode while locked goes to payment: the source is tracked first,
                    // then PaymentBaseActivity is opened for a result with request code 200.
                    CommonUtil.Companion.trackPaymentSource(resolver.owner.activity, "Attempted Tests attempt again");
                    final Bundle bundle5 = new Bundle();
                    bundle5.putString("courseId", resolver.courseId);
                    bundle5.putString("source", "Attempted Tests");
                    // The id extra is the quiz id prefixed with "qid=", so quiz id 57 gives
                    // "qid=57".
                    final StringBuilder sb = new StringBuilder("qid=");
                    sb.append(resolver.quizId);
                    bundle5.putString("id", sb.toString());
                    bundle5.putInt("bundleId", resolver.bundleId);
                    bundle5.putString("loader", "Attempt Again \nFeature of Studyhub Infinity Package");
                    bundle5.putBoolean("loader_icon_Invisible", true);
                    final Intent intent5 = new Intent(resolver.owner.activity, PaymentBaseActivity.class);
                    intent5.putExtras(bundle5);
                    resolver.owner.activity.startActivityForResult(intent5, 200);
                }
                // Every branch ends by dismissing the dialog, whether a test or the payment screen
                // was opened.
                resolver.owner.modeDialog.dismiss();
            }
        });
        // Shown after both listeners are set, so the first tap already uses this reply's quiz
        // data.
        this.owner.modeDialog.show();
    }
}
