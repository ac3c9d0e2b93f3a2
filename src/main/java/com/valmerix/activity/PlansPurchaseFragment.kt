package com.valmerix.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.google.gson.Gson
import com.valmerix.R
import com.valmerix.adapter.CouponsAdapter
import com.valmerix.adapter.CurrencyAdapter
import com.valmerix.adapter.PlansAdapter
import com.valmerix.callback.StringEventCallback
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ContactUsDialogBinding
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.Coupon
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CouponResponse
import com.valmerix.datamodels.StatusResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.PayUtilUseCases
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The plans screen, inside PaymentBaseActivity; its arguments are the caller's extras (catId,
 * catName, courseId, bundleId, source, inviteCode ...). It loads the subscription details of the
 * category or bundle and hands them to the first commit's helpers (analytics, FAQ cache, offer and
 * expiry timers, buy-together packages), lists the plans through PlansAdapter and PlanClickListener,
 * applies coupon and referral codes through the server, and takes the payment through the gateway
 * the user picks, each as its own callback or resolver expects.
 */
class PlansPurchaseFragment : HiltInjectedFragment(), PaymentResultListener {
    @JvmField var mainRepository: MainRepository? = null
    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    lateinit var binding: FragmentPlansPurchaseBinding
    var cardBinding: PaymentCardBinding? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var appEventsLogger: AppEventsLogger? = null
    var userCacheManager: UserCacheManager? = null
    lateinit var payUtilUseCases: PayUtilUseCases
    val logTag = "PlansPurchaseFragment"

    var alertDialog: Dialog? = null
    var alertDialog2: Dialog? = null
    var alertDialog3: Dialog? = null
    var askToPayDialog: Dialog? = null
    var faqDialog: Dialog? = null
    var plansDialog: Dialog? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    var bottomSheetDialog2: BottomSheetDialog? = null

    var razorpay: Razorpay? = null
    var payuWidget: com.payu.payuui.Widget.a? = null
    val paymentCallback = ExpiryDatePickerListener(this)
    lateinit var currencyOptionAdapter: CurrencyAdapter

    val priceFormat = DecimalFormat("#,##0.##")
    val decimalFormat = DecimalFormat("#.##")
    var viewMorePlans: List<ViewMorePlansModel.PlanItem>? = null
    var selectedPlanIndex = -1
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
    private var statusRequest: Disposable? = null
    private var offerTimer: PlanOfferCountdownTimer? = null
    private var expiryTimer: PlanExpiryLabelTimer? = null
    private val animationHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        appEventsLogger = AppEventsLogger.newLogger(activity)
        userCacheManager = UserCacheManager(activity)
        payUtilUseCases = PayUtilUseCases(activity, subscriptionViewModel, this)
        val viewModel = subscriptionViewModel
        viewModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val args = arguments ?: Bundle()
        viewModel.courseId = args.getString("courseId", "0")
        viewModel.catId = args.getString("catId", "0")
        viewModel.categoryId = viewModel.catId
        viewModel.catName = args.getString("catName", "")
        viewModel.bundleId = bundleIdArg(args)
        viewModel.paymentSource = args.getString("source", "")
        promoCode = args.getString("inviteCode")
        viewModel.promoCode = promoCode ?: ""
        couponCode = viewModel.defaultPreferences.getString("valid_coupon_code", null)
        currencyCode = viewModel.defaultPreferences.getString("temporaryCurrency", "INR")
        currencyType = currencyCode
        currencySymbol = viewModel.defaultPreferences.getString("temporaryCurrencySymbol", "₹") ?: "₹"
        isUserLoggedIn = userCacheManager!!.isLoggedIn()
        firebaseAnalytics.logEvent("Sub_screen_view", Bundle().apply { putString("source", viewModel.paymentSource) })

        binding.rvPlans.layoutManager = LinearLayoutManager(activity)
        binding.cardPaymentStub.layoutResource = R.layout.payment_card
        binding.purchaseLayout.closeButton.setOnClickListener { showExitPopup() }
        binding.constraintBottom.setOnClickListener { openSubscriptionBottomSheet(true) }
        binding.btnPaymentOptions.setOnClickListener { openPaymentOption(giftName, giftEmail, giftPhone) }
        binding.tvTwo.setOnClickListener(PlansClickListener(this, 1))
        binding.couponViewMore.setOnClickListener { openCouponSheet() }
        (binding.includeHeader.etCouponCode as TextView).text = promoCode
        binding.includeHeader.rootView.findViewById<View>(R.id.tvApplyCoupon).setOnClickListener(PaymentClickListener(this, 1))
        binding.supportLayout.contactUsButton.setOnClickListener { openContactUs() }
        binding.offerDetails.tvViewMore.setOnClickListener(PlansOfferClickListener(this, 0))
        binding.faqLayout.faqListView.setOnGroupClickListener(PlansGroupClickListener(this))
        binding.faqLayout.faqListView.setOnGroupExpandListener(PlansGroupExpandListener(this))
        binding.tvEighteen.setOnClickListener(BundleViewAllClickListener(this, 2))
        binding.includeFooter.giftOption.setOnClickListener { isGiftSelected = (it as android.widget.CompoundButton).isChecked }

        viewModel.subscriptionDetailResponse.observe(viewLifecycleOwner) { response ->
            val data = response?.body()
            if (data != null) onSubscriptionData(data) else showPlans(null)
        }
        viewModel.paymentLiveData.observe(viewLifecycleOwner) { onCouponResponse(it) }
        viewModel.orderLiveData.observe(viewLifecycleOwner) { PlansBackendUpdateCoroutine(this, it).invokeSuspend() }
        refreshPlans()
        loadBuyTogether()
        val userParams = tokenParams()
        RestClient.getApiService().getUserInfo(userParams.toMap())
            .enqueue(UserInfoResolver4(this, false, true, activity, userParams.toString()))
        val priceParams = tokenParams()
        priceParams.getMap()["currency"] = currencyCode ?: "INR"
        RestClient.getApiService().getConvertionAmount(priceParams.toMap())
            .enqueue(ConversionRateResolver(activity, this, priceParams.toString(), false))
        // The learn tab's "Apply coupon" opens the plans with the coupon sheet.
        if (args.getBoolean("shouldOpenApplyCouponDialog")) openCouponSheet()
    }

    private fun bundleIdArg(args: Bundle): String {
        val value = args.get("bundleId")
        return value?.toString() ?: "0"
    }

    private fun tokenParams(): CommonParams {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        return CommonParams(builder)
    }

    /** The plan request: the category or bundle, the currency and the applied code. */
    private fun planParams(code: String?): HashMap<String, String> {
        val map = tokenParams().toMap()
        map["catId"] = subscriptionViewModel.catId ?: "0"
        map["catName"] = subscriptionViewModel.catName ?: ""
        map["courseId"] = subscriptionViewModel.courseId ?: "0"
        map["bundleId"] = subscriptionViewModel.bundleId ?: "0"
        map["currency"] = currencyCode ?: "INR"
        if (!TextUtils.isEmpty(code)) map["couponCode"] = code!!
        return map
    }

    /** Loads the subscription details again, with the code and the currency that are chosen. */
    fun refreshPlans() {
        if (!isAdded) return
        binding.shimmerPayButton.visibility = View.VISIBLE
        subscriptionViewModel.getSubscriptionDetail(planParams(if (isCouponApplied) couponCode else null))
    }

    /** What the server says about the plans: its helpers, the timers, then the plans themselves. */
    private fun onSubscriptionData(data: SubscriptionPaymentData) {
        if (!isAdded) return
        subscriptionViewModel.paymentData = data
        subscriptionViewModel.subscriptionDataLiveData.value = data
        subscriptionViewModel.plansLiveData.value = data.plans
        subscriptionViewModel.faqLiveData.value = data.faqs
        isSubscriptionActive = data.isActive()
        hasActivePackage = data.isActive()
        bundleTitle = data.packageName
        subscriptionViewModel.courses.clear()
        data.courses?.let { subscriptionViewModel.courses.addAll(it) }
        subscriptionViewModel.bundleCourses.clear()
        data.bundleCourses?.let { subscriptionViewModel.bundleCourses.addAll(it) }
        SubscriptionAnalyticsCoroutine(this, data).execute()
        SubscriptionFaqCacheCoroutine(this, data).execute()
        offerTimer?.cancel()
        if (data.isShowTimer() && !TextUtils.isEmpty(data.endTimeStamp)) {
            offerTimer = PlanOfferCountdownTimer(data, this, data.endTimeStamp.toLong() - System.currentTimeMillis())
            offerTimer!!.start()
        }
        expiryTimer?.cancel()
        val end = parseDate(data.endDate)
        if (data.isActive() && end > System.currentTimeMillis()) {
            expiryTimer = PlanExpiryLabelTimer(end - System.currentTimeMillis(), this)
            expiryTimer!!.start()
        }
        showPlans(data.plans)
    }

    private fun parseDate(date: String?): Long {
        if (TextUtils.isEmpty(date)) return 0
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date!!)?.time ?: 0
    }

    fun showPlans(plans: List<ViewMorePlansModel.PlanItem>?) {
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
        val adapter = PlansAdapter(requireContext(), list, currencySymbol, PlanClickListener(this, list))
        if (selectedPlanIndex in list.indices) adapter.selectedPosition = selectedPlanIndex
        binding.rvPlans.adapter = adapter
        adapter.setItemCount(list.size)
    }

    /** The chosen plan: its id for the order and the course count of the plan card (PlanClickListener sets the price). */
    fun updatePlanView() {
        val plan = viewMorePlans?.getOrNull(selectedPlanIndex) ?: return
        subscriptionViewModel.selectedPlanIndex = selectedPlanIndex
        subscriptionViewModel.planId = plan.planId ?: "0"
        planLabel = plan.title
        binding.includeFooter.tvCourseCount.text = String.format(Locale.ENGLISH, "Includes %d Courses", plan.courseCount)
    }

    /** The price on the pay button, written on the main thread by PriceUpdateTask. */
    fun setPrice(amount: Double) {
        currentPrice = amount
        payNowtext = currencySymbol + priceFormat.format(amount)
        animationHandler.post(PriceUpdateRunnable(this, false))
    }

    /** After a price change (a coupon, a currency): the new price, then the pay button's highlight loop. */
    fun animatePrice(showSpinner: Boolean) {
        binding.shimmerPayButton.visibility = View.GONE
        if (!showSpinner) return
        currentPrice = finalAmount
        payNowtext = currencySymbol + priceFormat.format(finalAmount)
        binding.tvNine.text = CommonUtil.toBoldSpannable(payNowtext)
        val set = AnimatorSet()
        set.playSequentially(ObjectAnimator.ofFloat(binding.animatedView, View.ALPHA, 0f, 1f, 0f))
        set.duration = 1500
        animationHandler.removeCallbacksAndMessages(null)
        animationHandler.post(AnimationLoopRunnable(this, set, animationHandler))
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
        }
    }

    fun showMoreButton() {
        binding.llTop.visibility = View.VISIBLE
        binding.includeHeader.couponBox.visibility = View.GONE
    }

    /** A coupon or referral code, sent to the server; its answer says whether it applies. */
    fun applyReferralCode(code: String?, offAmount: String?) {
        if (TextUtils.isEmpty(code) || !isAdded) return
        couponText = code!!.trim().uppercase(Locale.ROOT)
        binding.shimmerPayButton.visibility = View.VISIBLE
        val map = planParams(null)
        map["ReferralCode"] = couponText
        map["CatId"] = subscriptionViewModel.catId ?: "0"
        val viewModel = subscriptionViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.repository.applyCouponCOde(map)
            response.body()?.let { viewModel.paymentLiveData.value = it }
        }
    }

    /** The server's answer to a code: the lower prices, or its refusal. */
    private fun onCouponResponse(response: CouponResponse) {
        if (!isAdded || !response.couponCode.equals(couponText, ignoreCase = true)) return
        binding.shimmerPayButton.visibility = View.GONE
        binding.tvCouponMessage.visibility = View.VISIBLE
        if (response.isCodeApplied) {
            couponCode = response.couponCode
            isCouponApplied = true
            couponApplied = true
            firebaseAnalytics.logEvent("Sub_coupon_applied", null)
            subscriptionViewModel.defaultPreferences.edit().putString("valid_coupon_code", couponCode).apply()
            subscriptionViewModel.plansLiveData.value = response.plans
            showPlans(response.plans)
            binding.tvCouponMessage.text = response.message
            val dialog = AlertDialog.Builder(requireActivity())
                .setTitle("Code $couponCode applied")
                .setMessage(response.message)
                .setPositiveButton(R.string.okay, null)
                .create()
            dialog.setOnDismissListener(DismissListener(this, 1))
            alertDialog = dialog
            dialog.show()
        } else {
            firebaseAnalytics.logEvent("Sub_offer_applied_popup_failure", null)
            binding.tvCouponMessage.text = response.message
            if (couponText.equals(couponCode, ignoreCase = true)) {
                subscriptionViewModel.defaultPreferences.edit().remove("valid_coupon_code").apply()
                couponCode = null
                isCouponApplied = false
            }
            animationHandler.postDelayed(CouponMessageClearRunnable(this, 0), 5000)
        }
    }

    /** The coupons the user may use, and a field for any other code. */
    private fun openCouponSheet() {
        val view = View.inflate(requireActivity(), R.layout.dialog_apply_coupon, null)
        val sheet = BottomSheetDialog(requireActivity())
        sheet.setContentView(view)
        view.findViewById<View>(R.id.tvApplyCoupon)
            .setOnClickListener(MultiActionClickListener2(view.findViewById<EditText>(R.id.etCoupon), sheet, this))
        val list = view.findViewById<RecyclerView>(R.id.rvCoupons)
        list.layoutManager = LinearLayoutManager(requireActivity())
        val map = tokenParams().toMap()
        map["bundleId"] = viewMorePlans?.getOrNull(selectedPlanIndex)?.planId ?: subscriptionViewModel.bundleId ?: "0"
        RestClient.getApiService().getAvailableCoupons(map).enqueue(object :
            ResponseResolver<ArrayList<Coupon>>(requireActivity(), "GetAvailableCoupons", map.toString()) {
            override fun success(coupons: ArrayList<Coupon>?) {
                if (coupons != null && isAdded) list.adapter = CouponsAdapter(requireActivity(), coupons, SheetItemClickListener(coupons, this@PlansPurchaseFragment, sheet, 0))
            }

            override fun onError(error: APIError) {}
        })
        firebaseAnalytics.logEvent("Sub_input_have_a_referral_code", null)
        sheet.show()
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
        subscriptionViewModel.bundleId = bundleId.toString()
        selectedPlanIndex = -1
        refreshPlans()
    }

    /** The packages bought together with this one (PlansSubscriber lists them). */
    private fun loadBuyTogether() {
        val map = tokenParams().toMap()
        map["bundleid"] = subscriptionViewModel.bundleId ?: "0"
        map["catId"] = subscriptionViewModel.catId ?: "0"
        RestClient.getRxApiService().getBuyTogethrContent(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlansSubscriber(this))
    }

    /** The payment choices for the chosen plan (true), or the question sheet (false). */
    fun openSubscriptionBottomSheet(forPayment: Boolean) {
        if (!isAdded || requireActivity().isFinishing) return
        val sheet = BottomSheetDialog(requireActivity())
        val content = LinearLayout(requireActivity())
        content.orientation = LinearLayout.VERTICAL
        if (forPayment) {
            firebaseAnalytics.logEvent("Sub_payment_options_view", null)
            sheetRow(content, "Debit/Credit Card") { paymentOption = "Debit/Credit Card"; sheet.dismiss(); payWithRazorPayment(0) }
            sheetRow(content, "UPI") { paymentOption = "UPI"; sheet.dismiss(); payWithUpi() }
            sheetRow(content, "Paytm") { paymentOption = "Paytm"; sheet.dismiss(); payWithPaytm() }
            sheetRow(content, "PhonePe") { paymentOption = "PhonePe"; sheet.dismiss(); payWithPhonePe() }
            sheetRow(content, "Google Pay") { paymentOption = "Google Pay"; sheet.dismiss(); payWithGooglePay() }
            if (isPaypalEnabled) sheetRow(content, "PayPal").setOnClickListener(PaymentClickListener(this, 0))
            sheetRow(content, "Other Payment Options").setOnClickListener(ViewClickListener(this, 0))
            sheetRow(content, getString(R.string.cancel)).setOnClickListener(PlansDismissClickListener(this, 0))
        } else {
            for (faq in subscriptionViewModel.faqLiveData.value ?: ArrayList()) sheetRow(content, faq.question + "\n" + faq.answer)
            val question = EditText(requireActivity())
            question.hint = "Write your question"
            content.addView(question)
            sheetRow(content, "Submit") {
                if (question.text.toString().trim().isNotEmpty()) { sheet.dismiss(); submitProblem(question.text.toString().trim(), false) }
            }
        }
        // Seven ways (and a list of FAQs) are longer than the sheet shows at first: they scroll.
        sheet.setContentView(ScrollView(requireActivity()).apply { addView(content) })
        bottomSheetDialog = sheet
        sheet.show()
    }

    /** Contact us: the help options (ContactUsItemClickListener) and a problem of one's own (MultiActionClickListener3). */
    private fun openContactUs() {
        if (!isAdded || requireActivity().isFinishing) return
        firebaseAnalytics.logEvent("Sub_contact_us_popup_view", null)
        val contact = ContactUsDialogBinding.bind(layoutInflater.inflate(R.layout.contact_us_dialog, null, false))
        val sheet = Ref.ObjectRef<BottomSheetDialog>()
        sheet.element = BottomSheetDialog(requireActivity())
        sheet.element.setContentView(contact.root)
        contact.helpOptionsList.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, contactOptions)
        contact.helpOptionsList.onItemClickListener = ContactUsItemClickListener(ArrayList(contactOptions.toList()), this, sheet, contact, contactOptions)
        contact.otherProblemActions.setOnClickListener(MultiActionClickListener3(contact, sheet, this, 0))
        bottomSheetDialog = sheet.element
        sheet.element.show()
    }

    private val contactOptions = arrayOf("I have a question", "Call us/WhatsApp", "I am not able to afford this", "Other problems")

    private fun sheetRow(parent: LinearLayout, label: String, onClick: (() -> Unit)? = null): TextView {
        val row = TextView(parent.context)
        row.text = label
        row.setPadding(48, 36, 48, 36)
        if (onClick != null) row.setOnClickListener { onClick() }
        parent.addView(row)
        return row
    }

    fun selectPaymentMode(mode: Int) = openSubscriptionBottomSheet(true)

    /** The params every gateway's order carries: the plan, the code, the currency, the gift. */
    private fun orderParams(paymentThrough: String): HashMap<String, String> {
        val plan = viewMorePlans?.getOrNull(selectedPlanIndex)
        val map = tokenParams().toMap()
        map["planId"] = plan?.planId ?: "0"
        map["bundleid"] = plan?.planId ?: subscriptionViewModel.bundleId ?: "0"
        map["CourseId"] = subscriptionViewModel.courseId ?: "0"
        map["CatId"] = subscriptionViewModel.catId ?: "0"
        map["CatName"] = subscriptionViewModel.catName ?: ""
        map["PurchasedType"] = purchasedType.toString()
        map["ReferralCode"] = if (isCouponApplied) couponCode ?: "" else ""
        map["currencyType"] = currencyType ?: "INR"
        map["amount"] = finalAmount.toString()
        map["GiftName"] = giftName
        map["GiftEmail"] = giftEmail
        map["GiftPhn"] = giftPhone
        map["PaymentThrough"] = paymentThrough
        return map
    }

    /** The gateway's page with every payment method (PaymentOptionActivity), for the plan chosen. */
    fun openPaymentOption(name: String?, email: String?, phone: String?) {
        val plan = viewMorePlans?.getOrNull(selectedPlanIndex) ?: return
        paymentOption = "Other Payment Options"
        val intent = Intent(requireActivity(), PaymentOptionActivity::class.java)
        intent.putExtra("purchaseType", purchasedType)
        intent.putExtra("courseId", subscriptionViewModel.courseId)
        intent.putExtra("catId", subscriptionViewModel.catId)
        intent.putExtra("catName", subscriptionViewModel.catName)
        intent.putExtra("inviteCode", if (isCouponApplied) couponCode else promoCode)
        intent.putExtra("actualAmount", actualAmount)
        intent.putExtra("finalAmount", finalAmount)
        intent.putExtra("plan_name", planLabel)
        intent.putExtra("currencyType", currencyType)
        intent.putExtra("currencySymbol", currencySymbol)
        intent.putExtra("subscriptionValidDate", plan.subscriptionValidDate)
        intent.putExtra("GiftName", name)
        intent.putExtra("GiftEmail", email)
        intent.putExtra("GiftPhn", phone)
        intent.putExtra("bundleId", plan.planId?.toIntOrNull() ?: 0)
        intent.putExtra("bundleTitle", plan.title)
        intent.putExtra("defaultPaymentGateway", subscriptionViewModel.paymentData?.defaultPaymentGateway)
        startActivityForResult(intent, 101)
    }

    /** Card (method 0), UPI (2) or wallet (6) through Razorpay: an order first, then its form or its flow. */
    fun payWithRazorPayment(method: Int) {
        if (viewMorePlans?.getOrNull(selectedPlanIndex) == null) return
        ProgressDialogHelper.showDefaultLoading(requireActivity())
        val through = when (method) { 0 -> "Credit/Debit card"; 2 -> "UPI"; else -> "Wallets" }
        payUtilUseCases.startRazorpay(orderParams(through), method, convertedAmount, currencyType, RazorPayPaymentCallback(this))
    }

    fun payWithUpi() {
        paymentMethodType = "UPI"
        payWithRazorPayment(2)
    }

    /** Paytm's SDK with the transaction token the server makes for the order. */
    fun payWithPaytm() {
        if (viewMorePlans?.getOrNull(selectedPlanIndex) == null) return
        val map = orderParams("Paytm")
        RestClient.getApiService().paytmSdkPayment(map).enqueue(PaytmTokenResolver(this, requireActivity(), map.toString()))
    }

    /** PhonePe: the server's order, then PhonePe's own app with its redirect. */
    fun payWithPhonePe() {
        if (viewMorePlans?.getOrNull(selectedPlanIndex) == null) return
        val map = orderParams("PhonePe")
        map["phonenumber"] = userCacheManager?.getUserProfile()?.getPhoneNumber() ?: ""
        payUtilUseCases.initiatePhonePePayment(map, object : StringEventCallback {
            override fun onAccepted(transactionId: String) {
                subscriptionViewModel.transactionId = transactionId
                subscriptionViewModel.orderId = transactionId
                payUtilUseCases.completePhonePePayment(orderParams("PhonePe").apply { put("txnid", transactionId) })
            }

            override fun onRejected(redirectUrl: String) {
                val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(redirectUrl)).setPackage("com.phonepe.app")
                if (intent.resolveActivity(requireActivity().packageManager) != null) startActivityForResult(intent, 104)
                else onTransactionFailed("PhonePe is not installed on this device")
            }
        })
    }

    /** Google Pay through PayU's flow when its app is there; else as a UPI payment. */
    fun payWithGooglePay() {
        if (viewMorePlans?.getOrNull(selectedPlanIndex) == null) return
        if (CommonUtil.isAppInstalled(requireActivity(), "com.google.android.apps.nbu.paisa.user")) {
            payUtilUseCases.fragmentManager = requireActivity().supportFragmentManager
            payUtilUseCases.initiatePayUPayment(orderParams("Google Pay"), 3, purchasedType, finalAmount, actualAmount, bundleEndDate) { txnId ->
                subscriptionViewModel.transactionId = txnId
                payUtilUseCases.completePayUPayment(orderParams("Google Pay").apply { put("txnid", txnId) })
            }
        } else {
            payWithUpi()
        }
    }

    /** A card (0) or another method through PayU's payment page, with the server's transaction and hash. */
    fun startPayUPayment(kind: Int) {
        if (viewMorePlans?.getOrNull(selectedPlanIndex) == null) return
        val through = if (kind == 0) "Credit/Debit card" else paymentOption ?: ""
        payUtilUseCases.initiatePayUPayment(orderParams(through), kind, purchasedType, finalAmount, actualAmount, bundleEndDate) { txnId ->
            subscriptionViewModel.transactionId = txnId
            payUtilUseCases.completePayUPayment(orderParams(through).apply { put("txnid", txnId) })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // PaymentOptionActivity hands back its transaction only on a success, which the server then confirms.
            101 -> if (resultCode == Activity.RESULT_OK) verifyTransactionStatus(data?.getStringExtra("txnId_Edu"), finalAmount.toString(), "true", true)
                else onPaymentFailed(false)
            104 -> animationHandler.postDelayed(PaymentOrGateKeeperTask(this, subscriptionViewModel.transactionId ?: "", finalAmount.toString()), 3000)
            else -> {
                payUtilUseCases.onActivityResult(requestCode, resultCode, data)
                if (resultCode != Activity.RESULT_OK) onPaymentFailed(false)
            }
        }
    }

    override fun onPaymentSuccess(paymentId: String?) {
        val map = tokenParams().toMap()
        map["razorpay_payment_id"] = paymentId ?: ""
        map["razorpay_order_id"] = orderId
        map["transactionId"] = subscriptionViewModel.transactionId ?: ""
        RestClient.getApiService().completeRazorPayPayment(map)
            .enqueue(RazorPayCompleteResolver(requireActivity(), this, map.toString(), true))
    }

    override fun onPaymentError(code: Int, message: String?) {
        RazorPayPaymentCallback(this).onPaymentError(code, message ?: "")
    }

    /**
     * The gateway's answer: a success is checked with the server; a failure is reported to it, as the first
     * commit's subscription screen does (completeRazorPayPayment with an empty payment id), then the failed sheet shows.
     */
    fun updatePaymentStatus(paymentId: String, orderId: String, success: Boolean) {
        if (success) {
            verifyTransactionStatus(orderId, finalAmount.toString(), "true", true)
            return
        }
        val map = tokenParams().toMap()
        map["paymentId"] = paymentId
        map["orderId"] = orderId
        map["signature"] = ""
        map["transactionId"] = subscriptionViewModel.transactionId ?: ""
        // Its answer changes nothing on screen, as on the subscription screen (RazorPayCompleteResolver would close the failed sheet).
        RestClient.getApiService().completeRazorPayPayment(map)
            .enqueue(object : ResponseResolver<StatusResponse>(requireActivity(), "Subscription_RazorPay_Complete", map.toString()) {
                override fun success(response: StatusResponse?) {}
            })
        onPaymentFailed(false)
    }

    /** Asks the server how the transaction ended (PaymentStatusObserver retries while pending). */
    fun verifyTransactionStatus(orderId: String?, amount: String, isPaymentDoneAtApp: String, isFinal: Boolean) {
        if (!isAdded) return
        binding.loadingOverlay.visibility = View.VISIBLE
        val map = tokenParams().toMap()
        map["orderId"] = orderId ?: ""
        map["amount"] = amount
        map["isPaymentDoneAtApp"] = isPaymentDoneAtApp
        statusRequest?.dispose()
        RestClient.getRxApiService().getTransactionDetailsAfterPayment(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentStatusObserver(this, orderId ?: "", amount, isPaymentDoneAtApp, isFinal))
    }

    fun handlePaymentStatus(isFinal: Boolean, details: TransactionDetails) {
        binding.loadingOverlay.visibility = View.GONE
        if (details.isSuccess()) {
            binding.relativeMain.visibility = View.VISIBLE
            binding.tvEleven.text = details.message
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

    /** The failed-payment sheet: another way to pay, or help. */
    fun onPaymentFailed(isFinal: Boolean) {
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return
        hideProgressBinding()
        binding.paymentOptionsView.visibility = View.VISIBLE
        binding.bottomBarView.visibility = View.VISIBLE
        firebaseAnalytics.logEvent("Sub_FailPop_view", null)
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        val sheet = BottomSheetDialog(requireActivity())
        val content = LinearLayout(requireActivity())
        content.orientation = LinearLayout.VERTICAL
        sheetRow(content, "Payment failed")
        sheetRow(content, "Your payment could not be completed. No amount was charged.")
        // The other way the failure sheet offers first: UPI after a card, a card after anything else.
        val failure = com.valmerix.databinding.LayoutPaymentFailureDialogBinding(
            sheetRow(content, if (paymentOption == "Debit/Credit Card") "Pay with UPI" else "Debit/Credit Card"))
        failure.tvPhonePe.setOnClickListener(com.valmerix.Course.ActionClickListener2(3, this, failure))
        sheetRow(content, "Pay another way").setOnClickListener(ViewClickListener(this, 0))
        sheetRow(content, "Contact us").setOnClickListener(PlansClickListener(this, 0))
        sheetRow(content, getString(R.string.cancel)).setOnClickListener(PlansDismissClickListener(this, 0))
        sheet.setContentView(ScrollView(requireActivity()).apply { addView(content) })
        bottomSheetDialog = sheet
        sheet.show()
    }

    fun hideProgressBinding() {
        binding.progressView.visibility = View.GONE
        binding.loadingOverlay.visibility = View.GONE
        ProgressDialogHelper.dismissLoading()
    }

    fun dismissSubscriptionDialog() {
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
    }

    /** Leaving the screen: first the reasons a user may have, then the way out. */
    private fun showExitPopup() {
        if (alertDialog2?.isShowing == true) return
        val list = ListView(requireActivity())
        list.adapter = android.widget.ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, AppConstants.exitPopupOptions)
        list.onItemClickListener = ExitPopupItemClickListener(this)
        val dialog = AlertDialog.Builder(requireActivity()).setTitle("Before you go").setView(list)
            .setNegativeButton("Leave", null).create()
        alertDialog = dialog
        alertDialog2 = dialog
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ViewClickHandler(this, 2))
    }

    /** A problem with paying, sent to support. */
    fun submitProblemReport(message: String, fromExitPopup: Boolean) {
        firebaseAnalytics.logEvent(if (fromExitPopup) "Sub_Exitpopup_problem" else "Sub_problem_submit", null)
        val map = tokenParams().toMap()
        map["message"] = message
        map["bundleId"] = subscriptionViewModel.bundleId ?: "0"
        map["catId"] = subscriptionViewModel.catId ?: "0"
        RestClient.getApiService().submitProblemDuringPayment(map)
            .enqueue(object : ResponseResolver<ApiResponse>(requireActivity(), "SubmitProblemDuringPayment", map.toString()) {
                override fun success(response: ApiResponse?) {
                    if (isAdded) Toast.makeText(requireActivity(), "Thanks for letting us know.", Toast.LENGTH_LONG).show()
                }

                override fun onError(error: APIError) {}
            })
    }

    fun submitProblem(message: String, fromExitPopup: Boolean) = submitProblemReport(message, fromExitPopup)

    fun logBannerClick(text: String) {
        firebaseAnalytics.logEvent("Sub_banner_click", Bundle().apply { putString("Ad_Text", text) })
    }

    /**
     * Leaving the screen with a price shown keeps the unfinished purchase under the payment_* settings
     * (as the older plans screen did on back), which the screen it returns to and the unlock sheets read.
     */
    private fun saveUnfinishedPurchase() {
        val data = subscriptionViewModel.paymentData ?: return
        if (currentPrice == 0.0) return
        subscriptionViewModel.defaultPreferences.edit()
            .putInt("payment_bundle_id", data.bundleId?.toIntOrNull() ?: 0)
            .putString("payment_bundle_image", data.bundleImage)
            .putString("payment_bundle_title_main", data.categoryName)
            .putString("payment_bundle_title", data.packageName)
            .putInt("payment_default_payment_gateway_phonepe", data.paymentGateway?.phonePe ?: -1)
            .putInt("payment_default_payment_gateway_gpay", data.paymentGateway?.gpay ?: -1)
            .putInt("payment_purchased_type", purchasedType)
            .putString("payment_currency_type", currencyType)
            .putString("payment_actual_amount", actualAmount.toString())
            .putString("payment_invite_token", couponCode ?: "")
            .putString("payment_final_amount", currentPrice.toString())
            .putString("payment_currency_symbol", currencySymbol)
            .putString("payment_courseid", subscriptionViewModel.courseId)
            .putString("payment_catid", subscriptionViewModel.catId)
            .putString("payment_cat_name", subscriptionViewModel.catName)
            .putString("payment_sahred_pref_gateway", Gson().toJson(data.paymentGateway))
            .apply()
    }

    override fun onDestroyView() {
        if (requireActivity().isFinishing) saveUnfinishedPurchase()
        statusRequest?.dispose()
        offerTimer?.cancel()
        expiryTimer?.cancel()
        animationHandler.removeCallbacksAndMessages(null)
        alertDialog?.dismiss()
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        /** Paytm's answer (null when the transaction was cancelled), sent to the server. */
        @JvmStatic
        fun submitPayTmResponse(fragment: PlansPurchaseFragment, response: Bundle?) {
            if (!fragment.isAdded) return
            val builder = CommonParams.Builder()
            builder.add(fragment.userCacheManager?.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            // A cancelled transaction hands no response; it is reported under the order's id, which PaytmTokenResolver keeps.
            val answer = response ?: Bundle().apply { putString("ORDERID", fragment.subscriptionViewModel.orderId) }
            for (key in answer.keySet()) builder.add(answer.get(key)?.toString(), key)
            val params = CommonParams(builder)
            RestClient.getApiService().subscriptionResponseFromPayTmSDK(params.getMap())
                .enqueue(PaymentResponseResolver(fragment, fragment.requireActivity(), params.toString()))
            if (response == null) fragment.onTransactionFailed("Transaction cancelled")
        }
    }

    /** The course packages offered with the plans; a tap opens the package's purchase. */
    val coursePackageDataList = ArrayList<com.valmerix.datamodels.BundleItem>()
    val appliedCoupons: ArrayList<com.valmerix.datamodels.BundleItem> get() = coursePackageDataList
    var adapter: com.valmerix.adapter.CoursePackageAdapter? = null

    /** The bundles of the plan card and their adapter. */
    var bundleList: ArrayList<com.valmerix.datamodels.BundleItem>? = null
    var bundleAdapter: com.valmerix.adapter.CoursePackageAdapter? = null

    /** The practice sheet's chosen courses and its chapter list. */
    var selectedCourseIds = ArrayList<String>()
    var paymentOptionAdapter: com.valmerix.adapter.ChapterTestsAdapter? = null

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

    val paymentViewModel: SubscriptionViewModel
        get() = subscriptionViewModel
}

fun PlansPurchaseFragment.getBinding() = binding

fun PlansPurchaseFragment.getSubscriptionViewModel() = subscriptionViewModel

/**
 * The message dialog as PaytmCallback hands it its callback: whether the second button was
 * tapped (the dialog has one button) and the dialog, which the helper dismisses after it.
 */
fun com.valmerix.commondialog.SimpleDialogHelper.showMessageDialog(
    title: String?, message: String?, btnLabel: String?, cancelable: Boolean, listener: (Boolean, Dialog?) -> Unit
) = showMessageDialog(title, message, btnLabel, cancelable) { listener(false, dialog) }
