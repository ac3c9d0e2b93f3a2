/*
 * Shows a bottom sheet after a failed payment so the user can retry with another payment option.
 * onCreateView loads the pending purchase from default shared preferences (bundle, amounts,
 * category, gift and referral data), fills the lock and price views, and wires each option button
 * to a listener class that receives this fragment. A retry goes through payUtilUseCases in two
 * steps: an initiate call creates a transaction, and its callback stores txnId, reports it to
 * paymentCallback and sends a completion request carrying the same purchase fields. Only the
 * six-argument constructor supplies payUtilUseCases, webView and paymentCallback, which every
 * payment path needs.
 */
package com.valmerix.commondialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.animation.core.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.valmerix.callback.PayUCallback
import com.valmerix.callback.PaymentFlowCallback
import com.valmerix.callback.StringEventCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.PaymentFailureDialogBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.PayUtilUseCases
import com.valmerix.util.UserCacheManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.DecimalFormat

/**
 * Almost all fields are filled in onCreateView from preferences or in onAttach from arguments, so
 * payment methods are only usable after the view has been created.
 */
class PaymentFailureDialogFragment : HiltBottomSheetFragmentAlt {

    lateinit var binding: PaymentFailureDialogBinding
    /**
     * Copied from the "isIndianIP" argument; chooses between the Indian and international option
     * layouts.
     */
    var isIndianIp = false
    lateinit var analytics: FirebaseAnalytics
    lateinit var userCacheManager: UserCacheManager
    /**
     * Set by each initiate callback before its completion request is built; onRejected passes
     * whatever value the last acceptance left, or null if none has run.
     */
    var txnId: String? = null
    @JvmField var bundleTitle: String? = null
    @JvmField var bundleTitleMain: String? = null
    @JvmField var bundleImage: String? = null
    /**
     * Both gateway ids are -1 when their preference keys are missing.
     */
    @JvmField var phonePeGateway: Int = 0
    @JvmField var gPayGateway: Int = 0
    @JvmField var courseId: String? = null
    @JvmField var catId: String? = null
    var catName: String? = null
    @JvmField var purchasedType: Int = 0
    @JvmField var currencyType: String? = null
    @JvmField var bundleEndDate: String? = null
    /**
     * Stays 0.0 when the stored actual amount is empty.
     */
    @JvmField var actualAmount: Double = 0.0
    var actualAmountText: String? = null
    @JvmField var referralCode: String? = null
    /**
     * Stored as a whole-number string after onCreateView, e.g. "499.99" becomes "499".
     */
    @JvmField var finalAmount: String? = null
    @JvmField var giftName: String? = null
    @JvmField var giftEmail: String? = null
    @JvmField var giftPhone: String? = null
    @JvmField var currencySymbol: String? = null
    @JvmField var bundleId: Int = 0
    @JvmField var prefCatId: String? = null
    @JvmField var prefCatName: String? = null
    /**
     * Incremented on each onCreateView of this instance, capped at 4, then written to
     * "failed_popup_shown_count".
     */
    var failedPopupShownCount: Int = 0
    lateinit var prefs: SharedPreferences
    /**
     * Parsed from stored JSON and null when that string is empty.
     */
    @JvmField var defaultPaymentGateway: SubscriptionPaymentData.DefaultPaymentGateway? = null
    var userProfile: UserProfile? = null
    /**
     * Keeps at most one fractional digit, so 499.0 prints as "499".
     */
    val decimalFormat: DecimalFormat = DecimalFormat("#.#")
    lateinit var paymentCallback: PaymentFlowCallback
    lateinit var webView: WebView
    lateinit var payUtilUseCases: PayUtilUseCases
    lateinit var lifecycleOwner: LifecycleOwner
    var lockedContentType: Int = 0
    lateinit var lockedContentKind: String
    @JvmField var paymentOptionInString: String? = ""
    /**
     * startPayUPayment's callback reads this field, not its parameter, for PaymentThrough, so
     * callers assign it before starting.
     */
    @JvmField var paymentOption = 0

    /**
     * Leaves the lateinit collaborators unset; onViewCreated closes such an instance.
     */
    constructor() : super()

    constructor(
        lockedContentType: Int,
        lockedContentKind: String,
        payUtilUseCases: PayUtilUseCases,
        lifecycleOwner: LifecycleOwner,
        webView: WebView,
        paymentCallback: PaymentFlowCallback
    ) : super() {
        this.paymentCallback = paymentCallback
        this.webView = webView
        this.payUtilUseCases = payUtilUseCases
        this.lifecycleOwner = lifecycleOwner
        this.lockedContentType = lockedContentType
        this.lockedContentKind = lockedContentKind
    }

    /**
     * Sends credentials, amount, bundle, purchase type, category and referral code to initiate the
     * payment, passing actualAmount for both amount arguments together with bundleEndDate.
     */
    fun startPayUPayment(paymentOption: Int) {
        val builder = CommonParams.Builder()
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(finalAmount, "amount")
        builder.add(bundleId, "bundleid")
        builder.add(purchasedType, "PurchasedType")
        builder.add(catId, "CatId")
        builder.add(referralCode, "ReferralCode")
        val map = CommonParams(builder).toMap()
        payUtilUseCases.initiatePayUPayment(
            map,
            paymentOption,
            purchasedType,
            actualAmount,
            actualAmount,
            bundleEndDate,
            PayUCallback { transactionId ->
                txnId = transactionId
                // The transaction id reaches the host before the completion request so it can
                // track the pending payment.
                paymentCallback.onTransactionIdCreated(transactionId)
                val callbackBuilder = CommonParams.Builder()
                androidx.compose.animation.core.f.f(userCacheManager, callbackBuilder, "token", "apiKey", "YOUR_API_KEY")
                callbackBuilder.add(txnId, "txnid")
                callbackBuilder.add(courseId, "CourseId")
                // Content type and id are always sent empty on this path.
                callbackBuilder.add("", "contentType")
                callbackBuilder.add("", "ContentId")
                callbackBuilder.add(catId, "CatId")
                callbackBuilder.add(catName, "CatName")
                callbackBuilder.add(purchasedType, "PurchasedType")
                callbackBuilder.add(referralCode, "ReferralCode")
                callbackBuilder.add(currencyType, "currencyType")
                callbackBuilder.add(giftName, "GiftName")
                callbackBuilder.add(giftEmail, "GiftEmail")
                callbackBuilder.add(giftPhone, "GiftPhn")
                callbackBuilder.add(bundleId, "bundleid")
                // Uses the paymentOption field, so a caller that skips assigning it sends the
                // previously stored option or 0.
                val params = androidx.compose.animation.f.i(this.paymentOption, callbackBuilder, "PaymentThrough", callbackBuilder)
                payUtilUseCases.completePayUPayment(params.toMap())
            })
    }

    /** Google Pay through PayU's flow with the given option. */
    fun startGooglePayIntent(paymentOption: Int) {
        // Assigned first because the completion callback reads the field.
        this.paymentOption = paymentOption
        startPayUPayment(paymentOption)
    }

    /**
     * Initiates with the user's cached phone number and finalAmount; the two callback methods
     * handle the gateway's reply.
     */
    fun startPhonePeIntent() {
        val builder = CommonParams.Builder()
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(userCacheManager.getUserProfile().getPhoneNumber(), "phonenumber")
        val params = m0.m(builder, "amount", finalAmount, builder)
        params.toMap().toString()
        val hashMap = params.toMap()
        val callback = object : StringEventCallback {
            // On acceptance the completion request mirrors the other paths but takes category from
            // prefCatId and prefCatName, which come from the "catId" and "catName" keys, not the
            // payment keys.
            override fun onAccepted(transactionId: String) {
                txnId = transactionId
                paymentCallback.onTransactionIdCreated(transactionId)
                // Reads the paymentOption field, since this method takes no option argument.
                val paymentThroughString = CommonUtil.getPaymentThroughName(paymentOption)
                val callbackBuilder = CommonParams.Builder()
                androidx.compose.animation.core.f.f(userCacheManager, callbackBuilder, "token", "apiKey", "YOUR_API_KEY")
                callbackBuilder.add(txnId, "txnid")
                callbackBuilder.add(courseId, "CourseId")
                callbackBuilder.add("", "contentType")
                callbackBuilder.add("", "ContentId")
                callbackBuilder.add(prefCatId, "CatId")
                callbackBuilder.add(prefCatName, "CatName")
                callbackBuilder.add(purchasedType, "PurchasedType")
                callbackBuilder.add(referralCode, "ReferralCode")
                callbackBuilder.add(paymentThroughString, "PaymentThrough")
                callbackBuilder.add(giftName, "GiftName")
                callbackBuilder.add(giftEmail, "GiftEmail")
                callbackBuilder.add(giftPhone, "GiftPhn")
                val callbackParams = androidx.compose.animation.f.i(bundleId, callbackBuilder, "bundleid", callbackBuilder)
                callbackParams.toMap().toString()
                payUtilUseCases.completePhonePePayment(callbackParams.toMap())
            }

            // On rejection the redirect URL is opened as a VIEW intent restricted to the package
            // set below and handed to the host together with the current txnId.
            override fun onRejected(redirectUrl: String) {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(redirectUrl)
                intent.setPackage("com.phonepe.app")
                paymentCallback.launchPaymentIntent(txnId, intent)
            }
        }
        payUtilUseCases.initiatePhonePePayment(hashMap, callback)
    }

    /**
     * Avoids dismissing while the activity is finishing or destroyed; requireActivity throws if
     * the fragment is detached.
     */
    fun dismissIfActive() {
        if (!this.requireActivity().isFinishing && !this.requireActivity().isDestroyed) {
            this.dismiss()
        }
    }

    /**
     * Loads the profile once and caches it; true when the phone is not verified (false or null)
     * and the number is empty.
     */
    fun isPhoneMissing(): Boolean {
        return try {
            if (userProfile == null) {
                userProfile = userCacheManager.getUserProfile()
            }
            userProfile!!.isPhoneVerified() != true && TextUtils.isEmpty(userProfile!!.getPhoneNumber())
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Shows a loading dialog, then sends the full purchase field set to the gateway that loads in
     * webView.
     */
    fun startPaymentWithGateway(paymentOption: Int) {
        ProgressDialogHelper.showDefaultLoading(requireActivity())
        // Options 0 to 6 map to labels, e.g. 2 gives "UPI"; any other value sends an empty label.
        val paymentThrough = when (paymentOption) {
            0 -> "Credit/Debit card"
            1 -> "Netbanking"
            2 -> "UPI"
            3 -> "Google Pay"
            4 -> "PhonePe"
            5 -> "Wallets"
            6 -> "Paytm"
            else -> ""
        }

        val paramsBuilder = CommonParams.Builder()
        androidx.compose.animation.core.f.f(userCacheManager, paramsBuilder, "token", "apiKey", "YOUR_API_KEY")
        paramsBuilder.add(courseId, "CourseId")
        paramsBuilder.add("", "contentType")
        paramsBuilder.add("", "ContentId")
        paramsBuilder.add(catId, "CatId")
        paramsBuilder.add(catName, "CatName")
        paramsBuilder.add(purchasedType, "PurchasedType")
        paramsBuilder.add(referralCode, "ReferralCode")
        paramsBuilder.add(currencyType, "currencyType")
        // The country code is always "IN" on this path.
        paramsBuilder.add("IN", "counteryCode")
        paramsBuilder.add(giftName, "GiftName")
        paramsBuilder.add(giftEmail, "GiftEmail")
        paramsBuilder.add(giftPhone, "GiftPhn")
        paramsBuilder.add(bundleId, "bundleid")
        paramsBuilder.add(paymentThrough, "PaymentThrough")

        val paramsMap = CommonParams(paramsBuilder).toMap()
        val currency = currencyType
        // The callback holds this fragment so the result can act on it.
        val callback = PaytmGatewayCallback(this)
        payUtilUseCases.initiatePayment(paramsMap, paymentOption, webView, currency, callback)
    }

    /**
     * Logs the UPI choice, gives the use cases the activity's fragment manager, then starts a UPI
     * retry with option 2.
     */
    fun handleUpiFailure(ipStatus: Int) {
        val bundle = androidx.appcompat.graphics.drawable.d.h(analytics, "Learn_FailPop_UPI", null)
        paymentOptionInString = "UPI"
        bundle.putString("OptionName", "UPI")
        analytics.logEvent("Sub_FailPop_Option1", bundle)
        val activityFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        // Set before either payment path runs, so the use cases have a fragment manager while
        // handling this payment.
        payUtilUseCases.fragmentManager = activityFragmentManager
        analytics.logEvent("Sub_FailPop_UPI", null)
        // option 8 goes through the in-app gateway, everything else through PayU
        if (ipStatus == 8) {
            // Only ipStatus 8 takes the web-view gateway.
            startPaymentWithGateway(2)
        } else {
            // Field assigned first because startPayUPayment's callback reads it.
            this.paymentOption = 2
            startPayUPayment(2)
        }
    }

    /**
     * Only paymentOptionInString and isIndianIp are kept from the arguments; without arguments
     * both keep their defaults.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            paymentOptionInString = arguments!!.getString("paymentOptionInString", "")
            arguments!!.getBoolean("isFromPaypal", false)
            isIndianIp = arguments!!.getBoolean("isIndianIP", false)
            arguments!!.getInt("phonePeUp", 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the context's inflater without the container, and the root is returned as
        // the dialog content.
        binding = PaymentFailureDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val context = requireContext()
        // These lateinit fields must be set here before any option click, since every payment and
        // analytics call uses them.
        userCacheManager = UserCacheManager(context)
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        analytics = FirebaseAnalytics.getInstance(requireContext())
        try {
            AppEventsLogger.newLogger(requireActivity())
        } catch (e: Exception) {
            // the dialog works without the events logger
        }
        prefs.getBoolean("failed_payment_ip", true)
        // Capped so the stored count never exceeds 4, e.g. a fifth increment still stores 4.
        failedPopupShownCount++
        if (failedPopupShownCount > 3) {
            failedPopupShownCount = 4
        }
        prefs.edit().putInt("failed_popup_shown_count", failedPopupShownCount).apply()
        analytics.logEvent("Learn_FailPop_View", null)
        bundleId = prefs.getInt("payment_bundle_id", 0)
        prefCatId = prefs.getString("catId", "0")
        prefCatName = prefs.getString("catName", "0")
        bundleTitleMain = prefs.getString("payment_bundle_title_main", "")
        analytics.logEvent("App_unlock_SubPop_View", null)
        bundleTitle = prefs.getString("payment_bundle_title", "")
        bundleImage = prefs.getString("payment_bundle_image", "")
        phonePeGateway = prefs.getInt("payment_default_payment_gateway_phonepe", -1)
        gPayGateway = prefs.getInt("payment_default_payment_gateway_gpay", -1)
        courseId = prefs.getString("payment_courseid", "")
        catId = prefs.getString("payment_catid", "")
        catName = prefs.getString("payment_cat_name", "")
        purchasedType = prefs.getInt("payment_purchased_type", -1)
        currencyType = prefs.getString("payment_currency_type", "")
        bundleEndDate = prefs.getString("payment_bundle_end_date", "")
        actualAmountText = prefs.getString("payment_actual_amount", "")
        // Parsed only when present; an empty value keeps actualAmount at 0.0.
        if (!TextUtils.isEmpty(actualAmountText)) {
            actualAmount = java.lang.Double.parseDouble(actualAmountText)
        }
        referralCode = prefs.getString("payment_invite_token", "")
        finalAmount = prefs.getString("payment_final_amount", "")
        val amountText = finalAmount
        // Truncates the stored amount to whole units; a null or non-numeric value leaves the
        // stored text unchanged.
        try {
            finalAmount = java.lang.Double.parseDouble(amountText).toInt().toString()
        } catch (e: Exception) {
            // keep the stored amount when it is not numeric
        }
        giftName = prefs.getString("payment_gift_name", "")
        giftEmail = prefs.getString("payment_gift_email", "")
        giftPhone = prefs.getString("payment_gift_phone", "")
        currencySymbol = prefs.getString("payment_currency_symbol", "")
        prefs.getString("support_contact_number", "")
        // An empty string yields null here, so defaultPaymentGateway may be null.
        defaultPaymentGateway = Gson().fromJson(
            prefs.getString("failed_sahred_pref_gateway", ""),
            SubscriptionPaymentData.DefaultPaymentGateway::class.java
        ) as SubscriptionPaymentData.DefaultPaymentGateway?
        if (isIndianIp) {
            // Indian users see the local options, and the PayPal option is hidden when the
            // currency is INR in any letter case.
            binding.layoutInternationalOptions.visibility = View.GONE
            binding.layoutIndianOptions.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(currencyType) && currencyType!!.equals("inr", ignoreCase = true)) {
                binding.optionPaypal.visibility = View.GONE
            }
        } else {
            // Everyone else sees only the international options.
            binding.layoutInternationalOptions.visibility = View.VISIBLE
            binding.layoutIndianOptions.visibility = View.GONE
        }
        binding.btnUnlock.visibility = View.VISIBLE
        binding.tvBundleTitle.text = bundleTitle
        // The raw amount is shown first so something displays if formatting below fails.
        binding.tvPrice.text = finalAmount
        binding.tvBundleTitle.text = bundleTitle
        try {
            // For a symbol "$" and amount "499" this gives "$499"; it goes through HTML parsing so
            // the symbol text is rendered as HTML.
            val priceText = currencySymbol + decimalFormat.format(java.lang.Double.parseDouble(finalAmount))
            binding.tvPrice.text = CommonUtil.fromHtml(priceText)
            // When parsing throws, this line is skipped and the unlock message keeps its layout
            // text.
            binding.tvUnlockMessage.text = "Unlock this and all other content for " + bundleTitleMain
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Type 1 shows video unless the kind is "p" or "t" (document); types 2 and 3 show test;
        // type 4 shows live class; any other type shows document.
        if (lockedContentType == 1) {
            if (!lockedContentKind.equals("p", ignoreCase = true) && !lockedContentKind.equals("t", ignoreCase = true)) {
                binding.tvLockedTitle.text = "Locked Video"
            } else {
                binding.tvLockedTitle.text = "Locked Document"
            }
        } else if (lockedContentType != 2 && lockedContentType != 3) {
            if (lockedContentType == 4) {
                binding.tvLockedTitle.text = "Locked Live Class"
            } else {
                binding.tvLockedTitle.text = "Locked Document"
            }
        } else {
            binding.tvLockedTitle.text = "Locked Test"
        }
        binding.layoutLockInfo.visibility = View.VISIBLE
        binding.layoutOptions.visibility = View.VISIBLE
        // Each listener receives this fragment so it can call the payment methods above.
        binding.btnUnlock.setOnClickListener(MorePlansClickListener(this))
        binding.btnClose.setOnClickListener(CloseClickListener(this))
        binding.optionUpi.setOnClickListener(UpiOptionClickListener(this))
        binding.optionCard.setOnClickListener(PaymentProceedListener(this))
        binding.optionPaypal.setOnClickListener(PaypalOptionClickListener(this))
        binding.optionOther.setOnClickListener(PaymentOptionLauncherListener(this))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreated through the no-arg constructor has no use cases, web view
        // or callback to pay with, so it closes.
        if (!::payUtilUseCases.isInitialized) {
            dismiss()
        }
    }
}
