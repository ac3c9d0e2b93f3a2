/*
 * Handles a tap on a practice test chapter row. With an active subscription it opens TestActivity
 * directly for the chapter at position. Without one, it relies on a shared one-element attempt
 * counter. While that count is 4 or less, it shows a bottom sheet that can either start the test,
 * which increments and stores the count, or open the payment screen. Past 4, it opens the payment
 * screen with a repeat-attempt message when CommonUtil reports a subscription, and otherwise calls
 * another helper.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeTestClickListener implements View.OnClickListener {
    public final PracticeChapterAdapter adapter;
    public final boolean hasActiveSubscription;
    /**
     * A one-element array, so the count can change in place and every holder of the same array
     * sees it. openCounts refers to the same array.
     */
    public final int[] attemptCount;
    public final int position;
    public final int[] openCounts;

    public PracticeTestClickListener(PracticeChapterAdapter adapter, boolean hasActiveSubscription, int[] attemptCount, int position) {
        this.adapter = adapter;
        this.hasActiveSubscription = hasActiveSubscription;
        this.attemptCount = attemptCount;
        this.position = position;
        this.openCounts = attemptCount;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        PracticeChapterAdapter adapter = this.adapter;
        boolean hasActiveSub = this.hasActiveSubscription;
        if (!hasActiveSub) {
            int[] attemptCount = this.attemptCount;
            // Counts 0 to 4 still get a free attempt; for example, a count of 2 shows "3 out of 5
            // free attempts left".
            if (attemptCount[0] <= 4) {
                HowThisWorksBinding dialogBinding = HowThisWorksBinding.inflate(adapter.activity.getLayoutInflater());
                BottomSheetDialog attemptsDialog = new BottomSheetDialog(adapter.activity);
                attemptsDialog.setContentView(dialogBinding.rootLayout);
                dialogBinding.rlUpgrade.setVisibility(View.VISIBLE);
                String remaining = String.format("%s out of 5 free attempts left", (5 - attemptCount[0]));
                dialogBinding.tvFreeQuiz.setText(remaining);
                View.OnClickListener dialogClick = new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Intent intent = new Intent(adapter.activity, TestActivity.class);
                        // The chapter's item list is found by the chapter name at position. Its
                        // first item supplies the chapter and bundle ids, so that list must be
                        // non-empty.
                        intent.putExtra("ChapterIdPracticeTest", adapter.chapterItems.get(adapter.chapterNames.get(position)).get(0).getChapterId());
                        intent.putExtra("ChapterNamePracticeTest", adapter.chapterNames.get(position));
                        intent.putExtra("isFromPracticeTest", true);
                        intent.putExtra("bundleId", adapter.chapterItems.get(adapter.chapterNames.get(position)).get(0).getBundleId());
                        intent.putExtra("isActiveSubscriptionOfCourseID",  hasActiveSub);
                        // Pre-increment: the array is bumped first and the new value is saved
                        // under practiceOpenCount. A count of 4 therefore stores 5, and the next
                        // tap takes the paths past the free limit.
                        adapter.prefs.edit().putInt("practiceOpenCount" , ++attemptCount[0]).apply();
                        FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_okay", null);
                        adapter.activity.startActivity(intent);
                        attemptsDialog.dismiss();
                    }
                };
                dialogBinding.tvOkayText.setOnClickListener(dialogClick);
                // Logged when the attempts sheet is built, before it is shown.
                FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_view", null);
                // Upgrade opens the payment screen with the chapter's bundle and course ids and
                // closes the sheet without changing the count.
                dialogBinding.rlUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Bundle arguments = new Bundle();
                        arguments.putInt("bundleId", adapter.chapterItems.get(adapter.chapterNames.get(position)).get(0).getBundleId());
                        arguments.putString("courseId", adapter.chapterItems.get(adapter.chapterNames.get(position)).get(0).getCourseId());
                        arguments.putString("source","Dynamic Test Screen");
                        Intent i = new Intent(adapter.activity, PaymentBaseActivity.class);
                        FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_upgrd", null);
                        i.putExtras(arguments);
                        adapter.activity.startActivity(i);
                        attemptsDialog.dismiss();
                    }
                });
                attemptsDialog.show();
            } else if (CommonUtil.Companion.isSubscribed(adapter.activity)) {
                Bundle args = new Bundle();
                args.putInt("bundleId", adapter.chapterItems.get(adapter.chapterNames.get(position)).get(0).getBundleId());
                args.putString("source","Attempted Tests");
                args.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
                args.putBoolean("loader_icon_Invisible", true);
                Activity activity = adapter.activity;
                Intent i = new Intent(activity, PaymentBaseActivity.class);
                i.putExtras(args);
                activity.startActivity(i);
            } else {
                // Reached when the free attempts are used up and isSubscribed returns false.
                com.payu.gpay.utils.c.v(adapter.activity);
            }
        } else {
            // Subscribed users go straight to the test; the attempt count is neither read nor
            // changed.
            Intent intent = new Intent(adapter.activity, TestActivity.class);
            intent.putExtra("ChapterIdPracticeTest", adapter.chapterItems.get(adapter.chapterNames.get(position)).get(0).getChapterId());
            intent.putExtra("bundleId", adapter.chapterItems.get(adapter.chapterNames.get(position)).get(0).getBundleId());
            intent.putExtra("isActiveSubscriptionOfCourseID", hasActiveSub);
            intent.putExtra("ChapterNamePracticeTest", adapter.chapterNames.get(position));
            intent.putExtra("isFromPracticeTest", true);
            adapter.activity.startActivity(intent);
        }
    }
}
