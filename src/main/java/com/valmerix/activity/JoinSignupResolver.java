/*
 * Handles the signup response for JoinNewCourseActivity. A 402 error offers a choice between
 * finishing and going to login, and a 400 error shows a message dialog. Any other error schedules
 * signup again with growing delays, at most four times. Success records registration details in
 * preferences and, for a positive user id, caches the user, loads explore categories and opens
 * HomeActivity when the profile is complete; otherwise a credentials warning is shown.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.adapter.ClearableKeywordAdapter;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class JoinSignupResolver extends ResponseResolver<UserProfile> {
   public final JoinNewCourseActivity activity;

   public JoinSignupResolver(JoinNewCourseActivity activity, Activity host, String apiName) {
      super(host, "Signup", apiName);
      this.activity = activity;
   }

   @Override
   public final void onError(APIError error) {
      int statusCode = error.getCode();
      final JoinNewCourseActivity activity=this.activity;;
      // A 402 hides the signup progress layout and shows a two-button dialog whose choices
      // SignupDialogCallback handles through this resolver; a 400 shows a single-button message
      // with SignupErrorDialogCallback.
      if (statusCode == 402) {
         activity.binding.signupProgressLayout.setVisibility(8);
         (new DoubleButtonDialogHelper(activity)).showDoubleButtonDialog(activity.getString(R.string.error), error.getMessage(), activity.getString(R.string.okay), activity.getString(R.string.cancel), false, new SignupDialogCallback(this));
      } else if (error.getCode() == 400) {
         (new SimpleDialogHelper(activity)).showMessageDialog(activity.getString(R.string.error), error.getMessage(), activity.getString(R.string.okay), false, new SignupErrorDialogCallback(this));
      } else {
         activity.signupCompleted = false;
         // signupRetryCount lives on the activity and rises on every other error, so it counts
         // attempts across retries; the fifth such failure returns without scheduling another.
         int count = activity.signupRetryCount + 1;
         activity.signupRetryCount = count;
         if (count > 4) {
            return;
         }
         // Delay by attempt: count 1 gives 2000 ms, count 2 gives 5000 ms, and counts 3 and 4 keep
         // the 15000 ms default.
         int delay = 15000;
         if (activity.signupRetryCount != 1) {
            if (activity.signupRetryCount == 2) {
               delay = 5000;
            }
         } else {
            delay = 2000;
         }

         // The retry is posted to the activity's handler, where SignupRetryRunnable calls signup
         // again.
         activity.handler.postDelayed(new SignupRetryRunnable(this), (long)delay);
      }

   }

   @Override
   public void success(UserProfile data) {
      if (ProgressDialogHelper.isLoadingShowing()) {
         ProgressDialogHelper.dismissLoading();
      }

      // signupCompleted is set and the progress layout shown before the user id is checked, so
      // both change even when the credentials warning follows.
      activity.signupCompleted = true;
      activity.binding.signupProgressLayout.setVisibility(View.VISIBLE);
      Calendar calendar = Calendar.getInstance();
      // The registration time is formatted as month/day/year in the default time zone and locale,
      // then passed with the key accountRegisteredTime.
      SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
      String string = dateFormat.format(calendar.getTime());
      androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.prefs, "accountRegisteredTime", string);
      androidx.activity.b.i(activity.prefs.getInt("accounts_created", 0), 1, activity.prefs.edit(), "accounts_created");
      android.support.v4.media.a.r(activity.prefs, "new_account", true);
      // A null profile or a user id of zero or less counts as bad credentials and only shows the
      // warning dialog.
      if (data!=null && data.getUserId() > 0L) {
         activity.firebaseAnalytics.logEvent("SignUp_signup_successful", null);
         CommonUtil.companion.getClass();
         CommonUtil.Companion.handleSignupSuccess(activity);
         JoinNewCourseActivity main = activity;
         String userName = data.getUserName();
         // The view model is scoped to the activity; its categories are loaded under
         // "ExploreScreenCategories" and observed by ExploreCategoryDateObserver, which also gets
         // the view model and the user name.
         DiscussTabViewModel discussTabViewModel = new ViewModelProvider(main).get(DiscussTabViewModel.class);
         discussTabViewModel.loadData("ExploreScreenCategories");

         discussTabViewModel.exploreCategories.observe(main, new ExploreCategoryDateObserver(main, discussTabViewModel, userName));
         (new UserCacheManager(activity)).saveUser(data);
         if (CommonUtil.Companion.shouldRegisterUser(activity)) {
            CommonUtil.Companion.registerUser(activity, data.getUserName());
         }

         activity.prefs.edit().putString("infinity_device_limit", "").apply();
         // With an incomplete profile nothing further happens here and the join screen stays open.
         if (data.isProfileComplete()) {
            if (ProgressDialogHelper.isLoadingShowing()) {
               ProgressDialogHelper.dismissLoading();
            }

            // The join screen finishes and HomeActivity starts with the given flags; a stored deep
            // link is opened only after HomeActivity has been started.
            ClearableKeywordAdapter.resetKeywords(0);
            activity.finish();
            activity.prefs.edit().putBoolean("ISEXPLORE_API_CALL", false).apply();
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(335577088);
            activity.startActivity(intent);
            if (!TextUtils.isEmpty(activity.deepLink)) {
               CommonUtil.Companion.openDeepLink(Uri.parse(activity.deepLink), activity, "Explore Course");
               androidx.appcompat.widget.P.k(activity.prefs, "clicked_link");
            }
         }
      } else {
         (new SimpleDialogHelper(activity)).showMessageDialog(activity.getString(R.string.warning), activity.getString(R.string.error_credentials), activity.getString(R.string.okay), false, new InvalidCredentialsDialogCallback(this));
      }

   }

}
