/*
 * Runs app start-up: onCreate sets up analytics, session flags and the splash screen, then the
 * splash animation's outcome leads to proceedToNextScreen, which routes the user. A stored token
 * decides the route: with no token it schedules login reminders once and opens the slider screen;
 * with a token it opens the course or home screen or a deep link, then starts a token login. The
 * advertising id is read off the main thread by AdvertisingIdTask, cached in default preferences
 * and reused on later launches to start Clarity. Fields filled in onCreate (token, preferences,
 * telephonyManager, userCacheManager) are read later by proceedToNextScreen and by the companion's
 * sendUserDataOnFirstLaunch, so these must run after onCreate.
 */
package com.valmerix.activity

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.preference.PreferenceManager

import com.android.installreferrer.api.InstallReferrerClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData

import com.valmerix.DrawableResources
import com.valmerix.R
import com.valmerix.asynctask.AppUpdateCheckTask
import com.valmerix.asynctask.TokenLoginTask
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.SplashErrorBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.LoginReminderItem
import com.valmerix.datamodels.UserProfile
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.LoginReminder
import com.valmerix.signin_signup.ui.SliderActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Objects

import retrofit2.Call

/**
 * Splash activity whose fields are loaded once in onCreate and shared with the navigation method,
 * the advertising id task and the companion upload helper.
 */
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    var googleAnalytics: GoogleAnalytics? = null
    var analyticsTracker: Tracker? = null
    /**
     * Kept so proceedToNextScreen can read the launch action and deep-link data after the splash
     * animation ends.
     */
    var launchIntent: Intent? = null
    var userCacheManager: UserCacheManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read from the "logout" extra in onCreate and passed on unchanged to SliderActivity when no
     * token is stored.
     */
    var logout = false
    @JvmField var preferences: SharedPreferences? = null
    var binding: SplashErrorBinding? = null
    /**
     * Public field, not set in this class; its value is sent as "referrer" by
     * sendUserDataOnFirstLaunch.
     */
    @JvmField var referrer: String? = null
    var telephonyManager: TelephonyManager? = null
    var user: UserProfile? = null
    /**
     * An empty token means the user is treated as signed out, both for hiding the loading text and
     * for choosing the route in proceedToNextScreen.
     */
    var token = ""


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Initialises Firebase and the Facebook SDK each time the activity starts; any failure is
     * swallowed here, which is why proceedToNextScreen checks Facebook again before using it.
     */
    override fun onStart() {
        super.onStart()
        try {
            FirebaseApp.initializeApp(this)
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application)

        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Sets up the splash view, loads the cached user and token, starts analytics and Clarity,
     * resets per-launch flags, shows the next quote and starts the splash GIF, whose load result
     * starts navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashErrorBinding.inflateSplash(layoutInflater)

        setContentView(binding!!.rootLayout)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        launchIntent = intent
        userCacheManager = UserCacheManager(this)
        // The cached profile is used only to pick the Clarity user id; proceedToNextScreen reads
        // the profile again from the cache.
        user=userCacheManager!!.getUserProfile()
        telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        if (userCacheManager != null) {
            token = userCacheManager!!.getToken()
        }
        // Defaults to false when the launch intent has no "logout" extra.
        logout = intent.getBooleanExtra("logout", false)

        firebaseAnalytics!!.logEvent("Splash_Screen_View", null)
        googleAnalytics = GoogleAnalytics.getInstance(this)
        googleAnalytics!!.setLocalDispatchPeriod(60 * 30) //half an hour
        analyticsTracker = googleAnalytics!!.newTracker("UA-00000000-0")
        analyticsTracker!!.enableExceptionReporting(false)
        analyticsTracker!!.enableAutoActivityTracking(true)

        preferences?.getString("AndroidAdvertiserId", "")
        // An empty stored advertising id means no earlier launch saved one, so it must be fetched
        // (or set up) now; otherwise Clarity starts at once with the cached id.
        if(TextUtils.isEmpty(preferences?.getString("AndroidAdvertiserId", ""))){
            // This branch runs only when the literal "ukpsc" matches one of the listed names,
            // ignoring case; it then uses the user id (or an empty id) for Clarity and stores an
            // empty advertising id.
            if("ukpsc".equals("class1", true) || "ukpsc".equals("class2", true) || "ukpsc".equals("class3", true) || "ukpsc".equals("class4", true) || "ukpsc".equals("class5", true) || "ukpsc".equals("class6", true) || "ukpsc".equals("class7", true) || "ukpsc".equals("fullCircle", true)) {
                if(user!=null && !TextUtils.isEmpty(user!!.getName()))
                    initClarity("" + user!!.getUserId())
                else
                    initClarity("")
                val editor = preferences?.edit()
                editor?.putString("AndroidAdvertiserId", "")?.apply()
            }
            else {
                // Turns on advertising id collection and fetches the id off the main thread;
                // Clarity is started only when that task returns a non-empty id.
                analyticsTracker!!.enableAdvertisingIdCollection(true)
                AdvertisingIdTask(this).execute()
            }
        }
        else{
            // Later launches reuse the cached advertising id as the Clarity user id without
            // fetching it again.
            initClarity(preferences?.getString("AndroidAdvertiserId", ""))
        }


        // The referrer lookup runs only while no "install_referrer" value is stored; the handler
        // gets both this activity and the client so it can finish the connection.
        if (TextUtils.isEmpty(preferences?.getString("install_referrer", ""))) {
            try {
                val referrerClient = InstallReferrerClient.newBuilder(this).build()
                referrerClient.startConnection(InstallReferrerHandler(this, referrerClient))


            } catch (e: Exception) {
                e.message
                e.printStackTrace()
            }
        }

        // These flags are reset on every cold start, so they hold per-launch values: the
        // discussion flag on, the banner and autoplay flags off, and the home resume count back to
        // 0.
        preferences?.edit()?.putBoolean("first_time_discuss_open", true)
            ?.apply()
            preferences?.edit()?.putBoolean("fullBAnnerOneViewed_in_a_session", false)
                ?.apply()
        preferences?.edit()?.putInt("homeOnResumeCalledCount", 0)
            ?.apply()
        preferences?.edit()?.putBoolean("isOldPlayerAutoPlayed", false)
                ?.apply()
        // Caches operator name and country code in AppConstants; the country code is later sent as
        // "ER_CountryCode" by sendUserDataOnFirstLaunch.
        if(telephonyManager!=null) {
            AppConstants.simOperatorName=telephonyManager!!.simOperatorName
            AppConstants.networkCountryIso=telephonyManager!!.networkCountryIso
        }

        val splashBinding = binding!!
        // Show the next quote in rotation
        val quote: String = try {
            val quotePreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // The index is stored in default preferences, so each launch shows the next entry of
            // R.array.splash_quotes.
            val quoteIndex = quotePreferences.getInt("splash_quote_index", 0)
            val quotes = resources.getStringArray(R.array.splash_quotes)
            val text = quotes[quoteIndex]
            // Wraps round: with 3 quotes, stored index 2 shows quotes[2] and saves 0, so the next
            // launch starts again at quotes[0].
            if (quoteIndex == quotes.size - 1) {
                quotePreferences.edit().putInt("splash_quote_index", 0)?.apply()
            } else {
                quotePreferences.edit().putInt("splash_quote_index", quoteIndex + 1)?.apply()
            }
            // If the stored index lies outside the array, the access above throws before the index
            // is rewritten and the fallback text below is shown.
            text!!
        } catch (e: Exception) {
            e.printStackTrace()
            "Better Learning & Teaching"
        }
        (splashBinding.quoteText as TextView).text = quote

        // Glide refuses to start a load for a finishing or destroyed activity, so in that case
        // navigation runs at once without the animation.
        if (!isFinishing && !isDestroyed) {
            // The GIF load has a 5000 ms timeout; its failure or success decides how navigation is
            // reached.
            Glide.with(this).asGif().load(DrawableResources.valmerix_gif)
                .timeout(5000)
                .addListener(object : RequestListener<GifDrawable> {
                    // A failed or timed-out load skips the animation and navigates straight away;
                    // returning false lets Glide still run its normal failure handling.
                    override fun onLoadFailed(e: GlideException?,model: Any?,target: Target<GifDrawable>,isFirstResource: Boolean): Boolean {
                        proceedToNextScreen()
                        return false
                    }
                    // On success the GIF plays once, and GifAnimationCallback gets the drawable
                    // and this activity; proceedToNextScreen is not called in this listener.
                    override fun onResourceReady(resource: GifDrawable,model: Any,target: Target<GifDrawable>,dataSource: DataSource,isFirstResource: Boolean): Boolean {
                        // A signed-out user (empty token) does not see the loading text.
                        if(TextUtils.isEmpty(token)){
                            binding!!.loadingText.visibility = View.GONE
                        }
                        // Loop count 1 makes the animation play a single time, so the registered
                        // callback can react to its end.
                        resource.setLoopCount(1)
                        resource.start()
                        resource.registerAnimationCallback(GifAnimationCallback(resource, this@SplashScreenActivity))
                        return false
                    }
                }).into(binding!!.imageView as ImageView)
        } else {
            proceedToNextScreen()
        }
      }



    /**
     * Opens JoinNewCourseActivity (with back press disabled) when passed false, or HomeActivity
     * when passed true, clearing the task so the splash cannot be returned to, then finishes.
     */
    fun openNextScreen(isSignedIn: Boolean) {
        val intent: Intent
        // Callers in this class pass userProfile.hasJoinedCourse(), so "false" means no course
        // joined yet.
        if (!isSignedIn) {
            intent = Intent(this@SplashScreenActivity, JoinNewCourseActivity::class.java)
            intent.putExtra("back_press_disable", true)
        } else {
            intent = Intent(this@SplashScreenActivity, HomeActivity::class.java)
        }
        // NEW_TASK with CLEAR_TASK replaces the whole back stack with the new screen.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Navigation step reached once the splash animation ends or fails: runs the daily update
     * check, makes sure Facebook is ready, then routes by token, scheduling login reminders for
     * signed-out users or opening course, home or deep-link screens and starting a token login for
     * signed-in ones.
     */
    fun proceedToNextScreen() {
        // The update check needs network access, so it is skipped unless the INTERNET permission
        // is granted.
        if (checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            // Read with a default of 0 ms, so with no stored timestamp the difference is the whole
            // current epoch time and the check runs.
            val date = preferences!!.getLong("update_app_check_hit", 0L)
            // Math.round on a Float returns an Int and clamps large values at 2147483647; an epoch
            // time of about 1.7e12 ms therefore gives 2147483647, which is still at least
            // 86400000, so the check runs.
            val newdate = Math.round((System.currentTimeMillis() - date).toFloat())
            // 86400000 ms is 24 hours, so AppUpdateCheckTask is started at most about once per day
            // when the stored timestamp is kept current.
            if (newdate >= 86400000L) {
                try {
                    AppUpdateCheckTask(this)
                        .execute()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        // Repeats the onStart set-up only if the SDK is still not initialised, for example after
        // onStart threw and swallowed the error.
        try {
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
                AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Deferred app link data is fetched only when the SDK reports it is initialised.
        if (FacebookSdk.isInitialized()) {
            AppLinkData.fetchDeferredAppLinkData(this) { }
        }
        // No token: the user is treated as signed out and goes to SliderActivity after the
        // reminder set-up.
        if (TextUtils.isEmpty(token)) {
            // Schedule login reminders for users who are not signed in
            val sharedPreferences =
                getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE)
            // The "login_alarm_set" flag in "login_alarm_prefs" makes the reminder list get built
            // and scheduled only once per install, not on every launch.
            val isLoginAlarmSet = sharedPreferences.getBoolean("login_alarm_set", false)
            if (!isLoginAlarmSet) {
                // Both string arrays must hold at least 18 entries, since indices 0 to 17 are read
                // below; a shorter array throws ArrayIndexOutOfBoundsException.
                val loginReminderTitleList = resources.getStringArray(R.array.login_reminder_title)
                val loginReminderDescList =
                    resources.getStringArray(R.array.login_reminder_description)
                // Builds 18 reminders in time order: two relative ones, then one or two per day at
                // 11:00 or 18:00 for days 1 to 14.
                val loginReminders = java.util.ArrayList<LoginReminderItem>()
                // First reminder is 600000 ms, that is 10 minutes, after now.
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[0],
                        loginReminderDescList[0],
                        System.currentTimeMillis() + 600000
                    )
                )
                // Second reminder is 7200000 ms, that is 2 hours, after now.
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[1],
                        loginReminderDescList[1],
                        System.currentTimeMillis() + 7200000
                    )
                )
                // Day-based reminders start from now plus whole days, then have their hour set;
                // minute and second are zeroed here for this first one.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis() + 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[2],
                        loginReminderDescList[2],
                        calendar.timeInMillis
                    )
                )
                // Reassigning timeInMillis brings back the current minute and second, so from here
                // on only the hour is replaced; at 09:37:12 this gives tomorrow 18:37:12.
                calendar.timeInMillis = System.currentTimeMillis() + 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[3],
                        loginReminderDescList[3],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[4],
                        loginReminderDescList[4],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[5],
                        loginReminderDescList[5],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 4 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[6],
                        loginReminderDescList[6],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 5 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[7],
                        loginReminderDescList[7],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[8],
                        loginReminderDescList[8],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[9],
                        loginReminderDescList[9],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 8 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[10],
                        loginReminderDescList[10],
                        calendar.timeInMillis
                    )
                )
                // Same day offset (8 days) as the previous reminder, so day 8 gets both an 11:00
                // and an 18:00 reminder.
                calendar.timeInMillis = System.currentTimeMillis() + 8 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[11],
                        loginReminderDescList[11],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 9 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[12],
                        loginReminderDescList[12],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 10 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[13],
                        loginReminderDescList[13],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 11 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[14],
                        loginReminderDescList[14],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 12 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[15],
                        loginReminderDescList[15],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 13 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 18
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[16],
                        loginReminderDescList[16],
                        calendar.timeInMillis
                    )
                )
                calendar.timeInMillis = System.currentTimeMillis() + 14 * 24 * 60 * 60 * 1000
                calendar[Calendar.HOUR_OF_DAY] = 11
                loginReminders.add(
                    LoginReminderItem(
                        loginReminderTitleList[17],
                        loginReminderDescList[17],
                        calendar.timeInMillis
                    )
                )
                // The whole list is saved as JSON together with index 0, so later code can go on
                // from the first entry; only that first entry gets an alarm here.
                val editor: SharedPreferences.Editor =
                    sharedPreferences.edit().putString(
                        "login_alarm_notifications",
                        Gson().toJson(loginReminders)
                    )
                editor.apply()
                val editor1: SharedPreferences.Editor =
                    sharedPreferences.edit().putInt("login_alarm_index", 0)
                editor1.apply()
                // Setting this flag stops the block above from running on later launches, even if
                // the user is still signed out.
                val editor2: SharedPreferences.Editor =
                    sharedPreferences.edit().putBoolean("login_alarm_set", true)
                editor2.apply()
                // Only the 10-minute reminder is scheduled now; its title and description travel
                // as extras to the LoginReminder broadcast.
                val loginReminderItem = loginReminders[0]
                val intent1 = Intent(this, LoginReminder::class.java)
                intent1.putExtra("title", loginReminderItem.getTitle())
                intent1.putExtra("description", loginReminderItem.getDescription())
                var pendingIntent: PendingIntent? = null

                // FLAG_IMMUTABLE is only available from API 23; FLAG_UPDATE_CURRENT replaces the
                // extras of an existing matching PendingIntent with this reminder's text.
                pendingIntent = if (Build.VERSION.SDK_INT >= 23) {
                    PendingIntent.getBroadcast(
                        this,
                        334435,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        this,
                        334435,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
                // Cancelling first removes any alarm already set with a matching PendingIntent, so
                // at most one such alarm stays pending.
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                // From Android 12 (API 31) exact alarms need a special permission, so
                // canScheduleExactAlarms picks between an exact and an inexact alarm.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent)
                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            loginReminderItem.getTime(),
                            pendingIntent
                        )
                    } else {
                        alarmManager.cancel(pendingIntent)
                        // Kotlin's index-set form of AlarmManager.set(type, time, pendingIntent),
                        // which the system may deliver later than the given time.
                        alarmManager[AlarmManager.RTC_WAKEUP, loginReminderItem.getTime()] = pendingIntent
                    }
                } else {
                    // Below Android 12, setExact needs no extra permission check.
                    alarmManager.cancel(pendingIntent)
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, loginReminderItem.getTime(), pendingIntent)
                }
            }

            // remember the deep link until the user has signed in
            if (launchIntent!!.data != null) {
                // The saved "clicked_link" is removed again on the signed-in deep-link path below.
                preferences!!.edit().putString("clicked_link", launchIntent!!.data.toString())?.apply()
            }
            Objects.toString(launchIntent!!.data)
            // The logout extra received at launch is passed on so the slider screen knows whether
            // it follows a logout.
            val intent = Intent(this@SplashScreenActivity, SliderActivity::class.java)
            intent.putExtra("logout", logout)
            startActivity(intent)
            finish()
        } else {
            // Falls back to an empty UserProfile when no cache manager exists, so the user id and
            // course checks below still have an object.
            var userProfile: UserProfile? = UserProfile()
            val cacheManager = userCacheManager
            if (cacheManager != null) {
                userProfile = cacheManager.getUserProfile()
            }
            // Ties later Firebase Analytics events to this user id.
            firebaseAnalytics!!.setUserId(userProfile!!.getUserId().toString())
            // A VIEW action with data is a deep link; any other launch goes straight to course or
            // home routing.
            if ("android.intent.action.VIEW" == launchIntent!!.action) {
                if (launchIntent!!.data != null) {
                    Objects.toString(launchIntent!!.data)
                    try {
                        val intent: Intent
                        // The course or home screen is started first as the new task root, so the
                        // screen the link opens sits on top of it.
                        if (!userProfile.hasJoinedCourse()) {
                            intent = Intent(this@SplashScreenActivity, JoinNewCourseActivity::class.java)
                        } else {
                            intent = Intent(this@SplashScreenActivity, HomeActivity::class.java)
                        }
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        // The link is handled now, so any copy saved on an earlier signed-out
                        // launch is dropped.
                        preferences!!.edit().remove("clicked_link")?.apply()
                        CommonUtil.logDeepLink(this, launchIntent!!.data.toString(), token)
                        // The deep link is logged with the token before openDeepLink gets the
                        // launch URI.
                        CommonUtil.openDeepLink(launchIntent!!.data!!, this, "")
                    } catch (e: Exception) {
                        // If any step of opening the link throws, the user is told and routed as
                        // if there were no link.
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        openNextScreen(userProfile.hasJoinedCourse())
                    }
                } else {
                    openNextScreen(userProfile.hasJoinedCourse())
                }
            } else {
                openNextScreen(userProfile.hasJoinedCourse())
            }
            // Runs after whichever screen was started, for every signed-in launch.
            TokenLoginTask(this).execute()
        }
    }

    /**
     * Starts Clarity with a fixed config and then sets the given id (advertising id, user id or
     * empty) as the custom user id, plus app name and version tags; Clarity.initialize must come
     * before these setters.
     */
    fun initClarity(id: String?) {
        val clarityConfig = ClarityConfig(
            "YOUR_CLARITY_PROJECT_ID",
            "usr_5.1.7_ukpsc",
            LogLevel.Info,
            true,
            true,
            listOf("*"),
            ApplicationFramework.Native,
            emptyList(),
            emptyList(),
            false,
            512L)
        Clarity.initialize(applicationContext, clarityConfig)
        Clarity.setCustomUserId(id)
        Clarity.setCustomTag("appName", "ukpsc")
        Clarity.setCustomTag("appVersion", "517")
    }
    /**
     * Inner class so that onPostExecute can call the activity's initClarity once an id is found.
     */
    inner class AdvertisingIdTask(context: Context?) : AsyncTask<Void, Void, Any>() {
        /**
         * A weak reference, so a pending lookup does not keep the activity in memory; a cleared
         * reference means the lookup is skipped or its result dropped.
         */
        private val contextRef: WeakReference<Context?> = WeakReference(context)
        /**
         * Runs off the main thread, since getAdvertisingIdInfo blocks; returns the id, or an empty
         * string if the context is gone, the lookup throws or no info comes back.
         */
        override fun doInBackground(vararg voids: Void): Any {
            var advertisingIdInfo: AdvertisingIdClient.Info? = null
            Objects.toString(contextRef)
            if (contextRef.get() != null){
                try {
                    advertisingIdInfo =
                            AdvertisingIdClient.getAdvertisingIdInfo(contextRef.get()!!)
                } catch (e: Exception) {
                }
            }
            // The id itself may be null here; onPostExecute turns the result into a string before
            // checking it.
            return if(advertisingIdInfo!=null) advertisingIdInfo.id else ""
        }


        /**
         * Runs on the main thread with the background result; an empty id leaves preferences
         * unchanged and Clarity not started on this launch.
         */
        override fun onPostExecute(adId_obj: Any) {
            val adId: String = adId_obj.toString()
            // The next launch fetches again only while no non-empty id has been stored.
            if (!TextUtils.isEmpty(adId)) {
                if (contextRef.get() != null){
                    val preferences = PreferenceManager.getDefaultSharedPreferences(
                            contextRef.get()!!
                    )
                   // Same literal app-name test as in onCreate; when it matches, an empty id is
                   // stored instead of the real one.
                   if( "ukpsc".equals("class1", true) || "ukpsc".equals("class2", true) || "ukpsc".equals("class3", true) || "ukpsc".equals("class4", true) || "ukpsc".equals("class5", true) || "ukpsc".equals("class6", true) || "ukpsc".equals("class7", true) || "ukpsc".equals("fullCircle", true)){
                        preferences?.edit()?.putString("AndroidAdvertiserId","")?.apply()
                   }
                   else {
                       // Storing the id lets later launches take the cached branch in onCreate and
                       // start Clarity without this task.
                       preferences?.edit()?.putString("AndroidAdvertiserId",adId)?.apply()
                       initClarity(adId)
                   }
                }
            }
        }
    }




    /**
     * Static helper reachable without an activity reference of its own; it reads everything from
     * the activity it is given.
     */
    companion object {

        /**
         * Sends device, app and user details to saveUserDataFirstCall; the activity must have
         * completed onCreate, since telephonyManager and preferences are dereferenced with !!.
         */
        @JvmStatic
        fun sendUserDataOnFirstLaunch(activity: SplashScreenActivity) {
            // Throws NullPointerException if called before onCreate has set telephonyManager.
            val carrierName = activity.telephonyManager!!.networkOperatorName
            val connectionMode = CommonUtil.getConnectionMode(activity)
            // Nothing is sent when no cache manager exists, though the operator name and
            // connection mode above are still read.
            if (activity.userCacheManager != null) {
                // Each add call takes the value first and its parameter name second; a token,
                // advertising id or referrer that is still empty or null is passed as it is.
                val params = CommonParams.Builder()
                    .add(activity.token, "token")
                    .add("YOUR_API_KEY", "apiKey")
                    .add(
                        activity.preferences!!.getString(
                            "AndroidAdvertiserId",
                            ""
                        ), "androidId"
                    )
                    .add(android.os.Build.VERSION.RELEASE, "androidVersion")
                    .add("5.1.7_ukpsc", "appVersion")
                    .add(carrierName, "carrierName")
                    .add("" + AppConstants.networkCountryIso, "ER_CountryCode")
                    .add(connectionMode, "connectionMode")
                    .add(Build.BRAND, "brand")
                    .add(Build.MODEL, "model")
                    .add(Build.MANUFACTURER, "manufacturer")
                    .add(activity.referrer, "referrer")
                    .build()
                // Parameters are taken from the built CommonParams; the string form of the params
                // object is kept as a tag for the callback.
                val call: Call<ApiResponse> = RestClient.getApiService().saveUserDataFirstCall(params.getParams())
                val tag = params.toString()
                // Sent asynchronously; SaveUserDataCallback gets the activity, the label
                // "SaveUserData_FirstAppCall" and the tag to handle the response.
                call.enqueue(SaveUserDataCallback(activity, "SaveUserData_FirstAppCall", tag))
            }
        }
    }
}
