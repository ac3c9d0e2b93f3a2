/*
 * An Android screen for one course: it fills a header (title, image, type tag) from intent extras,
 * hosts a CourseSubFragment in a placeholder, and keeps both in step with purchase and test events
 * sent as local broadcasts. onCreate reads the extras, watches a CourseDetailsViewModel to toggle
 * the no-internet view, posts the fragment transaction to the main looper and registers three
 * receivers, which onDestroy unregisters. onNewIntent switches to a new courseId and pushes the
 * loaded details into the same fragment. The receivers and onNewIntent work directly on that one
 * fragment instance, through its binding, dialog and reload methods.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CourseActivityBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.CourseSubFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailsViewModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CourseActivity_Depricated extends HiltInjectableActivity {
  /**
   * Taken from the "courseId" extra, defaulting to "0" when the key is missing; it stays null in
   * onCreate when the intent has no extras, and that null is passed to the view model.
   */
  public String courseId;

	public UserCacheManager userCacheManager;
	public CourseActivityBinding binding;
  /**
   * Prints at most one fractional digit, for example 4.26 becomes "4.3" and 4.0 becomes "4".
   */
  DecimalFormat df = new DecimalFormat("#.#");
  /**
   * DecimalFormat groups by the spacing after the last comma, so this groups by threes: 1234567
   * becomes "1,234,567".
   */
  DecimalFormat decim = new DecimalFormat("##,##,###");
	public boolean isPurchased;
	/**
	 * Holds the last "AttemptedTestID" received; it keeps its previous value when a broadcast
	 * lacks that extra.
	 */
	public String id = "";
  ArrayList<String> list = new ArrayList<>();
  ArrayList<Long> list2 = new ArrayList<>();
  ArrayList<Long> list3 = new ArrayList<>();
  Bundle params = new Bundle();
  Bundle paramsFive = new Bundle();
 public CourseDetailsObject courseDetails;

 public boolean isFromLeaveActivity;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Final and created with the activity, so it is never null and the same instance survives
	 * every onNewIntent.
	 */
	public final CourseSubFragment courseSubFragment = new CourseSubFragment();
  com.payu.payuui.Widget.a selection = new com.payu.payuui.Widget.a();

  /**
   * Set from the "ViewedContentID" extra, or -1 when the broadcast lacks it.
   */
  public long viewedContentId;

  @Override
	public final void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Runs on "content_purchased". It re-checks the purchase from the user cache, then hides the buy
   * bar, blur and buy-now views whatever the result. The fragment's purchase container is hidden
   * only when the check succeeds. It finally reloads the course with true.
   */
  public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
    @Override
    public final void onReceive(Context context, Intent intent) {
			isPurchased = CommonUtil.Companion.checkPurchased(userCacheManager, courseId);
      binding.llBuyNow.setVisibility(View.GONE);
			if(isPurchased){
				courseSubFragment.binding.purchaseLayout.purchaseContainer.setVisibility(View.GONE);
      }
			binding.viewBlured.setVisibility(View.GONE);
			courseSubFragment.binding.buyNowView.setVisibility(View.GONE);
			courseSubFragment.binding.blurView.setVisibility(View.GONE);

      // The dialog is dismissed only while the activity is not finishing; it is made cancelable
      // first.
      if (courseSubFragment.dialog != null && !isFinishing()) {
        courseSubFragment.dialog.setCancelable(true);
        courseSubFragment.dialog.dismiss();
      }
			courseSubFragment.reloadCourse(true);

    }
  };


  /**
   * Runs on "test_attempted": it records the attempted test and clears the viewed branch id on the
   * cached details. It then asks the fragment to refresh its content, so the fragment can show the
   * attempt.
   */
  public final BroadcastReceiver testAttemptedReceiver = new BroadcastReceiver() {
    @Override
    public final void onReceive(Context context, Intent intent) {
      viewedContentId = intent.getLongExtra("ViewedContentID", -1);
      long viewId = viewedContentId;
      if (intent.getStringExtra("AttemptedTestID") != null) {
        id = intent.getStringExtra("AttemptedTestID");
      }
			if(courseDetails != null) {
        courseDetails.setViewedBranchId("");
      }
			courseSubFragment.refreshContent();

    }
  };

  /**
   * Runs on "partner_course_purchased" and repeats the purchase-handling steps of
   * contentPurchasedReceiver.
   */
  public final BroadcastReceiver partnerCoursePurchasedReceiver = new BroadcastReceiver() {
    @Override
    public final void onReceive(Context context, Intent intent) {
      if (courseSubFragment != null) {
			  isPurchased = CommonUtil.Companion.checkPurchased(userCacheManager, courseId);
        binding.llBuyNow.setVisibility(View.GONE);
				if(isPurchased){
			  	courseSubFragment.binding.purchaseLayout.purchaseContainer.setVisibility(View.GONE);
        }
				binding.viewBlured.setVisibility(View.GONE);
				courseSubFragment.binding.buyNowView.setVisibility(View.GONE);
				courseSubFragment.binding.blurView.setVisibility(View.GONE);
        if (courseSubFragment.dialog != null && !isFinishing()) {
          courseSubFragment.dialog.setCancelable(true);
          courseSubFragment.dialog.dismiss();
        }
				courseSubFragment.reloadCourse(true);


      }
    }
  };


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.init(this);
    binding = CourseActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    PreferenceManager.getDefaultSharedPreferences(this);

    userCacheManager = new UserCacheManager(this);

    String sourceUrl = "";

    if (getIntent().getExtras() != null) {
      sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
      // A missing key gives "0"; when no extras exist at all, this block is skipped entirely.
      courseId = getIntent().getExtras().getString("courseId", "0");

      boolean isInfinityCourse = getIntent().getExtras().getBoolean("COURSETYPE");
      // The tag is hidden before its text and colour are set, so it stays hidden here on both
      // branches.
      binding.tvCourseTypeTag2.setVisibility(View.GONE);
      if (isInfinityCourse) {
        binding.tvCourseTypeTag2.setText(R.string.infinity_course);
        binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, R.color.golden_banner));
      } else {
        binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryOnly));
        binding.tvCourseTypeTag2.setText(R.string.partner_course);
      }

      binding.tvCourseTitle.setText(getIntent().getExtras().getString("TITLE"));

      // The image loads only for a non-empty URL on a live activity; fit() scales it to the view's
      // size and noFade() skips the fade-in.
      if (!TextUtils.isEmpty(getIntent().getExtras().getString("IMAGE"))
          && !isFinishing() && !isDestroyed()) {
          RequestCreator requestCreator = Picasso.get()
              .load(getIntent().getExtras().getString("IMAGE"));
          requestCreator.noFade();
          requestCreator.fit();
          requestCreator.into(binding.ivCourseImage, null);
      }

		}

    // Reads the extras outside the null check; both values are null when the intent has no extras.
    AppConstants.courseImage = getIntent().getStringExtra("IMAGE");
    AppConstants.courseTitle = getIntent().getStringExtra("TITLE");

    CourseDetailsViewModel courseDetailsViewModel = new CourseDetailsViewModel(this, courseId);
    courseDetailsViewModel.courseDetailsLiveData.observe(this, courseDetailsObject -> {
			// A null result shows the no-internet view; a result whose course is null leaves the
			// view as it was.
			if (courseDetailsObject == null) {
				binding.noInternet.getRoot().setVisibility(View.VISIBLE);
			} else if (courseDetailsObject.getCourse() != null) {
				// The no-internet view is hidden on every API level once course data arrived.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
					binding.noInternet.getRoot().setVisibility(View.GONE);
				} else {
					binding.noInternet.getRoot().setVisibility(View.GONE);
				}
			}
    });
    // Runs after onCreate returns, because it is posted to the main looper. It first shows an
    // in-app notification when "source" matches the given label, ignoring case. Then it puts
    // courseSubFragment into the placeholder.
    Runnable myRunnable =
        () -> {
          if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
              if (extras.get("source") != null && extras.get("source").toString()
                  .equalsIgnoreCase("Infinity In-App Notifications"))
              {
                String notiTitle = extras.getString("notiTitle");
                String notiDes = extras.getString("notiDes");
                String notificationType = extras.getString("notificationType");
                String notificationTypeName = extras.getString("notificationTypeName");
								CommonUtil.Companion.showInfinityNotification(this,notiTitle, notiDes, notificationType, notificationTypeName);

              }
            }
          }
          try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.your_placeholder, courseSubFragment, null);
            // commitAllowingStateLoss lets the commit go ahead even if the activity state was
            // already saved; any exception is only printed.
            fragmentTransaction.commitAllowingStateLoss();
          } catch (Exception e) {
            e.printStackTrace();
          }
        };
    mainHandler.postDelayed(myRunnable, 1);
    // Always true, because the fragment field is final. The three receivers registered here must
    // match the three unregistered in onDestroy.
    if (courseSubFragment != null) {
      LocalBroadcastManager.getInstance(this).registerReceiver(testAttemptedReceiver, new IntentFilter("test_attempted"));
      LocalBroadcastManager.getInstance(this).registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
      LocalBroadcastManager.getInstance(this).registerReceiver(partnerCoursePurchasedReceiver, new IntentFilter("partner_course_purchased"));
    }
  }

  @Override
  public final void onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(contentPurchasedReceiver);
    LocalBroadcastManager.getInstance(this).unregisterReceiver(testAttemptedReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerCoursePurchasedReceiver);
    // Closes any loading dialog still shown before the activity is destroyed.
    ProgressDialogHelper.dismissLoading();
    super.onDestroy();
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without extras courseId resets to "0", and isFromLeaveActivity keeps its previous value.
    Bundle extras2 = intent.getExtras();
    if (extras2 != null) {
      courseId = intent.getExtras().getString("courseId", "0");
      isFromLeaveActivity = intent.getExtras().getBoolean("isFromLeaveActivity", false);
    } else {
      courseId = "0";
    }
    NestedScrollView nestedScrollView = binding.mScroll;
    if (nestedScrollView != null) {
      nestedScrollView.scrollTo(0, 0);
    }


    // A new view model is built and observed on every new intent, bound to this activity's
    // lifecycle.
    CourseDetailsViewModel courseDetailsViewModel = new CourseDetailsViewModel(this, courseId);
    courseDetailsViewModel.courseDetailsLiveData.observe(this, courseDetailsObject -> {
      // A null result clears the cached details and reloads the fragment with true. A result with
      // a course is cached and handed to the fragment. After that the fragment reloads with false
      // when the intent came with isFromLeaveActivity, or shows the details directly otherwise.
      if (courseDetailsObject == null) {
        courseDetails = null;
        courseSubFragment.reloadCourse(true);
      } else if (courseDetailsObject.getCourse() != null) {
        courseDetails = courseDetailsObject;
       courseSubFragment.setCourseDetails(courseDetailsObject);
        if (isFromLeaveActivity) {
          courseSubFragment.reloadCourse(false);

        } else {
          courseSubFragment.showCourseDetails(courseDetails);
         }
      }
    });

  }


  /**
   * This and the other lifecycle overrides below only call through to the superclass.
   */
  @Override
  @SuppressLint("ApplySharedPref")
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onStop() {
    super.onStop();
  }


}
