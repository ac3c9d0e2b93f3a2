/*
 * Runs the account-creation screen, which offers two routes: a form with name, email, password and
 * a terms checkbox, and a Google sign-in. onCreate builds the view binding by looking up each
 * view, applies the stored theme and creates the helpers and listeners. It also loads server keys
 * when none are cached. While the user types, the text watchers call updateSignUpButtonState,
 * which repaints the sign-up button and logs analytics events. A tap goes through onClick. For the
 * form, it validates the fields, then either starts JoinNewCourseActivity with the details or
 * posts a sign-up request that SignUpResponseResolver handles. For Google, the credential reaches
 * a callback set up in onCreate, which posts a social-login request through RxJava to
 * SignUpGoogleObserver. Most fields are lateinit and only set in onCreate, so every other method
 * depends on onCreate having run first.
 */
package com.valmerix.signin_signup.ui

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.animation.ObjectAnimator
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.preference.PreferenceManager
import com.valmerix.activity.DarkModeHelper
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.LightModeHelper
import com.valmerix.callback.BackPressCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivityNewSignUpBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.signin_signup.utils.GoogleCredentialCallback
import com.valmerix.signin_signup.utils.GoogleSigninClass
import com.valmerix.util.AppDialogs
import com.valmerix.util.AppUtils
import com.valmerix.util.CommonUtil
import com.valmerix.util.FieldValidator
import com.valmerix.util.ServerKeysCallback
import com.valmerix.util.SignInContextHolder
import com.valmerix.util.UserCacheManager
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import java.util.regex.Pattern

/**
 * Acts as the click listener for the Google card, the sign-up button, the login link and the
 * password eye icon, so all four taps go through the single onClick method. The lateinit fields
 * below are assigned only inside onCreate's success path. Reading one before that path runs throws
 * Kotlin's UninitializedPropertyAccessException.
 */
class NewSignUpActivity : HiltAppCompatActivityThree(), View.OnClickListener {



    /**
     * Only used in onStop, through a safe call, so a null value there just skips the sign-out.
     */
    @JvmField var googleSignInClient: GoogleSignInClient? = null

    /**
     * Read from the "clicked_link" preference in onCreate, with an empty-string default. onClick
     * appends it to the registration URL only when it is non-empty.
     */
    lateinit var clickedLink: String
    /**
     * Built by hand in onCreate from the looked-up views rather than by an inflate helper; its
     * root is the inflated layout cast to RelativeLayout.
     */
    lateinit var binding: ActivityNewSignUpBinding
    /**
     * Created with this activity as its context. In onClick it checks the name and email fields,
     * and it also shows the error for each password check.
     */
    lateinit var inputValidator: FieldValidator

    /**
     * Refers to the same view as binding.cvGoogleButton, found again by id. The activity's click
     * listener is attached through this reference.
     */
    lateinit var googleButton: CardView

    /**
     * Default shared preferences. The keys "clicked_link", "install_referrer" and
     * "AndroidAdvertiserId" are read from here, and "is_signup" and "SignUpForStreak" are among
     * the values written.
     */
    lateinit var prefs: SharedPreferences
    lateinit var analytics: FirebaseAnalytics

    /**
     * Loaded once from the app's font assets in onCreate. It is set on the password field again
     * after every change of its input type, so the font stays the same in both states.
     */
    lateinit var typeface: Typeface
    /**
     * Says which of the two input types the password field has. It starts false, so the first tap
     * on ivShow switches to the visible type and the open-eye icon.
     */
    var passwordVisible = false
    lateinit var vibrator: Vibrator
    /**
     * The tvGoogleButton text view. The Google callback retitles it through setHeaderText and
     * pulses its alpha while the social-login request is in flight.
     */
    lateinit var headerText: TextView
    /**
     * Because this is a read-only property, the "sex" field of every Google request carries this
     * same initial value.
     */
    val gender = ""
    @JvmField
    var placeholder = ""
    /**
     * Created in onCreate and handed to GoogleSigninClass, which uses it for the Google ID
     * credential flow.
     */
    lateinit var credentialManager: CredentialManager
    /**
     * Ensures "SignupScr_first_filled" is logged at most once per activity instance, the first
     * time the name passes its check.
     */
    var firstFilledLogged = false

    /**
     * Created in onCreate with this activity as its context.
     */
    lateinit var userCacheManager: UserCacheManager
    /**
     * Called from the Google credential callback to retitle the header before its pulsing
     * animation starts.
     */
    fun setHeaderText(text: String) {
        headerText.setText(text)
    }

    /**
     * Handles only request code 810. If no intent comes back, the let call gives null and nothing
     * is done. The cancel status and any other failure both show a toast and dismiss the progress
     * dialog; the cancel status gets its own message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 810) {
            // getSignInResultFromIntent turns the returned intent into a GoogleSignInResult whose
            // success flag and status are checked below.
            val signInResult = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
            if (signInResult != null) {
                if (signInResult.isSuccess) {
                    signInResult.signInAccount
                } else if (signInResult.status.statusCode == 12501) {
                    Toast.makeText(this, R.string.google_login_cancelled, 1).show()
                    ProgressDialogHelper.dismiss()
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), 0).show()
                    ProgressDialogHelper.dismiss()
                }
            }
        }
    }

    /**
     * After more than three prompts the system back behaviour runs. Otherwise a dialog offers
     * Google sign-in or exit, so a count of 0 through 3 always shows the dialog. The counter is
     * read here but never changed.
     */
    override fun onBackPressed() {

        if (AppConstants.exitPopupCount > 3) {
            super.onBackPressed()
        } else {
            // The event name carries the current counter; a count of 2, for example, logs
            // "LoginScr_exit_popup_google_2".
            analytics.logEvent("LoginScr_exit_popup_google_" + AppConstants.exitPopupCount, null)

            AppDialogs.showSignupBackPressDialog(object : BackPressCallback {
                override fun onPrimaryAction() {
                    // callOnClick calls the card's listener, which is this activity, so this goes
                    // through the same Google branch of onClick as a real tap, with its analytics
                    // event and preference write.
                    binding.cvGoogleButton.callOnClick()
                }

                override fun onExit() {
                    // Closes only this activity; it does not call the default back handling.
                    finish()
                }
            })

        }
    }


    /**
     * Branches on the view id. Each id matches one of the four views given this listener at the
     * end of onCreate.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.cvGoogleButton) {
            androidx.privacysandbox.ads.adservices.java.internal.a.i(prefs, "home_method", "google")
            analytics.logEvent("SignupScr_google_button_click", null)
            // The holder gets this activity before canProceed is asked. If canProceed returns
            // false, the tap does nothing more than the preference write and the analytics event
            // above.
            SignInContextHolder.context = this
            if (SignInContextHolder.canProceed()) {
                // The credential is not returned here. It arrives later through the
                // GoogleCredentialCallback passed to GoogleSigninClass in onCreate.
                googleIdHelper.startSignIn()

            }
        } else if (v.id == R.id.tvLogin) {
            androidx.privacysandbox.ads.adservices.java.internal.a.i(prefs, "home_method", "login")
            analytics.logEvent("SignupScr_already_login_click", null)
            // The login screen is started before this one finishes, so finishing removes the
            // sign-up screen from the back stack while the login screen opens.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else if (v.id == R.id.btnSignUp) {
            // The keyboard is hidden before any check, so it is hidden even when a check below
            // returns early.
            CommonUtil.hideKeyboard(this, v)
            // The checks run in a fixed order: name, email, empty password, password length,
            // whitespace in the password, then the terms box. Each failure returns at once, so
            // only the first failing rule gives feedback. If the name check fails, this whole
            // branch is skipped.
            if (inputValidator.isFieldValid(binding.etFirstName)) {
                if (!inputValidator.isEmailValid(binding.etEmail)) {
                    return
                }
                // Kotlin's trim with this predicate strips every character at or below the space
                // character from both ends. For example, "  abc12 " becomes "abc12", which is 5
                // characters long and fails the length check below.
                val trim = binding.etPassword.text.toString().trim { it <= ' ' }
                // The empty check looks at the field itself. The length and whitespace checks both
                // need a non-empty trimmed value, so they are skipped when trimming leaves
                // nothing.
                if (FieldValidator.isEmpty(binding.etPassword)) {
                    // The invalid-password event is logged only when the validator's context is a
                    // LoginActivity.
                    if (inputValidator.context is LoginActivity) {
                        inputValidator.analytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    inputValidator.showError(
                        binding.etPassword,
                        inputValidator.context.getString(R.string.error_password_field_empty)
                    )
                    return

                } else if (!TextUtils.isEmpty(trim) && trim.length < 6) {
                    if (inputValidator.context is LoginActivity) {
                        inputValidator.analytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    inputValidator.showError(
                        binding.etPassword,
                        inputValidator.context.getString(R.string.error_password_minimum_6_characters)
                    )
                    return

                } else {
                    // Since the ends are already trimmed, finding any whitespace here means there
                    // is a space inside the password. For example, "abc def" matches and is
                    // rejected, while "abcdef" passes on to the terms check.
                    val compile =
                        Pattern.compile("\\s")
                    if (!TextUtils.isEmpty(trim) && compile.matcher(trim).find()) {
                        inputValidator.showError(
                            binding.etPassword,
                            inputValidator.context.getString(R.string.error_password_not_contain_space)
                        )
                        return
                    }
                }
                // An unchecked terms box stops the sign-up after all field checks have passed. The
                // dialog gets TermsNotAcceptedListener, and nothing is sent.
                if (!binding.cbTerms.isChecked) {
                    SimpleDialogHelper(this).showMessageDialog(
                        null,
                        "Please accept the Terms and Conditions to proceed further",
                        getString(R.string.okay),
                        false,
                        TermsNotAcceptedListener()
                    )

                    return
                }
                // The window token comes from the focused view, so the keyboard is hidden this way
                // only when some view has focus. The earlier hideKeyboard call used the tapped
                // button instead.
                if (currentFocus != null) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        0
                    )
                }
                // In the ValmeRix app, sign-up is handed to JoinNewCourseActivity along with the
                // entered details, and no request is sent from here. The "is_signup" and
                // "SignUpForStreak" flags are written first.
                if (AppUtils.isValmerixApp()) {
                    android.support.v4.media.a.r(prefs, "is_signup", true)
                    prefs.edit().putBoolean("SignUpForStreak", true).apply()

                    // The name and email are trimmed before they are passed on, but the password
                    // is passed exactly as typed. This activity is not finished, so pressing back
                    // on the next screen returns here.
                    val intent = Intent(this, JoinNewCourseActivity::class.java)
                    intent.putExtra("is_first_time", true)
                    intent.putExtra("first_name", binding.etFirstName.text.toString().trim { it <= ' ' })
                    intent.putExtra("email_address", binding.etEmail.text.toString().trim { it <= ' ' })
                    intent.putExtra("password", binding.etPassword.text.toString())
                    intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)

                    startActivity(intent)
                    return
                }
                // The button is disabled before the asynchronous request is queued, so repeated
                // taps cannot send a second request. Nothing in this method turns it back on.
                binding.btnSignUp.isEnabled = false
                // The registration string joins the optional referrer and the clicked link. With
                // referrer "abc" and link "xyz" it is "Referrer: abc URL: xyz". With only the link
                // it is " URL: xyz", with a leading space. With neither it is an empty string.
                val installReferrer =
                    prefs.getString("install_referrer", "") as String?
                val sb = StringBuilder()
                if (!TextUtils.isEmpty(installReferrer)) {
                    sb.append("Referrer: ").append(installReferrer)
                }
                if (!TextUtils.isEmpty(clickedLink)) {
                    sb.append(" URL: ").append(clickedLink)
                }
                val registrationUrl = sb.toString()
                val fullName =
                    androidx.compose.material3.d.f(binding.etFirstName)
                val email =
                    androidx.compose.material3.d.f(binding.etEmail)
                // The request map starts with the apiKey and FullName entries, and the apply block
                // adds the email, an empty phone number, the raw password and the fixed gender and
                // app-version values. Then come the registration string, the stored advertiser id
                // and the carrier and country values.
                val mapObject =
                    CommonParams(
                        androidx.compose.material3.a.e(
                            "apiKey",
                            "YOUR_API_KEY",
                            "FullName",
                            fullName
                        ).apply {
                            put(email, "Email")
                            put("", "PhoneNumber")
                            put(
                                binding.etPassword.text.toString(),
                                "Password"
                            )
                            put("m", "Gender")
                            put(
                                517,
                                "AppVersion"
                            )
                            put(registrationUrl, "registrationUrl")
                            put(
                                prefs.getString("AndroidAdvertiserId", ""),
                                "AndroidAdvertiserId"
                            )
                            // Joining with an empty string turns each value into text. In Kotlin,
                            // a null value here becomes the four-letter string "null" rather than
                            // an empty field.
                            put("" + AppConstants.carrierName, "ER_CarrierName")
                            put("" + AppConstants.countryCode, "ER_CountryCode")
                        })
                Objects.toString(mapObject.asMap())
                // The Retrofit call is queued asynchronously, so onClick returns at once and the
                // outcome reaches SignUpResponseResolver. The resolver gets this activity twice,
                // the map's string form, and the name and email computed above.
                RestClient.getApiService().signUp(mapObject.asMap()).enqueue(
                    SignUpResponseResolver(
                        this,
                        this,
                        mapObject.toString(),
                        fullName,
                        email
                    )
                )


            }
        } else if (v.id == R.id.ivShow) {
            // Switches between the two input types and swaps the eye icon to match, flipping
            // passwordVisible each time.
            if (!passwordVisible) {
                passwordVisible = true
                binding.ivShow.setImageResource(R.drawable.ic_eye_show)
                binding.etPassword.inputType = 1
            } else {
                passwordVisible = false
                binding.ivShow.setImageResource(R.drawable.ic_eye_hide)
                binding.etPassword.inputType = 129
            }
            // The typeface is applied again because the input type has just changed, so the
            // visible and hidden states use the same font.
            binding.etPassword.typeface = typeface
            try {
                // The cursor goes to the length of the trimmed text. For "abc  " that is position
                // 3, before the trailing spaces. Any exception from setSelection is caught and
                // ignored, so the toggle still completes.
                binding.etPassword.setSelection(binding.etPassword.text.toString().trim { it <= ' ' }.length)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Assigned in onCreate just before the click listeners are attached, so a Google tap always
     * finds it set.
     */
    lateinit var googleIdHelper: GoogleSigninClass


    /**
     * Binds the sign-up screen by hand: every view is looked up in turn, and `viewId` always holds the
     * id being checked, so if any lookup returns null the nesting falls through to the throw at
     * the end, which names that id's resource. The binding, theme, listeners and server-key fetch
     * are only set up when all views are present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before any content is added, so this and the
        // fullscreen flags come before super.onCreate and setContentView.
        this.requestWindowFeature(1)
        window
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN

            )
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached. The views are checked first, and the tree
        // becomes the content view only after every required view has been found.
        val inflate = layoutInflater.inflate(R.layout.activity_new_sign_up, null, false)
        // `viewId` is reused as the "current id" so the failure path can report which view was absent.
        var viewId = R.id.btnSignUp
        val btnSignUp: Button? = ViewBindings.findChildViewById<View>(inflate, viewId) as Button?
        if (btnSignUp != null) {
            viewId = R.id.cbTerms
            val cbTerms: CheckBox? = ViewBindings.findChildViewById<View>(inflate, viewId) as CheckBox?
            if (cbTerms != null) {
                viewId = R.id.cvGoogleButton
                val cvGoogleButton: CardView? = ViewBindings.findChildViewById<View>(inflate, viewId) as CardView?
                if (cvGoogleButton != null) {
                    viewId = R.id.etEmail
                    val etEmail: EditText? = ViewBindings.findChildViewById<View>(inflate, viewId) as EditText?
                    if (etEmail != null) {
                        viewId = R.id.etFirstName
                        val etFirstName: EditText? = ViewBindings.findChildViewById<View>(inflate, viewId) as EditText?
                        if (etFirstName != null) {
                            viewId = R.id.etLastName
                            // etLastName must be present for onCreate to continue, but it is not
                            // passed to the binding constructor.
                            val etLastName: EditText? = ViewBindings.findChildViewById<View>(inflate, viewId) as EditText?
                            if (etLastName != null) {
                                viewId = R.id.etPassword
                                val etPassword: EditText? = ViewBindings.findChildViewById<View>(inflate, viewId) as EditText?
                                if (etPassword != null) {
                                    viewId = R.id.ivLogo
                                    val ivLogo: ImageView? = ViewBindings.findChildViewById<View>(inflate, viewId) as ImageView?
                                    if (ivLogo != null) {
                                        viewId = R.id.ivShow
                                        val ivShow: ImageView? = ViewBindings.findChildViewById<View>(inflate, viewId) as ImageView?
                                        if (ivShow != null) {
                                            viewId = R.id.rbFemale
                                            // Both radio buttons are required to exist, yet only
                                            // their group rgGender goes into the binding. Neither
                                            // button is read anywhere in this class.
                                            val rbFemale: RadioButton? = ViewBindings.findChildViewById<View>(inflate, viewId) as RadioButton?
                                            if (rbFemale != null) {
                                                viewId = R.id.rbMale
                                                val rbMale: RadioButton? = ViewBindings.findChildViewById<View>(inflate, viewId) as RadioButton?
                                                if (rbMale != null) {
                                                    viewId = R.id.rgGender
                                                    val rgGender: RadioGroup? = ViewBindings.findChildViewById<View>(inflate, viewId) as RadioGroup?
                                                    if (rgGender != null) {
                                                        viewId = R.id.rlPlaceholder
                                                        val rlPlaceholder: RelativeLayout? =
                                                            ViewBindings.findChildViewById<View>(inflate, viewId) as RelativeLayout?
                                                        if (rlPlaceholder != null) {
                                                            // tvGoogleButton and tvLogin are required here but
                                                            // left out of the binding. Later they are fetched
                                                            // again with findViewById as headerText and the
                                                            // login link.
                                                            viewId = R.id.tvGoogleButton
                                                            val tvGoogleButton: TextView? =
                                                                ViewBindings.findChildViewById<View>(inflate, viewId) as TextView?
                                                            if (tvGoogleButton != null) {
                                                                viewId = R.id.tvLogin
                                                                val tvLogin: TextView? =
                                                                    ViewBindings.findChildViewById<View>(inflate, viewId) as TextView?
                                                                if (tvLogin != null) {
                                                                    viewId = R.id.tvTerms
                                                                    val tvTerms: TextView? =
                                                                        ViewBindings.findChildViewById<View>(inflate, viewId) as TextView?
                                                                    if (tvTerms != null) {
                                                                        // The binding takes the root plus eleven of the
                                                                        // views found above, in the order its constructor
                                                                        // expects. The cast fails with ClassCastException if
                                                                        // the layout root is not a RelativeLayout.
                                                                        binding = ActivityNewSignUpBinding(
                                                                            inflate as RelativeLayout,
                                                                            btnSignUp,
                                                                            cbTerms,
                                                                            cvGoogleButton,
                                                                            etEmail,
                                                                            etFirstName,
                                                                            etPassword,
                                                                            ivLogo,
                                                                            ivShow,
                                                                            rgGender,
                                                                            rlPlaceholder,
                                                                            tvTerms
                                                                        )


                                                                        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                                                                        // Three cases come from the stored theme string:
                                                                        // "dark_mode_no" forces light mode, "dark_mode_yes"
                                                                        // forces dark mode, and any other value falls into
                                                                        // the last branch.
                                                                        val isDarkModeActivated = CommonUtil.getThemeMode(this)
                                                                        if (isDarkModeActivated == "dark_mode_no") {
                                                                            // On Android 12 and later the mode goes through the
                                                                            // UiModeManager helpers; older versions set
                                                                            // AppCompat's default night mode instead.
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                LightModeHelper.applyLightMode(
                                                                                    uiModeManager
                                                                                )
                                                                            } else {
                                                                                AppCompatDelegate.setDefaultNightMode(
                                                                                    AppCompatDelegate.MODE_NIGHT_NO
                                                                                )
                                                                            }
                                                                        } else if (isDarkModeActivated == "dark_mode_yes") {
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                DarkModeHelper.applyDarkMode(
                                                                                    uiModeManager
                                                                                )
                                                                            } else {
                                                                                AppCompatDelegate.setDefaultNightMode(
                                                                                    AppCompatDelegate.MODE_NIGHT_YES
                                                                                )
                                                                            }
                                                                        } else {
                                                                            // This branch also covers a missing or unknown theme
                                                                            // value. On older versions it follows the system
                                                                            // setting.
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                androidx.core.view.d.c(
                                                                                    uiModeManager
                                                                                )
                                                                            } else {
                                                                                AppCompatDelegate.setDefaultNightMode(
                                                                                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                                                                                )

                                                                            }
                                                                        }
                                                                        // The content view is set only after the night mode
                                                                        // has been chosen, so the layout is first shown with
                                                                        // that mode.
                                                                        setContentView(binding.root)
                                                                        CallbackManager.Factory.create()
                                                                        userCacheManager = UserCacheManager(this)
                                                                        inputValidator =
                                                                            FieldValidator(this)
                                                                        vibrator =
                                                                            getSystemService(VIBRATOR_SERVICE) as Vibrator
                                                                        analytics =
                                                                            FirebaseAnalytics.getInstance(
                                                                                this
                                                                            )
                                                                        prefs =
                                                                            PreferenceManager.getDefaultSharedPreferences(this)
                                                                        // The empty default means a missing preference still
                                                                        // gives a string, which the registration builder in
                                                                        // onClick then skips.
                                                                        clickedLink =
                                                                            prefs.getString(
                                                                                "clicked_link",
                                                                                ""
                                                                            ) as String
                                                                        typeface =
                                                                            Typeface.createFromAsset(
                                                                                assets,
                                                                                "fonts/lato_regular.ttf"
                                                                            )
                                                                        // The terms text is parsed as HTML, and
                                                                        // LinkMovementMethod makes any links in it respond
                                                                        // to taps.
                                                                        binding.tvTerms.text =
                                                                            CommonUtil.toHtml(
                                                                                getString(
                                                                                    R.string.terms_and_conditions
                                                                                )
                                                                            )
                                                                        binding.tvTerms.movementMethod =
                                                                            LinkMovementMethod.getInstance()
                                                                        headerText =
                                                                            findViewById(
                                                                                R.id.tvGoogleButton
                                                                            )
                                                                        val textView =
                                                                            findViewById<TextView>(
                                                                                R.id.tvLogin
                                                                            )


                                                                        googleButton =
                                                                            findViewById(
                                                                                R.id.cvGoogleButton
                                                                            )
                                                                        credentialManager = CredentialManager.create(this)


                                                                         // The web client id, the credential manager and this
                                                                         // activity are passed in with a callback. That
                                                                         // callback is the only place in this class where a
                                                                         // Google credential is turned into a server request.
                                                                         googleIdHelper =
                                                                            GoogleSigninClass(
                                                                                getString(R.string.default_web_client_id),
                                                                                credentialManager,
                                                                                this,
                                                                                object :
                                                                                    GoogleCredentialCallback {
                                                                                    override fun onCredential(
                                                                                        credential: GoogleIdTokenCredential
                                                                                    ) {
                                                                                        // The callback's body is posted to the UI thread, so
                                                                                        // the view and animation changes below run on the
                                                                                        // main thread whatever thread delivers the
                                                                                        // credential.
                                                                                        runOnUiThread {
                                                                                            // A credential without a profile photo sends an
                                                                                            // empty string as pic_big instead of a null.
                                                                                            val picURL =
                                                                                                credential.profilePictureUri?.toString()
                                                                                                    ?: ""

                                                                                            // Any exception while building or sending the
                                                                                            // request is printed and swallowed, so the overlay
                                                                                            // and the header animation may already have started
                                                                                            // when it happens.
                                                                                            try {
                                                                                                CommonUtil.hideKeyboard(
                                                                                                    this@NewSignUpActivity,
                                                                                                    binding.root
                                                                                                )
                                                                                                // The placeholder overlay becomes visible while the
                                                                                                // social-login request runs.
                                                                                                binding.rlPlaceholder.visibility =
                                                                                                    View.VISIBLE
                                                                                                setHeaderText(
                                                                                                    getString(
                                                                                                        R.string.signin_up
                                                                                                    )
                                                                                                )
                                                                                                // The header fades in from 0 to 1 over 500 ms and
                                                                                                // then back, without end, so each full fade cycle
                                                                                                // takes one second. The animator is handed to
                                                                                                // SignUpGoogleObserver along with the activity.
                                                                                                val objectAnimator =
                                                                                                    ObjectAnimator.ofFloat<View>(
                                                                                                        headerText,
                                                                                                        View.ALPHA,
                                                                                                        0.0f,
                                                                                                        1.0f
                                                                                                    )
                                                                                                objectAnimator.duration =
                                                                                                    500
                                                                                                objectAnimator.repeatCount =
                                                                                                    Animation.INFINITE
                                                                                                objectAnimator.repeatMode =
                                                                                                    Animation.REVERSE
                                                                                                objectAnimator.start()

                                                                                                // Unlike the form path, this sends the raw stored
                                                                                                // referrer as registrationUrl, with no "Referrer:"
                                                                                                // prefix and no clicked link.
                                                                                                val installReferrer =
                                                                                                    prefs.getString(
                                                                                                        "install_referrer",
                                                                                                        ""
                                                                                                    )
                                                                                                // The Google request is built from the credential:
                                                                                                // its id as the email, its given and family names,
                                                                                                // its photo URL, and its ID token as socialUserID.
                                                                                                // Fixed values fill the birthday, access-token,
                                                                                                // user-type and app-version fields, and the
                                                                                                // advertiser, carrier and country values are added
                                                                                                // as in the form path.
                                                                                                val response =
                                                                                                    CommonParams(CommonParams.Builder().apply {
                                                                                                        put(
                                                                                                            "YOUR_API_KEY",
                                                                                                            "apiKey"
                                                                                                        )
                                                                                                        put(
                                                                                                            credential.id,
                                                                                                            "email"
                                                                                                        )
                                                                                                        put(
                                                                                                            credential.givenName,
                                                                                                            "first_name"
                                                                                                        )
                                                                                                        put(
                                                                                                            credential.familyName,
                                                                                                            "last_name"
                                                                                                        )
                                                                                                        put(
                                                                                                            "",
                                                                                                            "birthday_date"
                                                                                                        )
                                                                                                        put(
                                                                                                            gender,
                                                                                                            "sex"
                                                                                                        )
                                                                                                        put(
                                                                                                            "",
                                                                                                            "access_token"
                                                                                                        )
                                                                                                        put(
                                                                                                            picURL,
                                                                                                            "pic_big"
                                                                                                        )
                                                                                                        put(
                                                                                                            credential.idToken,
                                                                                                            "socialUserID"
                                                                                                        )
                                                                                                        put(
                                                                                                            "g+",
                                                                                                            "userType"
                                                                                                        )
                                                                                                        put(
                                                                                                            517,
                                                                                                            "AppVersion"
                                                                                                        )
                                                                                                        put(
                                                                                                            installReferrer,
                                                                                                            "registrationUrl"
                                                                                                        )
                                                                                                        put(
                                                                                                            prefs.getString(
                                                                                                                "AndroidAdvertiserId",
                                                                                                                ""
                                                                                                            ),
                                                                                                            "AndroidAdvertiserId"
                                                                                                        )
                                                                                                        put(
                                                                                                            "" + AppConstants.carrierName,
                                                                                                            "ER_CarrierName"
                                                                                                        )
                                                                                                        put(
                                                                                                            "" + AppConstants.countryCode,
                                                                                                            "ER_CountryCode"
                                                                                                        )
                                                                                                    })


                                                                                                response.asMap()
                                                                                                    .toString()
                                                                                                // The social-login call is subscribed on a new
                                                                                                // thread, and its results are observed on the
                                                                                                // Android main thread, so SignUpGoogleObserver's
                                                                                                // callbacks can touch views directly.
                                                                                                RestClient.getRxApiService()
                                                                                                    .socialLogin(
                                                                                                        response.asMap()
                                                                                                    )
                                                                                                    .subscribeOn(
                                                                                                        Schedulers.newThread()
                                                                                                    )
                                                                                                    .observeOn(
                                                                                                        AndroidSchedulers.mainThread()
                                                                                                    )
                                                                                                    .subscribe(
                                                                                                        SignUpGoogleObserver(

                                                                                                            this@NewSignUpActivity,

                                                                                                            objectAnimator
                                                                                                        )
                                                                                                    )


                                                                                            } catch (e: Exception) {
                                                                                                e.printStackTrace()
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                })

                                                                        // The colour is masked to its low 24 bits, so
                                                                        // "#%06x" always gives six hex digits with no alpha.
                                                                        // An opaque colour 0xFF2196F3, for example, becomes
                                                                        // "#2196f3" in the font tag.
                                                                        textView.text =
                                                                            CommonUtil.toHtml(
                                                                                "Already have an account? <font color='" + java.lang.String.format(
                                                                                    "#%06x",
                                                                                    ContextCompat.getColor(
                                                                                        this,
                                                                                        R.color.colorPrimary
                                                                                    ) and 16777215
                                                                                ) +
                                                                                        "'><b>Log In</b></font>"
                                                                            )
                                                                        // The logo gets a white background when the stored
                                                                        // mode is "dark_mode_yes" or the current
                                                                        // configuration is already in night mode.
                                                                        val findViewById: ImageView =
                                                                            findViewById(R.id.ivLogo)

                                                                        val themeMode =
                                                                            CommonUtil.getThemeMode(this)
                                                                        // The night bits of uiMode are masked out and
                                                                        // compared with UI_MODE_NIGHT_YES, so this holds
                                                                        // whichever way night mode was turned on.
                                                                        val isBackgroundColorPresent =
                                                                            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                                                                        if (themeMode.equals(
                                                                                "dark_mode_yes",
                                                                                ignoreCase = true
                                                                            ) || isBackgroundColorPresent
                                                                        ) {
                                                                            findViewById.setBackgroundColor(
                                                                                Color.parseColor("#FFFFFF")
                                                                            )
                                                                        }
                                                                        // The email field gets both AppUtils filters and the
                                                                        // password field only the second. Setting filters
                                                                        // this way replaces any filters the layout declared.
                                                                        binding.etEmail.filters =
                                                                            arrayOf<InputFilter>(
                                                                                AppUtils.companionHelper,
                                                                                AppUtils.utilHelper
                                                                            )
                                                                        binding.etPassword.filters =
                                                                            arrayOf<InputFilter>(AppUtils.utilHelper)
                                                                        // Every edit to the email, password or name field
                                                                        // reruns updateSignUpButtonState, so the button's
                                                                        // look always matches the latest text.
                                                                        binding.etEmail.addTextChangedListener(
                                                                            object : TextWatcher {
                                                                                override fun beforeTextChanged(
                                                                                    charSequence: CharSequence?,
                                                                                    start: Int,
                                                                                    count: Int,
                                                                                    after: Int
                                                                                ) {
                                                                                }

                                                                                override fun onTextChanged(
                                                                                    charSequence: CharSequence?,
                                                                                    start: Int,
                                                                                    before: Int,
                                                                                    count: Int
                                                                                ) {
                                                                                }

                                                                                override fun afterTextChanged(
                                                                                    editable: Editable?
                                                                                ) {
                                                                                    updateSignUpButtonState()
                                                                                }
                                                                            })
                                                                        binding.etPassword.addTextChangedListener(
                                                                            object : TextWatcher {
                                                                                override fun beforeTextChanged(
                                                                                    charSequence: CharSequence?,
                                                                                    start: Int,
                                                                                    count: Int,
                                                                                    after: Int
                                                                                ) {
                                                                                }

                                                                                override fun onTextChanged(
                                                                                    charSequence: CharSequence?,
                                                                                    start: Int,
                                                                                    before: Int,
                                                                                    count: Int
                                                                                ) {
                                                                                }

                                                                                override fun afterTextChanged(
                                                                                    editable: Editable?
                                                                                ) {
                                                                                    updateSignUpButtonState()
                                                                                }
                                                                            })
                                                                        binding.etFirstName.addTextChangedListener(
                                                                            object : TextWatcher {
                                                                                override fun beforeTextChanged(
                                                                                    charSequence: CharSequence?,
                                                                                    start: Int,
                                                                                    count: Int,
                                                                                    after: Int
                                                                                ) {}

                                                                                override fun onTextChanged(
                                                                                    charSequence: CharSequence?,
                                                                                    start: Int,
                                                                                    before: Int,
                                                                                    count: Int
                                                                                ) {}

                                                                                override fun afterTextChanged(editable: Editable?) {
                                                                                    updateSignUpButtonState()
                                                                                    // A trailing space moves the keyboard action to "next"
                                                                                    if (editable != null && editable.isNotEmpty() && editable[editable.length - 1] == ' ') {
                                                                                        // The action is changed only when the last character
                                                                                        // is a space. Nothing in this class sets it back, so
                                                                                        // it stays at "next" once a trailing space has been
                                                                                        // typed.
                                                                                        binding.etFirstName.imeOptions =
                                                                                            EditorInfo.IME_ACTION_NEXT
                                                                                    }
                                                                                }
                                                                            })

                                                                        // The gender group gets RadioGroupKeyboardListener;
                                                                        // the selected button is never read when the request
                                                                        // is built.
                                                                        binding.rgGender.setOnCheckedChangeListener(
                                                                            RadioGroupKeyboardListener(
                                                                                this
                                                                            )
                                                                        )
                                                                        binding.cbTerms.setOnCheckedChangeListener(
                                                                            TncCheckChangeListener(
                                                                                this
                                                                            )
                                                                        )

                                                                        // The keyboard's done action runs the sign-up
                                                                        // button's click, and with it the full validation
                                                                        // path in onClick. Returning true consumes that
                                                                        // action, while any other action returns false and
                                                                        // keeps its default handling.
                                                                        binding.etPassword.setOnEditorActionListener(object: TextView.OnEditorActionListener{
                                                                            override fun onEditorAction(
                                                                                view: TextView?,
                                                                                actionId: Int,
                                                                                event: KeyEvent?
                                                                            ): Boolean {
                                                                                if (actionId == EditorInfo.IME_ACTION_DONE) {
                                                                                    binding.btnSignUp.performClick()
                                                                                    return true
                                                                                }
                                                                                return false
                                                                            }

                                                                        })
                                                                        // This listener is invoked with true straight away
                                                                        // when a server key is already cached. Otherwise
                                                                        // ServerKeysCallback receives it and stores the keys
                                                                        // fetched from the server.
                                                                        val serverKeysListener = GoogleSignInConfigurator(this)
                                                                        Log.e("sssss", "__getServerkeys")
                                                                        // This is the same default preferences store as
                                                                        // prefs. Only the presence of "server_key_1" decides
                                                                        // whether a fetch happens.
                                                                        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
                                                                        // Fetch the server keys only when none are cached yet
                                                                        if (TextUtils.isEmpty(preferences.getString("server_key_1", ""))) {
                                                                            val builder = androidx.compose.animation.a.c(
                                                                                "apiKey",
                                                                                "YOUR_API_KEY"
                                                                            )
                                                                            RestClient.getApiService()
                                                                                .getServerKeys(CommonParams(builder).asMap())
                                                                                .enqueue(ServerKeysCallback(preferences, serverKeysListener))
                                                                        } else {
                                                                            serverKeysListener.invoke(true)
                                                                        }

                                                                        // The click listeners are attached only after every
                                                                        // lateinit field above has been assigned, so onClick
                                                                        // never reads one uninitialised.
                                                                        googleButton.setOnClickListener(
                                                                            this
                                                                        )
                                                                        binding.btnSignUp.setOnClickListener(
                                                                            this
                                                                        )
                                                                        textView.setOnClickListener(
                                                                            this
                                                                        )
                                                                        binding.ivShow.setOnClickListener(
                                                                            this
                                                                        )
                                                                        analytics.logEvent(
                                                                            "SignupScr_view",
                                                                            null
                                                                        )
                                                                        // This return skips the exception below, which is
                                                                        // reached only when one of the view lookups returned
                                                                        // null.
                                                                        return
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a view lookup failed; `viewId` is the id of the first missing view, because
        // each branch sets `viewId` before its lookup.
        val resourceName = inflate.resources.getResourceName(viewId)
        // The message uses the full resource name, for example "Missing required view with ID:
        // com.valmerix:id/cbTerms" when the terms checkbox is missing.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                resourceName
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * AppDialogs.appContext is set again on every resume, so after coming back from another screen
     * it refers to this activity once more.
     */
    override fun onResume() {
        super.onResume()
        AppDialogs.appContext = this
    }


    override fun onStop() {
        super.onStop()

        // Runs each time the activity stops, including when another screen covers it, and the safe
        // call skips it when the client is null.
        googleSignInClient?.signOut()
    }


    /**
     * Recomputes all four conditions from scratch on each call. It changes only the button's
     * background and, when all pass, its text colour; the button's enabled flag stays as it was.
     */
    fun updateSignUpButtonState() {
        val email: String =
            androidx.compose.material3.d.f(binding.etEmail)
        val password: String =
            androidx.compose.material3.d.f(binding.etPassword)
        // The name is trimmed, runs of two or more spaces become one, and runs of dots become a
        // single dot. For example, "  John   Doe " becomes "John Doe", which is 8 characters and
        // two words.
        val firstName = binding.etFirstName.text.toString().trim { it <= ' ' }.replace("[ ]{2,}".toRegex()," ")
            .replace("\\.+".toRegex(), ".")


        val isEmailValid = !FieldValidator.isEmpty(binding.etEmail) && email.matches(Patterns.EMAIL_ADDRESS.toRegex())
        val isPasswordValid = !FieldValidator.isEmpty(binding.etPassword) && password.length >= 6
        // The name must be 3 to 24 characters, both ends included, after normalising, and must
        // have at least two whitespace-separated words. "Jo Li" passes. "John" fails for having
        // one word, and a 25-character two-word name fails on length.
        val isFirstNameValid =
            !FieldValidator.isEmpty(binding.etFirstName) &&
                    firstName.length in 3..24 &&
                    firstName.split("\\s+".toRegex()).size >= 2
        val isTermsChecked = binding.cbTerms.isChecked
        // Only the name condition triggers this event, and the flag makes it fire once per
        // activity instance.
        if ((isFirstNameValid ) && !firstFilledLogged) {
            firstFilledLogged = true
            analytics.logEvent("SignupScr_first_filled", null)
        }

        // Because this runs on every keystroke, one of the two analytics events is logged each
        // time, even when the state has not changed. The grey branch resets the background but not
        // the text colour.
        if (isEmailValid && isPasswordValid && isFirstNameValid  && isTermsChecked) {
            binding.btnSignUp.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
            binding.btnSignUp.setTextColor(resources.getColor(R.color.white_black))
            analytics.logEvent("SignupScr_create_ac_blue", null)
        } else {
            binding.btnSignUp.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
            analytics.logEvent("SignupScr_create_ac_grey", null)
        }


    }

    companion object {
        const val defaultIndex = 0
    }
}
