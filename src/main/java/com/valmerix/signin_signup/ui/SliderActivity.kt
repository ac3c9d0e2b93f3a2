/*
 * Runs the onboarding and sign-in screen: a six-page image slider with page dots, Google sign-in
 * through the credential helper and Identity sign-in results, password sign-in, and a "continue
 * as" panel for a known user. onCreate picks the known user from one of three sources: the local
 * user cache, the content provider of an installed sibling app once a permission is granted, or
 * the server lookup in checkLastLogin. Each source wires the continue card to open course joining
 * or home and then finish. Sign-in results end in signInWithSocial or signInWithPassword, which
 * send a parameter map through RestClient with RxJava and handle the reply on the main thread. A
 * device-limit overlay with a countdown is restored from the intent or from preferences written in
 * onPause, and is cleared when the countdown ends or a social sign-in succeeds.
 */
package com.valmerix.signin_signup.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.activity.DarkModeHelper
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.LightModeHelper
import com.valmerix.adapter.DotsAdapter
import com.valmerix.adapter.SliderPagerAdapter
import com.valmerix.callback.BackPressCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivitySliderBinding
import com.valmerix.datamodels.DeviceCheckResponse
import com.valmerix.datamodels.GoogleAccountData
import com.valmerix.datamodels.SliderItem
import com.valmerix.datamodels.UserProfile
import com.valmerix.fragment.SignInFailureListener
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.signin_signup.utils.GoogleCredentialCallback
import com.valmerix.signin_signup.utils.GoogleSigninClass
import com.valmerix.util.AppDialogs
import com.valmerix.util.AppUtils
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.LocaleHelper
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewPagerCustomDuration
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

class SliderActivity : HiltBaseActivityTwo() {

    @JvmField
    var continueCard: CardView? = null

    @JvmField
    var googleButtonCard: CardView? = null

    /**
     * Created in onCreate. onPause uses it to remove any pending autoScrollRunnable so the slider
     * stops advancing while the screen is not visible.
     */
    @JvmField
    var handler: Handler? = null

    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * Read from the "logout" intent extra. It only changes which analytics events are logged for
     * the slider view, "continue as" and "try other options" actions.
     */
    @JvmField
    var isLogout: Boolean = false

    /**
     * Set after AutoScrollRunnable first starts an Identity sign-in, so the one-tap request is
     * made at most once per activity instance.
     */
    @JvmField
    var signInRequested: Boolean = false

    @JvmField
    var dialog: AlertDialog? = null

    @JvmField
    var signInClient: SignInClient? = null

    @JvmField
    var oneTapClient: SignInClient? = null

    @JvmField
    var currentUser: UserProfile? = null

    /**
     * Loaded from the "one_tap_cancel_count" preference and raised in onActivityResult when the
     * one-tap result fails with status 16. Once it reaches 3, AutoScrollRunnable stops starting
     * one-tap requests.
     */
    @JvmField
    var oneTapCancelCount: Int = 0

    /**
     * Holds at most one running countdown, because startDeviceLimitTimer cancels the previous
     * timer before replacing it.
     */
    @JvmField
    var deviceLimitTimer: DeviceLimitTimer? = null

    @JvmField
    var binding: ActivitySliderBinding? = null

    /**
     * Updated on every timer tick. onPause copies it into deviceLimit, and onResume restarts the
     * countdown from it, so a paused screen resumes from the last shown value.
     */
    @JvmField
    var remainingMillis: Long = 0

    /**
     * Device-limit response, parsed from the intent extra or the saved preference. A non-null
     * value is written back to preferences in onPause and cleared by the timer's onFinish.
     */
    @JvmField
    var deviceLimit: DeviceCheckResponse? = null

    @JvmField
    var dotsAdapter: DotsAdapter? = null

    @JvmField
    var userCacheManager: UserCacheManager? = null

    @JvmField
    var credentialManager: CredentialManager? = null

    @JvmField
    var googleCredentialHelper: GoogleSigninClass? = null

    /**
     * Counts back presses that showed the exit dialog. The activity only really exits once it is
     * above 1.
     */
    @JvmField
    var backPressCount: Int = 0

    /**
     * Set by checkLastLogin. Every fallback path checks it so the credential sign-in and the
     * last-login lookup are not started twice from the same screen.
     */
    @JvmField
    var googleLoginStarted: Boolean = false

    @JvmField
    var sliderItems: ArrayList<SliderItem> = ArrayList()

    @JvmField
    var viewPager: ViewPagerCustomDuration? = null

    /**
     * Package of the first installed sibling app that onCreate found. onRequestPermissionsResult
     * uses it to build the content URI it queries.
     */
    @JvmField
    var providerPackage: String? = null

    /**
     * Link stored under "clicked_link". It is appended to the registration URL sent at sign-in and
     * opened after "continue as" when it is not empty.
     */
    @JvmField
    var clickedLink: String? = null

    @JvmField
    var firstName: String = ""

    @JvmField
    var profileImage: ImageView? = null

    @JvmField
    var googleButtonText: TextView? = null

    @JvmField
    var userNameText: TextView? = null

    @JvmField
    var someoneElseText: TextView? = null

    /**
     * Looked up by id in onCreate. findViewById returns null when the layout has no such view, and
     * setGoogleButtonText uses that null to decide which labels to update.
     */
    @JvmField
    var dialogGoogleButton: TextView? = null

    @JvmField
    var bottomLayout: LinearLayout? = null

    @JvmField
    var otherUserLayout: LinearLayout? = null

    @JvmField
    var placeholderLayout: RelativeLayout? = null

    @JvmField
    var vibrator: Vibrator? = null

    @JvmField
    var analytics: FirebaseAnalytics? = null

    /**
     * A single instance, so handler.removeCallbacks in onPause matches the same object that was
     * posted.
     */
    @JvmField
    val autoScrollRunnable: AutoScrollRunnable = AutoScrollRunnable()

    /**
     * Concrete Gson type token, used to parse the UserProfile JSON read from the sibling app's
     * provider.
     */
    class UserProfileTypeToken : TypeToken<UserProfile>()

    /**
     * Passed to SliderPagerAdapter and adds no behaviour of its own.
     */
    class PagerListener : SliderPagerAdapter.SliderPageListener

    /**
     * Confirming the account-limit dialog runs no further action.
     */
    class AccountLimitDialogListener : SimpleDialogHelper.OnConfirmListener {
        override fun onConfirm() {
        }
    }

    /**
     * Counts down from millisInFuture in one-second steps, writing the formatted time into tvTimer
     * and mirroring the remaining time into the owner's remainingMillis. owner must be non-null
     * and bound, because both callbacks dereference it with !!.
     */
    class DeviceLimitTimer(
        millisInFuture: Long,
        private val owner: SliderActivity?,
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * The time is shown as HH:MM:SS when at least one full hour is left, otherwise as MM:SS.
         */
        override fun onTick(millisUntilFinished: Long) {
            val timeLeft: String?
            val activity = owner
            activity!!.remainingMillis = millisUntilFinished
            // Integer division gives whole hours. For example, 3,725,000 ms gives 1, so the hour
            // format is used, while 125,000 ms gives 0.
            val duration = millisUntilFinished / 1000 / 60 / 60
            if (duration > 0) {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    hours
                )
                // Seconds within the minute are total seconds minus whole minutes times 60. For
                // 3,725,000 ms that is 3725 − 62·60 = 5, with hours 1 and minutes 62 − 60 = 2,
                // giving "01:02:05".
                val seconds = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                ))
                timeLeft = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                // For 125,000 ms, minutes is 2 and seconds is 125 − 120 = 5, giving "02:05".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                ))
                timeLeft = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
            }
            activity.binding!!.tvTimer.text = timeLeft
        }

        /**
         * When the countdown ends, the overlay is hidden and the limit is cleared. Blanking
         * "infinity_device_limit" makes onCreate's TextUtils.isEmpty check skip restoring the
         * limit next time.
         */
        override fun onFinish() {
            val activity = owner
            activity!!.remainingMillis = 0
            activity.binding!!.tvTimer.setText(R.string.zero_s)
            activity.binding!!.rlDeviceLimit.visibility = View.GONE
            if (activity.deviceLimit != null) {
                activity.deviceLimit!!.clearLimit()
                activity.prefs!!.edit().putString("infinity_device_limit", "").apply()
            }
        }
    }

    /**
     * The base context is passed through LocaleHelper.applyLocale before the framework attaches
     * it, so resources for this activity resolve from the returned context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    /**
     * The request code decides the branch: 810 handles an Auth.GoogleSignInApi result, 3338 an
     * Identity sign-in credential, and 3554 an update flow reported with toasts.
     */
    @SuppressLint("ApplySharedPref")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 810) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent!!)
            if (result != null) {
                if (result.isSuccess) {
                    val acct = result.signInAccount
                    if (acct != null) {
                        // A missing photo URI becomes an empty string, so signInWithSocial always
                        // receives a non-null picture value on this path.
                        val uri = acct.photoUrl
                        val photoUrl: String?
                        if (uri != null) {
                            photoUrl = uri.toString()
                        } else {
                            photoUrl = ""
                        }
                        // This path passes false for isFromOneTapScreen, which only affects which
                        // new-user analytics event signInWithSocial logs.
                        signInWithSocial(acct.email, acct.givenName, acct.familyName, acct.id, photoUrl, false)
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), 0).show()
                    }
                } else if (result.status.statusCode == 12501) {
                    // This status logs an exit event and closes any loading dialog. Every other
                    // failure only closes the loading dialog.
                    analytics!!.logEvent("aftergoogle_btn_popup_exit", null)
                    ProgressDialogHelper.dismissLoading()
                } else {
                    ProgressDialogHelper.dismissLoading()
                }
            }
        } else if (requestCode == 3338) {
            // getSignInCredentialFromIntent throws ApiException for unsuccessful results, which is
            // why the whole branch is wrapped in the catch below.
            try {
                val credential = signInClient!!.getSignInCredentialFromIntent(intent)
                val idToken: String? = credential.googleIdToken
                val username: String? = credential.id
                val password: String? = credential.password
                // An ID token is preferred. It is checked off the main thread in GoogleTokenTask
                // before any server call. A saved password is used only when no token is present.
                if (idToken != null) {
                    GoogleTokenTask(idToken).execute()
                } else if (password != null) {
                    signInWithPassword(username, password)
                }
            } catch (e: ApiException) {
                when (e.statusCode) {
                    // The incremented count is written with commit so it is stored immediately.
                    // AutoScrollRunnable stops offering one-tap once it reaches 3.
                    16 -> {
                        oneTapCancelCount++
                        prefs!!.edit()
                            .putInt("one_tap_cancel_count", oneTapCancelCount)
                            .commit()
                    }

                    7 -> {}
                    else -> e.localizedMessage
                }
            }
        } else if (requestCode == 3554) {
            // resultCode 0, −1 and 1 map to the cancelled, accepted and failed toasts. Any other
            // code shows nothing.
            when (resultCode) {
                0 -> Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show()
                -1 -> Toast.makeText(this, "App Update Accepted", Toast.LENGTH_SHORT).show()
                1 -> Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * First press: count 0, dialog shown, count becomes 1. Second press: 1 is not above 1, so the
     * dialog is shown again and the count becomes 2. Third press: the activity goes back for real.
     */
    override fun onBackPressed() {
        if (backPressCount > 1) {
            super.onBackPressed()
        } else {
            analytics!!.logEvent("LoginScr_exit_popup_google_" + AppConstants.exitPopupVariant, null)
            backPressCount++
            AppDialogs.wrap(object : BackPressCallback {
                // The dialog's left action acts as a tap on the Google button and starts
                // credential sign-in.
                override fun onLeft() {
                    binding!!.cvGoogleButton.callOnClick()
                }

                // onCreate sets the variant to 1, so this re-entry only happens if
                // AppConstants.exitPopupVariant is changed to 2 afterwards. When it does, it
                // counts as another back press.
                override fun onRight() {
                    if (AppConstants.exitPopupVariant == 2) {
                        this@SliderActivity.onBackPressed()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content view is set, so the no-title and
        // fullscreen flags come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        val um = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val darkMode = CommonUtil.getDarkMode(this)
        // On Android 12 and later, night mode is applied through UiModeManager. Earlier versions
        // use AppCompatDelegate. Any other stored value leaves the night mode unchanged.
        when (darkMode) {
            "dark_mode_system" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                um.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            "dark_mode_no" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                LightModeHelper.applyLightMode(um)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            "dark_mode_yes" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DarkModeHelper.applyDarkMode(um)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }

        binding = ActivitySliderBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Resetting the variant here means the back-press dialog's right action does not re-enter
        // onBackPressed unless something changes it later.
        AppConstants.exitPopupVariant = 1
        isLogout = getIntent().getBooleanExtra("logout", false)
        handler = Handler()
        // The credential helper's callback may arrive off the main thread, so onCredential
        // switches to runOnUiThread before touching views in signInWithSocial.
        credentialManager = CredentialManager.create(this)
        val webClientId = getString(R.string.default_web_client_id)
        googleCredentialHelper = GoogleSigninClass(
            webClientId, credentialManager!!,
            this,
            object : GoogleCredentialCallback {
                override fun onCredential(credential: GoogleIdTokenCredential) {
                    // The arguments are passed by position: credential.id goes to the email slot
                    // and displayName to the socialId slot. The photo URI becomes an empty string
                    // when it is absent.
                    runOnUiThread(Runnable {
                        val profilePicUri = credential.profilePictureUri
                        val profilePic: String = if (profilePicUri != null) profilePicUri.toString() else ""
                        signInWithSocial(
                            credential.id,
                            credential.givenName,
                            credential.familyName,
                            credential.displayName,
                            profilePic,
                            true
                        )
                    })
                }
            })
        // Every preference key used by this screen lives in the default SharedPreferences, so the
        // values written here are shared with the nested timer and the observers.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        clickedLink = prefs!!.getString("clicked_link", "")
        oneTapCancelCount = prefs!!.getInt("one_tap_cancel_count", 0)
        analytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        sliderItems = ArrayList<SliderItem>()
        // The dot count of 6 matches the six slider items added below. onPageSelected and
        // AutoScrollRunnable move selectedIndex and call notifyDataSetChanged to redraw the dots.
        val adapter = DotsAdapter()
        adapter.selectedIndex = 0
        adapter.context = this
        adapter.dotCount = 6
        dotsAdapter = adapter
        // Each item pairs a drawable with a main and a sub text. Their order is the page order of
        // the slider.
        sliderItems.add(
            SliderItem(
                R.drawable.ss1,
                resources.getString(R.string.slider_main_text_1),
                resources.getString(R.string.slider_sub_text_1)
            )
        )
        sliderItems.add(
            SliderItem(
                R.drawable.ss2,
                resources.getString(R.string.slider_main_text_2),
                resources.getString(R.string.slider_sub_text_2)
            )
        )
        sliderItems.add(
            SliderItem(
                R.drawable.ss3,
                resources.getString(R.string.slider_main_text_3),
                resources.getString(R.string.slider_sub_text_3)
            )
        )
        sliderItems.add(
            SliderItem(
                R.drawable.ss4,
                resources.getString(R.string.slider_main_text_4),
                resources.getString(R.string.slider_sub_text_4)
            )
        )
        sliderItems.add(
            SliderItem(
                R.drawable.ss5,
                resources.getString(R.string.slider_main_text_5),
                resources.getString(R.string.slider_sub_text_5)
            )
        )
        sliderItems.add(
            SliderItem(
                R.drawable.ss6,
                resources.getString(R.string.slider_main_text_6),
                resources.getString(R.string.slider_sub_text_6)
            )
        )
        viewPager = findViewById<ViewPagerCustomDuration>(R.id.viewPager)
        googleButtonCard = findViewById(R.id.cvGoogleButton)
        val facebookButton = findViewById<TextView>(R.id.tvFacebookButton)
        googleButtonText = findViewById(R.id.tvGoogleButton)
        userNameText = findViewById(R.id.tvUserName)
        someoneElseText = findViewById(R.id.tvSomeoneElse)
        val alreadyText = findViewById<TextView>(R.id.tvAlready)
        val signUpText = findViewById<TextView>(R.id.tvSignUp)
        dialogGoogleButton = findViewById(R.id.tvDialogGoogleButton)
        // The colour is masked to 24 bits so the HTML colour has no alpha. For example, 0xFF3366CC
        // becomes "#3366cc".
        alreadyText.text = CommonUtil.fromHtml(
            this.getString(R.string.already_acc)
                    + " <font color='"
                    + String.format(
                "#%06x",
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryLightOnly
                ) and 0xFFFFFF
            )
                    + "'><b>Log In</b></font>"
        )
        placeholderLayout = findViewById(R.id.rlPlaceholder)
        profileImage = findViewById(R.id.ivProfilePic)
        otherUserLayout = findViewById(R.id.llOtherUserLayout)
        bottomLayout = findViewById(R.id.llBottomLayout)
        continueCard = findViewById(R.id.cvContinue)
        // With the MOVEOTP extra, the OTP screen is opened on top and the NUMBER extra is passed
        // through. This activity is not finished and keeps setting up underneath.
        if (getIntent().getBooleanExtra("MOVEOTP", false)) {
            startActivity(
                Intent(
                    this,
                    LoginOtpActivity::class.java
                ).putExtra("NUMBER", getIntent().getStringExtra("NUMBER"))
            )
        }

        val sliderPagerAdapter = SliderPagerAdapter(
            this,
            sliderItems,
            PagerListener()
        )
        binding!!.rvDots.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvDots.adapter = dotsAdapter
        // The adapter is set again inside the try below, and the second call sets the off-screen
        // limit to 3, so 3 is the value that stays in effect.
        viewPager!!.setAdapter(sliderPagerAdapter)
        viewPager!!.setOffscreenPageLimit(6)
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the highlighted dot in step with the page, including pages changed by swiping.
            override fun onPageSelected(position: Int) {
                val adapterDots = this@SliderActivity.dotsAdapter
                if (adapterDots != null) {
                    adapterDots.selectedIndex = position
                    adapterDots.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        try {
            viewPager!!.setAdapter(sliderPagerAdapter)
            viewPager!!.setOffscreenPageLimit(3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The preference "home_method" records which entry the user chose. Sign-in starts only
        // when the network check passes; otherwise the tap only records the choice and logs the
        // event.
        googleButtonCard!!.setOnClickListener(View.OnClickListener { view: View? ->
            prefs!!.edit().putString("home_method", "google").apply()
            analytics!!.logEvent("Google_Button_Click", null)
            if (CommonUtil.isNetworkAvailable(this)) {
                googleCredentialHelper!!.startSignIn()
            }
        })
        alreadyText.setOnClickListener {
            prefs!!.edit().putString("home_method", "login").apply()
            analytics!!.logEvent("Login_Button_Click", null)
            this@SliderActivity.startActivity(
                Intent(
                    this@SliderActivity,
                    LoginActivity::class.java
                )
            )
        }
        // The device may create an account only while "accounts_created" is 0 or 1. At 2 or more,
        // a blocking message is shown instead of the sign-up screen.
        signUpText.setOnClickListener {
            analytics!!.logEvent("SignUp_Button_Click", null)
            if (prefs!!.getInt("accounts_created", 0) < 2) {
                this@SliderActivity.startActivity(
                    Intent(
                        this@SliderActivity,
                        NewSignUpActivity::class.java
                    )
                )
            } else {
                val simpleDialogHelper = SimpleDialogHelper(this@SliderActivity)
                simpleDialogHelper.showMessageDialog(
                    "Device Blocked to Create New Account",
                    getString(R.string.account_limit_message),
                    getString(R.string.okay), false, AccountLimitDialogListener()
                )
            }
        }
        // Hides the device-limit overlay and stops the countdown. deviceLimitTimer must already
        // exist for this to work.
        binding!!.tvLoginAnother.setOnClickListener {
            deviceLimitTimer!!.cancel()
            binding!!.rlDeviceLimit.visibility = View.GONE
        }
        // Failures in startup tasks are ignored so that they cannot stop the screen from being
        // built.
        try {
            CommonUtil.runStartupTasks(this)
        } catch (_: Exception) {
        }
        // The first source of a known user is the local cache, and it needs a non-empty name. When
        // it is missing, the sibling-app provider is tried in the main app, and checkLastLogin
        // otherwise.
        if (userCacheManager!!.getUserData() != null && !TextUtils.isEmpty(userCacheManager!!.getUserData()!!.getName())) {
            otherUserLayout!!.visibility = View.VISIBLE
            bottomLayout!!.visibility = View.GONE
            // "Not you?" switches back from the "continue as" panel to the normal sign-in buttons.
            someoneElseText!!.setOnClickListener {
                otherUserLayout!!.visibility = View.GONE
                bottomLayout!!.visibility = View.VISIBLE
                if (isLogout) {
                    analytics!!.logEvent("Slider_logout_try_other_options", null)
                }
            }

            val userProfile: UserProfile = userCacheManager!!.getUserData()!!
            // The image URL's "http:" scheme is rewritten to "https:" before loading, and it is
            // cropped into a circle with a placeholder shown while it loads.
            if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
                Picasso.get()
                    .load(userProfile.getImageUrl().replace("http:", "https:"))
                    .fit()
                    .centerCrop()
                    .transform(CircleCropTransformation(0))
                    .placeholder(R.mipmap.user_icon_placeholder)
                    .into(profileImage)
            }
            try {
                userNameText!!.text = String.format(
                    this@SliderActivity.getString(R.string.continuee) + " %s",
                    CommonUtil.truncate(24, userProfile.getName())
                )
                // The short name is the first word when the name has a space. For example, "First
                // Last" becomes "First", and a single-word name is used unchanged.
                val shortName = if (userProfile.getName().split(" ").size > 1)
                    userProfile.getName().split(" ")[0] else userProfile.getName()
                someoneElseText!!.text = CommonUtil.fromHtml(
                    ("<b>" + this.getString(R.string.not) + " " + shortName + "? "
                            + this.getString(R.string.try_other) + "</b>")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // "Continue as" re-saves the cached profile and stamps LOGIN_DATE_TIME, then routes
            // the user by whether they have joined a course.
            continueCard!!.setOnClickListener(View.OnClickListener { view: View? ->
                if (isLogout) {
                    analytics!!.logEvent("Slider_logout_continue_as", null)
                }
                UserCacheManager(this@SliderActivity).saveUserData(userProfile)
                CommonUtil.initialize(this@SliderActivity)
                prefs!!.edit()
                    .putLong("LOGIN_DATE_TIME", System.currentTimeMillis())
                    .apply()
                // Without a course the user goes to course joining, passing the first word of the
                // name. Only the home branch refreshes the session and opens a pending link.
                if (!userProfile.hasJoinedCourse()) {
                    val intent =
                        Intent(this, JoinNewCourseActivity::class.java)
                    intent.putExtra("first_name", userProfile.getName().split(" ")[0])
                    startActivity(intent)
                } else {
                    // When session data is cached, its token is re-validated through
                    // loginWithToken, and DemoStatusObserver handles the reply.
                    if (userCacheManager != null && userCacheManager!!.getSessionData() != null) {
                        this.runOnUiThread(Runnable {
                            loginWithToken(
                                this@SliderActivity,
                                userCacheManager!!.getSessionData()!!.getToken(),
                                false
                            )
                        })
                    }
                    startActivity(Intent(this, HomeActivity::class.java))
                    // A pending clicked link is saved against the user id and opened on top of
                    // home. It is then removed from preferences so it is opened only once.
                    if (!TextUtils.isEmpty(this.clickedLink)) {
                        val uriParse: Uri = Uri.parse(this.clickedLink)
                        CommonUtil.saveLink(
                            this,
                            this.clickedLink,
                            userCacheManager!!.getUserId()
                        )
                        CommonUtil.openUri(uriParse, this, "")
                        prefs!!.edit().remove("clicked_link").apply()
                    }
                }
                // Every "continue as" outcome finishes this screen, so back from the next screen
                // does not return here.
                finish()
            })
        } else if (AppUtils.isMainApp()) {
            // Package names of sibling apps. Each is expected to expose a ".userdata/user_data"
            // provider guarded by a "<package>.UserDataProvider.READ_PERMISSION" permission.
            val siblingPackages = arrayOf(
                "com.valmerix.bankpo",
                "com.valmerix.bcom",
                "com.valmerix.cacpt",
                "com.valmerix.cat",
                "com.valmerix.class1",
                "com.valmerix.class2",
                "com.valmerix.class3",
                "com.valmerix.class4",
                "com.valmerix.class5",
                "com.valmerix.class6",
                "com.valmerix.class7",
                "com.valmerix.class8",
                "com.valmerix.class9",
                "com.valmerix.class10",
                "com.valmerix.clat",
                "com.valmerix.com.valmerix.crackupscbook",
                "com.valmerix.commerce",
                "com.valmerix.ctet",
                "com.valmerix.defence",
                "com.valmerix.engineering",
                "com.valmerix.fullcircle",
                "com.valmerix.gate",
                "com.valmerix.gatecse",
                "com.valmerix.gateelec",
                "com.valmerix.gatemech",
                "com.valmerix.gmat",
                "com.valmerix.groupd",
                "com.valmerix.gst",
                "com.valmerix.humanities",
                "com.valmerix.iit",
                "com.valmerix.iitjam",
                "com.valmerix.iitjammaths",
                "com.valmerix.iitjamphysics",
                "com.valmerix.neet",
                "com.valmerix.ntpc",
                "com.valmerix.physics",
                "com.valmerix.rrbje",
                "com.valmerix.rpsc",
                "com.valmerix.selfhelp",
                "com.valmerix.sscje",
                "com.valmerix.ssccgl",
                "com.valmerix.startup",
                "com.valmerix.topshot",
                "com.valmerix.upsc",
                "com.valmerix.uppsc",
                "com.valmerix.cuet",
                "com.valmerix.police",
                "com.valmerix.bpsc",
                "com.valmerix.ugcnet",
                "com.valmerix.ielts",
                "com.valmerix.gre"
            )
            // Ask for the user data of the first installed sibling app; the result continues in onRequestPermissionsResult
            var permissionRequested = false
            // The packages are tried in array order. Only the first installed one is used, because
            // the loop breaks after the permission request.
            for (siblingPackage in siblingPackages) {
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, which moves on to the next candidate.
                    val pm: PackageManager? = packageManager
                    pm!!.getPackageInfo(siblingPackage, PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    continue
                }
                // The package is stored before the request, because the permission result is
                // delivered later to onRequestPermissionsResult, which needs it for the provider
                // URI.
                providerPackage = siblingPackage
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(siblingPackage + ".UserDataProvider.READ_PERMISSION"),
                    101
                )
                permissionRequested = true
                break
            }
            // When no sibling app is installed, the server last-login lookup is used instead.
            if (!permissionRequested && !googleLoginStarted) {
                checkLastLogin()
            }
        } else if (!googleLoginStarted) {
            checkLastLogin()
        }
        if (isLogout) {
            analytics!!.logEvent("Slider_logout_view", null)
        } else {
            analytics!!.logEvent("Slider_Screen_View", null)
        }
        if (FacebookSdk.isInitialized()) {
            AppEventsLogger.newLogger(this).logEvent("Slider Screen View")
        }
        // Both clients are separate Identity sign-in clients. signInClient is the one
        // AutoScrollRunnable and the 3338 result handler use.
        signInClient = Identity.getSignInClient(this)
        oneTapClient = Identity.getSignInClient(this)
        // A device-limit JSON passed in the intent takes precedence over the one saved in
        // preferences by onPause.
        val stringExtra = getIntent().getStringExtra("device_limit")
        val string = prefs!!.getString("infinity_device_limit", "")
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceLimit = Gson().fromJson(
                stringExtra,
                object : TypeToken<DeviceCheckResponse?>() {}.type
            ) as DeviceCheckResponse?
            if (!deviceLimit!!.isAllowed()) {
                // A fresh limit starts from its full duration in minutes. For example, 30 minutes
                // becomes 1,800,000 ms.
                showDeviceLimit(deviceLimit!!, TimeUnit.MINUTES.toMillis(deviceLimit!!.getLimitMinutes()))
            }
        } else if (!TextUtils.isEmpty(string)) {
            // The restored limit carries the remaining time saved by onPause, and the time since
            // the screen closed is subtracted from it.
            deviceLimit = Gson().fromJson(
                string,
                object : TypeToken<DeviceCheckResponse?>() {}.type
            ) as DeviceCheckResponse?
            if (!deviceLimit!!.isAllowed()) {
                val millisSinceClose = (System.currentTimeMillis()
                        - prefs!!.getLong("screen_close_time", 0L))
                // For example, 600,000 ms saved with the screen closed 240,000 ms ago leaves
                // 360,000 ms, and the countdown resumes at 06:00. A result of zero or less hides
                // the overlay.
                val millisLeft = deviceLimit!!.getRemainingMillis() - millisSinceClose
                if (millisLeft > 0) {
                    showDeviceLimit(deviceLimit!!, millisLeft)
                } else {
                    binding!!.rlDeviceLimit.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the overlay with the blocking device's brand and model, or hides the device rows when
     * the device info is missing. The server message replaces the default text only when it is
     * non-empty. The countdown then starts from the given milliseconds.
     */
    private fun showDeviceLimit(deviceLimit: DeviceCheckResponse, getcurrenytime: Long) {
        val currentDevice = deviceLimit.getDeviceInfo()
        if (currentDevice != null) {
            binding!!.tvDeviceName.setText(currentDevice.getBrand() + " " + currentDevice.getModel())
        } else {
            binding!!.tvDeviceName.visibility = View.GONE
            binding!!.tvDeviceNameLabel.visibility = View.GONE
        }
        binding!!.rlDeviceLimit.visibility = View.VISIBLE
        val message = deviceLimit.getMessage()
        if (!TextUtils.isEmpty(message)) {
            binding!!.tvMessage.text = message
        }
        startDeviceLimitTimer(getcurrenytime)
    }

    /**
     * Any open dialog is dismissed and the countdown is cancelled, so no tick touches the binding
     * after the activity is destroyed.
     */
    override fun onDestroy() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (deviceLimitTimer != null) {
            deviceLimitTimer!!.cancel()
        }
        Typeface.createFromAsset(this.assets, "fonts/lato_bold.ttf")
        Typeface.createFromAsset(this.assets, "fonts/lato_bold.ttf")
        super.onDestroy()
    }

    /**
     * Saves the remaining time and the close timestamp as JSON. onCreate uses them to work out how
     * much of the limit is left when the screen opens again.
     */
    override fun onPause() {
        super.onPause()
        // The static flag is shared by all instances. AutoScrollRunnable checks it so the loading
        // dialog is only shown while a slider screen is in the foreground.
        SliderActivity.isResumed = false
        if (handler != null) {
            handler!!.removeCallbacks(autoScrollRunnable)
        }
        if (deviceLimit != null) {
            deviceLimit!!.setRemainingMillis(remainingMillis)
            prefs!!.edit()
                .putLong("screen_close_time", System.currentTimeMillis())
                .apply()
            prefs!!.edit()
                .putString("infinity_device_limit", Gson().toJson(deviceLimit))
                .apply()
        }
    }

    /**
     * AppDialogs.currentActivity points at this screen while it is resumed. A countdown that was
     * running is rebuilt from the last ticked value.
     */
    override fun onResume() {
        super.onResume()
        AppDialogs.currentActivity = this
        SliderActivity.isResumed = true
        if (deviceLimitTimer != null && remainingMillis != 0L) {
            startDeviceLimitTimer(remainingMillis)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Sends the Google account details to the social-login endpoint while the Google button label
     * pulses. On a valid reply it stores the session, navigates through PostLoginNavigator, and
     * finishes shortly after. On an invalid reply it restores the button and shows a warning.
     */
    fun signInWithSocial(
        email: String?,
        firstName: String?,
        lastName: String?,
        socialId: String?,
        profilePic: String?,
        isFromOneTapScreen: Boolean
    ) {
        placeholderLayout!!.visibility = View.VISIBLE
        this.setGoogleButtonText(getString(R.string.signin_in))
        // The label fades 0→1 every 500 ms and back indefinitely. Both onNext and onError cancel
        // the animation.
        val anim =
            ObjectAnimator.ofFloat(googleButtonText, View.ALPHA, 0f, 1f)
        anim.setDuration(500)
        anim.setRepeatCount(ValueAnimator.INFINITE)
        anim.setRepeatMode(ValueAnimator.REVERSE)
        anim.start()

        val installReferrer = prefs!!.getString(
            "install_referrer",
            ""
        )
        // The registration URL joins the install referrer and the clicked link. For example,
        // referrer "abc" and link "x" give "Referrer: abc URL: x". A link alone gives " URL: x"
        // with a leading space.
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(installReferrer)) {
            sb.append("Referrer: ")
            sb.append(installReferrer)
        }

        if (!TextUtils.isEmpty(this.clickedLink)) {
            sb.append(" URL: ")
            sb.append(this.clickedLink)
        }
        val registrationUrl = sb.toString()

        // CommonParams.Builder takes the value first and the key second. Birthday, sex and access
        // token are sent as empty strings, and userType is "g+".
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(email, "email")
        builder.add(firstName, "first_name")
        builder.add(lastName, "last_name")
        builder.add("", "birthday_date")
        builder.add("", "sex")
        builder.add("", "access_token")
        builder.add(profilePic, "pic_big")
        builder.add(socialId, "socialUserID")
        builder.add("g+", "userType")
        builder.add(517, "AppVersion")
        builder.add(registrationUrl, "registrationUrl")
        builder.add(
            prefs!!.getString("AndroidAdvertiserId", ""),
            "AndroidAdvertiserId"
        )
        builder.add("" + AppConstants.carrierName, "ER_CarrierName")
        builder.add("" + AppConstants.countryCode, "ER_CountryCode")
        val request = CommonParams(builder)
        request.toMap().toString()

        // The observer runs on the main thread because of observeOn below, so it can update views
        // directly.
        val observer: Observer<Any> = (object : Observer<Any> {
            // A network or parsing error restores the Google button label and hides the
            // placeholder without showing any message.
            override fun onError(e: Throwable) {
                placeholderLayout!!.visibility = View.GONE
                anim.cancel()
                googleButtonText!!.setAlpha(1f)
                this@SliderActivity.setGoogleButtonText(getString(R.string.sign_in_with_google))
            }

            override fun onNext(o: Any) {
                val response: UserProfile? = o as UserProfile?
                placeholderLayout!!.visibility = View.GONE
                anim.cancel()
                this@SliderActivity.setGoogleButtonText("")
                // A login only counts as successful when the reply has a positive user id and a
                // non-empty token. Anything else falls through to the warning dialog.
                if ((response != null) && (response.getUserId() > 0) && !TextUtils.isEmpty(
                        response.getToken()
                    )
                ) {
                    // Stores the session id, the sign-in flag, the login time and the primary
                    // category before navigation begins.
                    prefs!!.edit().putString("last_active_seesion", response.getSessionId()).apply()
                    prefs!!.edit().putBoolean("is_from_sign_in", true).apply()
                    prefs!!.edit().putLong("LOGIN_DATE_TIME", System.currentTimeMillis())
                        .apply()
                    prefs!!.edit().putString("primary_cat_name", response.getPrimaryCatName()).apply()
                    this@SliderActivity.runOnUiThread(
                        PostLoginNavigator(
                            this@SliderActivity,
                            response
                        )
                    )
                    // A new user logs one of two signup events, chosen by whether the account came
                    // from the one-tap flow.
                    if (response.getIsNewUser() == 1) {
                        if (!isFromOneTapScreen) analytics!!.logEvent(
                            "Google_signup_successful",
                            null
                        )
                        else analytics!!.logEvent("Google_onetap_signup_Successful", null)
                    }
                    CommonUtil.initialize(this@SliderActivity)
                    // The 50 ms vibration is skipped when the app lacks the vibrate permission.
                    if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                        vibrator!!.vibrate(50)
                    }
                    userCacheManager!!.saveUserData(response)
                    // A successful login clears any saved device limit, so the overlay is not
                    // restored on the next launch.
                    prefs!!.edit().putString("infinity_device_limit", "").apply()
                    // Finishing is delayed by 200 ms, which lets PostLoginNavigator run before
                    // this screen closes.
                    Handler().postDelayed(Runnable { this@SliderActivity.finish() }, 200)
                } else {
                    googleButtonText!!.setAlpha(1f)
                    this@SliderActivity.setGoogleButtonText(getString(R.string.sign_in_with_google))
                    val simpleDialogHelper = SimpleDialogHelper(
                        this@SliderActivity
                    )
                    simpleDialogHelper.showMessageDialog(
                        getString(R.string.warning),
                        getString(R.string.error_credentials),
                        getString(R.string.ok), false, DismissDialogCallback()
                    )
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onComplete() {
            }
        })

        // The request runs on a new thread, and the result is delivered on the main thread.
        RestClient.getApiService().socialLogin(request.toMap())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a saved username and password to the sign-in endpoint with the same referrer, URL and
     * carrier fields as the social login. The progress indicator is shown first, and
     * SignInObserver handles the reply.
     */
    fun signInWithPassword(
        userName: String?,
        pwd: String?
    ) {
        CommonUtil.showProgress(this, binding!!.root)

        val installReferrer = prefs!!.getString(
            "install_referrer",
            ""
        )
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(installReferrer)) {
            sb.append("Referrer: ")
            sb.append(installReferrer)
        }

        if (!TextUtils.isEmpty(this.clickedLink)) {
            sb.append(" URL: ")
            sb.append(this.clickedLink)
        }
        val registrationUrl = sb.toString()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userName, "userName")
        builder.add(pwd, "Password")
        builder.add(517, "AppVersion")
        builder.add(registrationUrl, "registrationUrl")
        builder.add("" + AppConstants.carrierName, "ER_CarrierName")
        builder.add("" + AppConstants.countryCode, "ER_CountryCode")
        val request = CommonParams(builder)

        RestClient.getApiService().signIn(request.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SignInObserver(this))
    }

    /**
     * Starts credential sign-in when online and marks googleLoginStarted. It also asks the server
     * for the last account used with this advertiser id, and shows a "continue as" panel when one
     * is found. Callers check googleLoginStarted first, so it normally runs once per screen.
     */
    fun checkLastLogin() {
        prefs!!.edit().putString("home_method", "google").apply()
        analytics!!.logEvent("Google_Button_Click", null)
        if (CommonUtil.isNetworkAvailable(this)) {
            googleCredentialHelper!!.startSignIn()
        }

        googleLoginStarted = true

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(
            prefs!!.getString(
                "AndroidAdvertiserId",
                "00000000-0000-0000-0000-000000000000"
            ), "androidId"
        )
        val request = CommonParams(builder)
        request.toString()

        // Errors and empty replies are ignored, so the normal sign-in buttons simply stay visible.
        val observer: Observer<Any> =
            (object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(o: Any) {
                    val response = o as UserProfile?
                    if (response != null && response.getUserId() != 0L) {
                        // A reply with a non-zero user id replaces the bottom buttons with the
                        // "continue as" panel for that account.
                        otherUserLayout!!.visibility = View.VISIBLE
                        bottomLayout!!.visibility = View.GONE
                        if (!TextUtils.isEmpty(response.getImageUrl())) {
                            Picasso.get()
                                .load(response.getImageUrl().replace("http:", "https:"))
                                .fit()
                                .centerCrop()
                                .transform(CircleCropTransformation(0))
                                .placeholder(R.mipmap.user_icon_placeholder)
                                .into(profileImage)
                        }
                        if (!TextUtils.isEmpty(response.getName())) {
                            userNameText!!.text = response.getName()
                            userNameText!!.text = String.format(
                                this@SliderActivity.getString(R.string.continuee) + " %s",
                                CommonUtil.truncate(24, response.getName())
                            )
                            val shortName = if (response.getName().split(" ").size > 1)
                                response.getName().split(" ")[0] else response.getName()
                            someoneElseText!!.text = CommonUtil.fromHtml(
                                (getString(R.string.not) + " " + shortName + "? <b>"
                                        + getString(R.string.try_other) + "</b>")
                            )
                        }
                        someoneElseText!!.setOnClickListener {
                            otherUserLayout!!.visibility = View.GONE
                            bottomLayout!!.visibility = View.VISIBLE
                        }
                        // Unlike the cached-user path, this panel neither refreshes the session
                        // token nor opens a pending link.
                        continueCard!!.setOnClickListener {
                            UserCacheManager(this@SliderActivity).saveUserData(response)
                            CommonUtil.initialize(this@SliderActivity)
                            if (!response.hasJoinedCourse()) {
                                val intent =
                                    Intent(this@SliderActivity, JoinNewCourseActivity::class.java)
                                // The full name is passed as "first_name" here, while the other
                                // paths pass only its first word.
                                intent.putExtra("first_name", response.getName())
                                startActivity(intent)
                            } else {
                                startActivity(Intent(this@SliderActivity, HomeActivity::class.java))
                            }
                            finish()
                        }
                    }
                }

                override fun onComplete() {
                }
            })
        RestClient.getApiService().getLastLoginFromAndroidId(request.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * When the layout has a dialog Google button, only that label changes. Otherwise the main
     * Google label and the user-name label both get the message and the profile picture is hidden.
     * In both cases msg is the text shown while signing in, or the restored button text.
     */
    fun setGoogleButtonText(msg: String) {
        if (dialogGoogleButton != null) {
            dialogGoogleButton!!.text = msg
        } else {
            googleButtonText!!.text = msg
            profileImage!!.visibility = View.GONE
            userNameText!!.text = msg
        }
    }

    /**
     * The old timer is cancelled first so two countdowns never write to tvTimer at the same time.
     */
    fun startDeviceLimitTimer(millies: Long) {
        if (deviceLimitTimer != null) {
            deviceLimitTimer!!.cancel()
        }
        deviceLimitTimer = DeviceLimitTimer(millies, this)
        deviceLimitTimer!!.start()
    }

    /**
     * Continues the sibling-app lookup started in onCreate with request code 101. If permission is
     * granted and the provider returns a profile, the "continue as" panel is shown. Every other
     * outcome, including exceptions, falls back to checkLastLogin unless it has already started.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        permsRequestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        if (permsRequestCode == 101) {
            try {
                var granted = false
                // An empty result array, which the platform can deliver when the request is
                // interrupted, leaves granted false.
                if (grantResults.size >= 1) {
                    // On Android 14 a second result may come back; only the later one is taken into account
                    if (Build.VERSION.SDK_INT >= 34 && grantResults.size == 2) {
                        grantResults[0] = PackageManager.PERMISSION_GRANTED
                    }
                    // For example, [denied, granted] on API 34 or later becomes all granted. A
                    // single [granted] also passes.
                    granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                }

                if (granted) {
                    val query: Cursor? = getContentResolver().query(
                        Uri.parse("content://" + providerPackage + ".userdata/user_data"),
                        null,
                        null,
                        null,
                        null
                    )
                    // Only the first column of the first row is read, and it is expected to hold a
                    // UserProfile as JSON. The cursor is closed before parsing.
                    if ((query != null) && (query.count > 0) && query.moveToFirst()) {
                        val string: String? = query.getString(0)
                        query.close()
                        if (!TextUtils.isEmpty(string)) {
                            otherUserLayout!!.visibility = View.VISIBLE
                            bottomLayout!!.visibility = View.GONE
                            someoneElseText!!.setOnClickListener(View.OnClickListener { view: View? ->
                                if (isLogout) {
                                    analytics!!.logEvent(
                                        "Slider_logout_try_other_options",
                                        null
                                    )
                                }
                                otherUserLayout!!.visibility = View.GONE
                                bottomLayout!!.visibility = View.VISIBLE
                            })

                            // The profile is parsed with Gson through UserProfileTypeToken.
                            // Malformed JSON throws, which the outer catch turns into a
                            // checkLastLogin fallback.
                            val userProfile: UserProfile =
                                Gson().fromJson(string, UserProfileTypeToken().type)
                            if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
                                Picasso.get()
                                    .load(userProfile.getImageUrl().replace("http:", "https:"))
                                    .fit()
                                    .centerCrop()
                                    .transform(CircleCropTransformation(0))
                                    .placeholder(R.mipmap.user_icon_placeholder)
                                    .into(profileImage)
                            }
                            userNameText!!.text = String.format(
                                this@SliderActivity.getString(R.string.continuee) + " %s",
                                CommonUtil.truncate(
                                    24, userProfile.getName()
                                )
                            )
                            val shortName = if (userProfile.getName().split(" ").size > 1)
                                userProfile.getName().split(" ")[0] else userProfile.getName()
                            someoneElseText!!.text = CommonUtil.fromHtml(
                                (getString(R.string.not) + " " + shortName + "? <b>" + getString(R.string.try_other) + " </b>")
                            )

                            // Saves the sibling app's profile locally and routes by course
                            // membership. A pending clicked link is opened over home and then
                            // removed.
                            continueCard!!.setOnClickListener(View.OnClickListener { view: View? ->
                                UserCacheManager(this@SliderActivity).saveUserData(userProfile)
                                CommonUtil.initialize(this@SliderActivity)
                                if (!userProfile.hasJoinedCourse()) {
                                    val intent =
                                        Intent(this, JoinNewCourseActivity::class.java)
                                    intent.putExtra("first_name", shortName)
                                    startActivity(intent)
                                } else {
                                    startActivity(Intent(this, HomeActivity::class.java))
                                    if (!TextUtils.isEmpty(clickedLink)) {
                                        CommonUtil.openUri(
                                            Uri.parse(clickedLink),
                                            this@SliderActivity, ""
                                        )
                                        prefs!!.edit().remove("clicked_link").apply()
                                    }
                                }
                                finish()
                            }
                            )
                            return
                        } else if (!googleLoginStarted) {
                            // A provider row with an empty value falls back to the server lookup.
                            checkLastLogin()
                            return
                        } else {
                            return
                        }
                    } else {
                        // A null or empty cursor is closed when present, and the flow falls back
                        // to the server lookup.
                        query?.close()
                        if (!googleLoginStarted) {
                            checkLastLogin()
                        }
                        return
                    }
                } else if (permissions.isNotEmpty()) {
                    // A denied permission falls back to the server lookup.
                    if (!googleLoginStarted) {
                        checkLastLogin()
                    }
                    val permission = permissions[0]
                } else if (!googleLoginStarted) {
                    checkLastLogin()
                }
            } catch (e: Exception) {
                // Any failure while reading or showing the sibling profile also falls back, so the
                // screen never stays without a sign-in offer.
                if (!googleLoginStarted) {
                    checkLastLogin()
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Advances the slider one page per run. After the last page it wraps to the first, and on the
     * first wrap it may start an Identity one-tap request for saved passwords or Google accounts
     * already used with this app.
     */
    inner class AutoScrollRunnable : Runnable {
        override fun run() {
            val currentItem = viewPager!!.getCurrentItem()
            // For the six pages, positions 0–4 step forward. Position 5 wraps to 0.
            if (currentItem < sliderItems.size - 1) {
                viewPager!!.setCurrentItem(currentItem + 1)
                setSelectedIndex(currentItem + 1)
            } else {
                // On the wrap, the dot index is set to currentItem + 1 before the pager jumps to
                // page 0, and onPageSelected then resets it to 0.
                setSelectedIndex(currentItem + 1)
                viewPager!!.setCurrentItem(0)

                // The one-tap request is made once per activity and only while the stored cancel
                // count is below 3.
                if (!signInRequested && oneTapCancelCount < 3) {
                    if (isResumed) {
                        ProgressDialogHelper.showLoading(
                            this@SliderActivity,
                            "Setting things up..."
                        )
                    }
                    // Both password and Google ID token credentials are requested. Tokens are
                    // limited to accounts that have already authorized this app, and auto-select
                    // is off, so the user always picks an account.
                    beginSignIn(
                        BeginSignInRequest.builder().setPasswordRequestOptions(
                            BeginSignInRequest.PasswordRequestOptions.builder()
                                .setSupported(true).build()
                        ).setGoogleIdTokenRequestOptions(
                            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                .setServerClientId(getString(R.string.default_web_client_id))
                                .setFilterByAuthorizedAccounts(true).build()
                        ).setAutoSelectEnabled(false).build()
                    )
                    signInRequested = true
                }
            }
            dotsAdapter!!.notifyDataSetChanged()
        }

        private fun setSelectedIndex(index: Int) {
            dotsAdapter!!.selectedIndex = index
        }

        /**
         * Both listeners are bound to the activity, so they are dropped when it stops. Success
         * goes to OneTapSignInListener and failure to SignInFailureListener.
         */
        private fun beginSignIn(request: BeginSignInRequest) {
            signInClient!!.beginSignIn(request)
                .addOnSuccessListener(
                    this@SliderActivity,
                    OneTapSignInListener(this@SliderActivity)
                )
                .addOnFailureListener(
                    this@SliderActivity,
                    SignInFailureListener(this@SliderActivity)
                )
        }
    }

    /**
     * Checks a one-tap ID token on a background thread against this app's web client id. On the
     * main thread it then either signs in with the token's claims or shows an error toast.
     */
    inner class GoogleTokenTask(val googleIdToken: String?) :
        AsyncTask<Void, Void, GoogleAccountData?>() {
        /**
         * Only tokens whose audience is the web client id pass. The verifier uses the shared
         * transport and JSON factory from the companion object.
         */
        override fun doInBackground(vararg params: Void): GoogleAccountData? {
            val verifier = GoogleIdTokenVerifier.Builder(
                HTTP_TRANSPORT, JSON_FACTORY
            )
                .setAudience(
                    Collections.singletonList(
                        this@SliderActivity.getString(
                            R.string.default_web_client_id
                        )
                    )
                )
                .build()
            try {
                // A token that passes the check gives the account from its payload; else the result stays null.
                val payload = verifier.verify(googleIdToken)?.payload
                // The account fields are read from the standard token claims: email, given_name,
                // family_name, picture, and the subject as the social id.
                if (payload != null) return object : GoogleAccountData() {
                    override fun getEmail(): String? = payload.email
                    override fun getFirstName(): String? = payload["given_name"] as String?
                    override fun getLastName(): String? = payload["family_name"] as String?
                    override fun getSocialId(): String? = payload.subject
                    override fun getPicUrl(): String? = payload["picture"] as String?
                }
            } catch (e: Exception) {
                e.localizedMessage
                e.printStackTrace()
            }
            return null
        }

        /**
         * Runs on the main thread. A null result, from a failed check or an exception, shows only
         * a short toast.
         */
        override fun onPostExecute(result: GoogleAccountData?) {
            super.onPostExecute(result)
            // Passes true as isFromOneTapScreen, because this token came from the one-tap result.
            if (result != null) {
                signInWithSocial(
                    result.getEmail(),
                    result.getFirstName(),
                    result.getLastName(),
                    result.getSocialId(),
                    result.getPicUrl(), true
                )
            } else {
                Toast.makeText(this@SliderActivity, R.string.something_went_wrong, 0).show()
            }
        }
    }

    /**
     * Holds the resumed flag shared by all instances and the verifier's transport and JSON
     * factory. Both are created once per process and reused by every GoogleTokenTask.
     */
    companion object {
        @JvmField
        var isResumed: Boolean = false

        @JvmField
        val JSON_FACTORY: GsonFactory = GsonFactory.getDefaultInstance()

        @JvmField
        val HTTP_TRANSPORT: NetHttpTransport = NetHttpTransport()

        /**
         * Runs setup, gives a 50 ms vibration when permitted, and posts SignInNavigationRunnable
         * after 500 ms. activity.vibrator must already be set by onCreate.
         */
        @JvmStatic
        fun startSetupWithHaptics(activity: SliderActivity) {
            CommonUtil.initialize(activity)
            if (activity.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                activity.vibrator!!.vibrate(50)
            }
            // A new Handler made without a looper argument uses the calling thread's looper, so
            // this must be called from a thread that has one, such as the main thread.
            Handler().postDelayed(SignInNavigationRunnable(activity), 500)
        }

        /**
         * Sends the stored session token to the getSharedPreferences endpoint and lets
         * DemoStatusObserver handle the reply on the main thread. isReference is passed through to
         * it unchanged.
         */
        @JvmStatic
        fun loginWithToken(activity: SliderActivity, usetToken: String?, isReference: Boolean) {
            val builder = CommonParams.Builder()
            builder.add(usetToken, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val oTokenRequest = CommonParams(builder)
            RestClient.getApiService().getSharedPreferences(oTokenRequest.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DemoStatusObserver(activity, isReference))
        }
    }
}
