/*
 * Handles the tap that opens a practice test for one recently practiced chapter. Subscribers go
 * straight to TestActivity. Others get up to five free attempts, counted in the first slot of an
 * int array the adapter shares with this listener and saved to preferences under
 * "practiceOpenCount"; while attempts remain, a bottom sheet shows how many are left and offers to
 * start the test or to upgrade. Once they run out, the tap opens PaymentBaseActivity, or only
 * calls the offline handler if there is no network.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeReviseClickListener implements View.OnClickListener {
    public final int bundleId;
    public final String catName;
    public final boolean isActiveSubscription;
    public final int position;
    /**
     * A one-element array rather than an int, so an increment made here is seen by every other
     * holder of the same array.
     */
    public final int practiceOpenCounts[];
    public final RecentlyPracticedAdapter fragment;
    public final String catId;

    public PracticeReviseClickListener(RecentlyPracticedAdapter fragment, boolean isActiveSubscription, int[] practiceOpenCounts, int position, int bundleId, String catName, String catId) {
        this.fragment = fragment;
        this.isActiveSubscription = isActiveSubscription;
        this.practiceOpenCounts = practiceOpenCounts;
        this.position = position;
        this.bundleId = bundleId;
        this.catName = catName;
        this.catId = catId;
    }

    @Override
    public final void onClick(View view) {
        // Called once for each of the three practiceRevise keys, before the event is logged and
        // before any branch runs.
        androidx.appcompat.widget.P.k(this.fragment.preferences, "practiceReviseCourseId");
        androidx.appcompat.widget.P.k(this.fragment.preferences, "practiceReviseCourseName");
        androidx.appcompat.widget.P.k(this.fragment.preferences, "practiceReviseCourseImage");
        this.fragment.analytics.logEvent(this.fragment.sourceScreen + "_PrctRev_click", null);
        if (!this.isActiveSubscription) {
            // Counts 0 to 4 still have free attempts; 5 or more goes to the network check and the
            // payment screen.
            if (this.practiceOpenCounts[0] <= 4) {
                final HowThisWorksBinding inflate = HowThisWorksBinding.inflate(this.fragment.activity.getLayoutInflater());
                final BottomSheetDialog dialog = new BottomSheetDialog(this.fragment.activity);
                dialog.setContentView(inflate.root);
                // Attempts left is 5 minus the count so far, so a count of 2 shows "3 out of 5
                // free attempts left".
                String availableFeeatures = (5 - this.practiceOpenCounts[0]) + " out of 5 free attempts left";
                inflate.freeTestsText.setText(availableFeeatures);
                inflate.okText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        Intent testIntent = new Intent(PracticeReviseClickListener.this.fragment.activity, TestActivity.class);
                        testIntent.putExtra("ChapterIdPracticeTest", PracticeReviseClickListener.this.fragment.items.get(PracticeReviseClickListener.this.position).getChapterId());
                        testIntent.putExtra("isFromPracticeTest", true);
                        testIntent.putExtra("isActiveSubscriptionOfCourseID", PracticeReviseClickListener.this.isActiveSubscription);
                        testIntent.putExtra("ChapterNamePracticeTest", PracticeReviseClickListener.this.fragment.items.get(PracticeReviseClickListener.this.position).getChapterName());
                        // The count goes up only when the user confirms with OK, not when the
                        // sheet opens, so closing the sheet costs no attempt.
                        int practiceOpenCount = ++PracticeReviseClickListener.this.practiceOpenCounts[0];
                        // The new count is saved asynchronously with apply(), and the shared array
                        // keeps the value in memory for the next tap.
                        PracticeReviseClickListener.this.fragment.preferences.edit().putInt("practiceOpenCount", practiceOpenCount).apply();
                        FirebaseAnalytics.getInstance(PracticeReviseClickListener.this.fragment.activity).logEvent("PrctRev_atmpt_instr_okay", null);
                        PracticeReviseClickListener.this.fragment.activity.startActivity(testIntent);
                        dialog.dismiss();
                    }
                });
                FirebaseAnalytics.getInstance(this.fragment.activity).logEvent("PrctRev_atmpt_instr_view", null);
                inflate.topbarLayout.setOnClickListener(new View.OnClickListener() {

                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("bundleId", PracticeReviseClickListener.this.bundleId);
                        bundle.putString("catName", PracticeReviseClickListener.this.catName);
                        // courseId is filled with the chapter id of the item at the stored
                        // position.
                        bundle.putString("courseId", PracticeReviseClickListener.this.fragment.items.get(PracticeReviseClickListener.this.position).getChapterId());
                        bundle.putString("source", "Dynamic Test Screen");
                        Intent intent5 = new Intent(PracticeReviseClickListener.this.fragment.activity, PaymentBaseActivity.class);

                        FirebaseAnalytics.getInstance(PracticeReviseClickListener.this.fragment.activity).logEvent("PrctRev_atmpt_instr_upgrd", null);
                        intent5.putExtras(bundle);
                        PracticeReviseClickListener.this.fragment.activity.startActivity(intent5);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return;
            } else if (!CommonUtil.INSTANCE.isNetworkAvailable(this.fragment.activity)) {
                // With no connection, the payment screen is not opened; only the offline handler
                // runs.
                com.payu.gpay.utils.c.v(this.fragment.activity);
                return;
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("catId", this.catId);
                bundle.putInt("bundleId", this.bundleId);
                bundle.putString("catName", this.catName);
                bundle.putString("source", "Attempted Tests");
                // A bundle for the payment screen that hides its loader icon; the source is
                // "Attempted Tests".
                bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(this.fragment.activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                this.fragment.activity.startActivity(intent);
                return;
            }
        } else {
            // Subscribers skip the sheet and the counter, and the test opens with no attempt
            // counted.
            Intent intent2 = new Intent(this.fragment.activity, TestActivity.class);
            intent2.putExtra("ChapterIdPracticeTest", this.fragment.items.get(this.position).getChapterId());
            intent2.putExtra("isActiveSubscriptionOfCourseID", this.isActiveSubscription);
            intent2.putExtra("ChapterNamePracticeTest", this.fragment.items.get(this.position).getChapterName());
            intent2.putExtra("isFromPracticeTest", true);
            this.fragment.activity.startActivity(intent2);
        }
    }
}
