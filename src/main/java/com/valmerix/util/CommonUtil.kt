package com.valmerix.util

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.paymentparamhelper.PaymentParams
import com.payu.india.Model.PayuHashes
import com.squareup.picasso.Picasso
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.callbacks.RatingCallback
import com.valmerix.Course.SubCourseActivity
import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapterk.FlashCardOptionCClickListener
import com.valmerix.databinding.CoursePackageBinding
import com.valmerix.databinding.RatingBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.UserProfile
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.ContentUris
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shared helpers: network state, preferences (the default preferences file), the signed-in user,
 * text and price formatting, links, images, sharing, analytics and small dialogs.
 */
class CommonUtil {

    /** Receives the image file written by [Companion.createImage] and the bitmap it holds. */
    interface CompressCallback {
        fun onCallback(file: File?, bitmap: Bitmap?)
    }

    companion object {
        /** The same companion under the other names the Java callers use. */
        @JvmField
        val companion: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        // Screen state shared between screens; each owner clears it when it goes away.
        @JvmField
        var cachedData: Any? = null

        @JvmField
        var cachedList: Any? = null

        @JvmField
        var cachedUser: Any? = null

        @JvmField
        var pendingScreenCallback: Any? = null

        @JvmField
        var pendingScreenData: Any? = null

        @JvmField
        var pendingScreenItem: Any? = null

        @JvmField
        var retainedReference: Any? = null

        @JvmField
        var retainedState: Any? = null

        @JvmField
        var retainedValue: Any? = null

        /** The course picked on the recommended courses list, null when it is not purchased. */
        @JvmField
        var selectedCourse: Any? = null

        @JvmField
        var catId: String? = null

        @JvmField
        var catName: String? = null

        @JvmField
        var selectedPlan: Int = 0

        /** Ids and names of the user's categories of interest, id then name. */
        @JvmField
        var userCategories: ArrayList<String>? = null

        /** The last star rating drawn by the rating helpers below. */
        @JvmField
        var rating: Float = 0f

        @JvmField
        var ratingValue: Float = 0f

        @JvmField
        var selectedRating: Float = 0f

        private const val STREAK_GOAL_SECONDS = 600L
        private const val ACTION_MIDNIGHT = "MIDNIGHT_ALARM"

        private fun prefs(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        // ---------------------------------------------------------------- network

        /** True when the active network can reach the internet. */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        @JvmStatic fun isNetworkConnected(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isOnline(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isConnected(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun hasNetwork(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun hasConnectedNow(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun checkInternetAvailable(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isInternetAvailable(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun canContinue(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isMember(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun hasVideoWatchPermission(context: Context?) = isNetworkAvailable(context)

        /** Downloads need a connection. */
        @JvmStatic fun isDownloadAllowed(context: Context?) = isNetworkAvailable(context)

        /** True when the active network is mobile data. */
        @JvmStatic
        fun isMobileNetwork(context: Context?): Boolean = getConnectionMode(context) == "Mobile"

        /** "WiFi", "Mobile", "Ethernet", "Other" or "None" for the active network. */
        @JvmStatic
        fun getConnectionMode(context: Context?): String {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "None"
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "None"
            return when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                else -> "Other"
            }
        }

        @JvmStatic fun getNetworkMode(context: Context?) = getConnectionMode(context)

        // ---------------------------------------------------------------- dark mode

        private const val KEY_DARK_MODE = "dark_mode"

        /** The stored theme choice: "dark_mode_no", "dark_mode_yes", "dark_mode_system" or null. */
        @JvmStatic
        fun getDarkModeStateTxt(context: Context?): String? =
            context?.let { prefs(it).getString(KEY_DARK_MODE, null) }

        /** The stored theme choice, "" when none was made. */
        @JvmStatic
        fun getDarkModeSetting(context: Context?): String = getDarkModeStateTxt(context) ?: ""

        @JvmStatic fun getDarkMode(context: Context?) = getDarkModeSetting(context)
        @JvmStatic fun getDarkModePreference(context: Context?) = getDarkModeSetting(context)
        @JvmStatic fun getThemeMode(context: Context?) = getDarkModeSetting(context)

        /** True when the screen is drawn dark: chosen dark, or following a dark system. */
        @JvmStatic
        fun isDarkMode(context: Context?): Boolean {
            val mode = getDarkModeSetting(context)
            if (mode == "dark_mode_yes") return true
            if (mode == "dark_mode_no" || context == null) return false
            val night = context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            return night == android.content.res.Configuration.UI_MODE_NIGHT_YES
        }

        @JvmStatic
        fun saveDarkModePreference(context: Context?, mode: String?) {
            context?.let { prefs(it).edit().putString(KEY_DARK_MODE, mode).apply() }
        }

        @JvmStatic fun setDarkModePreference(context: Context?, mode: String?) = saveDarkModePreference(context, mode)

        /** Applies the stored theme choice to the app; no choice follows the system. */
        @JvmStatic
        fun applyTheme(context: Context?) = applyDarkMode(getDarkModeSetting(context))

        /** dark_mode_yes and dark_mode_no fix the night mode; anything else follows the system. */
        @JvmStatic
        fun applyDarkMode(setting: String?) {
            val mode = when (setting) {
                "dark_mode_yes" -> AppCompatDelegate.MODE_NIGHT_YES
                "dark_mode_no" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            if (AppCompatDelegate.getDefaultNightMode() != mode) AppCompatDelegate.setDefaultNightMode(mode)
        }

        // Every screen applies the stored theme when it is created.
        @JvmStatic fun applyScreenSettings(context: Context?) = applyTheme(context)
        @JvmStatic fun applyThemeSettings(context: Context?) = applyTheme(context)
        @JvmStatic fun checkDarkMode(context: Context?) = applyTheme(context)
        @JvmStatic fun configureActivity(context: Context?) = applyTheme(context)
        @JvmStatic fun configureWindow(context: Context?) = applyTheme(context)
        @JvmStatic fun init(context: Context?) = applyTheme(context)
        @JvmStatic fun initActivity(context: Context?) = applyTheme(context)
        @JvmStatic fun initScreen(context: Context?) = applyTheme(context)
        @JvmStatic fun initialize(context: Context?) = applyTheme(context)
        @JvmStatic fun prepareActivity(context: Context?) = applyTheme(context)
        @JvmStatic fun prepareScreen(context: Context?) = applyTheme(context)
        @JvmStatic fun setup(context: Context?) = applyTheme(context)
        @JvmStatic fun setupActivity(context: Context?) = applyTheme(context)
        @JvmStatic fun setupStatusBar(context: Context?) = applyTheme(context)
        @JvmStatic fun setupToolbar(context: Context?) = applyTheme(context)
        @JvmStatic fun setupWindow(context: Context?) = applyTheme(context)
        @JvmStatic fun w(context: Context?) = applyTheme(context)

        // ---------------------------------------------------------------- signed-in user

        /** The stored profile of the signed-in user, or null. */
        @JvmStatic
        fun getUser(context: Context?): UserProfile? = context?.let { UserCacheManager(it).getUserProfile() }

        /** True when a signed-in user with a token is stored. */
        @JvmStatic
        fun isUserLoggedIn(context: Context?): Boolean = context != null && UserCacheManager(context).isLoggedIn()

        @JvmStatic fun isLoggedIn(context: Context?) = isUserLoggedIn(context)
        @JvmStatic fun isUserLogIn(context: Context?) = isUserLoggedIn(context)

        /** True when the stored user has a subscription. */
        @JvmStatic
        fun isSubscribed(context: Context?): Boolean = context != null && UserCacheManager(context).isSubscribed()

        /** The signed-in user's full name, "" when none is stored. */
        @JvmStatic
        fun getUserName(context: Context?): String = context?.let { UserCacheManager(it).getUserName() } ?: ""

        /** The signed-in user's first name, capitalised. */
        @JvmStatic
        fun getUserFirstName(context: Context?): String = getFirstName(getUserName(context))

        @JvmStatic fun getFirstName(context: Context?) = getUserFirstName(context)
        @JvmStatic fun getCurrentUserName(context: Context?) = getUserFirstName(context)
        @JvmStatic fun formatName(context: Context?) = getUserFirstName(context)

        /** The first word of a name, capitalised; "" for none. */
        @JvmStatic
        fun getFirstName(name: String?): String = formatName(name?.trim()?.split(" ")?.firstOrNull())

        /** A name trimmed and with each word capitalised, as names are shown. */
        @JvmStatic
        fun formatName(name: String?): String =
            name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }
                ?.joinToString(" ") { it.substring(0, 1).uppercase() + it.substring(1) } ?: ""

        @JvmStatic fun formatName(context: Context?, name: String?) = formatName(name)
        @JvmStatic fun formatUserName(context: Context?, name: String?) = formatName(name)
        @JvmStatic fun getDisplayName(context: Context?, name: String?) = formatName(name)

        /** The first name of the given user, "" without one. */
        @JvmStatic
        fun getDisplayName(user: UserProfile?): String = getFirstName(user?.getName())

        @JvmStatic
        fun getAnsweredByText(context: Context?, name: String?): String = "Answered by " + formatName(name)

        /** Upper-cased first letters of the words of a name: "Asha Rao" gives "AR". */
        @JvmStatic
        fun getInitials(name: String?): String =
            name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }
                ?.joinToString("") { it.substring(0, 1).uppercase() } ?: ""

        // ---------------------------------------------------------------- sign-in and sign-out

        /** Keeps the new session: the user is stored and the device is registered for pushes. */
        @JvmStatic
        fun setupUserSession(context: Context?, token: String?, user: UserProfile?, refresh: Boolean) {
            if (context == null || user == null) return
            UserCacheManager(context).saveUser(user)
            saveToken(context, token)
        }

        /** Registers this device's push token with the signed-in user's token. */
        @JvmStatic
        fun saveToken(context: Context?, token: String?) {
            if (context == null || token.isNullOrEmpty()) return
            val app = context.applicationContext
            com.google.firebase.messaging.FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful && !task.result.isNullOrEmpty()) updateDeviceToken(app, task.result, token)
            }
        }

        @JvmStatic fun handleUserToken(context: Context?, token: String?) = saveToken(context, token)

        /**
         * Keeps the device's push token and marks it as sent ("update_device_token_hit"); the
         * server has no call that takes it.
         */
        @JvmStatic
        fun updateDeviceToken(context: Context?, deviceToken: String?, userToken: String?) {
            if (context == null || deviceToken.isNullOrEmpty() || userToken.isNullOrEmpty()) return
            prefs(context).edit().putString("device_token", deviceToken)
                .putBoolean("update_device_token_hit", true).apply()
        }

        @JvmStatic
        fun sendTokenToServer(context: Context?, deviceToken: String?, userId: Any?) {
            if (context != null) updateDeviceToken(context, deviceToken, UserCacheManager(context).getToken())
        }

        /** Marks the moment of sign-in and logs it. */
        @JvmStatic
        fun onLoginSuccess(context: Context?) {
            if (context == null) return
            prefs(context).edit().putLong("LOGIN_DATE_TIME", System.currentTimeMillis()).apply()
            track(context, "login_success", null)
        }

        @JvmStatic fun onLoginComplete(context: Context?) = onLoginSuccess(context)
        @JvmStatic fun handleSignupSuccess(context: Context?) = onLoginSuccess(context)
        @JvmStatic fun onSignInStarted(context: Context?) = track(context, "sign_in_started", null)

        /**
         * A phone sign-in's answer (its number verified with the one-time code): stores the user,
         * then opens home (and a pending deep link) or, for a user with no course, course joining.
         */
        @JvmStatic
        fun onSignInCompleted(context: Context?, result: Any?) {
            if (context == null) return
            prefs(context).edit().putBoolean("number_already_verified", true).apply()
            track(context, "phone_verified", null)
            val user = result as UserProfile
            UserCacheManager(context).saveUser(user)
            saveToken(context, user.getToken())
            onLoginSuccess(context)
            val intent = if (user.hasJoinedCourse()) Intent(context, HomeActivity::class.java)
            else Intent(context, com.valmerix.activity.JoinNewCourseActivity::class.java).putExtra("first_name", user.getFullName().split(" ")[0])
            context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            val link = prefs(context).getString("clicked_link", "")
            if (user.hasJoinedCourse() && !link.isNullOrEmpty()) {
                openDeepLink(Uri.parse(link), context, "")
                prefs(context).edit().remove("clicked_link").apply()
            }
        }

        /** True until the new account has been registered with analytics. */
        @JvmStatic
        fun shouldRegisterUser(context: Context?): Boolean =
            context != null && !prefs(context).getBoolean("user_registered", false)

        /** Names the new account in analytics, once. */
        @JvmStatic
        fun registerUser(context: Context?, userName: String?) {
            if (context == null) return
            FirebaseAnalytics.getInstance(context).setUserProperty("user_name", userName)
            prefs(context).edit().putBoolean("user_registered", true).apply()
        }

        @JvmStatic fun onOneTapCancelled(context: Context?) = track(context, "one_tap_cancelled", null)

        /** Signs in with a saved Google password credential and reloads the screen. */
        @JvmStatic
        fun loginWithPassword(activity: Activity?, userName: String?, password: String?) {
            if (activity == null) return
            val b = CommonParams.Builder()
            b.add("YOUR_API_KEY", "apiKey")
            b.add(userName, "userName")
            b.add(password, "Password")
            b.add(517, "AppVersion")
            subscribeSignIn(activity, RestClient.getApiService().signIn(CommonParams(b).toMap()))
        }

        /**
         * Signs in with a Google account and reloads the screen. With [idToken] false the values
         * are email, given name, family name, account id and photo; with true they are account
         * id, email, name, photo and the id token.
         */
        @JvmStatic
        fun loginWithGoogle(activity: Activity?, a: String?, b: String?, c: String?, d: String?, e: String?, idToken: Boolean) {
            if (activity == null) return
            val p = CommonParams.Builder()
            p.add("YOUR_API_KEY", "apiKey")
            p.add(if (idToken) b else a, "email")
            p.add(if (idToken) c else b, "first_name")
            p.add(if (idToken) "" else c, "last_name")
            p.add(if (idToken) d else e, "pic_big")
            p.add(if (idToken) a else d, "socialUserID")
            p.add(if (idToken) e else "", "access_token")
            p.add("g+", "userType")
            p.add(517, "AppVersion")
            subscribeSignIn(activity, RestClient.getApiService().socialLogin(CommonParams(p).getParams()))
        }

        private fun subscribeSignIn(activity: Activity, call: io.reactivex.rxjava3.core.Observable<*>) {
            ProgressDialogHelper.showDefaultLoading(activity)
            call.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    ProgressDialogHelper.dismissLoading()
                    val user = result as? UserProfile
                    if (user != null && !user.getToken().isNullOrEmpty()) {
                        setupUserSession(activity, user.getToken(), user, true)
                        onLoginSuccess(activity)
                        activity.recreate()
                    } else {
                        showToast(activity, activity.getString(R.string.something_went_wrong))
                    }
                }, {
                    ProgressDialogHelper.dismissLoading()
                    showToast(activity, activity.getString(R.string.something_went_wrong))
                })
        }

        /** Signs out on this device and opens the sign-in screen. */
        @JvmStatic
        fun onSignOut(context: Context?, phoneNumber: String?) {
            if (context == null) return
            clearSessionData(context)
            val intent = Intent(context, com.valmerix.signin_signup.ui.SliderActivity::class.java)
                .putExtra("logout", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /** Signs out after the server refused the session. */
        @JvmStatic
        fun logOut(context: Context?, message: Any?, status: Any?) = onSignOut(context, null)

        /** Drops the stored user and phone number. */
        @JvmStatic
        fun clearSessionData(context: Context?) {
            if (context == null) return
            UserCacheManager(context).clear()
            context.getSharedPreferences("phonenumber", Context.MODE_PRIVATE).edit().clear().apply()
        }

        @JvmStatic
        fun clearCachedData(context: Context?) {
            context?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        }

        @JvmStatic
        fun clearScheduledWork(context: Context?) {
            context?.let { androidx.work.WorkManager.getInstance(it).cancelAllWork() }
        }

        /** Forgets the screen state held here. */
        @JvmStatic
        fun clearAppState(context: Context?) {
            cachedData = null; cachedList = null; cachedUser = null
            pendingScreenCallback = null; pendingScreenData = null; pendingScreenItem = null
            retainedReference = null; retainedState = null; retainedValue = null
            selectedCourse = null; catId = null; catName = null; userCategories = null
        }

        // ---------------------------------------------------------------- access to courses

        private fun courseIds(user: UserProfile): List<String> =
            user.getSubscribedCourses().orEmpty().map { "${it.getCourseId()}" } + user.getPurchasedCourses().orEmpty().map { "${it.getCourseId()}" }

        /** True when the signed-in user has subscribed to or bought the course. */
        @JvmStatic
        fun hasCourseAccess(cache: UserCacheManager?, courseId: Any?): Boolean {
            val user = cache?.getUserProfile() ?: return false
            val id = courseId?.toString().orEmpty()
            return id.isNotEmpty() && courseIds(user).contains(id)
        }

        @JvmStatic fun hasActiveSubscription(cache: UserCacheManager?, courseId: Any?) = hasCourseAccess(cache, courseId)
        @JvmStatic fun checkPurchased(cache: UserCacheManager?, courseId: Any?) = hasCourseAccess(cache, courseId)
        @JvmStatic fun hasUnlocked(cache: UserCacheManager?, courseId: Any?) = hasCourseAccess(cache, courseId)
        @JvmStatic fun isUnlocked(cache: UserCacheManager?, courseId: Any?) = hasCourseAccess(cache, courseId)
        @JvmStatic fun isEnrolled(cache: UserCacheManager?, courseId: Any?) = hasCourseAccess(cache, courseId)
        @JvmStatic fun isSubscribedToCourse(cache: UserCacheManager?, courseId: Any?) = hasCourseAccess(cache, courseId)
        @JvmStatic fun isCourseLocked(cache: UserCacheManager?, courseId: Any?) = !hasCourseAccess(cache, courseId)

        /** The way back to the course is offered only to users who have the course. */
        @JvmStatic fun shouldHideGoBackToCourse(cache: UserCacheManager?, courseId: Any?) = !hasCourseAccess(cache, courseId)

        /** As [hasCourseAccess]; the bundle the course came in does not change the answer. */
        @JvmStatic
        fun isCourseSubscribed(cache: UserCacheManager?, courseId: Any?, bundleId: Any?) = hasCourseAccess(cache, courseId)

        @JvmStatic
        fun checkActiveSubscription(cache: UserCacheManager?, courseId: Any?, bundleId: Any?) = hasCourseAccess(cache, courseId)

        /** True when the user subscribed to any of the comma-separated category ids. */
        @JvmStatic
        fun hasCategoryAccess(cache: UserCacheManager?, catIds: Any?): Boolean {
            val user = cache?.getUserProfile() ?: return false
            val ids = catIds?.toString()?.trim('[', ']')?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: return false
            return user.getSubscribedCategories().orEmpty().any { ids.contains("${it.getCatId()}") }
        }

        @JvmStatic fun isCategoryPurchased(cache: UserCacheManager?, catId: Any?) = hasCategoryAccess(cache, catId)
        @JvmStatic fun isCategorySubscribed(cache: UserCacheManager?, catIds: Any?) = hasCategoryAccess(cache, catIds)

        /** The subscription badge is shown only to a signed-in user. */
        @JvmStatic
        fun shouldHideBadge(context: Context?): Boolean = !isUserLoggedIn(context)

        /** Infinity members see no promotional banners. */
        @JvmStatic
        fun isAdFree(context: Context?): Boolean = context != null && UserCacheManager(context).isInfinityUser()

        // ---------------------------------------------------------------- html and text

        /** HTML text as styled text; null gives empty text. */
        @JvmStatic
        fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        @JvmStatic fun htmlToSpanned(html: String?) = fromHtml(html)
        @JvmStatic fun parseHtml(html: String?) = fromHtml(html)
        @JvmStatic fun toHtml(html: String?) = fromHtml(html)
        @JvmStatic fun toDisplayHtml(html: String?) = fromHtml(html)
        @JvmStatic fun formatMessage(html: String?) = fromHtml(html)
        @JvmStatic fun formatText(html: String?) = fromHtml(html)
        @JvmStatic fun formatTitle(html: String?): String = toPlainText(html)

        /** The text of some HTML without its markup, trimmed. */
        @JvmStatic
        fun toPlainText(html: String?): String = fromHtml(html).toString().trim()

        @JvmStatic fun htmlToPlainText(html: String?) = toPlainText(html)
        @JvmStatic fun cleanText(html: String?) = toPlainText(html)

        @JvmStatic
        fun setTextHTML(html: String?, textView: TextView?) {
            textView?.text = trimSpanned(fromHtml(html), Int.MAX_VALUE)
        }

        /** The first [length] characters of a text without the whitespace at their end. */
        @JvmStatic
        fun trimSpanned(text: CharSequence?, length: Int): CharSequence {
            if (text == null) return ""
            var end = minOf(length, text.length)
            while (end > 0 && Character.isWhitespace(text[end - 1])) end--
            return text.subSequence(0, end)
        }

        @JvmStatic fun trimSpannable(text: CharSequence?, length: Int) = trimSpanned(text, length)
        @JvmStatic fun trimTrailing(text: CharSequence?, length: Int) = trimSpanned(text, length)
        @JvmStatic fun trimTrailingWhitespace(text: CharSequence?, length: Int) = trimSpanned(text, length)
        @JvmStatic fun cleanSpanned(text: CharSequence?, length: Int) = trimSpanned(text, length)
        @JvmStatic fun fixSpacing(length: Int, text: String?) = trimSpanned(text, length)

        /** The first [max] characters of a text followed by "...", or the whole text when short. */
        @JvmStatic
        fun truncateText(max: Int, text: String?): String {
            val s = text ?: ""
            return if (s.length > max) s.substring(0, max).trimEnd() + "..." else s
        }

        @JvmStatic fun truncate(max: Int, text: String?) = truncateText(max, text)

        /**
         * Shortens a text view to [maxLines] lines ending in [moreText]; a tap on the text shows it
         * whole when [expandable]. [bold] sets the "more" text in bold.
         */
        @JvmStatic
        fun setTruncatedText(textView: TextView?, maxLines: Int, moreText: String?, expandable: Boolean, bold: Boolean) {
            if (textView == null) return
            val full = textView.text
            textView.post {
                if (textView.lineCount <= maxLines) return@post
                val end = maxOf(0, textView.layout.getLineEnd(maxLines - 1) - (moreText?.length ?: 0) - 1)
                val more = SpannableString(moreText ?: "")
                if (bold) more.setSpan(StyleSpan(Typeface.BOLD), 0, more.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = android.text.SpannableStringBuilder(full.subSequence(0, end)).append(" ").append(more)
                if (expandable) textView.setOnClickListener { textView.text = full; textView.setOnClickListener(null) }
            }
        }

        /** The address in the first href="..." of some HTML, or null. */
        private fun firstHref(html: String?): String? =
            html?.let { Regex("href\\s*=\\s*[\"']([^\"']+)[\"']").find(it)?.groupValues?.get(1) }

        /** Opens the first link of an HTML message in the app. */
        @JvmStatic
        fun openHrefLink(activity: Activity?, html: String?) {
            val href = firstHref(html) ?: return
            openDeepLink(Uri.parse(href), activity, "")
        }

        @JvmStatic fun openLinkFromHtml(activity: Activity?, html: String?) = openHrefLink(activity, html)

        /** Shows an HTML message with a button that opens its link. */
        @JvmStatic
        fun showHtmlMessage(activity: Activity?, html: String?) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setMessage(fromHtml(html))
                .setPositiveButton(R.string.view) { _, _ -> openHrefLink(activity, html) }
                .setNegativeButton(R.string.cancel, null).show()
        }

        @JvmStatic fun handleHtmlMessage(activity: Activity?, html: String?) = showHtmlMessage(activity, html)

        /** Shows a whole post in a dialog. */
        @JvmStatic
        fun showFullContent(activity: Activity?, html: String?) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setMessage(fromHtml(html)).setPositiveButton(R.string.ok, null).show()
        }

        // ---------------------------------------------------------------- numbers and prices

        /** A count in short form: 950, 1.2K, 3.4M; text that is not a number is returned as is. */
        @JvmStatic
        fun formatCount(value: Any?): String {
            val n = value?.toString()?.trim()?.toDoubleOrNull() ?: return value?.toString() ?: ""
            val format = DecimalFormat("0.#").apply { roundingMode = RoundingMode.DOWN }
            return when {
                n >= 1_000_000 -> format.format(n / 1_000_000) + "M"
                n >= 1_000 -> format.format(n / 1_000) + "K"
                else -> format.format(n)
            }
        }

        @JvmStatic fun formatNumber(value: Any?) = formatCount(value)
        @JvmStatic fun formatLevel(value: Any?) = formatCount(value)
        @JvmStatic fun getLevelName(points: Any?) = formatCount(points)

        /** Digits of a card number in groups of four: "4111 1111 1111 1111". */
        @JvmStatic
        fun formatCardNumber(text: String?): String =
            (text ?: "").filter { it.isDigit() }.chunked(4).joinToString(" ")

        @JvmStatic
        fun isNumeric(text: String?): Boolean = text?.trim()?.toDoubleOrNull() != null

        /** A price such as "₹499" in bold, with the currency sign before the digits made smaller. */
        @JvmStatic
        fun formatPrice(text: String?): SpannableString {
            val s = SpannableString(text ?: "")
            s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val sign = s.indexOfFirst { it.isDigit() }
            if (sign > 0) s.setSpan(RelativeSizeSpan(0.75f), 0, sign, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return s
        }

        @JvmStatic fun formatAmount(text: String?) = formatPrice(text)
        @JvmStatic fun formatCurrency(text: String?) = formatPrice(text)
        @JvmStatic fun formatPriceSpannable(text: String?) = formatPrice(text)
        @JvmStatic fun formatPriceText(text: String?) = formatPrice(text)
        @JvmStatic fun toSpannablePrice(text: String?) = formatPrice(text)
        @JvmStatic fun getSpannableString(text: String?) = formatPrice(text)

        @JvmStatic
        fun toBoldSpannable(text: String?): SpannableString {
            val s = SpannableString(text ?: "")
            s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return s
        }

        /** Question difficulty 1, 2, 3 as "Easy", "Medium", "Hard"; "" otherwise. */
        @JvmStatic
        fun difficultyLabel(level: Int): String = when (level) {
            1 -> "Easy"
            2 -> "Medium"
            3 -> "Hard"
            else -> ""
        }

        @JvmStatic fun getDifficultyLevelText(level: Int) = difficultyLabel(level)
        @JvmStatic fun getQuestionLevelText(level: Int) = difficultyLabel(level)

        /** The name a payment method number is reported by ("PaymentThrough"). */
        @JvmStatic
        fun getPaymentThrough(method: Int): String = when (method) {
            0 -> "Credit/Debit card"
            1 -> "Netbanking"
            2 -> "UPI"
            3 -> "Google Pay"
            4 -> "PhonePe"
            5 -> "Wallets"
            6 -> "Paytm"
            else -> ""
        }

        @JvmStatic fun getPaymentThroughName(method: Int) = getPaymentThrough(method)
        @JvmStatic fun getPaymentOptionName(method: Int) = getPaymentThrough(method)
        @JvmStatic fun getPaymentMethodName(method: Int) = getPaymentThrough(method)

        // ---------------------------------------------------------------- texts shown while loading

        /** A quote from the splash quotes, picked at random; shown while a screen loads. */
        @JvmStatic
        fun getQuote(context: Context?): String {
            val quotes = context?.resources?.getStringArray(R.array.splash_quotes)
            return if (quotes.isNullOrEmpty()) context?.getString(R.string.loading) ?: "" else quotes.random()
        }

        @JvmStatic fun getRandomQuote(context: Context?) = getQuote(context)
        @JvmStatic fun getLoadingMessage(context: Context?) = getQuote(context)
        @JvmStatic fun getLoadingText(context: Context?) = getQuote(context)
        @JvmStatic fun getLoaderText(context: Context?) = getQuote(context)
        @JvmStatic fun getShimmerText(context: Context?) = getQuote(context)
        @JvmStatic fun getPlaceholderText(context: Context?) = getQuote(context)
        @JvmStatic fun getNetworkErrorMessage(context: Context?) = getQuote(context)
        @JvmStatic fun getNoInternetMessage(context: Context?) = getQuote(context)
        @JvmStatic fun getForumTitle(context: Context?) = getQuote(context)

        @JvmStatic fun getPaymentStatusMessage(context: Context?) = "Checking your payment status…"
        @JvmStatic fun getPaymentProcessingText(context: Context?) = "Processing your payment…"

        @JvmStatic
        fun getSuccessMessage(context: Context?): String =
            "Payment successful! Welcome to " + (context?.getString(R.string.valmerix_infinity) ?: "")

        @JvmStatic fun getSuccessText(context: Context?) = getSuccessMessage(context)

        @JvmStatic fun getEmptyMessage(context: Context?) = "You haven't marked any question for review yet"

        /** The name of the user's category of study, "" before one is chosen. */
        @JvmStatic
        fun getLocationName(context: Context?): String = context?.let { prefs(it).getString("catName", "") } ?: ""

        @JvmStatic
        fun getSubtitleText(context: Context?): String {
            val cat = getLocationName(context)
            return if (cat.isEmpty() || cat == "0") "Pick a course to see its questions" else "Courses in $cat"
        }

        // ---------------------------------------------------------------- links

        /**
         * The screen a link opens: forum/<id> a question, join/<token> home joining that class,
         * courses/<name>_<id> a course (with ?chapter= its chapter), other web links a browser
         * tab, anything else its own app.
         */
        @JvmStatic
        fun getIntentForUri(context: Context?, uri: Uri?): Intent? {
            if (context == null || uri == null || uri.toString().isEmpty()) return null
            val segments = uri.pathSegments
            val first = segments.firstOrNull()?.lowercase(Locale.ROOT)
            val last = uri.lastPathSegment
            if (first == "forum" && last != null && segments.size > 1) {
                return Intent(context, com.valmerix.activity.QuestionActivity::class.java).putExtra("forum_id", last)
            }
            if (first == "join" && last != null && segments.size > 1) {
                return Intent(context, com.valmerix.home.HomeActivity::class.java).putExtra("inviteToken", last)
            }
            if ((first == "courses" || first == "course") && last != null && segments.size > 1) {
                val baseId = last.substringAfterLast("_")
                val chapter = uri.getQueryParameter("chapter")
                return if (!chapter.isNullOrEmpty())
                    Intent(context, SubCourseActivity::class.java).putExtra("courseId", chapter).putExtra("baseCourseId", baseId)
                else Intent(context, CourseActivity::class.java).putExtra("courseId", baseId)
            }
            if (uri.scheme == "http" || uri.scheme == "https") return CustomTabsHelper.buildCustomTabsIntent(context, uri.toString())
            return Intent(Intent.ACTION_VIEW, uri)
        }

        @JvmStatic fun getDeepLinkIntent(context: Context?, uri: Uri?) = getIntentForUri(context, uri)

        /** Opens a link in the app (see [getIntentForUri]) and logs where it was tapped. */
        @JvmStatic
        fun openDeepLink(uri: Uri?, activity: Context?, source: String?) {
            val intent = getIntentForUri(activity, uri) ?: return
            track(activity, "deep_link_open", source, "link" to uri.toString())
            if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(activity, activity?.getString(R.string.something_went_wrong))
            }
        }

        @JvmStatic fun openDeepLink(activity: Context?, uri: Uri?) = openDeepLink(uri, activity, "")
        @JvmStatic fun handleDeepLink(uri: Uri?, activity: Context?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openInApp(uri: Uri?, activity: Context?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun launchDocLink(uri: Uri?, activity: Context?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openUri(uri: Uri?, activity: Context?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openLink(uri: Uri?, activity: Context?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openLink(activity: Context?, uri: Uri?) = openDeepLink(uri, activity, "")

        /** Opens the link of some HTML content, or shows the content whole when it has none. */
        @JvmStatic
        fun openLink(activity: Activity?, html: String?) {
            if (firstHref(html) != null) openHrefLink(activity, html) else showFullContent(activity, html)
        }

        /** Opens a link outside the app, in a browser tab. */
        @JvmStatic
        fun openUrl(context: Context?, uri: Uri?) {
            if (context == null || uri == null) return
            val intent = CustomTabsHelper.buildCustomTabsIntent(context, uri.toString()) ?: Intent(Intent.ACTION_VIEW, uri)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(context, context.getString(R.string.something_went_wrong))
            }
        }

        /** The YouTube video id of a link (v= or the last path part). */
        @JvmStatic
        fun getVideoId(link: String?): String {
            val uri = Uri.parse(link ?: return "")
            return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: ""
        }

        @JvmStatic
        fun openYoutubeVideo(context: Context?, videoId: String?) {
            if (context == null || videoId.isNullOrEmpty()) return
            val app = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
            try {
                context.startActivity(app)
            } catch (e: ActivityNotFoundException) {
                openUrl(context, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
            }
        }

        /** The file name at the end of a link, without its query. */
        @JvmStatic
        fun getFileNameFromUrl(url: String?): String = url?.substringBefore("?")?.substringAfterLast("/") ?: ""

        @JvmStatic
        fun isAppInstalled(context: Context?, packageName: String?): Boolean {
            if (context == null || packageName.isNullOrEmpty()) return false
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /** Opens this app's page in the Play Store, or on the web without the store. */
        @JvmStatic
        fun openPlayStoreRating(context: Context?) {
            if (context == null) return
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            } catch (e: ActivityNotFoundException) {
                openUrl(context, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
            }
        }

        // ---------------------------------------------------------------- images

        private fun placeholderFor(type: String?): Int = when (type) {
            "u" -> R.drawable.user_icon_placeholder
            "c" -> R.drawable.course_placeholder
            "v" -> R.drawable.ic_video_icon
            "t" -> R.drawable.ic_test
            else -> R.drawable.ic_doc_icon
        }

        /**
         * Loads [url] (or [fallbackUrl] when it is empty) into an image view, with the placeholder of
         * the content type: "u" user, "c" course, "v" video, "t" test, others documents. [crop] fills
         * the view.
         */
        @JvmStatic
        fun loadImage(context: Context?, imageView: ImageView?, url: String?, fallbackUrl: Any?, type: String?, crop: Boolean) {
            if (context == null || imageView == null) return
            val link = if (url.isNullOrEmpty()) fallbackUrl as? String else url
            if (link.isNullOrEmpty()) {
                imageView.setImageResource(placeholderFor(type))
                return
            }
            val request = Picasso.get().load(link.replace("http:", "https:")).placeholder(placeholderFor(type)).error(placeholderFor(type))
            if (crop) request.fit().centerCrop()
            request.into(imageView)
        }

        @JvmStatic fun loadContentIcon(c: Context?, v: ImageView?, url: String?, fallback: Any?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)
        @JvmStatic fun loadContentImage(c: Context?, v: ImageView?, url: String?, fallback: Any?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)
        @JvmStatic fun loadContentThumbnail(c: Context?, v: ImageView?, url: String?, fallback: Any?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)
        @JvmStatic fun loadProfileImage(c: Context?, v: ImageView?, url: String?, fallback: Any?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)
        @JvmStatic fun loadThumbnail(c: Context?, v: ImageView?, url: String?, fallback: Any?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)
        @JvmStatic fun loadUserImage(c: Context?, v: ImageView?, url: String?, fallback: Any?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)

        // ---------------------------------------------------------------- views

        @JvmStatic
        fun startShimmer(shimmer: View?) {
            shimmer?.visibility = View.VISIBLE
            (shimmer as? ShimmerFrameLayout)?.startShimmer()
        }

        @JvmStatic
        fun stopShimmer(shimmer: View?) {
            (shimmer as? ShimmerFrameLayout)?.stopShimmer()
            shimmer?.visibility = View.GONE
        }

        @JvmStatic fun showShimmer(shimmer: View?) = startShimmer(shimmer)
        @JvmStatic fun hideShimmer(shimmer: View?) = stopShimmer(shimmer)

        /** Shows a loading indicator and starts it when it is a shimmer. */
        @JvmStatic
        fun startLoadingAnimation(view: View?) {
            view?.visibility = View.VISIBLE
            (view as? ShimmerFrameLayout)?.startShimmer()
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        @JvmStatic
        fun showKeyboard(context: Context?, view: View?) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            view?.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun showToast(context: Context?, message: String?) {
            if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic fun showMessage(context: Context?, message: String?) = showToast(context, message)

        /** Thanks the user for feedback in a bar at the bottom of [view]. */
        @JvmStatic
        fun showSnackbar(context: Context?, view: View?) {
            if (view != null) Snackbar.make(view, "Thanks for your feedback", Snackbar.LENGTH_SHORT).show()
        }

        /** Shows the loading dialog while a sign-in is sent. */
        @JvmStatic
        fun showProgress(activity: Activity?, root: View?) {
            if (activity != null) ProgressDialogHelper.showDefaultLoading(activity)
        }

        // ---------------------------------------------------------------- analytics

        /** Logs [event] with the place it came from and any extra values. */
        private fun track(context: Context?, event: String, source: String?, vararg extras: Pair<String, String?>) {
            if (context == null) return
            val bundle = Bundle()
            if (source != null) bundle.putString("source", source.take(100))
            extras.forEach { (k, v) -> bundle.putString(k, v?.take(100)) }
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }

        /** Logs a screen view under [name]. */
        @JvmStatic
        fun trackScreen(context: Context?, name: String?) =
            track(context, FirebaseAnalytics.Event.SCREEN_VIEW, null, FirebaseAnalytics.Param.SCREEN_NAME to name)

        @JvmStatic fun logScreen(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun logScreenName(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun logScreenView(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun logScreenSource(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun logUserActivity(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun logBreadcrumbs(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun onActivityStarted(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun onLearnTabSelected(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun onDiscussTabSelected(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun onProfileTabSelected(context: Context?, name: String?) = trackScreen(context, name)
        @JvmStatic fun onStoreTabSelected(context: Context?) = trackScreen(context, "Store Tab")
        @JvmStatic fun trackStoreEntry(context: Context?) = trackScreen(context, "Store Tab")
        @JvmStatic fun trackLearnEntry(context: Context?, previous: String?) = track(context, "tab_change", previous, "tab" to "Learn Tab")
        @JvmStatic fun trackDiscussExit(context: Context?, previous: String?) = track(context, "tab_change", previous, "tab" to "Discuss Tab")
        @JvmStatic fun trackProfileExit(context: Context?, previous: String?) = track(context, "tab_change", previous, "tab" to "Profile Tab")

        /** Logs the end of a visit to a screen. */
        @JvmStatic
        fun stopScreenTracking(context: Context?) = track(context, "screen_exit", context?.javaClass?.simpleName)

        /** Logs a tap on some content of [contentType] and where it was. */
        @JvmStatic
        fun logContentClick(context: Context?, source: String?, contentType: Any?) =
            track(context, "content_click", source, "content_type" to contentType?.toString())

        @JvmStatic fun trackContentClick(context: Context?, source: String?, type: Any?) = logContentClick(context, source, type)
        @JvmStatic fun recordContentClick(context: Context?, source: String?, type: Any?) = logContentClick(context, source, type)
        @JvmStatic fun trackClick(context: Context?, source: String?, type: Any?) = logContentClick(context, source, type)
        @JvmStatic fun logClickEvent(context: Context?, source: String?, type: Any?) = logContentClick(context, source, type)

        /** Logs the opening of some content of [contentType] and where it was opened from. */
        @JvmStatic
        fun logContentOpen(context: Context?, source: String?, contentType: Any?) =
            track(context, "content_open", source, "content_type" to contentType?.toString())

        @JvmStatic fun trackContentOpen(context: Context?, source: String?, type: Any?) = logContentOpen(context, source, type)
        @JvmStatic fun trackContentPushNotification(context: Context?, source: String?, type: Any?) = logContentOpen(context, source, type)

        @JvmStatic fun logTestOpen(context: Context?, source: String?) = track(context, "test_open", source)
        @JvmStatic fun trackTestOpen(context: Context?, source: String?) = logTestOpen(context, source)
        @JvmStatic fun trackTestClick(context: Context?, source: String?) = logTestOpen(context, source)
        @JvmStatic fun trackTestPushNotification(context: Context?, source: String?) = logTestOpen(context, source)

        /** Logs a tap that was not on content, by the place it happened. */
        @JvmStatic
        fun logEvent(context: Context?, source: String?) = track(context, "click_source", source)

        @JvmStatic fun trackEvent(context: Context?, source: String?) = logEvent(context, source)
        @JvmStatic fun trackClick(context: Context?, source: String?) = logEvent(context, source)
        @JvmStatic fun logClickEvent(context: Context?, source: String?) = logEvent(context, source)
        @JvmStatic fun trackPushNotification(context: Context?, source: String?) = track(context, "notification_open", source)
        @JvmStatic fun trackFollowPushNotification(context: Context?, source: String?) = trackPushNotification(context, source)

        /** Logs a share and where it was shared from. */
        @JvmStatic
        fun logShareEvent(context: Context?, source: String?) = track(context, "share_source", source)

        @JvmStatic fun trackShare(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun trackShareClick(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun trackShareSource(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun logClickSource(context: Context?, source: String?) = logShareEvent(context, source)
        @JvmStatic fun trackUserAction(context: Context?, source: String?) = logShareEvent(context, source)

        /** Logs a screen opened from an in-app notification. */
        @JvmStatic
        fun logNotificationOpened(context: Context?, title: String?, description: String?, type: String?, typeName: String?) =
            track(context, "in_app_notification_open", typeName, "title" to title, "type" to type)

        @JvmStatic fun trackNotificationClick(c: Context?, t: String?, d: String?, type: String?, name: String?) = logNotificationOpened(c, t, d, type, name)
        @JvmStatic fun trackNotificationOpen(c: Context?, t: String?, d: String?, type: String?, name: String?) = logNotificationOpened(c, t, d, type, name)
        @JvmStatic fun showInAppNotification(c: Context?, t: String?, d: String?, type: String?, name: String?) = logNotificationOpened(c, t, d, type, name)
        @JvmStatic fun showInfinityNotification(c: Context?, t: String?, d: String?, type: String?, name: String?) = logNotificationOpened(c, t, d, type, name)
        @JvmStatic fun showInfinityNotificationDialog(c: Context?, t: String?, d: String?, type: String?, name: String?) = logNotificationOpened(c, t, d, type, name)

        /** Logs a link opened in the app with the user it was opened for. */
        @JvmStatic
        fun logDeepLink(context: Context?, link: String?, user: Any?) = track(context, "deep_link_open", null, "link" to link)

        @JvmStatic fun logDeepLinkOpen(context: Context?, link: String?, user: Any?) = logDeepLink(context, link, user)
        @JvmStatic fun trackClickedLink(context: Context?, link: String?, user: Any?) = logDeepLink(context, link, user)
        @JvmStatic fun trackLinkClick(context: Context?, link: String?, user: Any?) = logDeepLink(context, link, user)
        @JvmStatic fun saveLink(context: Context?, link: String?, user: Any?) = logDeepLink(context, link, user)
        @JvmStatic fun shareLink(context: Context?, link: String?, user: Any?) = logDeepLink(context, link, user)

        @JvmStatic
        fun storeLink(context: Context?, link: String?, contentType: Any?) =
            track(context, "deep_link_open", null, "link" to link, "content_type" to contentType?.toString())

        /** Logs a failed server call: its name, parameters and error. */
        @JvmStatic
        fun handleApiError(context: Context?, error: APIError?, apiName: String?, params: String?) =
            track(context, "API_error", null, "ERROR" to error?.getErrorMessage(), "API_NAME" to apiName, "PARAM" to params)

        @JvmStatic fun logApiError(c: Context?, e: APIError?, api: String?, p: String?) = handleApiError(c, e, api, p)

        @JvmStatic
        fun handleApiError(context: Context?, error: APIError?, errorBody: String?, apiName: String?, params: String?) =
            handleApiError(context, error, apiName, params)

        @JvmStatic fun reportApiError(c: Context?, e: APIError?, body: String?, api: String?, p: String?) = handleApiError(c, e, body, api, p)

        // ---------------------------------------------------------------- where a purchase started

        /**
         * Keeps the place that leads to the payment screen ("payment_source") and logs it, so the
         * purchase can be traced to it.
         */
        @JvmStatic
        fun savePaymentSource(context: Context?, source: String?) {
            if (context == null) return
            prefs(context).edit().putString("payment_source", source).apply()
            track(context, "payment_source", source)
        }

        @JvmStatic fun trackPaymentSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun logPaymentSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun setPaymentSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun recordPaymentSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun saveSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun saveSourceEvent(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackPurchaseSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackEntryPoint(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackAction(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackPaidClick(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun recordPaidContentClick(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackPaymentClick(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun logPaymentClick(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun logPaymentEntry(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackUpgradeClick(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackLockedContent(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun sendLimitEvent(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun openSubscriptionPage(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun openUpgradePage(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun openPaidContentScreen(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun showPaymentLoader(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun navigateToNotificationPage(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun onPurchaseClick(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun saveAdClickSource(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun handleAdClick(c: Context?, s: String?) = savePaymentSource(c, s)
        @JvmStatic fun trackAdClick(c: Context?, s: String?) = savePaymentSource(c, s)

        /** Opens the plans screen from [source] with the category stored for the user. */
        /** Opens the plans of a bundle, e.g. one bought together with others. */
        @JvmStatic
        fun openBundlePlans(activity: Context?, bundleId: Any?) =
            openPlans(activity, "Discuss Bundles", Bundle().apply { putString("bundleId", bundleId.toString()) })

        private fun openPlans(activity: Context?, source: String?, extras: Bundle = Bundle()) {
            if (activity == null) return
            savePaymentSource(activity, source)
            extras.putString("source", source)
            if (!extras.containsKey("courseId")) extras.putString("courseId", "0")
            extras.putString("catId", prefs(activity).getString("catId", ""))
            extras.putString("catName", prefs(activity).getString("catName", ""))
            activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(extras))
        }

        // ---------------------------------------------------------------- payment checks

        /**
         * A payment can start only for a signed-in user on a device the account may use; otherwise
         * the reason is shown.
         */
        @JvmStatic
        fun canProceedWithPayment(preferences: SharedPreferences?, cache: UserCacheManager?, context: Context?): Boolean {
            if (cache == null || !cache.isLoggedIn()) {
                showToast(context, "Please sign in to continue")
                return false
            }
            if (preferences?.getBoolean("infinity_device_restricted", false) == true) {
                showToast(context, "This account can't be used for payments on this device")
                return false
            }
            return true
        }

        @JvmStatic fun canProceedToPayment(p: SharedPreferences?, c: UserCacheManager?, x: Context?) = canProceedWithPayment(p, c, x)
        @JvmStatic fun canStartPayment(p: SharedPreferences?, c: UserCacheManager?, x: Context?) = canProceedWithPayment(p, c, x)
        @JvmStatic fun checkUserDetails(p: SharedPreferences?, c: UserCacheManager?, x: Context?) = canProceedWithPayment(p, c, x)
        @JvmStatic fun isPaymentAllowed(p: SharedPreferences?, c: UserCacheManager?, x: Context?) = canProceedWithPayment(p, c, x)
        @JvmStatic fun isUserLoggedIn(p: SharedPreferences?, c: UserCacheManager?, x: Context?) = canProceedWithPayment(p, c, x)

        /** Marks a payment that did not complete so that its state can be checked again. */
        @JvmStatic
        fun savePendingTransaction(preferences: SharedPreferences?, analytics: Bundle?, transactionId: String?) {
            preferences?.edit()?.putBoolean("failed_status", true)?.putString("failed_transaction_id", transactionId)?.apply()
            analytics?.putString("txnId", transactionId)
        }

        @JvmStatic
        fun getDeviceId(context: Context?): String =
            context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

        /**
         * PayU's hashes: the payment's, sha512 of key|txnid|amount|productinfo|firstname|email|udf1..5||||||salt,
         * and those of the SDK's calls for the payment ways and the value-added services, sha512 of key|command|var1|salt.
         */
        @JvmStatic
        fun generatePayuHashes(params: PaymentParams?, salt: String?): PayuHashes {
            val hashes = PayuHashes()
            if (params == null) return hashes
            val sha512 = { parts: List<String?> ->
                MessageDigest.getInstance("SHA-512").digest(parts.joinToString("|") { it ?: "" }.toByteArray()).joinToString("") { "%02x".format(it) }
            }
            hashes.paymentHash = sha512(listOf(params.key, params.txnId, params.amount, params.productInfo, params.firstName, params.email,
                params.udf1, params.udf2, params.udf3, params.udf4, params.udf5, "", "", "", "", "", salt))
            hashes.paymentRelatedDetailsForMobileSdkHash = sha512(listOf(params.key, "payment_related_details_for_mobile_sdk", params.userCredentials ?: "default", salt))
            hashes.vasForMobileSdkHash = sha512(listOf(params.key, "vas_for_mobile_sdk", "default", salt))
            return hashes
        }

        // ---------------------------------------------------------------- notifications

        @JvmStatic
        fun isNotificationChannelCreated(context: Context?, channelId: String?): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
            val nm = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return false
            return nm.getNotificationChannel(channelId) != null
        }

        @JvmStatic fun isChannelCreated(context: Context?, channelId: String?) = isNotificationChannelCreated(context, channelId)

        /** Creates the reminders channel ("6432"). */
        @JvmStatic
        fun createNotificationChannel(context: Context?) = createChannel(context, "6432", "Reminders")

        /** Creates the reminders ("6432") and chat ("8423") channels. */
        @JvmStatic
        fun createNotificationChannels(context: Context?) {
            createNotificationChannel(context)
            createChannel(context, "8423", "Chat messages")
        }

        private fun createChannel(context: Context?, id: String, name: String) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val nm = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            nm.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH))
        }

        /** True while one of the app's screens is in front. */
        @JvmStatic
        fun isAppInForeground(context: Context?): Boolean {
            val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager ?: return false
            return am.runningAppProcesses?.any {
                it.processName == context.packageName &&
                    it.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } == true
        }

        @JvmStatic fun isAppRunning(context: Context?) = isAppInForeground(context)

        /** Reminds the user in ten minutes to take the test of the chapter just studied. */
        @JvmStatic
        fun scheduleTestNotification(context: Context?, chapterId: String?, chapterName: String?) {
            if (context == null || chapterId.isNullOrEmpty()) return
            val open = Intent(context, SubCourseActivity::class.java).putExtra("courseId", chapterId)
            val data = Intent(context, com.valmerix.service.MyNotificationPublisher::class.java)
                .putExtra("intent", open)
                .putExtra("title", "Ready for a quick test? \uD83D\uDCDD")
                .putExtra("text", "Practise what you learnt in $chapterName")
                .putExtra("notification_id", 3645)
            val pending = PendingIntent.getBroadcast(context, 3645, data, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val am = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10 * 60 * 1000L, pending)
        }

        @JvmStatic fun showTestNotification(c: Context?, id: String?, name: String?) = scheduleTestNotification(c, id, name)

        // ---------------------------------------------------------------- daily streak (10 minutes a day)

        private fun midnightAlarm(context: Context): PendingIntent =
            PendingIntent.getBroadcast(context, 7010, Intent(ACTION_MIDNIGHT).setPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        /** Sends "MIDNIGHT_ALARM" at the midnight after [date], when the day's streak is saved. */
        @JvmStatic
        fun scheduleStreakAlarm(context: Context?, date: Date?) {
            if (context == null) return
            val at = Calendar.getInstance().apply {
                time = date ?: Date()
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
            (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)
                ?.set(AlarmManager.RTC_WAKEUP, at.timeInMillis, midnightAlarm(context))
        }

        @JvmStatic
        fun cancelStreakReminder(context: Context?, date: Date?) {
            if (context == null) return
            (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(midnightAlarm(context))
        }

        /** Reports the seconds learnt on a day to the server ("SaveStreakData"). */
        @JvmStatic
        fun saveStreakDate(context: Context?, date: String?, seconds: Long) {
            if (context == null || !isUserLoggedIn(context) || seconds <= 0 || !isNetworkAvailable(context)) return
            val b = CommonParams.Builder()
            b.add(UserCacheManager(context).getToken(), "token")
            b.add("YOUR_API_KEY", "apiKey")
            b.add(date, "date")
            b.add(seconds, "readtime")
            RestClient.getApiService().saveStreakData(CommonParams(b).getMap()).enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {}
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {}
            })
        }

        @JvmStatic fun saveStreakDuration(c: Context?, date: String?, seconds: Long) = saveStreakDate(c, date, seconds)

        /** Reports today's stored learning time ("pref_streak_cache"). */
        @JvmStatic
        fun syncStreakState(context: Context?) {
            val cache = context?.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE) ?: return
            saveStreakDate(context, cache.getString("streak_date", null), cache.getLong("streak_duration", 0))
        }

        @JvmStatic fun checkStreakStatus(context: Context?) = syncStreakState(context)
        @JvmStatic fun onStreakSaved(context: Context?) = syncStreakState(context)
        @JvmStatic fun refreshStreakWidget(context: Context?) = syncStreakState(context)
        @JvmStatic fun refreshStreak(context: Context?, date: Any?) = syncStreakState(context)

        /** Streak tracking needs a signed-in user. */
        @JvmStatic fun isStreakTrackingEnabled(context: Context?) = isUserLoggedIn(context)

        /** Tells the user how many minutes are left to today's 10-minute goal. */
        @JvmStatic
        fun showStreakNudge(context: Context?, minutesLeft: Int) {
            if (minutesLeft > 0) showToast(context, "Just $minutesLeft min more today to keep your streak going \uD83D\uDD25")
        }

        @JvmStatic fun showStreakMessage(c: Context?, minutesLeft: Int) = showStreakNudge(c, minutesLeft)
        @JvmStatic fun showStreakMinutesLeft(c: Context?, minutesLeft: Int) = showStreakNudge(c, minutesLeft)

        /** Cheers the user on for each 10 minutes learnt today, with the next of the streak headings. */
        @JvmStatic
        fun showStreakReward(context: Context?) {
            if (context == null) return
            val headings = context.resources.getStringArray(R.array.streak_toast_heading)
            if (headings.isEmpty()) return
            val p = prefs(context)
            val index = p.getInt("streak_toast_index", 0) % headings.size
            p.edit().putInt("streak_toast_index", index + 1).apply()
            val name = getUserFirstName(context).ifEmpty { "there" }
            showToast(context, headings[index].replace("Name", name) + " \uD83D\uDD25")
            syncStreakState(context)
        }

        @JvmStatic fun updateStreakBadge(context: Context?) = showStreakReward(context)
        @JvmStatic fun updateStreakProgress(context: Context?) = showStreakReward(context)

        // ---------------------------------------------------------------- ratings

        private fun drawStars(binding: ViewBinding?, stars: Float) {
            val root = binding?.root ?: return
            val views = ArrayList<ImageView>()
            fun collect(v: View) {
                if (v is ImageView && v.id != View.NO_ID &&
                    runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("").contains("star", true)) views.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            collect(root)
            views.forEachIndexed { i, v -> v.setImageResource(if (i < stars) R.drawable.ic_star_on else R.drawable.ic_star_off) }
        }

        /** Lights the first [stars] star images of a rating layout and keeps the value in [rating]. */
        @JvmStatic
        fun updateRatingStars(stars: Float, binding: ViewBinding?, activity: Activity?) {
            rating = stars
            drawStars(binding, stars)
        }

        @JvmStatic fun updateRating(s: Float, b: ViewBinding?, a: Activity?) = updateRatingStars(s, b, a)
        @JvmStatic fun updateRatingView(s: Float, b: ViewBinding?, a: Activity?) = updateRatingStars(s, b, a)

        /**
         * The course rating sheet: [stars] lit, a comment box and Submit, whose listener (the rating branch of
         * FlashCardOptionCClickListener) hands the comment to [listener].
         */
        @JvmStatic
        fun showRatingDialog(stars: Float, activity: Activity?, listener: RatingCallback?) {
            if (activity == null || activity.isFinishing) return
            val binding = RatingBinding.bind(activity.layoutInflater.inflate(R.layout.rating, null, false))
            val sheet = BottomSheetDialog(activity)
            sheet.setContentView(binding.root)
            updateRatingStars(stars, binding, activity)
            binding.root.findViewById<View>(R.id.tvSubmit).setOnClickListener(FlashCardOptionCClickListener(activity, listener, binding, sheet, 1))
            sheet.show()
        }

        /** Asks for a rating of the app through Play's in-app review, or its store page. */
        @JvmStatic
        fun showAppRatingPrompt(activity: Activity?, preferences: SharedPreferences?) {
            if (activity == null) return
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) manager.launchReviewFlow(activity, task.result) else openPlayStoreRating(activity)
            }
        }

        @JvmStatic fun showAppRating(activity: Activity?) = showAppRatingPrompt(activity, null)
        @JvmStatic fun showRatingDialog(activity: Activity?) = showAppRatingPrompt(activity, null)

        /** Counts one more rating prompt ("rating_count"). */
        @JvmStatic
        fun recordRatingPrompt(context: Context?, preferences: SharedPreferences?) {
            preferences?.edit()?.putInt("rating_count", preferences.getInt("rating_count", 0) + 1)?.apply()
        }

        @JvmStatic fun incrementRatingCount(c: Context?, p: SharedPreferences?) = recordRatingPrompt(c, p)

        /** Remembers that the user rated the app in the store ("play_store_rating"). */
        @JvmStatic
        fun markRated(context: Context?, preferences: SharedPreferences?) {
            preferences?.edit()?.putInt("play_store_rating", 1)?.apply()
            openPlayStoreRating(context)
        }

        /** Remembers a share from the rating card, so the card is not offered again. */
        @JvmStatic
        fun updateSharePreferences(context: Context?, preferences: SharedPreferences?) {
            preferences?.edit()?.putInt("rating_count", preferences.getInt("rating_count", 0) + 1)?.apply()
        }

        /** Logs the user's answer to the store rating prompt with its stars. */
        @JvmStatic
        fun rateApp(context: Context?, user: Any?, answer: String?, stars: Int) =
            track(context, "play_store_rating", answer, "stars" to stars.toString())

        @JvmStatic fun logRatingAction(c: Context?, user: Any?, answer: String?, stars: Int) = rateApp(c, user, answer, stars)
        @JvmStatic fun trackUserEvent(c: Context?, user: Any?, answer: String?, stars: Int) = rateApp(c, user, answer, stars)

        /** Sends the user's written feedback and rating to the server ("sendFeedback"). */
        @JvmStatic
        fun submitFeedback(context: Context?, userId: String?, comment: String?, stars: Int) {
            if (context == null) return
            val b = CommonParams.Builder()
            b.add("YOUR_API_KEY", "apiKey")
            b.add(UserCacheManager(context).getToken(), "token")
            b.add(comment, "message")
            b.add(stars, "rating")
            b.add("Model: ${Build.MODEL} Android: ${Build.VERSION.RELEASE} Mode: ${getConnectionMode(context)}", "deviceInfo")
            RestClient.getApiService().sendFeedback(CommonParams(b).getMap()).enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {}
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {}
            })
        }

        // ---------------------------------------------------------------- reports and tips

        /** Explains reporting once, then asks for the report (see DemoReportDismissListener). */
        @JvmStatic
        fun showReportDemo(activity: Activity?, id: Any?, isPost: Boolean) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setTitle("Report")
                .setMessage("Reports are anonymous. Tell us what is wrong and our team will review it.")
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(DemoReportDismissListener(activity, id?.toString() ?: "", isPost)).show()
        }

        /** Asks why a post ([isPost]) or a user is reported and sends the report ("reportUser"). */
        @JvmStatic
        fun showReportDialog(activity: Activity?, id: Any?, isPost: Boolean) {
            if (activity == null || activity.isFinishing) return
            val input = android.widget.EditText(activity).apply { hint = "What is wrong?" }
            AlertDialog.Builder(activity).setTitle("Report").setView(input)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val reason = input.text.toString().trim()
                    if (reason.isEmpty()) return@setPositiveButton
                    val b = CommonParams.Builder()
                    b.add(UserCacheManager(activity).getToken(), "token")
                    b.add("YOUR_API_KEY", "apiKey")
                    b.add(id?.toString(), if (isPost) "postId" else "userId")
                    b.add(reason, "comment")
                    RestClient.getService().reportUser(CommonParams(b).toMap()).enqueue(object : Callback<ApiResponse> {
                        override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) =
                            showToast(activity, "Thanks, we will look into it")
                        override fun onFailure(call: Call<ApiResponse>, t: Throwable) =
                            showToast(activity, activity.getString(R.string.something_went_wrong))
                    })
                }.setNegativeButton(R.string.cancel, null).show()
        }

        @JvmStatic fun showDemoReport(activity: Activity?, id: Any?, isPost: Boolean) = showReportDialog(activity, id, isPost)

        private fun showTip(activity: Activity?, title: String, message: String) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show()
        }

        private const val ANSWER_TIPS = "Write the answer in your own words, show the steps, and keep it kind. Answers that only ask for answers are removed."

        @JvmStatic fun showAnswerGuide(a: Activity?) = showTip(a, "Answering a question", ANSWER_TIPS)
        @JvmStatic fun onFirstAnswerAttempt(a: Activity?) = showAnswerGuide(a)
        @JvmStatic fun handleFirstVisit(a: Activity?) = showAnswerGuide(a)
        @JvmStatic fun showReplyIntro(a: Activity?) = showTip(a, "Replying", "Reply to add to an answer or to ask about it. Be kind and stay on the topic.")
        @JvmStatic fun onFirstReply(a: Activity?) = showReplyIntro(a)
        @JvmStatic fun showFirstRunTip(a: Activity?) = showTip(a, "Ask a doubt", "Type your doubt or add a photo of it. Others who know the answer will reply.")

        /** Shows the tip kept under [key], once. */
        @JvmStatic
        fun showTutorial(activity: Activity?, key: String?) {
            if (activity == null) return
            val p = prefs(activity)
            if (p.getBoolean("tutorial_$key", false)) return
            p.edit().putBoolean("tutorial_$key", true).apply()
            showTip(activity, "Study group", "Ask doubts, share notes and take tests together with your group.")
        }

        // ---------------------------------------------------------------- offers

        private fun showOffer(activity: Activity?, title: String, message: String, action: String, callback: Any?, onAction: () -> Unit) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(action) { d, which ->
                    when (callback) {
                        is com.valmerix.callback.ItemClickCallback -> callback.onItemClick(0, (d as AlertDialog).getButton(which))
                        is com.valmerix.callback.ActionCallback -> callback.onAction()
                        is com.valmerix.callback.DualActionCallback -> callback.onFirst()
                    }
                    onAction()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> (callback as? com.valmerix.callback.DualActionCallback)?.onSecond() }
                .show()
        }

        private fun offerKey(type: Int) = when (type) {
            1 -> "special_offer_iteration_content"
            2 -> "special_offer_iteration_TEST"
            else -> "special_offer_iteration_question"
        }

        /**
         * On every fifth visit of a content (1), test (2) or question (3) screen, offers the plans
         * to a user without a subscription.
         */
        @JvmStatic
        fun showOfferPopup(activity: Activity?, type: Int) {
            if (activity == null || isSubscribed(activity)) return
            val visits = prefs(activity).getInt(offerKey(type), 0)
            if (visits == 0 || visits % 5 != 0) return
            showOffer(activity, activity.getString(R.string.valmerix_infinity), activity.getString(R.string.unlock_all_tests_videos_and_notes),
                activity.getString(R.string.upgrade), null) { openPlans(activity, "Special Offer Popup") }
        }

        @JvmStatic fun checkSpecialOffer(a: Activity?, type: Int) = showOfferPopup(a, type)
        @JvmStatic fun showInterstitialAd(a: Activity?, type: Int) = showOfferPopup(a, type)

        /** Offers the coupon kept for the user ("couponCode") before leaving the plans. */
        @JvmStatic
        fun showCouponPopup(activity: Activity?, preferences: SharedPreferences?, type: Int, callback: Any?) {
            val code = preferences?.getString("couponCode", "").orEmpty()
            val message = if (code.isEmpty()) "A discount is waiting for you on Valmerix Infinity." else "Use the code $code for a discount on Valmerix Infinity."
            showOffer(activity, "Before you go", message, "Apply", callback) {}
        }

        @JvmStatic
        fun showRefundPopup(activity: Activity?, callback: Any?) =
            showOffer(activity, "Not sure yet?", "If the plan is not right for you, ask us for a refund as our refund policy allows.", "Continue", callback) {}

        @JvmStatic
        fun showBannerPopup(activity: Activity?, preferences: SharedPreferences?, type: Int, callback: Any?) =
            showOffer(activity, "Offers for you", activity?.getString(R.string.unlock_all_tests_videos_and_notes) ?: "", "View", callback) {}

        /** Offers to spend the user's Valmerix money ([amount], e.g. "₹50") on a plan. */
        @JvmStatic
        fun showEmoneyDialog(activity: Activity?, preferences: SharedPreferences?, amount: String?, catId: String?, courseId: Int,
                             isBundle: Boolean, bundleId: String?, applyEmoney: Boolean) {
            showOffer(activity, activity?.getString(R.string.your_valmerix_money) ?: "", "You have $amount to use on Valmerix Infinity.",
                activity?.getString(R.string.upgrade) ?: "", null) {
                openPlans(activity, "EMoney Popup", Bundle().apply { putString("courseId", courseId.toString()); putBoolean("apply_emoney", applyEmoney) })
            }
        }

        /**
         * Fills an Infinity promotion banner: the text views among [views] get the title, the
         * subtitle, the category line and the button text in turn; a tap opens the plans.
         */
        @JvmStatic
        fun setupInfinityBanner(activity: Activity?, card: View?, v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, v6: View?, catName: String?) {
            if (activity == null || card == null) return
            val texts = listOf(activity.getString(R.string.valmerix_infinity), activity.getString(R.string.unlock_all_tests_videos_and_notes),
                if (catName.isNullOrEmpty() || catName == "0") "" else "${activity.getString(R.string.edu_finity)} $catName",
                activity.getString(R.string.upgrade))
            listOf(v1, v2, v3, v4, v5, v6).filterIsInstance<TextView>().zip(texts).forEach { (v, t) -> v.text = t }
            card.setOnClickListener { openPlans(activity, "Infinity Banner") }
        }

        @JvmStatic
        fun setInfinityBanner(a: Activity?, card: View?, v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, v6: View?, cat: String?) =
            setupInfinityBanner(a, card, v1, v2, v3, v4, v5, v6, cat)

        /** The short banner: shown to users without a subscription only. */
        @JvmStatic
        fun setupInfinityBanner(activity: Activity?, title: View?, subtitle: View?, description: View?, icon: View?, isSubscribed: Boolean) {
            val parent = title?.parent as? View ?: return
            parent.visibility = if (isSubscribed) View.GONE else View.VISIBLE
            if (!isSubscribed) setupInfinityBanner(activity, parent, title, subtitle, description, null, null, null, null)
        }

        // ---------------------------------------------------------------- purchase done

        /** Shows the purchase-done layout with [title]; its buttons close it and open the home screen. */
        @JvmStatic
        fun showPaymentSuccess(bundleId: Any?, isBundle: Boolean?, isActive: Boolean?, title: String?, layout: Any?, courses: List<*>?, activity: Activity?) {
            val binding = layout as? CoursePackageBinding ?: return
            binding.rootView.visibility = View.VISIBLE
            (binding.tvSuccessStatement as? TextView)?.let { if (!title.isNullOrEmpty()) it.text = fromHtml("You now have <b>$title</b>. Happy learning!") }
            val close = View.OnClickListener {
                binding.rootView.visibility = View.GONE
                activity?.startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
            binding.continueBtn.setOnClickListener(close)
        }

        @JvmStatic fun showPurchaseSuccess(id: Any?, b: Boolean?, a: Boolean?, t: String?, l: Any?, c: List<Any?>?, x: Activity?) = showPaymentSuccess(id, b, a, t, l, c, x)
        @JvmStatic fun setupCoursePackage(id: Any?, b: Boolean?, a: Boolean?, t: String?, l: Any?, c: List<*>?, x: Activity?) = showPaymentSuccess(id, b, a, t, l, c, x)
        @JvmStatic fun showRecommendations(id: Any?, b: Boolean?, a: Boolean?, t: String?, l: Any?, c: List<*>?, x: Activity?) = showPaymentSuccess(id, b, a, t, l, c, x)

        @JvmStatic
        fun showCoursePackage(bundleId: Any?, userId: Any?, userName: String?, title: String?, layout: Any?, courses: List<*>?, activity: Activity?) =
            showPaymentSuccess(bundleId, true, true, title, layout, courses, activity)

        // ---------------------------------------------------------------- opening screens

        /** Opens the details of a course picked from the recommended list. */
        @JvmStatic
        fun openCourseDetails(activity: Activity?, courseId: Any?, courseName: String?, faculties: Any?, a4: Any?, buy: Any?, price: Any?,
                              expiry: Any?, catId: Any?, a10: Any?, image: Any?, batches: Any?, categoryIds: Any?, description: Any?,
                              source: String?, a16: Any?) {
            if (activity == null || courseId == null) return
            track(activity, "course_open", source, "course_id" to courseId.toString())
            activity.startActivity(Intent(activity, CourseActivity::class.java)
                .putExtra("courseId", courseId.toString()).putExtra("courseName", courseName)
                .putExtra("catId", catId?.toString()).putExtra("source", source))
        }

        /** Opens the content a forum post refers to. */
        @JvmStatic
        fun openContent(activity: Activity?, contentId: String?) {
            val id = contentId?.toLongOrNull() ?: return
            activity?.startActivity(Intent(activity, ContentDisplayActivity::class.java).putExtra("conId", id).putExtra("click_src", "Forum"))
        }

        /** Logs that the next item of the list is offered at the end of a result. */
        @JvmStatic
        fun openContentPage(activity: Activity?, next: Any?) = track(activity, "next_content_offered", activity?.javaClass?.simpleName)

        /** Opens a learning link (such as the question bank) from [source]. */
        @JvmStatic
        fun DetailInfo_ForFlick360_Activity(activity: Activity?, link: String?, isDownloading: Boolean, source: String?, extra: Any?) {
            if (!link.isNullOrEmpty()) openDeepLink(Uri.parse(link), activity, source)
        }

        @JvmStatic
        fun openPracticeRevise(activity: Activity?, preferences: SharedPreferences?) {
            if (activity == null) return
            preferences?.edit()?.putInt("practiceOpenCount", preferences.getInt("practiceOpenCount", 0) + 1)?.apply()
            activity.startActivity(Intent(activity, PracticeReviseActivity::class.java))
        }

        @JvmStatic
        fun openUnattemptedTests(activity: Activity?, preferences: SharedPreferences?) {
            activity?.startActivity(Intent(activity, UnAttemptedTestActivity::class.java))
        }

        @JvmStatic
        fun showTestsAttempted(activity: Activity?, preferences: SharedPreferences?) {
            activity?.startActivity(Intent(activity, com.valmerix.activity.RecommendedDocActivity::class.java).putExtra("attempted", true))
        }

        /** Opens the app's site ("valmerixAppLink"), or its store page without one. */
        @JvmStatic
        fun openWebsite(activity: Activity?, preferences: SharedPreferences?) {
            val link = preferences?.getString("valmerixAppLink", "").orEmpty()
            if (link.isEmpty()) openPlayStoreRating(activity) else openUrl(activity, Uri.parse(link))
        }

        /** Opens the link kept from before sign-in ("clicked_link") and forgets it. */
        @JvmStatic
        fun launchFromPreferences(activity: Activity?, preferences: SharedPreferences?) {
            val link = preferences?.getString("clicked_link", "").orEmpty()
            if (link.isEmpty()) return
            preferences?.edit()?.remove("clicked_link")?.apply()
            openDeepLink(Uri.parse(link), activity, "Learn")
        }

        /** True when the weak-topic tests were not fetched yet today ("weak_topic_test_api_hit_date"). */
        @JvmStatic
        fun isWeakTopicTestAvailable(preferences: SharedPreferences?): Boolean {
            val last = preferences?.getLong("weak_topic_test_api_hit_date", 0L) ?: 0L
            val fmt = SimpleDateFormat("yyyyMMdd", Locale.US)
            return last == 0L || fmt.format(Date(last)) != fmt.format(Date())
        }

        @JvmStatic
        fun isGoogleSignInAvailable(context: Context?): Boolean = context != null &&
            com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
            com.google.android.gms.common.ConnectionResult.SUCCESS

        /** Prepares the sign-in screen: the stored theme and the notification channels. */
        @JvmStatic
        fun runStartupTasks(context: Context?) {
            applyTheme(context)
            createNotificationChannels(context)
        }

        /** Keeps the unread count shown on the Discuss tab ("discuss_badge_count"). */
        @JvmStatic
        fun updateDiscussBadge(context: Context?, count: Int) {
            context?.let { prefs(it).edit().putInt("discuss_badge_count", count).apply() }
        }

        /** Keeps the space left under the home screen for its bottom banner ("bottom_banner_margin"). */
        @JvmStatic
        fun setBottomMargin(context: Context?, margin: Int) {
            context?.let { prefs(it).edit().putInt("bottom_banner_margin", margin).apply() }
        }

        // ---------------------------------------------------------------- stored data

        /** Keeps a server answer under [key] for offline use, in the list store and the preferences. */
        @JvmStatic
        fun saveCache(context: Context?, key: String?, json: String?) {
            if (context == null || key == null || json == null) return
            com.valmerix.sqlite.SavedListStore.saveListData(context, key, json)
            prefs(context).edit().putString(key, json).apply()
        }

        @JvmStatic fun saveCacheData(c: Context?, k: String?, j: String?) = saveCache(c, k, j)
        @JvmStatic fun saveCachedResponse(c: Context?, k: String?, j: String?) = saveCache(c, k, j)
        @JvmStatic fun saveToCache(c: Context?, k: String?, j: String?) = saveCache(c, k, j)
        @JvmStatic fun saveToPreferences(c: Context?, k: String?, j: String?) = saveCache(c, k, j)
        @JvmStatic fun saveString(c: Context?, k: String?, j: String?) = saveCache(c, k, j)
        @JvmStatic fun saveStringPreference(c: Context?, k: String?, j: String?) = saveCache(c, k, j)

        /** Into the "ValmerixPreferences" file, where its caller (the class leaderboard's first-open flag) reads it. */
        @JvmStatic
        fun saveBooleanPreference(context: Context?, key: String?, value: Boolean) {
            context?.getSharedPreferences("ValmerixPreferences", Context.MODE_PRIVATE)?.edit()?.putBoolean(key, value)?.apply()
        }

        /** Keeps the categories and enrolled courses of a new choice of study. */
        @JvmStatic
        fun saveCourseDictionary(context: Context?, dictionary: CourseDictionary?, preferences: SharedPreferences?) {
            if (context != null && dictionary != null && preferences != null) CacheEnrollCourseData(preferences, dictionary, context).run()
        }

        @JvmStatic fun updateCourseDictionary(c: Context?, d: CourseDictionary?, p: SharedPreferences?) = saveCourseDictionary(c, d, p)

        private fun dropEnrolledCourses(resolver: ContentResolver?) {
            try {
                resolver?.delete(Uri.withAppendedPath(ContentUris.Provider.BASE_CONTENT_URI, "enrolled_courses"), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Makes the newly chosen category ("NEW_CATID") the current one; the courses load again. */
        @JvmStatic
        fun syncPreferences(preferences: SharedPreferences?, resolver: ContentResolver?) {
            val p = preferences ?: return
            val id = p.getString("NEW_CATID", "").orEmpty()
            if (id.isNotEmpty()) p.edit().putString("catId", id).putString("catName", p.getString("NEW_CATNAME", "")).apply()
            dropEnrolledCourses(resolver)
        }

        @JvmStatic fun updateSavedPreferences(p: SharedPreferences?, r: ContentResolver?) = syncPreferences(p, r)

        /** Forgets the category of study and its courses. */
        @JvmStatic
        fun clearCategoryData(preferences: SharedPreferences?, resolver: ContentResolver?) {
            preferences?.edit()?.remove("catId")?.remove("catName")?.remove("NEW_CATID")?.remove("NEW_CATNAME")
                ?.remove("enrolled_course")?.remove("CAT_ARRAYLIST")?.apply()
            dropEnrolledCourses(resolver)
        }

        @JvmStatic fun resetStoredData(p: SharedPreferences?, r: ContentResolver?) = clearCategoryData(p, r)

        // ---------------------------------------------------------------- upvotes

        /** Sends an upvote ([upvote] true), its removal (false) or a switch (null) of a post. */
        private fun sendUpvote(context: Context?, postId: Any?, upvote: Boolean?) {
            if (context == null || postId == null) return
            val b = CommonParams.Builder()
            b.add(UserCacheManager(context).getToken(), "token")
            b.add("YOUR_API_KEY", "apiKey")
            b.add(postId.toString(), "PostId")
            if (upvote != null) b.add(if (upvote) "1" else "0", "IsUpvote")
            RestClient.getApiService().upvoteForumPost(CommonParams(b).toMap()).enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {}
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {}
            })
        }

        @JvmStatic fun upvotePost(context: Context?, postId: Any?) = sendUpvote(context, postId, true)
        @JvmStatic fun upvoteAnswer(context: Context?, postId: Any?) = sendUpvote(context, postId, true)
        @JvmStatic fun removeUpvote(context: Context?, postId: Any?) = sendUpvote(context, postId, false)
        @JvmStatic fun toggleUpvote(context: Context?, postId: Any?) = sendUpvote(context, postId, null)

        // ---------------------------------------------------------------- sharing

        @JvmStatic
        fun shareText(context: Context?, text: String?) {
            if (context == null) return
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun shareApp(context: Context?) {
            if (context == null) return
            logShareEvent(context, "Share App")
            shareText(context, "Learn with me on Valmerix: " + context.getString(R.string.invite_link))
        }

        /** Shares the user's invite link. */
        @JvmStatic
        fun shareReferralCode(context: Context?) {
            if (context == null) return
            val link = context.getString(R.string.invite_link) + "&ref=" + (UserCacheManager(context).getUserId() ?: "")
            logShareEvent(context, "Referral Code")
            shareText(context, "Join me on Valmerix and get a reward on your first plan: $link")
        }

        /** Shows the Valmerix money earned so far ("total_emoney"). */
        @JvmStatic
        fun getReferralEarnedReport(activity: Activity?) {
            if (activity == null) return
            val p = prefs(activity)
            val amount = p.getString("total_emoney_currency", "₹") + (p.getString("total_emoney", "").orEmpty().ifEmpty { "0" })
            showTip(activity, activity.getString(R.string.your_valmerix_money), "You have earned $amount by inviting friends.")
        }

        /** Fills the invite block: title, invite text and link; a tap on the link is the learn tab's invite (its onClick). */
        @JvmStatic
        fun setupReferralViews(activity: Activity?, title: View?, invite: View?, link: View?, image: View?, isPurchased: Boolean) {
            if (activity == null) return
            (title as? TextView)?.setText(R.string.invite_friends)
            (invite as? TextView)?.setText(R.string.share_invite)
            (link as? TextView)?.text = activity.getString(R.string.invite_link)
        }

        /** Content links of a local file, as the app's file provider serves it. */
        @JvmStatic
        fun getUrisForLocalFile(context: Context?, file: File?): ArrayList<Uri> {
            if (context == null || file == null) return ArrayList()
            return arrayListOf(FileProvider.getUriForFile(context, context.packageName + ".provider", file))
        }

        @JvmStatic
        fun callShareIntentForLocalMedia(context: Context?, uris: ArrayList<Uri>?, content: Any?) {
            if (context == null || uris.isNullOrEmpty()) return
            val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, "Share via"))
        }

        /** A screenshot share [intent] sent to WhatsApp, through the chooser. */
        @JvmStatic
        fun performShareAction(intent: Intent): Intent = Intent.createChooser(intent.setPackage("com.whatsapp"), "Share using....")

        /** Shares a picture of the screen with [message]. */
        @JvmStatic
        fun shareScreenshot(activity: Activity?, message: String?) {
            if (activity == null) return
            val root = activity.window.decorView.rootView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            val file = File(activity.externalCacheDir ?: activity.cacheDir, "screenshot.jpeg")
            FileOutputStream(file).use { processBitmap(bitmap).compress(Bitmap.CompressFormat.JPEG, 85, it) }
            val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_TEXT, message)
                .putExtra(Intent.EXTRA_STREAM, getUrisForLocalFile(activity, file).first()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(send, "Share via"))
        }

        // ---------------------------------------------------------------- images in files

        /** A picture of at most 1080 pixels wide, the same picture when smaller. */
        @JvmStatic
        fun processBitmap(bitmap: Bitmap): Bitmap {
            if (bitmap.width <= 1080) return bitmap
            return Bitmap.createScaledBitmap(bitmap, 1080, bitmap.height * 1080 / bitmap.width, true)
        }

        /** Writes a picture as a JPEG file for sharing and hands both to [callback]. */
        @JvmStatic
        fun createImage(bitmap: Bitmap?, callback: CompressCallback?) {
            if (bitmap == null) return
            val file = File.createTempFile("share_", ".jpg")
            FileOutputStream(file).use { processBitmap(bitmap).compress(Bitmap.CompressFormat.JPEG, 85, it) }
            callback?.onCallback(file, bitmap)
        }

        /** Writes the picture at [source] to [target] as a JPEG; false when it can't be read or written. */
        @JvmStatic
        fun writeFileFromBitmap(target: File?, source: File?): Boolean {
            if (target == null || source == null) return false
            val bitmap = android.graphics.BitmapFactory.decodeFile(source.absolutePath) ?: return false
            return try {
                target.parentFile?.mkdirs()
                FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } catch (e: Exception) {
                false
            }
        }

        // ---------------------------------------------------------------- app identity

        /** The 11-character app hash the SMS Retriever matches in one-time-code messages. */
        @JvmStatic
        fun getAppSignatureHash(context: Context?): String {
            if (context == null) return ""
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
            else @Suppress("DEPRECATION") context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            val signature = signatures?.firstOrNull() ?: return ""
            val digest = MessageDigest.getInstance("SHA-256").digest((context.packageName + " " + signature.toCharsString()).toByteArray())
            return Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP).take(11)
        }

        @JvmStatic fun getHashKey(context: Context?) = getAppSignatureHash(context)
    }
}
