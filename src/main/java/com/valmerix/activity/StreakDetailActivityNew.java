/*
 * Runs the streak screen: onCreate lays out a seven-day calendar ending on Sunday (today or the
 * next one), requests the streak data for that range, and updates today's streak row from the
 * stored reading time. When the previous day's row shows no learning days, syncLastStreak takes
 * the base total from the server instead. After a path writes the row, saveStreakData2 posts it
 * when online, and its callback runs fetchRecommendations, fetchLearningStats and
 * fetchLeaderboard. The streak and badge counters are fields shared by these callbacks, and
 * updateStreakViews redraws every section from them, so it runs after fetchLearningStats has
 * merged the server values.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AnimationResources;
import com.valmerix.StyleResources;
import com.valmerix.adapter.StreakCalendarAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityStreakDetailNewBinding;
import com.valmerix.databinding.DialogLatestAchievementsBinding;
import com.valmerix.datamodels.LevelCountsModel;
import com.valmerix.datamodels.StreakData;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.StreakLeaderboardEntry;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.StreakTable;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("ApplySharedPref")
public class StreakDetailActivityNew extends BaseActivity {

    /**
     * Fallback minutes that getCappedMinutes returns when its input string is null or empty.
     */
    public static final int ZERO = 0;
    /**
     * Seven spans per row, so the attendance day list lays out one column per weekday.
     */
    public GridLayoutManager layoutManager;
    public Typeface regularTypeface, boldTypeface;
    /**
     * Loaded from the previous day's streak row in onCreate, advanced by the reading-time rule,
     * merged with server values in fetchLearningStats, and read by updateStreakViews and
     * saveStreakData2; a missing row leaves all three at 0.
     */
    public int streakCount, longestStreak, totalDays;
    public String categoryName = "";
    public SharedPreferences prefs;
    public ActivityStreakDetailNewBinding binding;
    /**
     * Holds "streak_date" and "streak_duration", which onCreate and syncLastStreak read to build
     * today's streak row.
     */
    public SharedPreferences streakPrefs;
    public UserCacheManager userCache;

    public int selectedIndex = 0;

    /**
     * Filled only from the learning stats reply; totalDocs and totalTests also feed the badge
     * dialogs and BadgesActivity, which read them at click time.
     */
    public int totalDocs, totalTests, streak3x, streak5x, streak7x;
    /**
     * Local sum of row durations in minutes, replaced by the server's learning time in minutes
     * when that is larger.
     */
    public long learningMinutes;

    /**
     * Set to now for the weekday highlight, then moved to the week's end Sunday and stepped back
     * day by day, so after the calendar loop it sits on the week's Monday. The try block in
     * onCreate declares its own local Calendar with the same name.
     */
    public Calendar calendar;

    public FirebaseAnalytics analytics;

    /**
     * Keyed by the "yyyy-MM-dd" date string; insertion runs from the end Sunday back to the
     * Monday, and LinkedHashMap keeps that order.
     */
    public LinkedHashMap<String, StreakDay> streakDays;
    public StreakCalendarAdapter dayAdapter;
    /**
     * The empty list created in onCreate and handed to StreakCalendarAdapter; the leaderboard
     * RecyclerView gets its own list from fetchLeaderboard.
     */
    public ArrayList leaderboard;

    /**
     * Each flag turns true on the first scroll that brings its section into view, so each view
     * event is logged at most once per activity instance.
     */
    public boolean docsViewLogged = false;
    public boolean testsViewLogged = false;
    public boolean leaderboardViewLogged = false;

    /**
     * Locale.US keeps the digits of the map keys and request dates the same whatever the device
     * locale.
     */
    public SimpleDateFormat dateFormat;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Make status bar icons dark
        window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );

        binding = ActivityStreakDetailNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // Only an open whose "source" extra equals the in-app notification value, ignoring
            // case, is reported; the title, description and type extras are read as strings and
            // any of them may be null.
            if ((extras.get("source") != null && extras.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications"))) {
                String title = extras.getString("notiTitle");
                String msg = extras.getString("notiDes");
                String img = extras.getString("notificationType");
                String type = extras.getString("notificationTypeName");
                CommonUtil.Companion.trackNotificationOpen(StreakDetailActivityNew.this, title, msg, img, type);
            }
        }
        userCache = new UserCacheManager(this);
        streakPrefs = getSharedPreferences("pref_streak_cache", MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        userCache = new UserCacheManager(StreakDetailActivityNew.this);
        userCache.getUserData();
        // Defaults to "0", so the heading switch below is skipped only when an empty name was
        // stored. contains is case-sensitive: "Class 10" or "class 10" gives the attendance
        // wording, while "CLASS 10" gives the study calendar wording.
        categoryName = prefs.getString("catName", "0");

        analytics.logEvent("StreakScr_view", null);

        streakDays = new LinkedHashMap<>();
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(),"fonts/lato_black.ttf");
        layoutManager = new GridLayoutManager(this, 7);

        binding.rvAttendenceDays.setLayoutManager(layoutManager);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the case labels;
        // the calendar still holds the current time here, so today's header gets the marker view,
        // bold face and primary colour.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                binding.vSun.setVisibility(View.VISIBLE);
                binding.tvSun.setTypeface(boldTypeface);
                binding.tvSun.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 2:
                binding.vMon.setVisibility(View.VISIBLE);
                binding.tvMon.setTypeface(boldTypeface);
                binding.tvMon.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 3:
                binding.vTue.setVisibility(View.VISIBLE);
                binding.tvTue.setTypeface(boldTypeface);
                binding.tvTue.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 4:
                binding.vWed.setVisibility(View.VISIBLE);
                binding.tvWed.setTypeface(boldTypeface);
                binding.tvWed.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 5:
                binding.vThus.setVisibility(View.VISIBLE);
                binding.tvThu.setTypeface(boldTypeface);
                binding.tvThu.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 6:
                binding.vFri.setVisibility(View.VISIBLE);
                binding.tvFri.setTypeface(boldTypeface);
                binding.tvFri.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 7:
                binding.vSat.setVisibility(View.VISIBLE);
                binding.tvSat.setTypeface(boldTypeface);
                binding.tvSat.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
        }

        binding.tvTitle.setText(R.string.my_streaks);
        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                binding.tvHeading.setText(R.string.attendence);
                binding.tvTitle.setText(R.string.my_attendence);
            } else {
                binding.tvHeading.setText(R.string.study_calender);
                binding.tvTitle.setText(R.string.my_streaks);
            }
        }

        binding.ivInfo.setOnClickListener(v -> {
            android.content.Intent intent = new android.content.Intent(StreakDetailActivityNew.this, StreakInfoDialogActivity.class);
            startActivity(intent);
        });

        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(v -> {
            StreakDetailActivityNew.this.finish();
        });

        binding.latstAchievments.testsBadge.setOnClickListener(v -> {});

        // totalTests is read when the badge is clicked, not when the listener is set, so the
        // dialog shows whatever fetchLearningStats stored by then. A View keeps one click
        // listener, so this one replaces the empty one above.
        binding.latstAchievments.testsBadge.setOnClickListener(view ->
                StreakDetailActivityNew.this.showCongratsDialog(
                        "Tests Appreciation",
                        totalTests + " Tests Attempted"
                )
        );

        // As with the tests badge, totalDocs is read at click time; the subtitle contains "Docs",
        // which makes showCongratsDialog choose its docs wording.
        binding.latstAchievments.docsBadge.setOnClickListener(view ->
                StreakDetailActivityNew.this.showCongratsDialog(
                        "Docs/Videos Appreciation",
                        totalDocs + " Docs/Videos Viewed"
                )
        );

        leaderboard = new ArrayList<>();
        // The adapter receives the map before it is filled; the seven days are put into the same
        // map object below, still inside onCreate.
        dayAdapter = new StreakCalendarAdapter(this, streakDays, leaderboard, analytics);
        binding.rvAttendenceDays.setAdapter(dayAdapter);

        // Set the whole week of streak days
        StreakDay startDay = new StreakDay();
        // today is captured once; the loop compares only month, day of month and year against it,
        // so the time of day does not matter.
        Date today = new Date();
        calendar.setTime(today);

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so daysToAdd is (7 - (index -
        // 1)) % 7; on a Wednesday (4) that is 4, which moves the calendar to the following Sunday,
        // and on a Sunday it is 0, which keeps today.
        int todayIndex = calendar.get(Calendar.DAY_OF_WEEK);
        int daysToAdd = (7 - (todayIndex - 1)) % 7;
        calendar.add(Calendar.DATE, daysToAdd);

        // date holds that Sunday (today itself on a Sunday) and becomes the request's endDate; the
        // loop then steps back six days, so startDate ends on the Monday before it.
        Date date = calendar.getTime();
        Date startDate = calendar.getTime();
        // daysToAdd is 0 only on a Sunday, when the end date is today itself.
        if (daysToAdd == 0) {
            startDay.isToday = true;
        }
        startDay.setDate(dateFormat.format(date));
        // Keys are the formatted dates, so putting the same date twice would replace the earlier
        // entry; the seven dates put here are all distinct.
        streakDays.put(startDay.getDate(), startDay);

        // Only six days step back from the end date, so with the end date included the map holds
        // seven entries; the end date itself is flagged as today above when today is Sunday.
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, -1);
            startDate = calendar.getTime();
            StreakDay streakDay = new StreakDay();
            // Date.getYear is the year minus 1900 on both sides, so the comparison still holds. On
            // a Wednesday the end date is Sunday, and the fourth step back, at i equal to 3, lands
            // on Wednesday and is flagged as today.
            if (
                    startDate.getMonth() == today.getMonth()
                            && startDate.getDate() == today.getDate()
                            && startDate.getYear() == today.getYear()
            ) {
                streakDay.isToday = true;
            }
            streakDay.setDate(dateFormat.format(startDate));
            streakDays.put(streakDay.getDate(), streakDay);
            Log.d("streak_date_time", "getDateForStreaks: " + streakDay.getDate());
        }

        // startDate holds the last value the loop set, the Monday, and date holds the end Sunday;
        // both go out in the same "yyyy-MM-dd" form as the map keys.
        String startDateStr = dateFormat.format(startDate);
        String endDateStr = dateFormat.format(date);

        CommonParams.Builder builder = new CommonParams.Builder();
        // CommonParams.Builder.add takes the value first and the parameter name second.
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(startDateStr,"startDate");
        builder.add(endDateStr,"endDate");
        CommonParams params = new CommonParams(builder);
        Objects.toString(calendar.getTime());
        params.getMap().toString();

        // enqueue returns at once, so onCreate carries on and StreakUserDataResolver gets the
        // reply later, together with this activity and the parameter string.
        RestClient.getApiService().getStreakDataForDates(params.getMap()).enqueue(new StreakUserDataResolver(this, StreakDetailActivityNew.this, params.toString()));

        // The five counters are read when View all is clicked and passed in a Bundle under the
        // "dd" extra, with the keys "3x", "5x", "7x", "totalTests" and "totalDocs".
        binding.latstAchievments.viewAll.setOnClickListener(view -> {
            analytics.logEvent("StreakScr_badge_viewAll_click", null);
            android.content.Intent intent = new android.content.Intent(StreakDetailActivityNew.this, BadgesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("3x", streak3x);
            bundle.putInt("5x", streak5x);
            bundle.putInt("7x", streak7x);
            bundle.putInt("totalTests", totalTests);
            bundle.putInt("totalDocs", totalDocs);
            intent.putExtra("dd", bundle);
            startActivity(intent);
        });

        // With nested scrolling off, these three lists scroll as part of the outer
        // NestedScrollView instead of on their own.
        binding.rvRecommendedContent.setNestedScrollingEnabled(false);
        binding.rvRecommendedTests.setNestedScrollingEnabled(false);
        binding.rvStreakLeaderBoard.setNestedScrollingEnabled(false);

        Window window1 = StreakDetailActivityNew.this.getWindow();
        // The colours are read once here and captured by the scroll listener below.
        int transparentColor = getResources().getColor(R.color.status_bar_color);
        getResources().getColor(R.color.status_bar_color1);
        int statusBarColor = getResources().getColor(R.color.screen_bg_white);

        binding.mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect rect = new Rect();
            binding.mScroll.getHitRect(rect);
            // getLocalVisibleRect returns true when any part of a section is on screen and writes
            // its visible area into rect; the matching flag keeps each event to a single log.
            if (binding.llRecommendedContent.getLocalVisibleRect(rect) && !docsViewLogged) {
                docsViewLogged = true;
                analytics.logEvent("StreakScr_rec_docs_view", null);
            }
            if (binding.llRecommendedTests.getLocalVisibleRect(rect) && !testsViewLogged) {
                testsViewLogged = true;
                analytics.logEvent("StreakScr_rec_tests_view", null);
            }
            if (binding.rvStreakLeaderBoard.getLocalVisibleRect(rect) && !leaderboardViewLogged) {
                leaderboardViewLogged =  true;
                analytics.logEvent("StreakScr_leaderboard_view", null);
            }
            String.valueOf(scrollY);
            // Blend the status bar colour while scrolling through the first 600 px
            float progress = (float) scrollY / 600;
            // progress is scrollY over 600: 300 px gives 0.5, 600 px gives 1.0, and any position
            // past that gives a value above 1; it is passed along with the two colours read before
            // the listener.
            int statusBarCol = androidx.core.graphics.a.b(progress, transparentColor, statusBarColor);
            window1.setStatusBarColor(statusBarCol);

            // Past 600 px dark mode is rechecked on every scroll event, and in dark mode the
            // system UI flags are reset to 0, which drops the light status bar flag set at the top
            // of onCreate.
            if(scrollY > 600){
                CommonUtil.Companion.checkDarkMode(StreakDetailActivityNew.this);
                if(Objects.equals(CommonUtil.Companion.getDarkMode(StreakDetailActivityNew.this), "DARK_MODE_YES")){
                    StreakDetailActivityNew.this.getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        });

        // The stored date keys today's streak row; a missing value falls back to an empty string.
        String streakDate = streakPrefs.getString("streak_date", "");

        try {
            // Any exception from here on, for example a date that cannot be parsed, skips the rest
            // of the block and lands in the catch, which runs the three fetches directly.
            Date streakDateStr = AppConstants.DATE_FORMAT.parse(streakDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(streakDateStr.getTime());
            // Day of the year of the stored date, 1 to 366, used as the row's _id.
            int todayDay = calendar.get(Calendar.DAY_OF_YEAR);

            // This steps the calendar back one calendar day from the stored date to find the
            // previous day's row key, so daylight saving shifts do not change the date.
            calendar.add(Calendar.DATE, -1);
            long todayLong = calendar.getTimeInMillis();
            Date previousDayMillis = new Date(todayLong);

            // The previous day's key is formatted with DB_DATE_FORMAT and appended to the table
            // URI to address that single row.
            String previousDay = AppConstants.DB_DATE_FORMAT.format(previousDayMillis);
            Uri previousStreakUri = Uri.withAppendedPath(StreakTable.StreakTableContract.CONTENT_URI, previousDay);
            String[] projection = {"date",
                    "streak_count",
                    "longest_streak",
                    "total_learning_days"};

            Cursor prevCursor = getContentResolver().query(previousStreakUri, projection, null, null, null);
            // Column indexes follow the projection order: 1 is streak_count, 2 is longest_streak
            // and 3 is total_learning_days. The cursor is closed whether or not it has a first row.
            if (prevCursor != null && prevCursor.moveToFirst()) {
                streakCount = prevCursor.getInt(1);
                longestStreak = prevCursor.getInt(2);
                totalDays = prevCursor.getInt(3);
                prevCursor.close();
            } else if (prevCursor != null) {
                prevCursor.close();
            }
            // The profile counts request goes out before the streak update; LearningTimeResolver
            // handles its reply.
            fetchProfileCounts();
            // totalDays is 0 when the previous day has no row, since the cursor branch then sets
            // nothing, or when its row has no learning days; in that case the server supplies the
            // base total.
            if (totalDays == 0) {
                syncLastStreak(todayDay, projection, streakDateStr);
            } else {
                // The stored reading time defaults to 0, so with no value the day does not count
                // and the streak resets.
                long currentTimeStamp = streakPrefs.getLong("streak_duration", 0);
                android.util.Log.d("readduration", "onCreate: "+currentTimeStamp);
                // At least 600 seconds of reading counts the day towards the streak
                if (currentTimeStamp >= 600) {
                    // For a previous row of streak 4, longest 4 and total 10, 700 seconds gives 5,
                    // 5 and 11; 300 seconds gives 0, 4 and 10.
                    streakCount++;
                    totalDays++;
                } else {
                    streakCount = 0;
                }

                if (streakCount > longestStreak) {
                    longestStreak = streakCount;
                }
                // One row per day of the year: _id, the stored date string, the reading time and
                // the three counters.
                ContentValues values = new ContentValues();
                values.put("_id", todayDay);
                values.put("date", streakDate);
                values.put("duration", currentTimeStamp);
                values.put("streak_count", streakCount);
                values.put("longest_streak", longestStreak);
                values.put("total_learning_days", totalDays);
                // Unlike the previous-day lookup, today's row is addressed by the stored date
                // string exactly as read from preferences.
                Uri streakUri = Uri.withAppendedPath(StreakTable.StreakTableContract.CONTENT_URI, streakDate);
                Cursor cursor = getContentResolver().query(streakUri, projection, null, null, null);
                // Today's row is updated if it already exists and inserted if not; an empty cursor
                // is closed on the insert path too.
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.close();
                    getContentResolver().update(streakUri, values, null, null);
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // The insert goes to the table URI, not to the date URI used for the lookup
                    // and the update.
                    getContentResolver().insert(StreakTable.StreakTableContract.CONTENT_URI, values);
                }

                // Without a network nothing is posted, and the recommendation, stats and
                // leaderboard fetches that SaveStreakCallback triggers do not run from this path.
                if(CommonUtil.Companion.isNetworkAvailable(this)) {
                    saveStreakData2(streakDateStr, currentTimeStamp);
                }
            }
        } catch (Exception e) {
            // The fetches that SaveStreakCallback would otherwise trigger are run directly here,
            // since an exception stops the block before any save request.
            e.printStackTrace();
            fetchRecommendations();
            fetchLearningStats();
            fetchLeaderboard();
        }

        Drawable backgroundDrawable;
        // Devices on API level 24 (N) and up get the background_firstday drawable; older ones get
        // background_wihout_grad_streak.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.background_firstday);
        } else {
            backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.background_wihout_grad_streak);
        }
        binding.firstDay.clFirstDaybg.setBackground(backgroundDrawable);
        binding.firstDay.cvStartLarning.setOnClickListener(v -> {
            Intent intent = new Intent(StreakDetailActivityNew.this, RecommendedCourseActivity.class);
            startActivity(intent);
        });

        // Opens the same screen as the first-day card's button, but only this one logs a click
        // event.
        binding.reactivateStreak.cvStartLarning.setOnClickListener(v -> {
            analytics.logEvent("StreakScr_startLearn_click", null);
            Intent intent = new Intent(StreakDetailActivityNew.this, RecommendedCourseActivity.class);
            startActivity(intent);
        });

        // The first-day card shows only when "SignUpForStreak" is true, DateUtils.isToday is false
        // for "SAVESHAREDPREF_API_CALL_DATE" and streakCount is 0. streakCount here is the local
        // value; updateStreakViews hides the card again once a non-zero count is drawn.
        if (!prefs.getBoolean("SignUpForStreak", false)) {
            binding.firstDay.getRoot().setVisibility(View.GONE);
            prefs.edit().putBoolean("SignUpForStreak", false).commit();
        } else if (!DateUtils.isToday(prefs.getString("SAVESHAREDPREF_API_CALL_DATE", "")) && streakCount == 0) {
            binding.firstDay.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.firstDay.getRoot().setVisibility(View.GONE);
        }

        prefs.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 10);
    }

    /**
     * Used when local history has no learning days: fetches the last streak from the server and,
     * if its total learning days is not empty, applies the same 600-second rule as onCreate on top
     * of that total, writes today's row and posts the result when online. streakCount and
     * longestStreak keep the values onCreate read, 0 with no previous row. todayDay becomes the
     * row _id, projection is reused for the existence query and streakDateStr is the date sent to
     * saveStreakData2.
     */
    public final void syncLastStreak(int todayDay, String[] projection, Date streakDateStr) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getLastStreakData(params.getMap()).enqueue(new ResponseResolver<StreakData>(this, false, "LastStreakdata", params.toString()) {
            @Override
            public void success(StreakData lastStreakData) {
                Gson gson = new Gson();
                gson.toJson(lastStreakData);
                // With an empty total nothing is written and no save request goes out, so the
                // follow-up fetches from SaveStreakCallback do not run either; Integer.parseInt
                // throws on a non-numeric value.
                if (!TextUtils.isEmpty(lastStreakData.getTotalLearningDays())) {
                    totalDays = Integer.parseInt(lastStreakData.getTotalLearningDays());
                    // The preferences are read again inside the callback, so the values are those
                    // current when the reply arrives.
                    String streakDate = streakPrefs.getString("streak_date", "");
                    long currentTimeStamp = streakPrefs.getLong("streak_duration", 0);
                    // With no previous row and a server total of 12, 650 seconds gives streak 1,
                    // longest 1 and total 13.
                    if (currentTimeStamp >= 600) {
                        streakCount++;
                        totalDays++;
                    } else {
                        streakCount = 0;
                    }
                    if (streakCount > longestStreak) {
                        longestStreak = streakCount;
                    }
                    ContentValues values = new ContentValues();
                    values.put("_id", todayDay);
                    values.put("date", streakDate);
                    values.put("duration", currentTimeStamp);
                    values.put("streak_count", streakCount);
                    values.put("longest_streak", longestStreak);
                    values.put("total_learning_days", totalDays);
                    Uri streakUri = Uri.withAppendedPath(StreakTable.StreakTableContract.CONTENT_URI, streakDate);

                    Cursor cursor = getContentResolver().query(streakUri, projection, null, null, null);
                    // Same update-or-insert step as in onCreate: an existing row for the date is
                    // updated, otherwise a new one is inserted.
                    if (cursor != null && cursor.getCount() != 0) {
                        cursor.close();
                        getContentResolver().update(streakUri, values, null, null);
                    } else {
                        if (cursor != null) {
                            cursor.close();
                        }
                        getContentResolver().insert(StreakTable.StreakTableContract.CONTENT_URI, values);
                    }

                    if(CommonUtil.Companion.isNetworkAvailable(StreakDetailActivityNew.this)) {
                        saveStreakData2(streakDateStr, currentTimeStamp);
                    }
                }
            }

            // Errors are ignored, so no row is written and none of the follow-up fetches run.
            @Override
            public void onError(APIError error) {
            }
        });
    }

    /**
     * Sums every stored row's duration into learningMinutes, then asks the server for learning
     * stats and keeps the larger of local and server values for minutes, longest streak and
     * current streak before redrawing. totalDays is zeroed first, so once the reply arrives it
     * holds the server's total learning days, or 0 when the reply leaves it empty or "0" or the
     * request fails.
     */
    public final void fetchLearningStats() {
        String[] projection = {"duration"};
        learningMinutes = 0;
        totalDays = 0;
        Uri streakUri = StreakTable.StreakTableContract.CONTENT_URI;
        // The projection has one column, so getLong(0) reads each row's duration.
        Cursor cursor = getContentResolver().query(streakUri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long currentTimeStamp = cursor.getLong(0);
                // The rows' durations in seconds are summed first and the total is converted to
                // whole minutes once after the loop. Two rows of 90 give 3.
                learningMinutes += currentTimeStamp;
            }
            // Integer division drops the remainder: 150 seconds in total gives 2 minutes.
            learningMinutes /= 60;
            cursor.close();
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        params.toString();

        // The request runs on the io scheduler and the callbacks on the main thread, where onNext
        // and onError change views.
        RestClient.getRxApiService().getLearningStatsNew(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LevelCountsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LevelCountsModel responseBody) {
                        if (responseBody != null) {
                            // Each field is skipped when empty or "0". The server time is in
                            // seconds too: "1800" gives 30 minutes, which replaces a local 25 but
                            // not a local 40.
                            if (!TextUtils.isEmpty(responseBody.getLearningTime()) && !responseBody.getLearningTime().equalsIgnoreCase("0")) {
                                if (Long.parseLong(responseBody.getLearningTime()) / 60 > learningMinutes) {
                                    learningMinutes = Long.parseLong(responseBody.getLearningTime()) / 60;
                                }
                            }

                            // The max streak only ever raises longestStreak; the text set here is
                            // written again by updateStreakViews.
                            if (!TextUtils.isEmpty(responseBody.getMaxStreak()) && !responseBody.getMaxStreak().equalsIgnoreCase("0")) {
                                int currentStreak = Integer.parseInt(responseBody.getMaxStreak());
                                Log.d("currentstreak", "onNext: " + currentStreak);
                                if (currentStreak > longestStreak) {
                                    longestStreak = currentStreak;
                                    binding.tvLongestStreak.setText(responseBody.getMaxStreak());
                                }
                            }

                            if (!TextUtils.isEmpty(responseBody.getTotalLearningDays()) && !responseBody.getTotalLearningDays().equalsIgnoreCase("0")) {
                                int totalLearningDays = Integer.parseInt(responseBody.getTotalLearningDays());
                                if (totalLearningDays > totalDays) {
                                    totalDays = totalLearningDays;
                                }
                            }
                            // Unlike the counters above, docs and tests take the server value as
                            // it is rather than the larger one.
                            if (!TextUtils.isEmpty(responseBody.getTotalDocs()) && !responseBody.getTotalDocs().equalsIgnoreCase("0")) {
                                totalDocs = Integer.parseInt(responseBody.getTotalDocs());
                            }

                            if (!TextUtils.isEmpty(responseBody.getTotalTests()) && !responseBody.getTotalTests().equalsIgnoreCase("0")) {
                                totalTests = Integer.parseInt(responseBody.getTotalTests());
                                // The tests badge is shown here, but updateStreakViews hides it
                                // again when totalTests is under 10.
                                binding.latstAchievments.testsBadge.setVisibility(View.VISIBLE);
                            }


                            if (!TextUtils.isEmpty(responseBody.getTodayLearningTime()) && !responseBody.getTodayLearningTime().equalsIgnoreCase("0")) {
                                Integer.parseInt(responseBody.getTodayLearningTime());
                            }

                            // The server's current streak only raises streakCount, so a local
                            // count computed today is never lowered here.
                            if (!TextUtils.isEmpty(responseBody.getCurrentStreak()) && !responseBody.getCurrentStreak().equalsIgnoreCase("0")) {
                                int currentStreak = Integer.parseInt(responseBody.getCurrentStreak());
                                if (currentStreak > streakCount) {
                                    streakCount = currentStreak;
                                }
                            }
                            // The badge tier counts are ints in the model and are taken without a
                            // check.
                            streak3x = responseBody.getThreeDayStreaks();
                            streak5x = responseBody.getFiveDayStreaks();
                            streak7x = responseBody.getSevenDayStreaks();

                            // All fields are set before the redraw, since updateStreakViews reads
                            // every one of them.
                            updateStreakViews();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen is still drawn, from the local values and whatever
                        // the fields held before.
                        updateStreakViews();
                        e.getMessage();
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * This draws the seven-day progress from streakCount. Only day markers 1, 3, 5 and 7 get
     * filled. The bar uses fixed percentages, and streakCount 0 shows 2 so the bar is not empty.
     * Counts of 7 and above fill every marker and the whole bar.
     */
    private void updateStreakViews(){
        // progress is the bar value; streakCount 2 gives 32 with only marker 1 filled, and
        // streakCount 5 gives 71 with markers 1, 3 and 5 filled.
        int progress = 0;
        if (streakCount == 0) {
            progress = 2;
        } else if (streakCount == 1) {
            binding.latstAchievments.weekProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay1.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            progress = 20;
        } else if (streakCount == 2) {
            binding.latstAchievments.weekProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay1.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            progress = 32;
        } else if (streakCount == 3) {
            binding.latstAchievments.weekProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay1.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay3.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            progress = 47;
        } else if (streakCount == 4) {
            binding.latstAchievments.weekProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay1.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay3.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            progress = 57;
        } else if (streakCount == 5) {
            binding.latstAchievments.weekProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay5.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay1.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay3.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay5.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            progress = 71;
        } else if (streakCount == 6) {
            binding.latstAchievments.weekProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay5.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay1.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay3.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay5.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            progress = 82;
        } else if (streakCount >= 7) {
            binding.latstAchievments.weekProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay5.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay7.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.weekProgress.tvDay1.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay3.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay5.setTextColor(ContextCompat.getColor(this, R.color.white_only));
            binding.latstAchievments.weekProgress.tvDay7.setTextColor(ContextCompat.getColor(this, R.color.white_only));

            progress = 100;
        }
        binding.latstAchievments.weekProgress.pbProgress.setProgress(progress);
        // The string has no format specifiers, so String.format returns "Day ", the count and "
        // out of 7" joined: streakCount 3 shows "Day 3 out of 7".
        binding.latstAchievments.weekProgress.tvProgress.setText(String.format("Day " + streakCount + " out of 7"));
        // With no docs and no tests the stats card, the appreciation layout and both badges are
        // hidden; the branches below only show things again.
        if (((totalDocs == 0) && (totalTests == 0))) {
            binding.cvLearningStats.setVisibility(View.GONE);
            binding.latstAchievments.appreciationLayout.setVisibility(View.GONE);
            binding.latstAchievments.testsBadge.setVisibility(View.GONE);
            binding.latstAchievments.docsBadge.setVisibility(View.GONE);
        }
        if (totalDocs != 0) {
            binding.tvTotalDocs.setText(String.valueOf(totalDocs));
            binding.tvTotalDocs.setVisibility(View.VISIBLE);
            binding.tvLabelDocuments.setVisibility(View.VISIBLE);
            // The docs badge needs at least 10; either badge reaching 10 shows the appreciation
            // layout, and only the both-zero check above hides it.
            if (totalDocs >= 10) {
                binding.latstAchievments.appreciationLayout.setVisibility(View.VISIBLE);
                binding.latstAchievments.docsBadge.setVisibility(View.VISIBLE);
            }else{
                binding.latstAchievments.docsBadge.setVisibility(View.GONE);
            }
        } else {
            binding.tvTotalDocs.setVisibility(View.GONE);
            binding.tvTotalDocs.setText("0");
            binding.tvLabelDocuments.setVisibility(View.GONE);
        }

        if (totalTests != 0) {
            binding.tvTotalTests.setText(String.valueOf(totalTests));
            binding.tvTotalTests.setVisibility(View.VISIBLE);
            binding.tvLabelTests.setVisibility(View.VISIBLE);
            if (totalTests >= 10) {
                binding.latstAchievments.appreciationLayout.setVisibility(View.VISIBLE);
                binding.latstAchievments.testsBadge.setVisibility(View.VISIBLE);
            }else{
                binding.latstAchievments.testsBadge.setVisibility(View.GONE);
            }
        } else {
            binding.tvTotalTests.setText("0");
            binding.tvTotalTests.setVisibility(View.GONE);
            binding.tvLabelTests.setVisibility(View.GONE);
        }
        // tvTotalDays is made visible only for a non-zero total; for 0 just the text changes.
        if (totalDays != 0) {
            binding.tvTotalDays.setText(String.valueOf(totalDays));
            binding.tvTotalDays.setVisibility(View.VISIBLE);
        } else {
            binding.tvTotalDays.setText("0");
        }

        if (longestStreak != 0) {
            binding.tvLongestStreak.setText(String.valueOf(longestStreak));
            binding.tvLongestStreak.setVisibility(View.VISIBLE);
            // When the current streak equals a non-zero record the applause section shows;
            // otherwise the reactivate card shows, though the streakCount check further down hides
            // it again for any non-zero streak. Streak 3 with record 5 shows it here and hides it
            // there.
            if (streakCount != 0 && streakCount == longestStreak) {
                binding.applause.getRoot().setVisibility(View.VISIBLE);
                binding.llLearningTime.setVisibility(View.VISIBLE);
                binding.llTestAttempted.setVisibility(View.VISIBLE);
                binding.llDocVideoViewed.setVisibility(View.GONE);
                binding.reactivateStreak.getRoot().setVisibility(View.GONE);
            } else {
                binding.applause.getRoot().setVisibility(View.GONE);
                binding.reactivateStreak.getRoot().setVisibility(View.VISIBLE);
                Drawable backgroundDrawable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.background_reactivate);
                } else {
                    backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.background_wihout_grad_streak);
                }
                // Two statements share this line: the background is set, then the learning time
                // row is hidden.
                binding.reactivateStreak.clReactiveBG.setBackground(backgroundDrawable);                binding.llLearningTime.setVisibility(View.GONE);
                binding.llTestAttempted.setVisibility(View.VISIBLE);
                binding.llDocVideoViewed.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvLongestStreak.setText("0");
        }

        // Milestones pick the highest threshold reached: 73 docs shows "50" with the fifty label;
        // under 10 the texts are left as the layout has them.
        if(totalDocs >= 100){
            binding.latstAchievments.tvDocsCount.setText("100");
            binding.latstAchievments.tvDocsLabel.setText(R.string.hundred_docs);
        }else if(totalDocs >= 50){
            binding.latstAchievments.tvDocsCount.setText("50");
            binding.latstAchievments.tvDocsLabel.setText(R.string.fifty_docs);
        }else if(totalDocs >= 10){
            binding.latstAchievments.tvDocsCount.setText("10");
            binding.latstAchievments.tvDocsLabel.setText(R.string.ten_docs);
        }

        if(totalTests >= 100){
            binding.latstAchievments.tvTestsCount.setText("100");
            binding.latstAchievments.tvTestsLabel.setText(R.string.hundred_tests);
        }else if(totalTests >= 50){
            binding.latstAchievments.tvTestsCount.setText("50");
            binding.latstAchievments.tvTestsLabel.setText(R.string.fifty_tests);
        }else if(totalTests >= 10){
            binding.latstAchievments.tvTestsCount.setText("10");
            binding.latstAchievments.tvTestsLabel.setText(R.string.ten_tests);
        }

        // A non-zero streak gets the lit flame animation and bold count text and hides the
        // progress and first-day cards; 0 plays the unlit animation and hides the count text.
        if (streakCount != 0) {
            binding.reactivateStreak.getRoot().setVisibility(View.GONE);
            binding.tvnDays.setVisibility(View.VISIBLE);
            binding.fireAnimation.setAnimation(AnimationResources.streak_icon);
            binding.fireAnimation.setVisibility(View.VISIBLE);

            binding.tvStreakCount.setTypeface(boldTypeface);
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(this, R.color.almost_black));
            // Singular wording is used only for exactly 1; both branches write the same number to
            // tvnDays.
            if(streakCount ==1){
                binding.tvnDays.setText(String.valueOf(streakCount));
                binding.tvStreakCount.setText(streakCount + " " + getString(R.string.day));
            }else {
                binding.tvnDays.setText(String.valueOf(streakCount));
                binding.tvStreakCount.setText(streakCount + " " + getString(R.string.days));
            }

            binding.streakProgress.getRoot().setVisibility(View.GONE);
            binding.firstDay.getRoot().setVisibility(View.GONE);
            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_red_24dp, 0, 0, 0);
        } else {
            binding.tvnDays.setText(String.valueOf(streakCount));
            binding.tvnDays.setVisibility(View.VISIBLE);
            binding.fireAnimation.setAnimation(AnimationResources.streak_icon_off);
            binding.fireAnimation.setVisibility(View.VISIBLE);
            binding.fireAnimation.playAnimation();
            binding.tvStreakCount.setVisibility(View.GONE);

            binding.tvStreakCount.setTypeface(regularTypeface);
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(this, R.color.default_textview));

            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_gray_24dp, 0, 0, 0);
        }
        // A tier with at least one completion reveals the achievements section and its badge;
        // "times1" is used above 1 and "time1" for 1 or 0, so 3 gives "3 " followed by times1.
        if (streak3x > 0) {
            binding.latstAchievments.getRoot().setVisibility(View.VISIBLE);
            binding.latstAchievments.threeDayLocked.setVisibility(View.GONE);
            binding.latstAchievments.threeDayBadge.setVisibility(View.VISIBLE);
            if (streak3x > 1) {
                binding.latstAchievments.tvThreeDayTimes.setText(streak3x + " " + getString(R.string.times1));
            } else {
                binding.latstAchievments.tvThreeDayTimes.setText(streak3x + " " + getString(R.string.time1));
            }
        } else {
            binding.latstAchievments.tvThreeDayTimes.setText("0 " + getString(R.string.time1));
            binding.latstAchievments.threeDayLocked.setVisibility(View.VISIBLE);
        }



        if (streak5x > 0) {
            binding.latstAchievments.getRoot().setVisibility(View.VISIBLE);
            binding.latstAchievments.fiveDayLocked.setVisibility(View.GONE);
            binding.latstAchievments.fiveDayBadge.setVisibility(View.VISIBLE);
            if (streak5x > 1) {
                binding.latstAchievments.tvFiveDayTimes.setText(streak5x + " " + getString(R.string.times1));
            } else {
                binding.latstAchievments.tvFiveDayTimes.setText(streak5x + " " + getString(R.string.time1));
            }
        } else {
            binding.latstAchievments.tvFiveDayTimes.setText("0 " + getString(R.string.time1));
            binding.latstAchievments.fiveDayLocked.setVisibility(View.VISIBLE);
        }


        // Same rule for the seven-day tier; none of the three tier branches hides the achievements
        // section when all counts are 0.
        if (streak7x > 0) {
            binding.latstAchievments.getRoot().setVisibility(View.VISIBLE);
            binding.latstAchievments.sevenDayLocked.setVisibility(View.GONE);
            binding.latstAchievments.sevenDayBadge.setVisibility(View.VISIBLE);
            if (streak7x > 1) {
                binding.latstAchievments.tvSevenDayTimes.setText(streak7x + " " + getString(R.string.times1));
            } else {
                binding.latstAchievments.tvSevenDayTimes.setText(streak7x + " " + getString(R.string.time1));
            }
        } else {
            binding.latstAchievments.tvSevenDayTimes.setText("0 " + getString(R.string.time1));
            binding.latstAchievments.sevenDayLocked.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows the achievement bottom sheet. The second argument is the count text, such as "12 Tests
     * Attempted" or "12 Docs/Videos Viewed"; it picks the wording and ends the congratulation
     * message, which also carries the user's name.
     */
    @SuppressLint("SetTextI18n")
    private void showCongratsDialog(String s, String total_attempted) {
        DialogLatestAchievementsBinding daBinding = DialogLatestAchievementsBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme);
        dialog.setContentView(daBinding.getRoot());

        daBinding.tvTitle.setText(s);
        // Only the docs text contains "Docs", so tests take the else branch, and tvType is set
        // only for docs.
        if (total_attempted.contains("Docs")) {
            daBinding.tvType.setText("Docs");
            daBinding.tvCount.setText(total_attempted + " " + getString(R.string.viewed));
        } else {
            daBinding.tvCount.setText(total_attempted + " " + getString(R.string.tests_attempted_1));
        }
        String congratsMsg = getString(R.string.congratulations_only) + " " +
                CommonUtil.Companion.getUserName(this) + "! " +
                getString(R.string.you_have_completed) + " " +
                total_attempted;
        daBinding.tvMessage.setText(congratsMsg);

        daBinding.closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends the key, user id and token; LearningTimeResolver handles the reply. onCreate calls
     * this only after the previous day's row was read without an exception.
     */
    public final void fetchProfileCounts() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getUserId(), "userId");
        builder.add(userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getOtherProfileBasicCounts(params.getMap()).enqueue(new LearningTimeResolver(this, this, params.toString()));
    }

    /**
     * Requests recommendations with the token; StreakRecommendationsResolver handles the reply
     * with this activity.
     */
    public final void fetchRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getRecommendations(params.getMap()).enqueue(new StreakRecommendationsResolver(this, StreakDetailActivityNew.this, params.toString()));
    }

    public final void fetchLeaderboard() {
        // Without a token no request is made and the leaderboard card keeps the visibility the
        // layout gave it.
        if (TextUtils.isEmpty(userCache.getToken())) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getStreakLeaderBoard(params.getMap()).enqueue(
                new ResponseResolver<ArrayList<StreakLeaderboardEntry>>(this, false, "StreakLeaderBoard", params.toString()) {
                    @Override
                    public void success(ArrayList<StreakLeaderboardEntry> responseBody) {
                        // A null or empty reply hides the card; otherwise a vertical list
                        // (orientation 1) with a new adapter over the reply is shown.
                        if (responseBody == null || responseBody.size() == 0) {
                            binding.cvStreakLeaderBoard.setVisibility(View.GONE);
                        } else {
                            binding.rvStreakLeaderBoard.setLayoutManager(new LinearLayoutManager(StreakDetailActivityNew.this, 1, false));
                            LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter(responseBody);
                            binding.rvStreakLeaderBoard.setAdapter(leaderboardAdapter);
                            binding.cvStreakLeaderBoard.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                    }
                });
    }

    /**
     * Posts the date, the reading time in seconds and the current streakCount and totalDays field
     * values, so it must run after those fields are updated. SaveStreakCallback runs the three
     * fetches on the UI thread whether the post succeeds or fails.
     */
    public final void saveStreakData2(Date date, long currentTimeStamp) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(AppConstants.DATE_FORMAT.format(date),"date");
        builder.add(currentTimeStamp,"readtime");
        builder.add(streakCount,"streakcount");
        builder.add(totalDays,"totaldays");
        CommonParams params = new CommonParams(builder);

        RestClient.getApiService().saveStreakData(params.getMap()).enqueue(new SaveStreakCallback(this, StreakDetailActivityNew.this, params.toString()));
    }

    // Converts seconds to whole minutes, capped at 10
    public final int getCappedMinutes(String timeStr) {
        // "450" gives 7, "900" gives 15 and is capped to 10, and null or empty gives 0; a
        // non-numeric string makes Integer.parseInt throw.
        int min = !TextUtils.isEmpty(timeStr) ? (Integer.parseInt(timeStr) / 60) : ZERO;
        return min > 10 ? 10 : min;
    }

    /**
     * Binds leaderboard entries in list order; the rank shown is position plus 1, so the reply's
     * order is the ranking.
     */
    public final class LeaderboardAdapter extends RecyclerView.Adapter {
        public final ArrayList<StreakLeaderboardEntry> items;

        /**
         * Stores the given list itself; getItemCount treats null as no rows.
         */
        public LeaderboardAdapter(ArrayList list) {
            this.items = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_streak_leaderboard, parent, false);
            return new LeaderboardViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;
            StreakLeaderboardEntry item = items.get(position);

            viewHolder.rankText.setText(String.valueOf(position + 1));
            CommonUtil.Companion.loadImage(StreakDetailActivityNew.this, viewHolder.avatar, item.getImageUrl(), item.getImageUrl(), "u", true);
            viewHolder.nameText.setText(item.getUserName());
            viewHolder.minutesText.setText(item.getTotalMinutes());

            // The singular label is used only when the count is exactly "1"; an empty count takes
            // the plural branch.
            if (TextUtils.isEmpty(item.getStreakCount()) || !item.getStreakCount().equals("1")) {
                viewHolder.streakText.setText(String.format("%s " + StreakDetailActivityNew.this.getString(R.string.days), item.getStreakCount()));
            } else {
                viewHolder.streakText.setText(String.format("%s " + StreakDetailActivityNew.this.getString(R.string.day), item.getStreakCount()));
            }
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        /**
         * Looks up each row's views once, when the row is inflated, so binding only sets values.
         */
        public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
            public final ImageView avatar;
            public final TextView nameText;
            public final TextView minutesText;
            public final TextView streakText;
            public final TextView rankText;

            public LeaderboardViewHolder(View itemView) {
                super(itemView);
                RelativeLayout mainLayout = itemView.findViewById(R.id.rlMainLayout);
                avatar = itemView.findViewById(R.id.ivUserImage);
                nameText = itemView.findViewById(R.id.tvUserName);
                minutesText = itemView.findViewById(R.id.tvTotalMinutes);
                streakText = itemView.findViewById(R.id.tvStreakCount);
                rankText = itemView.findViewById(R.id.tvRank);
            }
        }
    }

    /**
     * Static entry point that forwards to the private instance showCongratsDialog of the given
     * activity.
     */
    public static void showCongratsDialog(StreakDetailActivityNew activity, String title, String subtitle) {
        activity.showCongratsDialog(title, subtitle);
    }
}
