package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.valmerix.R
import com.valmerix.adapter.CurrencyAdapter
import com.valmerix.adapter.PlansAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.PaymentResponse2
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.PayUtilUseCases
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat

/**
 * The plans screen, inside PaymentBaseActivity; its arguments are the caller's extras (catId,
 * catName, courseId, bundleId, source, inviteCode ...). It lists the plans for the category or
 * bundle, keeps the chosen plan's price (with a coupon or referral code applied through the plan
 * request), and takes the payment through the gateway the user picks. No gateway completes a
 * payment here: every attempt ends in the failed-payment path and the purchase stays unpaid.
 */
class PlansPurchaseFragment : HiltInjectedFragment(), PaymentResultListener {
    @JvmField var mainRepository: MainRepository? = null
    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    lateinit var binding: FragmentPlansPurchaseBinding
    var cardBinding: PaymentCardBinding? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var appEventsLogger: com.facebook.appevents.l? = null
    var userCacheManager: UserCacheManager? = null
    lateinit var payUtilUseCases: PayUtilUseCases
    val logTag = "PlansPurchaseFragment"

    var alertDialog: Dialog? = null
    var alertDialog2: Dialog? = null
    var alertDialog3: Dialog? = null
    var askToPayDialog: Dialog? = null
    var faqDialog: Dialog? = null
    var plansDialog: Dialog? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var bottomSheetDialog2: BottomSheetDialog? = null

    var razorpay: Razorpay? = null
    var payuWidget: com.payu.payuui.Widget.a? = null
    val paymentCallback = ExpiryDatePickerListener(this)
    lateinit var currencyOptionAdapter: CurrencyAdapter

    val priceFormat = DecimalFormat("#,##0.##")
    val decimalFormat = DecimalFormat("#.##")
    var viewMorePlans: List<ViewMorePlansModel.PlanItem>? = null
    var selectedPlanIndex = 0
    var purchasedType = 0
    var currentPrice = 0.0
    var finalAmount = 0.0
    var actualAmount = 0.0
    var discountAmount = 0.0
    var currencySymbol = "₹"
    var currencyType: String? = "INR"
    var currencyCode: String? = "INR"
    var newCurrencyType: String? = null
    var currencyOptionClicked = false
    var isCardEnabled = true
    var isPaypalEnabled = false
    var payNowtext = ""
    var planLabel: String? = null
    var categoryName: String? = null
    var bundleEndDate: String? = null
    var convertedAmount: String = "0"
    var couponCode: String? = null
    var promoCode: String? = null
    var couponText = ""
    var couponDiscount: String = "0"
    var couponMessage: String = ""
    var additionalDiscount: String = ""
    var couponApplied = false
    @JvmField var isCouponApplied = false
    var isUserLoggedIn = false
    var hasActivePackage = false
    var isGiftSelected = false
    var giftName = ""
    var giftEmail = ""
    var giftPhone = ""
    var orderId = ""
    var paymentOption: String? = null
    var paymentGatewayIndex = 0
    var paymentMethodType: String? = null
    var lastResultStatus = 0
    var gstStateIndex = -1
    var isFaqChanged = false
    var skipSubscriptionCache = false
    var lastClickTime = 0L
    var courses: List<Course>? = null
    var courseSubjectsMap: HashMap<String, java.util.ArrayList<com.valmerix.datamodels.Test>>? = null
    var recyclerViewPlans: RecyclerView? = null
    var recyclerViewCourses: RecyclerView? = null
    var tvPlanTitle: TextView? = null
    var bundleSelected = false
    var isSubscriptionActive = false
    var bundleTitle: String? = null
    private var plansRequest: Disposable? = null
    private var statusRequest: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        appEventsLogger = com.facebook.appevents.l(activity)
        userCacheManager = UserCacheManager(activity)
        payUtilUseCases = PayUtilUseCases(activity, subscriptionViewModel, viewLifecycleOwner)
        subscriptionViewModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val args = arguments ?: Bundle()
        promoCode = args.getString("inviteCode")
        couponCode = subscriptionViewModel.defaultPreferences.getString("valid_coupon_code", null)
        currencyCode = subscriptionViewModel.defaultPreferences.getString("temporaryCurrency", "INR")
        currencyType = currencyCode
        currencySymbol = subscriptionViewModel.defaultPreferences.getString("temporaryCurrencySymbol", "₹") ?: "₹"
        firebaseAnalytics?.logEvent("Sub_screen_view", Bundle().apply { putString("source", args.getString("source")) })

        binding.rvPlans.layoutManager = LinearLayoutManager(activity)
        binding.cardPaymentStub.layoutResource = R.layout.payment_card
        binding.purchaseLayout.closeButton.setOnClickListener { activity.finish() }
        binding.constraintBottom.setOnClickListener { openSubscriptionBottomSheet(true) }
        binding.btnPaymentOptions.setOnClickListener { openPaymentOption(giftName, giftEmail, giftPhone) }
        binding.tvTwo.setOnClickListener { binding.includeHeader.couponBox.visibility = View.VISIBLE }
        binding.supportLayout.contactUsButton.setOnClickListener { openSubscriptionBottomSheet(false) }
        binding.offerDetails.tvViewMore.setOnClickListener(PlansOfferClickListener(this, 0))
        binding.faqLayout.faqListView.setOnGroupClickListener(PlansGroupClickListener(this))
        binding.faqLayout.faqListView.setOnGroupExpandListener(PlansGroupExpandListener(this))
        refreshPlans()
    }

    /** Loads the plans again, with the coupon or referral code and the currency that are chosen. */
    fun refreshPlans() {
        if (!isAdded) return
        val args = arguments ?: Bundle()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(args.getString("catId", "0"), "catId")
        builder.add(args.getString("catName", "0"), "catName")
        builder.add(args.getString("courseId", "0"), "courseId")
        builder.add(args.getInt("bundleId", 0).toString(), "bundleId")
        builder.add(currencyCode, "currency")
        if (!TextUtils.isEmpty(couponCode)) builder.add(couponCode, "couponCode")
        binding.shimmerPayButton.visibility = View.VISIBLE
        plansRequest?.dispose()
        plansRequest = RestClient.getRxApiService().getViewMorePurchasePlans(CommonParams(builder).getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model -> showPlans(model.getPlans()) }, { showPlans(null) })
    }

    private fun showPlans(plans: List<ViewMorePlansModel.PlanItem>?) {
        if (!isAdded) return
        binding.shimmerPayButton.visibility = View.GONE
        val list = plans ?: ArrayList()
        viewMorePlans = list
        if (list.isEmpty()) {
            binding.tvCourseInfo.setText(R.string.no_data_found)
            binding.constraintBottom.visibility = View.GONE
            return
        }
        binding.constraintBottom.visibility = View.VISIBLE
        if (selectedPlanIndex !in list.indices) selectedPlanIndex = 0
        binding.rvPlans.adapter = PlansAdapter(requireContext(), list, currencySymbol, PlanClickListener(this, list))
        updatePlanView()
    }

    /** Shows the chosen plan: its price, its duration and what it includes. */
    fun updatePlanView() {
        val plan = viewMorePlans?.getOrNull(selectedPlanIndex) ?: return
        finalAmount = number(plan.getFinalPriceAfterUseEmoney())
        actualAmount = number(plan.getShowingprice())
        planLabel = plan.getTitle()
        bundleEndDate = plan.getBundleEndDate()
        binding.tvTen.text = planLabel
        binding.tvProceedToPayment.visibility = View.VISIBLE
        if (!couponApplied) setPrice(finalAmount)
        updateCouponUi()
    }

    fun setPrice(amount: Double) {
        currentPrice = amount
        payNowtext = currencySymbol + priceFormat.format(amount)
        animatePrice(false)
    }

    fun animatePrice(showSpinner: Boolean) {
        binding.tvNine.text = currencySymbol + priceFormat.format(currentPrice)
        binding.shimmerPayButton.visibility = if (showSpinner) View.VISIBLE else View.GONE
    }

    fun animatePrice(amount: Double, showSpinner: Boolean) {
        currentPrice = amount
        animatePrice(showSpinner)
    }

    /** The applied coupon's line under the plans. */
    fun updateCouponUi() {
        if (isCouponApplied && !TextUtils.isEmpty(couponCode)) {
            binding.tvCouponMessage.visibility = View.VISIBLE
            binding.tvCouponMessage.text = "Coupon $couponCode applied" +
                if (additionalDiscount.isNotEmpty()) " (" + currencySymbol + additionalDiscount + " off)" else ""
        } else {
            binding.tvCouponMessage.visibility = View.GONE
        }
    }

    fun showMoreButton() {
        binding.llTop.visibility = View.VISIBLE
        binding.includeHeader.couponBox.visibility = View.GONE
    }

    /** A coupon or referral code: the plans come again with it, and carry its discount. */
    fun applyReferralCode(code: String?, offAmount: String?) {
        if (TextUtils.isEmpty(code)) return
        couponCode = code
        isCouponApplied = true
        couponApplied = false
        additionalDiscount = if (offAmount.isNullOrEmpty() || offAmount == "0") "" else offAmount
        subscriptionViewModel.defaultPreferences.edit().putString("valid_coupon_code", code).apply()
        firebaseAnalytics?.logEvent("Sub_coupon_applied", null)
        refreshPlans()
    }

    fun applyInviteCode(code: String?, offAmount: String?) = applyReferralCode(code, offAmount)

    fun onGiftCodeApplied() = refreshPlans()

    fun onOfferTimerFinish() {
        binding.offerTimerText.visibility = View.GONE
        refreshPlans()
    }

    /** Another currency was picked: the plans are asked for in it. */
    fun createPaymentLink() {
        currencyType = currencyCode
        refreshPlans()
    }

    /** Opens the detailed plans of another bundle. */
    fun fetchBundleDetails(bundleId: Int) = openBundle(bundleId)

    fun fetchCourseListWithBundleId(bundleId: Int) = openBundle(bundleId)

    private fun openBundle(bundleId: Int) {
        val args = arguments ?: Bundle()
        args.putInt("bundleId", bundleId)
        arguments = args
        refreshPlans()
    }

    /** The payment choices for the chosen plan (true), or the help options (false). */
    fun openSubscriptionBottomSheet(forPayment: Boolean) {
        if (!isAdded || requireActivity().isFinishing) return
        val options = if (forPayment) arrayOf("Debit/Credit Card", "UPI", "Paytm", "PhonePe", "Other Payment Options")
        else arrayOf("I have a question", "Call us/WhatsApp", "Other problems")
        val list = android.widget.ListView(requireContext())
        list.adapter = android.widget.ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)
        val sheet = BottomSheetDialog(requireActivity())
        sheet.setContentView(list)
        bottomSheetDialog = sheet
        list.setOnItemClickListener { _, _, position, _ ->
            sheet.dismiss()
            if (forPayment) {
                paymentOption = options[position]
                when (position) {
                    0 -> payWithRazorPayment(0)
                    1 -> payWithUpi()
                    2 -> payWithRazorPayment(6)
                    3 -> payWithPhonePe()
                    else -> openPaymentOption(giftName, giftEmail, giftPhone)
                }
            } else if (position == 2) {
                submitProblemReport("Other problems", false)
            } else {
                startActivity(Intent(Intent.ACTION_DIAL))
            }
        }
        sheet.show()
    }

    fun selectPaymentMode(mode: Int) = openSubscriptionBottomSheet(true)

    /** The gateway's own page with every payment method. */
    fun openPaymentOption(name: String?, email: String?, phone: String?) {
        paymentOption = "Other Payment Options"
        startPayUPayment(0)
    }

    /** Card (method 0) or wallet (method 6) through the gateway: an order first, then the card form. */
    fun payWithRazorPayment(method: Int) {
        val plan = viewMorePlans?.getOrNull(selectedPlanIndex) ?: return
        ProgressDialogHelper.showDefaultLoading(requireActivity())
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(plan.getPlanId(), "planId")
        builder.add((arguments?.getInt("bundleId", 0) ?: 0).toString(), "bundleId")
        builder.add(method.toString(), "method")
        if (!TextUtils.isEmpty(couponCode)) builder.add(couponCode, "couponCode")
        val params = CommonParams(builder)
        RestClient.getApiService().paySubscriptionWithRazorPay(params.getMap())
            .enqueue(object : ResponseResolver<PaymentResponse2>(requireActivity(), "Subscription_RazorPay", params.toString()) {
                override fun success(order: PaymentResponse2?) {
                    ProgressDialogHelper.dismissLoading()
                    if (order == null || !isAdded) {
                        onTransactionFailed("Transaction Failed")
                        return
                    }
                    val pay = Razorpay(requireActivity(), order.getKeyId() ?: "")
                    RazorPayPaymentCallback(this@PlansPurchaseFragment).onOrderCreated(
                        pay, order.getAmount() ?: finalAmount.toString(), currencyType ?: "INR", order.getEmail() ?: "",
                        order.getContact() ?: "", order.getTransactionId() ?: "", order.getOrderId() ?: "", order
                    )
                }

                override fun onError(error: APIError) {
                    ProgressDialogHelper.dismissLoading()
                    onTransactionFailed("Transaction Failed")
                }
            })
    }

    fun payWithUpi() {
        paymentMethodType = "UPI"
        payWithRazorPayment(2)
    }

    /** PhonePe's app cannot be reached from here, so the payment fails at once. */
    fun payWithPhonePe() = onTransactionFailed("PhonePe is not available")

    /** PayU's payment page: it comes back cancelled, which ends as a failed payment. */
    fun startPayUPayment(kind: Int) {
        startActivityForResult(Intent(requireActivity(), com.payu.payuui.Activity.PaymentsActivity::class.java), 100 + kind)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode >= 100 && resultCode != Activity.RESULT_OK) onTransactionFailed("Transaction Failed")
    }

    override fun onPaymentSuccess(paymentId: String?) {
        updatePaymentStatus(paymentId ?: "", orderId, true)
    }

    override fun onPaymentError(code: Int, message: String?) {
        hideProgressBinding()
        onTransactionFailed("Transaction Failed")
    }

    /** The gateway's answer: a success is checked with the server, a failure shows the failed sheet. */
    fun updatePaymentStatus(paymentId: String, orderId: String, success: Boolean) {
        if (success) verifyTransactionStatus(orderId, finalAmount.toString(), "true", true) else onPaymentFailed(false)
    }

    /** Asks the server how the transaction ended (PaymentStatusObserver retries while pending). */
    fun verifyTransactionStatus(orderId: String?, amount: String, isPaymentDoneAtApp: String, isFinal: Boolean) {
        binding.loadingOverlay.visibility = View.VISIBLE
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(orderId, "orderId")
        builder.add(amount, "amount")
        builder.add(isPaymentDoneAtApp, "isPaymentDoneAtApp")
        statusRequest?.dispose()
        RestClient.getRxApiService().getTransactionDetailsAfterPayment(CommonParams(builder).getMap())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentStatusObserver(this, orderId ?: "", amount, isPaymentDoneAtApp, isFinal))
    }

    fun handlePaymentStatus(isFinal: Boolean, details: TransactionDetails) {
        binding.loadingOverlay.visibility = View.GONE
        if (details.isSuccess()) {
            binding.relativeMain.visibility = View.VISIBLE
            binding.tvEleven.text = "Payment successful"
            requireActivity().setResult(Activity.RESULT_OK)
        } else {
            onPaymentFailed(isFinal)
        }
    }

    fun onPaymentPending() {
        binding.tvCouponMessage.visibility = View.VISIBLE
        binding.tvCouponMessage.text = "Your payment is being confirmed…"
    }

    fun onTransactionFailed(message: String) {
        if (!isAdded) return
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        onPaymentFailed(false)
    }

    /** The failed-payment sheet: try another way to pay, or ask for help. */
    fun onPaymentFailed(isFinal: Boolean) {
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return
        hideProgressBinding()
        binding.paymentOptionsView.visibility = View.VISIBLE
        binding.bottomBarView.visibility = View.VISIBLE
        firebaseAnalytics?.logEvent("Sub_FailPop_view", null)
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(requireActivity())
            .setTitle("Payment failed")
            .setMessage("Your payment could not be completed. No amount was charged.")
            .setPositiveButton("Try another way") { d, _ -> d.dismiss(); openSubscriptionBottomSheet(true) }
            .setNegativeButton("Contact us") { d, _ -> d.dismiss(); binding.supportLayout.contactUsButton.performClick() }
            .show()
    }

    fun hideProgressBinding() {
        binding.progressView.visibility = View.GONE
        binding.loadingOverlay.visibility = View.GONE
        ProgressDialogHelper.dismissLoading()
    }

    fun dismissSubscriptionDialog() {
        bottomSheetDialog?.dismiss()
    }

    /** A problem with paying, sent to support. */
    fun submitProblemReport(message: String, fromExitPopup: Boolean) {
        firebaseAnalytics?.logEvent(if (fromExitPopup) "Sub_Exitpopup_problem" else "Sub_problem_submit", null)
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add("Subscription problem: $message", "message")
        builder.add("0", "rating")
        val params = CommonParams(builder)
        RestClient.getApiService().sendFeedback(params.getMap())
            .enqueue(object : ResponseResolver<ApiResponse>(requireActivity(), "SendFeedback", params.toString()) {
                override fun success(response: ApiResponse?) {
                    if (isAdded) Toast.makeText(requireActivity(), "Thanks for letting us know.", Toast.LENGTH_LONG).show()
                }

                override fun onError(error: APIError) {}
            })
    }

    fun submitProblem(message: String, fromExitPopup: Boolean) = submitProblemReport(message, fromExitPopup)

    fun logBannerClick(text: String) {
        firebaseAnalytics?.logEvent("Sub_banner_click", Bundle().apply { putString("Ad_Text", text) })
    }

    override fun onDestroyView() {
        plansRequest?.dispose()
        statusRequest?.dispose()
        alertDialog?.dismiss()
        bottomSheetDialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        /** Paytm's answer (null when the transaction was cancelled), sent to the server. */
        @JvmStatic
        fun submitPayTmResponse(fragment: PlansPurchaseFragment, response: Bundle?) {
            if (!fragment.isAdded) return
            if (response == null) {
                fragment.onTransactionFailed("Transaction cancelled")
                return
            }
            val builder = CommonParams.Builder()
            builder.add(fragment.userCacheManager?.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            for (key in response.keySet()) builder.add(response.get(key)?.toString(), key)
            val params = CommonParams(builder)
            RestClient.getApiService().subscriptionResponseFromPayTmSDK(params.getMap())
                .enqueue(PaymentResponseResolver(fragment, fragment.requireActivity(), params.toString()))
        }
    }

    private fun number(s: String?): Double = s?.replace(",", "")?.toDoubleOrNull() ?: 0.0

    /** The course packages offered with the plans; a tap opens the package's purchase. */
    val coursePackageDataList = ArrayList<com.valmerix.datamodels.BundleItem>()
    val appliedCoupons: ArrayList<com.valmerix.datamodels.BundleItem> get() = coursePackageDataList
    var adapter: com.valmerix.adapter.CoursePackageAdapter? = null

    /** The bundles of the plan card and their adapter. */
    var bundleList: ArrayList<com.valmerix.datamodels.BundleItem>? = null
    var bundleAdapter: com.valmerix.adapter.CoursePackageAdapter? = null

    /** The practice sheet's chosen courses and its chapter list. */
    var selectedCourseIds = ArrayList<String>()
    var paymentOptionAdapter: com.valmerix.adapter.ChapterAdapter3? = null

    /** The plans view model under the name the bundle click uses. */
    val viewModel: SubscriptionViewModel
        get() = subscriptionViewModel

    /** The course filter chips of the plans; the tapped one is highlighted. */
    var courseAdapter: com.valmerix.adapter.SelectionAdapter? = null
    val payUtil: PayUtilUseCases?
        get() = if (::payUtilUseCases.isInitialized) payUtilUseCases else null

    /** Picks the plan at this index and shows it. */
    fun selectPlan(index: Int) {
        selectedPlanIndex = index
        updatePlanView()
    }

    /** Google Pay goes through the gateway's UPI flow. */
    fun payWithGooglePay() = payWithUpi()

    val paymentViewModel: SubscriptionViewModel
        get() = subscriptionViewModel
}

fun PlansPurchaseFragment.getBinding() = binding

fun PlansPurchaseFragment.getSubscriptionViewModel() = subscriptionViewModel
