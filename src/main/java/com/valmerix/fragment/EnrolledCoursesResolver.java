/*
 * Handles the response to the enrolled-courses request and drives much of the LearnFragment screen
 * from it, reading and writing the fragment's fields directly. On success it caches the course
 * list and picks the category with the most enrolled courses. When that category differs from the
 * current one, it stores it, fires follow-up payment-data and category-course requests, sets up
 * the subscription ad card and schedules a one-time series of promotional alarms. It then shows
 * the course count prompts and refreshes the filter. On error, and on success while the fragment
 * is added, it stops the refresh spinner and the shimmer loader.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.Course.CourseActionClickListener3;
import com.valmerix.Course.CourseClickListener;
import com.valmerix.Course.MultiActionClickListener2;
import com.valmerix.activity.ActivityClickListener;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;
import com.valmerix.contentLearn.ContentDialogClickListener;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.databinding.MultiVariantBinding2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.DatabaseContract;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The response resolver for one enrolled-courses call. It keeps the owning LearnFragment so the
 * callbacks can update that fragment's views, prefs and lists.
 */
public final class EnrolledCoursesResolver extends ResponseResolver<CourseDictionary> {
  public final LearnFragment fragment;

  /**
   * Passes the tag "Course_Enrolled" and the request params string up to ResponseResolver.
   */
  public EnrolledCoursesResolver(LearnFragment learnFragment, FragmentActivity fragmentActivity, String requestParams) {
    super(fragmentActivity, "Course_Enrolled", requestParams);
    this.fragment = learnFragment;
  }

  @Override
  public final void onError(APIError error) {
    // The loader is always stopped and hidden first, so the screen never stays in a loading state
    // after a failure.
    this.fragment.binding.swipeRefreshLayout.setRefreshing(false);
    this.fragment.binding.loaderLayout.shimmerLayout.stopShimmer();
    this.fragment.binding.loaderLayout.shimmerLayout.setVisibility(8);
    // If earlier courses are still held, they stay on screen and the error layout is hidden. The
    // failure only shows when there is nothing to display.
    if (this.fragment.enrolledCourses != null && this.fragment.enrolledCourses.size() != 0) {
      this.fragment.binding.loaderLayout.errorLayout.setVisibility(8);
      return;
    }
    this.fragment.binding.loaderLayout.errorLayout.setVisibility(0);
    // A no-internet error shows the dedicated layout. Any other error shows its message text
    // instead and hides that layout.
    if (error.isNoInternet()) {
      this.fragment.binding.loaderLayout.noInternetLayout.setVisibility(0);
    } else {
      this.fragment.binding.loaderLayout.errorText.setText(error.getMessage());
      this.fragment.binding.loaderLayout.noInternetLayout.setVisibility(8);
    }
    this.fragment.binding.coursesLayout.setVisibility(8);
  }

  @Override
  public void success(CourseDictionary courseDictionary) {
    // Responses that arrive after the fragment is detached are dropped entirely, including the
    // spinner and loader cleanup at the end.
    if (this.fragment.isAdded()) {
      if (courseDictionary != null) {
        ArrayList<Course> courses = courseDictionary.getCourses();
        // The list is cached as JSON before the empty check, so an empty or missing list also
        // replaces the cached one.
        this.fragment.saveGetStartedList("enrolled_courses", this.fragment.gson.toJson(courses));
        if (courses == null || courses.size() == 0) {
          this.fragment.binding.coursesLayout.setVisibility(8);
          // Successive empty responses alternate. Page 1 calls onNoCoursesEnrolled and moves to
          // page 2. Page 2 opens JoinNewCourseActivity and resets to page 1. Any other pageIndex
          // does nothing here.
          if (this.fragment.pageIndex == 1) {
            this.fragment.onNoCoursesEnrolled();
            this.fragment.pageIndex++;
          } else if (this.fragment.pageIndex == 2) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("default_selection", false);
            bundle.putBoolean("show_all_courses", false);
            bundle.putBoolean("isFromLeaveActivity", true);
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), JoinNewCourseActivity.class).putExtras(bundle));
            this.fragment.pageIndex = 1;
          }
        } else {
          try {
            // Only the first five courses are looked up in the local content provider. For
            // example, 12 courses means 5 queries.
            int min = Math.min(courses.size(), 5);
            ArrayList<String> missingCourseIds = new ArrayList<>();
            for (int i = 0; i < min; i++) {
              String courseId = courses.get(i).getCourseId();
              Uri uri = Uri.withAppendedPath(((DatabaseContract.CourseContract) null).CONTENT_URI, courseId);
              String[] projection = new String[]{"_id", "course_id"};
              // With no activity the cursor is null, and the course counts as missing.
              Cursor cursor = this.fragment.getActivity() != null ? this.fragment.getActivity().getContentResolver().query(uri, projection, null, null, null) : null;
              // The cursor is closed whether or not it has a row.
              if (cursor == null || cursor.getCount() == 0) {
                missingCourseIds.add(courseId);
              }
              if (cursor != null) {
                cursor.close();
              }
            }
            missingCourseIds.size();
          } catch (Exception ignored) {
          }
          // The first-course notification is scheduled once, only while contentLevel and testLevel
          // are both at or below zero. The second course is passed only when there is one. The
          // pref is set only after scheduling returns without an exception, so a failure is
          // retried on the next success.
          if (this.fragment.contentLevel <= 0 && this.fragment.testLevel <= 0 && !this.fragment.defaultPrefs.getBoolean("initial_course_notification", false)) {
            try {
              LearnFragment.scheduleCourseNotification(this.fragment, this.fragment.getActivity(), courses.get(0), courses.size() > 1 ? courses.get(1) : null);
              this.fragment.defaultPrefs.edit().putBoolean("initial_course_notification", true).apply();
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
          if (courseDictionary.getBundleId() != null) {
            this.fragment.defaultPrefs.edit().putString("bundleId_primary_cat", courseDictionary.getBundleId()).apply();
          }
          HashMap<String, Integer> categoryCounts = new HashMap<>();
          HashMap<String, Integer> categoryNameCounts = new HashMap<>();
          // Courses lacking a category name or id are skipped. Two counts are kept: one keyed by
          // the name-and-id key and one by name alone. For example, keys JEE+5, JEE+5, NEET+7 give
          // {JEE+5: 2, NEET+7: 1}.
          for (Course course : courses) {
            if (!(TextUtils.isEmpty(course.getCategoryName()) || TextUtils.isEmpty(course.getCategoryId()))) {
              int intValue;
              if (categoryCounts.get(course.getCategoryNameAndId()) == null) {
                intValue = 0;
              } else {
                intValue = ((Integer) categoryCounts.get(course.getCategoryNameAndId())).intValue();
              }
              categoryCounts.put(course.getCategoryNameAndId(), Integer.valueOf(intValue + 1));
              if (categoryNameCounts.get(course.getCategoryName()) == null) {
                intValue = 0;
              } else {
                intValue = ((Integer) categoryNameCounts.get(course.getCategoryName())).intValue();
              }
              categoryNameCounts.put(course.getCategoryName(), Integer.valueOf(intValue + 1));
            }
          }
          // The list is rebuilt from the response each time. With more than one category, an "All
          // Courses" entry is put at index 0, the adapter is notified and the strip is shown. With
          // one or none, the strip is hidden.
          this.fragment.categoriesOfInterest.clear();
          this.fragment.categoriesOfInterest.addAll(courseDictionary.getCategoriesOfInterest());
          if (this.fragment.categoriesOfInterest.size() > 1) {
            CourseDictionary.UserCategoriesOfInterest userCategoriesOfInterest = new CourseDictionary.UserCategoriesOfInterest();
            userCategoriesOfInterest.setCatName("All Courses");
            this.fragment.categoriesOfInterest.add(0, userCategoriesOfInterest);
            this.fragment.categoryAdapter.notifyDataSetChanged();
            this.fragment.binding.categoriesRecyclerView.setVisibility(0);
          } else {
            this.fragment.binding.categoriesRecyclerView.setVisibility(8);
          }
          // The category with the most enrolled courses; its key is "name+id".
          Map.Entry<String, Integer> topEntry = null;
          for (Map.Entry<String, Integer> entry : categoryCounts.entrySet()) {
            // The strict comparison keeps the first entry met on a tie, and HashMap iteration
            // order is unspecified. So which of two equally counted categories wins is not fixed.
            if (topEntry == null || entry.getValue().compareTo(topEntry.getValue()) > 0) {
              topEntry = entry;
            }
          }
          String newCatName;
          String newCatId;
          if (topEntry == null || topEntry.getKey() == null) {
            newCatId = "";
            newCatName = "";
          } else {
            // Splitting on '+' turns "JEE+5" into name "JEE" and id "5". With no counted course,
            // both stay empty and the block below is skipped.
            String[] split = topEntry.getKey().split("\\+");
            newCatName = split[0];
            newCatId = split[1];
          }
          // The block runs only for a real category (non-empty and not "0" for both parts) that
          // differs, ignoring case, from the current name or id.
          if (!TextUtils.isEmpty(newCatName) && !newCatName.equalsIgnoreCase("0") && !TextUtils.isEmpty(newCatId) && !newCatId.equalsIgnoreCase("0") && (!this.fragment.catName.equalsIgnoreCase(newCatName) || !this.fragment.catId.equalsIgnoreCase(newCatId))) {
            this.fragment.catName = newCatName;
            // Only a changed id text re-runs the id-dependent setup below.
            if (!newCatId.equals(this.fragment.catId)) {
              this.fragment.catId = newCatId;
              int parseInt = Integer.parseInt(newCatId);
              // The link is set only for ids 23 to 27 inclusive. For example, id 25 sets it and id
              // 30 clears it.
              if (parseInt <= 22 || parseInt >= 28) {
                this.fragment.youtubeLink = null;
              } else {
                this.fragment.youtubeLink = "https://www.youtube.com/@studyhubclass6-10";
              }
              // The classes section is shown for ids 18 to 27, or for any id when the profile has
              // school access.
              if ((parseInt < 18 || parseInt > 27) && !this.fragment.userProfile.hasSchoolAccess()) {
                this.fragment.binding.classesSection.sectionLayout.setVisibility(8);
              } else {
                this.fragment.binding.classesSection.sectionLayout.setVisibility(0);
              }
              // The payment-data request is sent on category changes until the fetched flag in
              // defaultPrefs is true. Its reply goes to PaymentSubscriber on the main thread.
              if (!this.fragment.defaultPrefs.getBoolean("payu_date_fetched", false)) {
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(this.fragment.userCacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add("0", "CourseId");
                builder.add("", "contentType");
                builder.add("", "ContentId");
                builder.add(this.fragment.catId, "CatId");
                builder.add(this.fragment.catName, "CatName");
                builder.add(2, "PurchasedType");
                builder.add("", "ReferralCode");
                builder.add("Netbanking", "PaymentThrough");
                builder.add(0, "bundleid");
                RestClient.getApi().getPayUBizData(new CommonParams(builder).getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentSubscriber(this.fragment));
              }
              if (!(this.fragment.defaultPrefs == null || this.fragment.getContext() == null)) {
                this.fragment.defaultPrefs.edit().putString("catId", this.fragment.catId).apply();
                String string2 = this.fragment.offlineNotificationPrefs.getString("category_of_interest", "");
                // The stored category of interest is rewritten when catId differs from it, or when
                // no offline data has been stored yet.
                if ((!TextUtils.isEmpty(this.fragment.catId) && !this.fragment.catId.equals(string2)) || TextUtils.isEmpty(this.fragment.offlineNotificationPrefs.getString("offline_data", ""))) {
                  this.fragment.offlineNotificationPrefs.edit().putString("category_of_interest", this.fragment.catId).apply();
                }
                // Any running renewal countdown is cancelled before displaySubscriptionRenewBanner
                // is called.
                if (this.fragment.renewTimer != null) {
                  this.fragment.renewTimer.cancel();
                }
                if (this.fragment.userProfile.getRenewalInfo() != null) {
                  this.fragment.displaySubscriptionRenewBanner();
                }
              }
            }
            if (this.fragment.homeCallback != null) {
              this.fragment.homeCallback.onValue(this.fragment.catName);
            }
            String selectedCatName = this.fragment.catName;
            // catId and catName are saved on every category change, including a change of name
            // only, which skipped the id block above.
            this.fragment.defaultPrefs.edit().putString("catId", this.fragment.catId).apply();
            this.fragment.defaultPrefs.edit().putString("catName", selectedCatName).apply();
            CommonParams.Builder builder2 = new CommonParams.Builder();
            builder2.add(this.fragment.userCacheManager.getToken(), "token");
            builder2.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder2);
            commonParams.getMap().toString();
            // Requests the user's category courses with only the token and key. LearnPlanObserver
            // handles the reply on the main thread.
            RestClient.getApi().getCatCoursesForUser(commonParams.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LearnPlanObserver(this.fragment, 0));
            // Captured into locals so the click listeners below keep the category chosen at this
            // point.
            String selectedCatId = this.fragment.catId;
            // A canceled subscription hides the card, view and button. Otherwise they are shown
            // and the subscribed layout is hidden.
            if (this.fragment.isSubscriptionCanceled) {
              ((LinearLayout) this.fragment.binding.infinityCard.cardLayout).setVisibility(8);
              this.fragment.infinityView.setVisibility(8);
              this.fragment.binding.infinityButton.setVisibility(8);
            } else {
              ((LinearLayout) this.fragment.binding.infinityCard.cardLayout).setVisibility(0);
              this.fragment.binding.subscribedLayout.setVisibility(8);
              this.fragment.binding.infinityButton.setVisibility(0);
              this.fragment.infinityView.setVisibility(0);
              if (!TextUtils.isEmpty(selectedCatName)) {
                // A stored message_index of 2 or 5 shows the old ad and logs its description text.
                // Any other index shows the new ad and logs its title text.
                int messageIndex = this.fragment.defaultPrefs.getInt("message_index", 0);
                if (messageIndex == 2 || messageIndex == 5) {
                  this.fragment.binding.oldInfinityAd.adLayout.setVisibility(0);
                  this.fragment.binding.infinityAd.adLayout.setVisibility(8);
                  Bundle bundle = new Bundle();
                  bundle.putString("Ad_Text_old", this.fragment.binding.oldInfinityAd.adDescription.getText().toString());
                  this.fragment.firebaseAnalytics.logEvent("Learn_Tab_Infinity_old_Ad_Visible", bundle);
                } else {
                  this.fragment.binding.oldInfinityAd.adLayout.setVisibility(8);
                  this.fragment.binding.infinityAd.adLayout.setVisibility(0);
                  Bundle bundle2 = new Bundle();
                  bundle2.putString("Ad_Text", this.fragment.binding.infinityAd.adTitle.getText().toString());
                  this.fragment.firebaseAnalytics.logEvent("Learn_Tab_Infinity_Ad_Visible", bundle2);
                }
              } else {
                // With no category name, the new ad is shown with generic title and description
                // strings.
                this.fragment.binding.infinityAd.adLayout.setVisibility(0);
                this.fragment.binding.oldInfinityAd.adLayout.setVisibility(8);
                this.fragment.binding.infinityAd.adTitle.setText(R.string.all_that_you_need_to_study);
                this.fragment.binding.infinityAd.adDescription.setText(R.string.all_tests_all_videos_all_notes);
              }
              this.fragment.binding.infinityAd.adButton.setOnClickListener(new CourseActionClickListener3(this.fragment, selectedCatId, selectedCatName, 3));
              this.fragment.binding.oldInfinityAd.adButton.setOnClickListener(new MultiActionClickListener2(this.fragment, selectedCatId, selectedCatName, 2));
              this.fragment.binding.infinityButton.setOnClickListener(new ActivityClickListener(this.fragment, selectedCatId, selectedCatName, 2));
              ((TextView) this.fragment.binding.infinityCard.exploreButton).setOnClickListener(new ContentDialogClickListener(this.fragment, selectedCatId, selectedCatName, 1));
            }
            FragmentActivity activity = this.fragment.getActivity();
            com.valmerix.databinding.CardItemBinding infinityBanner = this.fragment.binding.infinityBanner;
            CommonUtil.Companion.setupInfinityBanner(activity, infinityBanner.bannerTitle, (TextView) infinityBanner.bannerSubtitle, (TextView) infinityBanner.bannerDescription, (ImageView) infinityBanner.bannerIcon, this.fragment.isSubscribed);
            // The promotional alarms are set up only when no back-press time is stored, the user
            // is not subscribed and the alarms have not been set before.
            if (!(this.fragment.defaultPrefs.getLong("infinity_back_pressed", 0) != 0 || this.fragment.isSubscribed || this.fragment.defaultPrefs.getBoolean("infinity_notifications_set", false))) {
              try {
                if (!(TextUtils.isEmpty(selectedCatName) || selectedCatName.equalsIgnoreCase("0") || this.fragment.getActivity() == null)) {
                  Calendar calendar = Calendar.getInstance();
                  // Five alarms follow, each with its own request code from 373 to 377, so each
                  // has a separate PendingIntent. Cancelling before setting replaces any earlier
                  // alarm with the same code. All open SubscriptionPaymentActivity_Depricated
                  // through MyNotificationPublisher.
                  AlarmManager alarmManager = (AlarmManager) this.fragment.getActivity().getSystemService("alarm");
                  Intent intent = new Intent(this.fragment.getActivity(), SubscriptionPaymentActivity_Depricated.class);
                  Intent intent2 = new Intent(this.fragment.getActivity(), MyNotificationPublisher.class);
                  intent2.putExtra("intent", intent);
                  intent2.putExtra("title", "StudyHub Infinity Launch Offer");
                  intent2.putExtra("text", "All that you would need for your perfect score in " + selectedCatName + ", now available at one place. Get it all today with the launch offer");
                  intent2.putExtra("offlineNotificationTypeID", "3178");
                  intent2.putExtra("offlineNotificationName", "OLN_ValmeRix_Infinity_Launch_Offer");
                  PendingIntent broadcast = PendingIntent.getBroadcast(this.fragment.getActivity(), 373, intent2, 201326592);
                  // One day from now, then moved to 14:00:00.000 that day by setting hour of day,
                  // minute, second and millisecond. For example, a call at 09:30 on a Monday fires
                  // Tuesday at 14:00.
                  calendar.setTimeInMillis(System.currentTimeMillis() + 86400000);
                  calendar.set(11, 14);
                  calendar.set(12, 0);
                  calendar.set(13, 0);
                  calendar.set(14, 0);
                  // From API 31, exact alarms need permission; without it the user is sent to
                  // settings and only this first alarm is skipped, while the later ones fall back to
                  // inexact alarms.
                  if (Build.VERSION.SDK_INT >= 31) {
                    if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                      this.fragment.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                    } else {
                      alarmManager.cancel(broadcast);
                      alarmManager.setExact(0, calendar.getTimeInMillis(), broadcast);
                    }
                  } else if (alarmManager != null) {
                    alarmManager.cancel(broadcast);
                    alarmManager.setExact(0, calendar.getTimeInMillis(), broadcast);
                  }
                  Intent intent3 = new Intent(this.fragment.getActivity(), MyNotificationPublisher.class);
                  intent3.putExtra("intent", intent);
                  intent3.putExtra("title", "Score More in Less Time");
                  intent3.putExtra("text", "Choose StudyHub Infinity today as your Study Partner for " + selectedCatName + " and see yourself score more in less time!");
                  intent3.putExtra("offlineNotificationTypeID", "3180");
                  intent3.putExtra("offlineNotificationName", "OLN_Score_More_in_Less_Time");
                  PendingIntent broadcast2 = PendingIntent.getBroadcast(this.fragment.getActivity(), 374, intent3, 201326592);
                  // Two days ahead at 19:00.
                  calendar.setTimeInMillis(System.currentTimeMillis() + 172800000);
                  calendar.set(11, 19);
                  calendar.set(12, 0);
                  calendar.set(13, 0);
                  calendar.set(14, 0);
                  if (alarmManager != null) {
                    alarmManager.cancel(broadcast2);
                    setPromoAlarm(alarmManager, calendar.getTimeInMillis(), broadcast2);
                  }
                  Intent intent4 = new Intent(this.fragment.getActivity(), MyNotificationPublisher.class);
                  intent4.putExtra("intent", intent);
                  intent4.putExtra("title", "For Your Perfect Score in " + selectedCatName);
                  intent4.putExtra("text", "All exclusive content for making you reach perfection in " + selectedCatName + ". Tap here & unlock it all!");
                  intent4.putExtra("offlineNotificationTypeID", "3182");
                  intent4.putExtra("offlineNotificationName", "OLN_For_Your_Perfect_Score_in");
                  PendingIntent broadcast3 = PendingIntent.getBroadcast(this.fragment.getActivity(), 375, intent4, 201326592);
                  // Three days ahead at 16:00.
                  calendar.setTimeInMillis(System.currentTimeMillis() + 259200000);
                  calendar.set(11, 16);
                  calendar.set(12, 0);
                  calendar.set(13, 0);
                  calendar.set(14, 0);
                  if (alarmManager != null) {
                    alarmManager.cancel(broadcast3);
                    setPromoAlarm(alarmManager, calendar.getTimeInMillis(), broadcast3);
                  }
                  Intent intent5 = new Intent(this.fragment.getActivity(), MyNotificationPublisher.class);
                  intent5.putExtra("intent", intent);
                  intent5.putExtra("title", "All you need for " + selectedCatName + "!");
                  intent5.putExtra("text", "Learn, Practice, Test & Analyze for " + selectedCatName + " in the best way possible with StudyHub Infinity. Now Stay ahead in your prep with all you would need at one place!");
                  intent5.putExtra("offlineNotificationTypeID", "3184");
                  intent5.putExtra("offlineNotificationName", "OLN_All_you_need_for");
                  PendingIntent broadcast4 = PendingIntent.getBroadcast(this.fragment.getActivity(), 376, intent5, 201326592);
                  // Five days ahead at 09:00.
                  calendar.setTimeInMillis(System.currentTimeMillis() + 432000000);
                  calendar.set(11, 9);
                  calendar.set(12, 0);
                  calendar.set(13, 0);
                  calendar.set(14, 0);
                  if (alarmManager != null) {
                    alarmManager.cancel(broadcast4);
                    setPromoAlarm(alarmManager, calendar.getTimeInMillis(), broadcast4);
                  }
                  Intent intent6 = new Intent(this.fragment.getActivity(), MyNotificationPublisher.class);
                  intent6.putExtra("intent", intent);
                  intent6.putExtra("title", "Unlock 500+ Tests, Videos & Notes for " + selectedCatName);
                  intent6.putExtra("text", "Amazing Notes, Tests and Videos that will help you do much better in " + selectedCatName + ". Unlock them all now with StudyHub Infinity!");
                  intent6.putExtra("offlineNotificationTypeID", "3186");
                  intent6.putExtra("offlineNotificationName", "OLN_Unlock_500+_Tests_Videos_Notes");
                  PendingIntent broadcast5 = PendingIntent.getBroadcast(this.fragment.getActivity(), 377, intent6, 201326592);
                  // Seven days ahead at 11:00.
                  calendar.setTimeInMillis(System.currentTimeMillis() + 604800000);
                  calendar.set(11, 11);
                  calendar.set(12, 0);
                  calendar.set(13, 0);
                  calendar.set(14, 0);
                  if (alarmManager != null) {
                    alarmManager.cancel(broadcast5);
                    setPromoAlarm(alarmManager, calendar.getTimeInMillis(), broadcast5);
                  }
                  // Set only after all five were handled, so an exception leaves the flag false
                  // and the series is tried again on a later success.
                  this.fragment.defaultPrefs.edit().putBoolean("infinity_notifications_set", true).apply();
                }
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }
            switch (selectedCatName.hashCode()) {
              case -1763177718:
                selectedCatName.equals("IIT JAM");
                break;
              case 73322:
                selectedCatName.equals("JEE");
                break;
              case 2071132:
                selectedCatName.equals("CLAT");
                break;
              case 2392230:
                selectedCatName.equals("NEET");
                break;
              default:
                break;
            }
          }
          // The fragment's list is replaced, not appended to, so a refresh shows exactly the
          // server's courses.
          this.fragment.enrolledCourses.clear();
          this.fragment.enrolledCourses.addAll(courses);
          // Fewer than three courses adds a prompt to join more, wired to CourseClickListener with
          // 7.
          if (this.fragment.enrolledCourses.size() < 3) {
            this.fragment.binding.lessCoursesLayout.setVisibility(0);
            this.fragment.binding.lessCoursesImage.setImageResource(R.drawable.ic_course_cleaning);
            this.fragment.binding.lessCoursesText.setText(R.string.less_courses);
            this.fragment.binding.joinMoreCoursesButton.setText(R.string.join_more_courses);
            this.fragment.binding.joinMoreCoursesButton.setOnClickListener(new CourseClickListener(this, 7));
          }
          // Up to nine courses shows the add-courses layout. More than nine shows the view-all
          // button with the excess count, e.g. 14 courses gives "View 5 more", and logs an
          // analytics event.
          if (this.fragment.enrolledCourses.size() <= 9) {
            this.fragment.enrolledCourses.size();
            this.fragment.binding.addCoursesLayout.setVisibility(0);
            this.fragment.binding.viewAllLayout.setVisibility(8);
          } else {
            this.fragment.binding.addCoursesLayout.setVisibility(8);
            this.fragment.binding.viewAllLayout.setVisibility(0);
            this.fragment.binding.viewAllText.setText("View " + (this.fragment.enrolledCourses.size() - 9) + " more");
            this.fragment.firebaseAnalytics.logEvent("LearnScr_view_all_courses_btn_visibl", null);
          }
          this.fragment.updateCourseFilter();
        }
      }
      // Runs for a null response as well as a handled one, so the spinner and loader always stop
      // while the fragment is added.
      this.fragment.binding.swipeRefreshLayout.setRefreshing(false);
      this.fragment.binding.loaderLayout.shimmerLayout.stopShimmer();
      this.fragment.binding.loaderLayout.shimmerLayout.setVisibility(8);
      this.fragment.binding.loaderLayout.errorLayout.setVisibility(8);
    }
  }

  public LearnFragment getLearnFragment() {
    return fragment;
  }

  /**
   * Uses an exact RTC wakeup alarm when allowed. On API 31 and above without exact-alarm
   * permission, it falls back to an inexact one rather than skipping the alarm.
   */
  private static void setPromoAlarm(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
    if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
      alarmManager.set(0, triggerAtMillis, operation);
    } else {
      alarmManager.setExact(0, triggerAtMillis, operation);
    }
  }
}
