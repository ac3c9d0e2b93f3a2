/*
 * Handles a tap on a practice-and-revise item, choosing among three paths by subscription state
 * and a shared attempt counter. An unsubscribed user with a count of 4 or less gets a bottom sheet
 * showing the free attempts left. Its OK text starts TestActivity and increments and stores the
 * count, and its top bar opens PaymentBaseActivity. An unsubscribed user past that count goes
 * straight to PaymentBaseActivity when online, and a subscribed user starts TestActivity directly.
 * The counter is a one-element array, so increments made in the nested listener are seen by any
 * code holding the same array.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeReviseClickListener2 implements View.OnClickListener {

  public final ContentAdapter host;
  public final boolean isSubscribed;
  /**
   * Index 0 holds the attempt count; it is incremented each time a free attempt is started from
   * the sheet.
   */
  public final int[] attemptCounter;
  public final Content content;
  public final int bundleId;
  public final String catName;
  public final String catId;

  public PracticeReviseClickListener2(
      ContentAdapter host, boolean isSubscribed, int[] attemptCounter, Content item, int bundleId, String catName, String catId) {
    this.host = host;
    this.isSubscribed = isSubscribed;
    this.attemptCounter = attemptCounter;
    this.content = item;
    this.bundleId= bundleId;
    this.catName= catName;
    this.catId= catId;
  }

  @Override
  public void onClick(View v) {
    // These three calls run on every click, before any path is chosen.
    androidx.appcompat.widget.P.k(host.prefs, "practiceReviseCourseId");
    androidx.appcompat.widget.P.k(host.prefs, "practiceReviseCourseName");
    androidx.appcompat.widget.P.k(host.prefs, "practiceReviseCourseImage");

    host.analytics.logEvent("Learn_PrctRev_click", null);
    Activity act = host.activity;
    // Counts 0 to 4 show the sheet; for example, a count of 2 gives "3 out of 5 free attempts
    // left". At 5 or more, the paywall path below runs instead.
    if (!isSubscribed && attemptCounter[0] <= 4) {
      HowThisWorksBinding viewBinding = HowThisWorksBinding.inflate(act.getLayoutInflater());

      BottomSheetDialog dialog =  new BottomSheetDialog(act);

      String text = (5 - attemptCounter[0]) + " out of 5 free attempts left";
      viewBinding.freeTestsText.setText(text);

      View.OnClickListener attemptListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(host.activity, TestActivity.class);
          intent.putExtra("ChapterIdPracticeTest", String.valueOf(content.getContentId()));
          intent.putExtra("isFromPracticeTest", true);
          intent.putExtra("isActiveSubscriptionOfCourseID", isSubscribed);
          intent.putExtra("ChapterNamePracticeTest", content.getTitle());

          // Pre-increment, so the saved value is the new count: 3 becomes 4 and 4 is stored.
          // apply() writes asynchronously.
          host.prefs.edit().putInt("practiceOpenCount", ++attemptCounter[0]).apply();

          FirebaseAnalytics.getInstance(host.activity)
              .logEvent("PrctRev_atmpt_instr_okay" ,null);

          host.activity.startActivity(intent);

          // The dialog from the enclosing scope is closed after the test screen is launched.
          dialog.dismiss();
        }
      };
      viewBinding.okText.setOnClickListener(attemptListener);

      FirebaseAnalytics.getInstance(act).logEvent("PrctRev_atmpt_instr_view", null);

      View.OnClickListener upgradeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          bundle.putInt("bundleId", bundleId);
          bundle.putString("catName", catName);
          bundle.putString("courseId", String.valueOf(content.getContentId()));
          bundle.putString("source", "Dynamic Test Screen");
          Intent intent = new Intent(host.activity, PaymentBaseActivity.class);

          FirebaseAnalytics.getInstance(host.activity).logEvent("PrctRev_atmpt_instr_upgrd", null);

          intent.putExtras(bundle);
          host.activity.startActivity(intent);

          dialog.dismiss();
        }
      };
      // The whole top bar acts as the upgrade action.
      viewBinding.topbarLayout.setOnClickListener(upgradeListener);

      dialog.setContentView(viewBinding.getRoot());
      dialog.show();
    } else if (!isSubscribed) {
      if (!CommonUtil.Companion.isNetworkAvailable(act)) {
        com.payu.gpay.utils.c.v(act);
        return;
      }
      Bundle bundle = new Bundle();
      bundle.putString("catId", catId);
      bundle.putInt("bundleId", bundleId);
      bundle.putString("catName", catName);
      bundle.putString("source", "Attempted Tests");
      bundle.putString("loader", "Attempt Again \nFeature of StudyNest Plus Package");
      bundle.putBoolean("loader_icon_Invisible", true);
      Intent intent = new Intent(act, PaymentBaseActivity.class);
      intent.putExtras(bundle);
      act.startActivity(intent);
    } else {
      Intent intent = new Intent(act, TestActivity.class);
      intent.putExtra("ChapterIdPracticeTest", String.valueOf(content.getContentId()));
      intent.putExtra("isActiveSubscriptionOfCourseID", isSubscribed);
      intent.putExtra("ChapterNamePracticeTest", content.getTitle());
      intent.putExtra("isFromPracticeTest", true);
      act.startActivity(intent);
    }
  }
}
