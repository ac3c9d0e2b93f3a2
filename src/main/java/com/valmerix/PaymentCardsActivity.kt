/*
 * Retries a subscription payment that failed earlier. It reads the failed attempt's details from
 * the "failed_*" keys in the default shared preferences. The intent's "case" extra and the stored
 * gateway codes then choose either the Razorpay card form or the PayU/UPI flow in PayUtilUseCases.
 * Razorpay results lead to verifyPayment, and PayU results come back through onActivityResult,
 * which either fetches the transaction details or records a failure and finishes. The
 * transactionId and orderId fields are shared state: the callbacks write them, and verification,
 * analytics and failure logging read them, so a callback must set them before verifyPayment or
 * handlePaymentFailure runs.
 */
package com.valmerix

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings

import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.callback.PayUCallback
import com.valmerix.callback.RazorPayCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.CoursePackageBinding
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.databinding.PaymentOptionBinding
import com.valmerix.databinding.WalletBinding
import com.valmerix.databinding.PaymentCardsBinding
import com.valmerix.datamodels.PaymentResponse2
import com.valmerix.datamodels.UserProfile
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkSingleton
import com.valmerix.util.CommonUtil
import com.valmerix.util.PayUtilUseCases
import com.valmerix.util.PaymentUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Razorpay
import com.truecaller.android.sdk.oAuth.TcSdk

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements Razorpay's PaymentResultWithDataListener, so the SDK's checkout results also arrive
 * at the onPaymentSuccess and onPaymentError overrides near the end of the class. Hilt fills
 * mainRepository during super.onCreate, before onCreate's body uses it.
 */
@AndroidEntryPoint
class PaymentCardsActivity : Hilt_PaymentCardsActivity(),
    PaymentResultWithDataListener{
    @Inject
    lateinit var mainRepository: MainRepository

    /**
     * These fields hold a snapshot of the failed purchase, loaded once in onCreate; a key that was
     * never stored gives an empty string here.
     */
    var courseId = ""
    var catId = ""
    var catName = ""
    /**
     * Stays -1 when never stored. It picks the discount layout in onPaymentReady and the analytics
     * variant, where 1 is Monthly, 2 is Annual and 3 is Biennial.
     */
    var purchasedType = -1
    var currencyType = ""
    var bundleEndDate = ""
    var actualAmount = ""
    var inviteToken = ""
    var finalAmount = ""
    var giftName = ""
    var giftEmail = ""
    var giftPhone = ""
    var currencySymbol = ""

    /**
     * Gateway codes saved when the earlier payment failed; the value 8 sends the retry through
     * Razorpay, and -1 means nothing was stored.
     */
    var phonepeFailedGateway = -1
    var gpayFailedGateway = -1

    lateinit var preferences: SharedPreferences
    lateinit var userCacheManager: UserCacheManager
    var userProfile : UserProfile? = null

    var firebaseAnalytics: FirebaseAnalytics? = null
    var facebookEvents: AppEventsLogger? = null


    val payuWidget = com.payu.payuui.Widget.a()
    /**
     * Returned by the paymentListener property below.
     */
    val paymentCardsListener = ExpiryDateSetListener(this)
    lateinit var subscriptionViewModel: SubscriptionViewModel
    lateinit var binding: PaymentCardsBinding
    var payUtilUseCases: PayUtilUseCases? = null
    var optionName: String? = null
    /**
     * Chooses the retry flow in onCreate: 2 (which also blocks the back button), 3 and 4 (which
     * checks for the PhonePe app).
     */
    var caseType: Int = defaultCase
    var progressDialog: Dialog? = null
    /**
     * onActivityResult matches 777 against either the request code or the result code.
     */
    val REQUEST_CODE = 777
    /**
     * sendPaymentAnalytics fills these bundles, and logPurchaseEvent and handlePaymentFailure log
     * them; nothing clears them, so values from earlier calls stay in place.
     */
    val firebaseBundle = Bundle()
    val facebookBundle = Bundle()


    /**
     * The RazorPayCallback methods fill these fields; orderId is later passed to verifyPayment.
     */
    var razorpay: Razorpay? = null
    var amount: String? = null
    var email: String? = null
    var phone: String? = null
    var transactionId: String? = null
    var orderId: String? = null
    var itemName: String? = null
    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 499.0 becomes "499" and
     * 33.333 becomes "33.33".
     */
    val decimalFormat = DecimalFormat("#.##")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout by hand and binds each required child; a missing child throws
        // NullPointerException naming its resource, so a layout change fails here at once.
        val rootView = layoutInflater.inflate(R.layout.webview_layout, null, false)
        var id = R.id.llCardRazorPay
        val cardView = ViewBindings.findChildViewById<View>(rootView, id)?.let {
            PaymentCardBinding.bind(it)
        } ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The failure panel is only checked for existence; its binding is not kept.
        id = R.id.paymentFailure
        ViewBindings.findChildViewById<View>(rootView, id)?.let {
            PaymentOptionBinding.bind(it)
        } ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.paymentSuccess
        val successView = ViewBindings.findChildViewById<View>(rootView, id)?.let {
            CoursePackageBinding.bind(it)
        } ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.payment_webview
        val webview = ViewBindings.findChildViewById<WebView>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The binding receives the web view, the root, the card form and the success panel, in the
        // order its constructor declares.
        binding = PaymentCardsBinding(webview, rootView as RelativeLayout, cardView, successView)
        setContentView(binding.root)

        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this@PaymentCardsActivity)
        // Built directly from the injected repository, so this must come after super.onCreate,
        // where the injection happens.
        subscriptionViewModel = SubscriptionViewModel(mainRepository)
        payUtilUseCases = PayUtilUseCases(this@PaymentCardsActivity, subscriptionViewModel, this)
        facebookEvents = AppEventsLogger.newLogger(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // getInt falls back to 0 when extras exist, and defaultCase (also 0) covers missing
        // extras, so a missing case ends up as 0, which no branch below handles: nothing starts.
        optionName = intent.extras?.getString("optionName")
        caseType = intent.extras?.getInt("case", 0) ?: defaultCase
        // These are the failed-gateway codes; the "failed_*" strings below are read back the same
        // way, using the keys of the failed purchase.
        phonepeFailedGateway = preferences.getInt("failed_default_payment_gateway_phonepe", -1)
        gpayFailedGateway = preferences.getInt("failed_default_payment_gateway_gpay", -1)

        courseId = preferences.getString("failed_courseid", "") ?: ""
        catId = preferences.getString("failed_catid", "") ?: ""
        catName = preferences.getString("failed_cat_name", "") ?: ""
        purchasedType = preferences.getInt("failed_purchased_type", -1)
        currencyType = preferences.getString("failed_currency_type", "") ?: ""
        bundleEndDate = preferences.getString("failed_bundle_end_date", "") ?: ""
        actualAmount = preferences.getString("failed_actual_amount", "") ?: ""
        inviteToken = preferences.getString("failed_invite_token", "") ?: ""
        finalAmount = preferences.getString("failed_final_amount", "") ?: ""
        giftName = preferences.getString("failed_gift_name", "") ?: ""
        giftEmail = preferences.getString("failed_gift_email", "") ?: ""
        giftPhone = preferences.getString("failed_gift_phone", "") ?: ""
        currencySymbol = preferences.getString("failed_currency_symbol", "") ?: ""

        // Cases 2 and 3 go to Razorpay when the stored code is 8 and otherwise to the card/PayU
        // flow, passing the case on as the payment mode.
        if (caseType == 3) {
            if(gpayFailedGateway == 8) {
                startRazorpayPayment(3)
            } else {
                startCardPayment(3)
            }
        } else if (caseType == 2) {
            if (payUtilUseCases == null) {
                return
            }
            // Only case 2 gives PayUtilUseCases the fragment manager and logs the UPI event.
            payUtilUseCases!!.fragmentManager = supportFragmentManager
            firebaseAnalytics!!.logEvent("Sub_FailPop_UPI", null)
            if(gpayFailedGateway == 8) {
                startRazorpayPayment(2)
            } else {
                startCardPayment(2)
            }
        } else if (caseType == 4) {
            if(phonepeFailedGateway == 8) {
                startRazorpayPayment(4)
            } else {
                // Checks that the PhonePe app is installed; if it is missing, the retry falls back
                // to Razorpay with mode 4 and onCreate returns.
                val pm = packageManager
                try {
                    pm.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    startRazorpayPayment(4)
                    return
                }
                // The UPI request carries the cached phone number; the !! throws when no profile
                // is cached.
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(userCacheManager.token, "token")
                builder.add(userCacheManager.userProfile!!.phoneNumber, "phonenumber")
                builder.add(finalAmount, "amount")
                val param = CommonParams(builder)
                payUtilUseCases!!.startUpiPayment(param.toMap(), androidx.compose.ui.text.input.F(this))
            }
        }
    }


    /**
     * Sends the stored amount, plan type, category and referral code to
     * PayUtilUseCases.startPayment, passing actualAmount as both numeric amounts. Returns quietly
     * when the helper is missing. Completion comes through PayUCallback.onSuccess.
     */
    fun startCardPayment(paymentMode: Int) {
        if (payUtilUseCases == null) {
            return
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(finalAmount, "amount")
        builder.add(0, "bundleid")
        builder.add(purchasedType, "PurchasedType")
        builder.add(catId, "CatId")
        builder.add(inviteToken, "ReferralCode")
        val commonParams = CommonParams(builder)
        payUtilUseCases!!.startPayment(commonParams.toMap(), paymentMode, purchasedType, actualAmount.toDouble(), actualAmount.toDouble(), bundleEndDate,
                object: PayUCallback {
                    // The id is stored on the activity first because the "txnid" entry below reads
                    // it from the field, and later analytics and failure logging use the same
                    // field.
                    override fun onSuccess(transactionId: String) {
                        this@PaymentCardsActivity.transactionId = transactionId
                        val paramsBuilder = CommonParams.Builder()
                        paramsBuilder.add("YOUR_API_KEY", "apiKey")
                        paramsBuilder.add(userCacheManager.token, "token")
                        paramsBuilder.add(this@PaymentCardsActivity.transactionId, "txnid")
                        paramsBuilder.add(courseId, "CourseId")
                        paramsBuilder.add("", "contentType")
                        paramsBuilder.add("", "ContentId")
                        paramsBuilder.add(catId, "CatId")
                        paramsBuilder.add(catName, "CatName")
                        paramsBuilder.add(purchasedType, "PurchasedType")
                        paramsBuilder.add(inviteToken, "ReferralCode")
                        paramsBuilder.add(currencyType, "currencyType")
                        paramsBuilder.add(giftName, "GiftName")
                        paramsBuilder.add(giftEmail, "GiftEmail")
                        paramsBuilder.add(giftPhone, "GiftPhn")
                        paramsBuilder.add(0, "bundleid")
                        paramsBuilder.add(optionName, "PaymentThrough")
                        val params = CommonParams(paramsBuilder)
                         params.toMap().toString()
                        payUtilUseCases!!.handlePayuSuccess(params.toMap())
                    }
            })
    }

    /**
     * Maps the mode to a payment-method name, shows the loading overlay, then asks PayUtilUseCases
     * to prepare a Razorpay order. The callback object below reacts to each stage of that order.
     */
    fun startRazorpayPayment(paymentMode: Int) {
        val option = CommonUtil.getPaymentMethodName(paymentMode)
        ProgressDialogHelper.showLoading(this)
        if (payUtilUseCases == null) {
            return
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(courseId, "CourseId")
        builder.add("", "contentType")
        builder.add("", "ContentId")
        builder.add(catId, "CatId")
        builder.add(catName, "CatName")
        builder.add(purchasedType, "PurchasedType")
        builder.add(inviteToken, "ReferralCode")
        builder.add(currencyType, "currencyType")
        // The country is always sent as "IN", whatever currencyType holds.
        builder.add("IN", "counteryCode")
        builder.add(giftName, "GiftName")
        builder.add(giftEmail, "GiftEmail")
        builder.add(giftPhone, "GiftPhn")
        builder.add(0, "bundleid")
        builder.add(option, "PaymentThrough")
        val commonParams = CommonParams(builder)
        // The wallet view is handed over so the helper can work with it; onPaymentCompleted also
        // changes its visibility.
        payUtilUseCases!!.startRazorpay(commonParams.toMap(), paymentMode, binding.walletAmount, currencyType, object : RazorPayCallback{
            // Saves the order details, shows the card form, removes the loading overlay, and then
            // fills in the amounts and wires the card inputs.
            override fun onPaymentReady(razorpay: Razorpay, amount: String, raZorPayKey: String, email: String, phone: String, txnId: String, orderId: String, paymentResponse: PaymentResponse2?) {
                this@PaymentCardsActivity.razorpay = razorpay
                this@PaymentCardsActivity.amount = amount
                this@PaymentCardsActivity.email = email
                this@PaymentCardsActivity.phone = phone
                this@PaymentCardsActivity.transactionId = txnId
                this@PaymentCardsActivity.orderId = orderId
                binding.cardView.rootView.visibility = View.VISIBLE
                ProgressDialogHelper.dismissLoading()
                binding.cardView.tvActualAmountLabel.text = java.lang.String.format("${this@PaymentCardsActivity.getString(R.string.membership)} %s", bundleEndDate)
                // Example: with actual "1000", final "800" and symbol "$", the difference is 200
                // and the discount is 20; plan type 1 shows "20%", and the other types show "$200
                // (20%)".
                when (purchasedType) {
                    1 -> {
                        // For plan type 1, the order-total and promotion labels are hidden when
                        // the actual amount is "0" or when the discount works out to exactly 0.0.
                        if (actualAmount.equals("0", ignoreCase = true)) {
                            binding.cardView.tvOrderTotal.visibility = View.GONE
                            binding.cardView.tvPromotionLabel.visibility = View.GONE
                        } else {
                            val actualAmountFormat = java.lang.String.format("%s%s", currencySymbol, decimalFormat.format(actualAmount.toDouble()))
                            SpannableStringBuilder(actualAmountFormat).setSpan(StrikethroughSpan(), 0, actualAmountFormat.length, 0)
                            val difference = actualAmount.toDouble() - finalAmount.toDouble()
                            val discount = difference / actualAmount.toDouble() * 100
                            if (discount == 0.0) {
                                binding.cardView.tvOrderTotal.visibility = View.GONE
                                binding.cardView.tvPromotionLabel.visibility = View.GONE
                            } else {
                                binding.cardView.tvOrderTotal.text = java.lang.String.format("%s%%", decimalFormat.format(discount))
                            }
                        }
                    }
                    // For types 2 and 4 a parse error is printed and the label keeps its old text.
                    2, 4 -> try {
                        val actualAmountFormat = java.lang.String.format("%s%s", currencySymbol, decimalFormat.format(actualAmount.toDouble()))
                        SpannableStringBuilder(actualAmountFormat).setSpan(StrikethroughSpan(), 0, actualAmountFormat.length, 0)
                        val difference = actualAmount.toDouble() - finalAmount.toDouble()
                        val discount = difference / actualAmount.toDouble() * 100
                        binding.cardView.tvOrderTotal.text = java.lang.String.format("%s%s", currencySymbol, decimalFormat.format(difference) + " (" + java.lang.String.format("%s%%", decimalFormat.format(discount)) + ")")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    else -> try {
                        val actualAmountFormat = java.lang.String.format("%s%s", currencySymbol, decimalFormat.format(actualAmount.toDouble()))
                        SpannableStringBuilder(actualAmountFormat).setSpan(StrikethroughSpan(), 0, actualAmountFormat.length, 0)
                        val difference = actualAmount.toDouble() - finalAmount.toDouble()
                        val discount = 100 * (difference / actualAmount.toDouble())
                        binding.cardView.tvOrderTotal.text = java.lang.String.format("%s%s", currencySymbol, decimalFormat.format(difference) + " (" + java.lang.String.format("%s%%", decimalFormat.format(discount)) + ")")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // When the final amount is "0", the final-amount label is left as it was.
                if (!finalAmount.equals("0", ignoreCase = true)) {
                    try {
                        binding.cardView.tvFinalAmount.text = java.lang.String.format("%s%s", currencySymbol, decimalFormat.format(finalAmount.toDouble()))
                    } catch (ignored: Exception) {
                    }
                    binding.cardView.tvFinalAmount.text = java.lang.String.format("%s%s", currencySymbol, decimalFormat.format(finalAmount.toDouble()))
                }
                // The fields are cast to TextInputEditText and emptied, so each order prepared
                // here starts with a blank form.
                val etCardNumber = binding.cardView.etCardNumber as TextInputEditText
                val etCvv = binding.cardView.etCvv as TextInputEditText
                val etDate = binding.cardView.etDate as TextInputEditText
                val etName = binding.cardView.etName as TextInputEditText
                etCvv.text!!.clear()
                etDate.text!!.clear()
                etCardNumber.text!!.clear()
                etName.text!!.clear()
                // Typing into the date field is unhooked; focusing it or clicking it opens the
                // date picker instead.
                etDate.setOnKeyListener(null)
                etDate.onFocusChangeListener= DatePickerFocusListener(this@PaymentCardsActivity)

                etDate.setOnClickListener(ClickActionListener(this@PaymentCardsActivity, 0))
                val paymentUtil = PaymentUtil(this@PaymentCardsActivity)
                // Reacts to card-number edits through PaymentUtil.
                etCardNumber.addTextChangedListener(CardNumberWatcher(paymentUtil,this@PaymentCardsActivity,etCardNumber))

                // Pay Now uses the tagged listener with tag 0.
                binding.cardView.buttonPayNow.setOnClickListener(TaggedClickListener(this@PaymentCardsActivity, 0))

            }

            // Stores the final ids, shows the wallet amount only for a wallet-plus-card payment,
            // and hides the card form.
            override fun onPaymentCompleted(txnId: String, orderId: String, walletCardPayment: Boolean) {
                this@PaymentCardsActivity.transactionId = txnId
                this@PaymentCardsActivity.orderId = orderId
                if (walletCardPayment) {
                    binding.walletAmount.visibility = View.VISIBLE
                } else {
                    binding.walletAmount.visibility = View.GONE
                }
                binding.cardView.rootView.visibility = View.GONE

            }

            // Does nothing unless onPaymentReady or onPaymentPending has stored a Razorpay
            // instance. When a transaction id is known, it still verifies, with an empty payment
            // id, so the server can settle the order. Any exception is swallowed.
            override fun onPaymentError(code: Int, response: String) {

                if (razorpay == null) {
                    return
                }
                try {
                    if (!isFinishing && !isDestroyed && ProgressDialogHelper.isLoadingShowing()) {
                        ProgressDialogHelper.dismissLoading()
                    }
                    if (!TextUtils.isEmpty(transactionId)) {
                        verifyPayment("", orderId)
                    }
                } catch (ignored: Exception) {
                }
            }

            // Clears the overlay only while the activity is alive, then verifies using the stored
            // orderId.
            override fun onPaymentSuccess(razorpayPaymentId: String) {
                if (!isFinishing && !isDestroyed && ProgressDialogHelper.isLoadingShowing()) {
                    ProgressDialogHelper.dismissLoading()
                }
                verifyPayment(razorpayPaymentId, orderId)
            }

            // Only stores the ids for a later verification; the UI does not change.
            override fun onPaymentPending(
                razorpay: Razorpay,
                phone: String,
                email: String,
                txnId: String,
                orderId: String
            ) {
                this@PaymentCardsActivity.razorpay = razorpay
                this@PaymentCardsActivity.transactionId = txnId
                this@PaymentCardsActivity.orderId = orderId

            }

        })

    }
    /**
     * Each call builds a new full-screen dialog and replaces progressDialog, so dismissProgress
     * acts on the latest one only.
     */
    fun showProgressDialog() {
        progressDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        progressDialog?.setContentView(R.layout.dialog_progress)
        val progressTextView = progressDialog?.findViewById<TextView>(R.id.tvProgress)
        val messageTextView = progressDialog?.findViewById<TextView>(R.id.progress)
        progressTextView?.text= getString(R.string.loading_)
        messageTextView?.text= ""
        val progressWheel = progressDialog?.findViewById<View>(R.id.progress_wheel) as ProgressWheel
        progressWheel.spin()
        val dialogWindow = progressDialog?.window
        dialogWindow?.let {
            // Dims the content behind the dialog to 60%; FLAG_DIM_BEHIND is what makes dimAmount
            // take effect.
            it.attributes?.dimAmount = 0.6f
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        // Showing a dialog on a finishing activity can throw, so it is skipped.
        if (!isFinishing) progressDialog?.show()
    }
    /**
     * The second parameter is sent under the "orderId" key, "signature" is always sent empty, and
     * the transaction id comes from the field. SubscriptionPaymentResolver receives the response
     * along with the parameters as text.
     */
    fun verifyPayment(razorPayId: String?, razorPaySignature: String?) {
        if (!isFinishing && !isDestroyed) {
            ProgressDialogHelper.showLoading(this)
        }
        showProgressDialog()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(razorPayId, "paymentId")
        builder.add(razorPaySignature, "orderId")
        builder.add("", "signature")
        builder.add(transactionId, "transactionId")
        val parameters = CommonParams(builder)
        RestClient.getService().razorPayCompletePaymentApi(parameters.toMap())
            .enqueue(SubscriptionPaymentResolver(this, parameters.toString()))
    }

    /**
     * Marks the payment as done in the app and hands the response to
     * PaymentTransactionDetailsResolver with the id.
     */
    fun fetchTransactionDetails(transactionId: String?) {
        showProgressDialog()
        ProgressDialogHelper.showLoading(this)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(transactionId, "transactionId")
        builder.add("true", "ispaymentdoneatapp")
        val parameters = CommonParams(builder)
        RestClient.getService().getTransactionDetailsAfterPayment(parameters.toMap())
            .enqueue(PaymentTransactionDetailsResolver(this,transactionId, parameters.toString()))
    }

    /**
     * If the cached profile has an unverified phone, it asks for contact details first: through
     * Truecaller when its OAuth flow is usable and "number_already_verified" is false, and
     * otherwise through PhoneVerifyActivity. It then sets "failed_status", records and saves the
     * failure, logs the event to both analytics services, and finishes last.
     */
    fun handlePaymentFailure(eventName: String) {
        val profile = userCacheManager.userProfile
        if (profile != null && !profile.isPhoneVerified) {
            val tcSdk = TruecallerSdkSingleton.getInstance(this)
            if (tcSdk.isOAuthFlowUsable() && !preferences.getBoolean("number_already_verified", false)) {
                firebaseAnalytics?.logEvent("Phone_truecaller_view", null)
                tcSdk.getAuthorizationCode(this)
            } else {
                val intent = Intent(this@PaymentCardsActivity, PhoneVerifyActivity::class.java)
                intent.putExtra("isSuccess", false)
                intent.putExtra("header", "Please share your contact details so that we can get back to you")
                intent.putExtra("BundleTitle", itemName ?: "")
                intent.putExtra("BundleIcon", "")
                startActivity(intent)
            }
        }
        preferences.edit().putBoolean("failed_status", true).apply()
        val paymentUtil = PaymentUtil(this)
        paymentUtil.recordFailure(0, itemName)
        paymentUtil.saveTransaction(eventName, transactionId)
        facebookEvents?.logEvent(eventName, facebookBundle)
        firebaseAnalytics?.logEvent(eventName, firebaseBundle)
        finish()
    }

    /**
     * The SDK-level success does the same as the callback path and also hides the wallet amount.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        if (!isFinishing && !isDestroyed && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading()
        }
        verifyPayment(razorpayPaymentId, orderId)
        binding.walletAmount.visibility = View.GONE
    }

    /**
     * An SDK error only hides the wallet amount; it leaves progress, verification and failure
     * reporting untouched.
     */
    override fun onPaymentError(i: Int, s: String?, paymentData: PaymentData?) {
        binding.walletAmount.visibility = View.GONE
    }

    /**
     * Fetches the details for the given id, then resets PaymentUtil's payment state.
     */
    fun onPaymentResultOk(txnId: String?) {
        ProgressDialogHelper.showLoading(this)
        fetchTransactionDetails(txnId)
        PaymentUtil(this).resetPayment()
    }

    /**
     * Fills the analytics bundles from the purchase fields. A plan type other than 1, 2 or 3 adds
     * no variant. The "value" parse is not guarded, but "price_" is.
     */
    fun sendPaymentAnalytics() {
        if (!TextUtils.isEmpty(finalAmount)) {
            firebaseBundle.putDouble("value", finalAmount.toDouble())
        }
        if (!TextUtils.isEmpty(currencyType)) {
            firebaseBundle.putString("currency", currencyType.uppercase(Locale.getDefault()))
        }
        firebaseBundle.putString("transaction_id", transactionId)
        if (!TextUtils.isEmpty(inviteToken)) {
            firebaseBundle.putString("coupon", inviteToken)
        }
        firebaseBundle.putString("item_name", itemName)
        facebookBundle.putString("fb_content", itemName)
        when (purchasedType) {
            1 -> {
                firebaseBundle.putString("item_variant", "Monthly")
                facebookBundle.putString("fb_content_type", "Monthly")
            }
            2 -> {
                firebaseBundle.putString("item_variant", "Annual")
                facebookBundle.putString("fb_content_type", "Annual")
            }
            3 -> {
                firebaseBundle.putString("item_variant", "Biennial")
                facebookBundle.putString("fb_content_type", "Biennial")
            }
        }
        try {
            firebaseBundle.putDouble("price_", finalAmount.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        firebaseBundle.putString("homeViewModel.enrolledCatName", catName)
        facebookBundle.putString("homeViewModel.enrolledCatName", catName)
    }

    /**
     * Currency.getInstance needs an ISO 4217 code, so "inr" is upper-cased to "INR"; an empty or
     * unknown code throws IllegalArgumentException, and the !! throws when no logger exists.
     */
    fun logPurchaseEvent() {
        facebookEvents!!.logPurchase(BigDecimal.valueOf(finalAmount.toDouble()), Currency.getInstance(currencyType.uppercase(Locale.ROOT)), facebookBundle)
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.PURCHASE, firebaseBundle)
    }

    /**
     * Dismisses only the most recent dialog from showProgressDialog.
     */
    fun dismissProgress() {
        if (progressDialog != null && !isFinishing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Routes results: 777 on either side (when extras exist) fetches the details and sends
     * analytics; 101 is the PayU result; 100 goes to Truecaller; every other code goes to
     * PayUtilUseCases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE || resultCode == REQUEST_CODE) {
            if (intent?.extras != null) {
                onPaymentResultOk(transactionId)
                sendPaymentAnalytics()
            }
        } else if (requestCode == 101 || requestCode == 100) {
            if (requestCode == 101) {
                if (intent != null && intent.extras != null) {
                    // A transaction id that is already known is kept. Otherwise the id comes from
                    // the "txnId" extra, then from the "payu_response" JSON.
                    // getJSONObject("result") and getString throw JSONException when a key is
                    // missing, so "result.txnId" is used only when "result" exists and the
                    // top-level "txnId" exists but is empty.
                    if (TextUtils.isEmpty(transactionId)) {
                        if (intent.extras!!.getString("txnId", "") != null && intent.extras!!.getString("txnId", "").length != 0) {
                            transactionId = intent.extras!!.getString("txnId", "")
                        } else {
                            try {
                                if (intent.extras!!.getString("payu_response") != null) {
                                    intent.extras!!.getString("payu_response").let { mResponseData ->
                                        if (mResponseData != null) {
                                            val jsonResponse = JSONObject(mResponseData)
                                            val jsonResult = jsonResponse.getJSONObject("result")
                                            if (!TextUtils.isEmpty(jsonResponse.getString("txnId"))) {
                                                transactionId = jsonResponse.getString("txnId")
                                            } else if (!TextUtils.isEmpty(jsonResult.getString("txnId"))) {
                                                transactionId = jsonResult.getString("txnId")
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Analytics go out before routing. RESULT_OK fetches the details, 3 reports
                // "Transaction Failed", RESULT_CANCELED reports "Transaction Cancelled", and any
                // other code only clears the live data.
                sendPaymentAnalytics()
                when (resultCode) {
                    RESULT_OK -> onPaymentResultOk(transactionId)
                    3 -> handlePaymentFailure("Transaction Failed")
                    RESULT_CANCELED -> handlePaymentFailure("Transaction Cancelled")
                }
                // Posting null clears the view model's stored payment response once the result is
                // handled.
                subscriptionViewModel.paymentResponseLiveData.postValue(null)
            } else if (requestCode == 3554) {
                when (resultCode) {
                    RESULT_OK -> {
                        Toast.makeText(this@PaymentCardsActivity, "Downloading update...",
                            Toast.LENGTH_SHORT).show()
                    }

                    RESULT_CANCELED -> {
                        Toast.makeText(this@PaymentCardsActivity, "App Update Cancelled",
                            Toast.LENGTH_SHORT).show()
                    }

                    1 -> {
                        Toast.makeText(this@PaymentCardsActivity, "App Update Failed",
                            Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (requestCode == 100) {
                // Hands the result to the Truecaller SDK singleton.
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, intent)
            }
        } else {
            payUtilUseCases?.handleActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * In case 2 the back button does nothing, so the screen can't be left that way.
     */
    override fun onBackPressed() {
        if (caseType != 2) {
            super.onBackPressed()
        }
    }

    companion object {
        const val defaultCase = 0
        @JvmStatic
        fun fetchUserInfo(activity: PaymentCardsActivity, cacheProfile: Boolean, previousPhone: Boolean) {
            if (CommonUtil.isNetworkAvailable(activity)) {
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(activity.userCacheManager.userId, "userid")
                builder.add(activity.userCacheManager.token, "token")
                val profileMap = CommonParams(builder)
                RestClient.getService().getUserInfo(profileMap.toMap())
                    .enqueue(UserInfoResolver(activity,cacheProfile, previousPhone, profileMap.toString()))
            }
        }
    }

    /** After a purchase: the offer popup shown between screens. */
    fun showInterstitialAd() = CommonUtil.showInterstitialAd(this, 0)

    /** The expiry date picker's listener, under the name the card form's listeners use. */
    val paymentListener: ExpiryDateSetListener
        get() = paymentCardsListener

    /** The transaction being paid, under the name the payment resolvers use. */
    var txnId: String?
        get() = transactionId
        set(value) {
            // Writes go straight to transactionId, so the resolvers and the payment callbacks
            // share a single value.
            transactionId = value
        }

    /**
     * A retried payment carries no coupon, so these stay null and the payment is never reported as
     * a trial.
     */
    var couponCode: String? = null
    var couponName: String? = null
}

/** The screen's views, under the getter name its callbacks use. */
fun PaymentCardsActivity.getBinding(): PaymentCardsBinding = binding
