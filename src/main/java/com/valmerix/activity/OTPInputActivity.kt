/*
 * Collects a six-digit one-time code for a phone number and checks it with the server. In the
 * forgot-password flow it signs the user in; otherwise it validates the code for the cached
 * session. onCreate reads the phone details and security key from intent extras, wires the views,
 * starts a 30-second countdown that keeps the resend link hidden, and registers a local receiver
 * that can fill in and submit the code. onClick handles both buttons by view id: continue checks
 * the length and calls loginWithPhone or validateOTP, and resend asks for a new code, stores the
 * returned security key and restarts the countdown. Every network subscription goes into one
 * CompositeDisposable, which onDestroy clears along with the timer and the receiver.
 */
package com.valmerix.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.StatusResponse
import com.valmerix.datamodels.UserData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.ParamEncoder
import com.valmerix.util.UserCacheManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class OTPInputActivity: AppCompatActivity(), View.OnClickListener {

    /**
     * Read from the "countryCode" extra. It is shown after "+" in the prompt and sent as c_code on
     * login, as countryCode on the forgot-password resend, or encoded as ab_bb on the other
     * resend.
     */
    private var countryCode: String? = null
    /**
     * Chooses the endpoints: loginWithPhone and generateOTPForLogin when true, validateOTP and
     * generateCode when false. When true, the timer never shows the skip link.
     */
    private var forgotPassword: Boolean = false
    /**
     * Registered non-exported in onCreate for the "Helo" action. It takes the
     * first six-digit run from the "sms" extra, fills the field and submits it. extras!! throws if
     * the broadcast has no extras.
     */
    private val smsReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val s1 = intent.extras!!.getString("sms")

            if (s1 != null && s1.isNotEmpty()) {

                // find() takes the first six digits in a row anywhere in the text, so "Code 123456
                // is valid" gives 123456, and a longer run such as 12345678 gives its first six
                // digits, 123456.
                val p = Pattern.compile("(\\d{6})")
                val m = p.matcher(s1)
                if (m.find()) {
                    val code = m.group(0)
                    otpEditText.setText(code)
                    // performClick goes through the tvContinue branch of onClick, so a filled-in
                    // code gets the same length check and network call as a manual tap.
                    continueView.performClick()
                }
            }
            intent.extras!!.getString("sms")
        }
    }

    private lateinit var otpEditText: EditText
    private lateinit var userCacheManager: UserCacheManager
    private lateinit var preferences: SharedPreferences
    /**
     * Cached user record loaded in onCreate. A successful login replaces it with the response. The
     * skip handler dereferences it with !!, so it must be non-null by then.
     */
    private var userProfile: UserData? = null
    /**
     * Starts as the "securityCode" extra and is sent as securityKey with each verification. A
     * successful resend overwrites it with the response message, so the next check uses the key
     * for the newest code.
     */
    private var securityCode: String? = null
    /**
     * Read from the "phoneNumber" extra. It is shown in the prompt, sent on login and resend, and
     * stored on the profile when the user skips.
     */
    private var phoneNumber: String? = null
    private lateinit var skipView: TextView
    private lateinit var resendView: TextView
    private lateinit var timerView: TextView
    private lateinit var wrongOtpView: TextView

    private lateinit var continueView: TextView
    /**
     * Set on the first resend tap and never cleared. Until then the timer keeps the skip link
     * hidden.
     */
    private var resendRequested = false
    /**
     * Created and started in onCreate and restarted by a successful resend. onDestroy cancels it
     * so no ticks reach the views after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Collects every subscription from the three network calls so that onDestroy can drop pending
     * responses before they touch views or call finish.
     */
    private val disposables = CompositeDisposable()



    /**
     * Views are looked up right after setContentView and before anything else reads them. The
     * timer and listeners that follow all depend on those view fields being assigned.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the OTP from an SMS Retriever broadcast; this receiver is never registered
        val smsVerificationReceiver: BroadcastReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    if (extras != null) {
                        val status = extras[SmsRetriever.EXTRA_STATUS] as Status?
                        if (status != null) {
                            when (status.statusCode) {
                                CommonStatusCodes.SUCCESS -> {
                                    val message =
                                        extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                                    if (!TextUtils.isEmpty(message)) {
                                        // Same extraction as the "Helo" receiver. For example,
                                        // "Your code 482913" fills the field with 482913 and
                                        // submits it at once.
                                        val p = Pattern.compile("(\\d{6})")
                                        val m = p.matcher(message)
                                        if (m.find()) {
                                            val code = m.group(0)
                                            otpEditText.setText(code)
                                            continueView.performClick()
                                        }
                                    } else {
                                        // An empty message leads to a RECEIVE_SMS and READ_SMS
                                        // permission request with request code 90, but only while
                                        // RECEIVE_SMS is not granted.
                                        if (ContextCompat.checkSelfPermission(
                                                context!!,
                                                Manifest.permission.RECEIVE_SMS
                                            ) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(
                                                this@OTPInputActivity,
                                                arrayOf(
                                                    Manifest.permission.RECEIVE_SMS,
                                                    Manifest.permission.READ_SMS
                                                ),
                                                90
                                            )
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        setContentView(R.layout.activity_otpinput)

        // Each key falls back to an empty string when it is missing from a present extras bundle.
        // With no bundle at all, the fields keep their null defaults.
        if (intent.extras != null) {
            securityCode = intent.extras!!.getString("securityCode", "")
            phoneNumber = intent.extras!!.getString("phoneNumber", "")
            countryCode = intent.extras!!.getString("countryCode", "")
            forgotPassword = intent.extras!!.getBoolean("forgotPassword", false)
        }
        userCacheManager = UserCacheManager(this)
        userProfile = userCacheManager.userRecord
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        otpEditText = findViewById(R.id.et1)
        skipView = findViewById(R.id.tvSkipForNow)
        // The watcher only switches the continue button's background. Submitting still needs a
        // tap, the Go key or a receiver.
        otpEditText.addTextChangedListener(OtpTextWatcher(otpEditText))
        // Skipping stores the unverified number on the cached profile and records the current time
        // under "phonenumber_skip_time". It returns result code 112 so the caller can tell a skip
        // apart from a verified RESULT_OK.
        skipView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                userProfile!!.setPhoneNumber(phoneNumber)
                userCacheManager.saveUserData(userProfile)
                preferences.edit().putLong(
                    "phonenumber_skip_time",
                    System.currentTimeMillis()
                ).apply()
                setResult(112)
                finish()
            }
        }
        )
        // The keyboard's Go action submits like the continue button. Other actions return false so
        // the default handling still runs.
        otpEditText.setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_GO){
                    continueView.performClick()
                    return true
                }
                return false
            }
        })
        resendView = findViewById(R.id.tvResend)
        timerView = findViewById(R.id.tvTimer)
        wrongOtpView = findViewById(R.id.tvWrong)
        continueView = findViewById(R.id.tvContinue)
        val enterPhoneNumberText = findViewById<TextView>(R.id.tvPhoneNumber)

        // The enter_otp text is followed by two line breaks and the bold "+code number". For
        // example, code 91 and number 9000000000 produce "+91 9000000000", which fromHtml then
        // renders.
        val s = String.format(
            getString(com.valmerix.R.string.enter_otp) + "<br><br><b>+%s %s </b>",
            countryCode,
            phoneNumber
        )
        enterPhoneNumberText.text = CommonUtil.fromHtml(s)
        // Runs 30000 ms with 1000 ms ticks. The text truncates to whole seconds, so 24500 ms left
        // shows "00:24".
        countDownTimer = object: CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!forgotPassword) {
                    // The skip link shows only after a resend and once less than 25000 ms remain,
                    // which is about five seconds into the restarted countdown. Before any resend
                    // it stays hidden on every tick.
                    if (resendRequested && millisUntilFinished < 25000) {
                        skipView.visibility = View.VISIBLE
                    } else {
                        skipView.visibility = View.GONE
                    }
                }
                timerView.text =
                    String.format(
                        Locale.ENGLISH,
                        "00:%02d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    )
            }

            // When the countdown ends the resend link replaces the timer. The skip link appears
            // only if a resend has already happened and the flow is not forgot-password.
            override fun onFinish() {
                timerView.visibility = View.GONE
                resendView.visibility = View.VISIBLE
                if (!forgotPassword && resendRequested) {
                    skipView.visibility = View.VISIBLE
                }
            }
        }.start()
        // Sets the starting state: the timer is visible and resend stays hidden until onFinish
        // reveals it.
        resendView.visibility = View.GONE
        timerView.visibility = View.VISIBLE
        resendView.setOnClickListener(this)
        continueView.setOnClickListener(this)
        // Listens for the "Helo" action. Registering as not exported keeps broadcasts from other
        // apps out, and onDestroy unregisters it.
        val filter = IntentFilter("Helo")
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, smsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(this, smsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Starts the Play services SMS Retriever. Both listeners are empty, so the result of
        // starting it is ignored here.
        SmsRetriever.getClient(this).startSmsRetriever().addOnSuccessListener {

        }.addOnFailureListener {

        }

        // Focuses the code field and forces the soft keyboard open. NONE (0) is passed as the hide
        // flags.
        otpEditText.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, NONE)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the call is wrapped and the error only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        disposables.clear()
        try {
            unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

/**
 * Handles a result for request code 2. An OK result carries the SMS text under the Play services
 * EXTRA_SMS_MESSAGE key, and its first six digits in a row are filled in and submitted. Any other
 * result shows a "Permission denied" toast.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

    super.onActivityResult(requestCode, resultCode, intent)
    when (requestCode) {
        2 -> {
            if (resultCode == RESULT_OK) {

                val s1 = intent?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")

                if (s1 != null && s1.isNotEmpty()) {
                    val p = Pattern.compile("(\\d{6})")
                    val m = p.matcher(s1)
                    if (m.find()) {
                        val code = m.group(0)
                        otpEditText.setText(code)

                        continueView.performClick()
                    }
                }
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

    /**
     * One listener serves the continue and resend buttons, dispatched on the clicked view's id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvContinue -> {
                val otpValue = otpEditText.text.toString()

                // The code must be exactly six characters. "12345" or "1234567" shows
                // please_enter_a_valid_otp and makes no request.
                if (!TextUtils.isEmpty(otpValue) && otpValue.length == 6) {
                    if (forgotPassword) {


                        // Each add call takes the value first and the parameter name second. Login
                        // sends the code, security key, phone number and country code.
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(otpValue, "otp")
                        builder.add(securityCode, "securityKey")
                        builder.add(phoneNumber, "phoneNumber")
                        builder.add(countryCode, "c_code")
                        val commonParams = CommonParams(builder)
                        // The request runs on the io scheduler and results come back on the main
                        // thread, so onNext and onError can change views directly.
                        RestClient.getService().loginWithPhone(commonParams.toMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<UserData> {
                                override fun onSubscribe(d: Disposable) {
                                    disposables.add(d)
                                }
                                override fun onError(e: Throwable) {
                                    CommonDialog(this@OTPInputActivity).showDialog(
                                        getString(com.valmerix.R.string.error),
                                        getString(com.valmerix.R.string.something_went_wrong),
                                        getString(com.valmerix.R.string.okay),
                                        false
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                }

                                override fun onComplete() {
                                }

                                override fun onNext(response: UserData) {
                                    val responseCode = response.getResponseCode()
                                    // Success needs a positive response code and a non-empty
                                    // token. Status 402 marks a wrong code shown inline. Anything
                                    // else opens a dialog with the server message, or the generic
                                    // text when that message is empty.
                                    if (responseCode > 0 && !TextUtils.isEmpty(response.getToken())) {
                                        wrongOtpView.visibility = View.GONE
                                        continueView.text = getString(com.valmerix.R.string.signin_in)
                                        continueView.setTextColor(resources.getColor(com.valmerix.R.color.white_blue))
                                        CommonUtil.onSignInStarted(this@OTPInputActivity)
                                        userProfile = response
                                        // onNext already runs on the main thread, so runOnUiThread
                                        // runs this block right away. The block finishes sign-in
                                        // with the new profile and closes with RESULT_OK.
                                        runOnUiThread {
                                            CommonUtil.onSignInCompleted(this@OTPInputActivity, userProfile)
                                            setResult(RESULT_OK)
                                            finish()
                                        }
                                    } else if (response.getStatusCode() == 402) {
                                        wrongOtpView.setText(com.valmerix.R.string.wrong_otp)
                                        wrongOtpView.visibility = View.VISIBLE
                                    } else {
                                        wrongOtpView.visibility = View.GONE

                                        val message: String
                                        message = if (!TextUtils.isEmpty(response.getMessage())) {
                                            response.getMessage()
                                        } else {
                                            getString(com.valmerix.R.string.something_went_wrong)
                                        }
                                        CommonDialog(this@OTPInputActivity).showDialog(
                                            getString(com.valmerix.R.string.error),
                                            message,
                                            getString(com.valmerix.R.string.okay),
                                            false
                                        ) { dialog, which ->
                                            dialog.dismiss()
                                        }

                                    }
                                }

                            })

                    } else {

                        // Validation sends the cached session token, the code and the security
                        // key, but not the phone number.
                        val builder = CommonParams.Builder()
                        builder.add(userCacheManager.getToken(), "token")
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(otpValue, "otp")
                        builder.add(securityCode, "securityKey")
                        val commonParams = CommonParams(builder)


                        RestClient.getService().validateOTP(commonParams.toMap())
                            .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(object : Observer<StatusResponse> {
                                override fun onSubscribe(d: Disposable) {
                                    disposables.add(d)
                                }
                                // Network errors show a generic error dialog, in both the verify
                                // and resend calls.
                                override fun onError(e: Throwable) {
                                    CommonDialog(this@OTPInputActivity).showDialog(
                                        getString(com.valmerix.R.string.error),
                                        getString(com.valmerix.R.string.something_went_wrong),
                                        getString(com.valmerix.R.string.okay),
                                        false
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                }
                                override fun onComplete() {}
                                override fun onNext(t: StatusResponse) {
                                    // Status 200 closes with RESULT_OK. Status 402 shows the
                                    // wrong-code text inline. Any other status hides that text and
                                    // shows the server message in a dialog.
                                    if (t.getStatusCode() == 200) {
                                        wrongOtpView.visibility = View.GONE
                                        setResult(RESULT_OK)
                                        finish()
                                    } else if (t.getStatusCode() == 402) {
                                        wrongOtpView.setText(com.valmerix.R.string.wrong_otp)
                                        wrongOtpView.visibility = View.VISIBLE
                                    } else {
                                        wrongOtpView.visibility = View.GONE

                                        CommonDialog(this@OTPInputActivity).showDialog(
                                            getString(com.valmerix.R.string.error),
                                            t.getMessage(),
                                            getString(com.valmerix.R.string.okay),
                                            false
                                        ) { dialog, which ->
                                            dialog.dismiss()
                                        }

                                    }

                                }

                            })

                    }
                } else {
                    wrongOtpView.setText(com.valmerix.R.string.please_enter_a_valid_otp)
                    wrongOtpView.visibility = View.VISIBLE
                }
            }
            R.id.tvResend -> {
                // The flag is set before the request, so the skip link can appear even if the
                // resend fails.
                resendRequested = true
                wrongOtpView.visibility = View.GONE
                // The app signature hash is sent as hashKey with either resend request.
                val signatureHash = CommonUtil.getAppSignatureHash(this@OTPInputActivity)
                // Forgot-password resends go to generateOTPForLogin with the plain number and
                // country code. Otherwise generateCode gets both values passed through
                // ParamEncoder.encode under ab_aa and ab_bb.
                val resendObservable =
                    if (forgotPassword) {
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(userCacheManager.getToken(), "token")
                        builder.add(phoneNumber, "phoneNumber")
                        builder.add(countryCode, "countryCode")
                        builder.add(signatureHash, "hashKey")
                        val commonParams = CommonParams(builder)
                        RestClient.getService().generateOTPForLogin(commonParams.toMap())
                    } else {
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(userCacheManager.getToken(), "token")
                        builder.add(ParamEncoder.encode(phoneNumber), "ab_aa")
                        builder.add(ParamEncoder.encode(countryCode), "ab_bb")
                        builder.add(signatureHash, "hashKey")
                        val commonParams = CommonParams(builder)
                        RestClient.getService().generateCode(commonParams.toMap())
                    }
                resendObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<StatusResponse> {
                        override fun onSubscribe(d: Disposable) {
                            disposables.add(d)
                        }
                        override fun onError(e: Throwable) {
                            CommonDialog(this@OTPInputActivity).showDialog(
                                getString(com.valmerix.R.string.error),
                                getString(com.valmerix.R.string.something_went_wrong),
                                getString(com.valmerix.R.string.okay),
                                false
                            ) { dialog, which ->
                                dialog.dismiss()
                            }
                        }
                        override fun onComplete() {}
                        override fun onNext(t: StatusResponse) {
                            if (t.getStatusCode() == 200) {
                                // On status 200 the response message becomes the new securityCode.
                                // Calling start again restarts the countdown from 30 seconds and
                                // swaps the resend link back for the timer.
                                securityCode = t.getMessage()
                                resendView.visibility = View.GONE
                                timerView.visibility = View.VISIBLE
                                countDownTimer?.start()
                                CommonDialog(this@OTPInputActivity).showDialog(
                                    null,
                                    "OTP has been sent again to your phone number, please use that to proceed further",
                                    getString(com.valmerix.R.string.okay),
                                    false
                                ) { dialog, which ->
                                    dialog.dismiss()
                                }
                            } else {
                                // A non-200 resend shows the server message with a literal "Okay"
                                // button and leaves the timer and resend link as they are.
                                CommonDialog(this@OTPInputActivity).showDialog(
                                    null,
                                    t.getMessage(),
                                    "Okay",
                                    false
                                ) { dialog, which -> dialog.dismiss() }
                            }
                        }

                    })
            }
        }
    }


    /**
     * Recolours the continue button from the text length: blue at six or more characters, grey
     * below. It only reacts when the watched view is et1.
     */
    inner class OtpTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {
                R.id.et1 -> if (text.length >= 6) {
                    continueView.setBackgroundResource(com.valmerix.R.drawable.btn_common_rounded_corner_blue_4)
                } else {
                    continueView.setBackgroundResource(com.valmerix.R.drawable.btn_common_rounded_corner_grey_4)
                }
            }

        }
    }


    /**
     * Passed as the hide flags to toggleSoftInput in onCreate.
     */
    companion object {
        const val NONE = 0
    }




    /** A confirmed resend restarts the countdown, shown in place of the resend link. */
    inner class ResendTimerCallback {
        /**
         * Returns the enclosing activity instance.
         */
        val outer: OTPInputActivity get() = this@OTPInputActivity
    }

    val timerLayout: View get() = timerView
    val resendLayout: View get() = resendView
    /**
     * Throws if countDownTimer is null, which is only the case before onCreate assigns it.
     */
    val resendTimer: CountDownTimer get() = countDownTimer!!
}
