/*
 * Shows the user's purchases screen: a purchase list, each category's included courses loaded from
 * the backend, and a banner for retrying a failed payment that is restored from shared
 * preferences. onCreate reads the saved state and then branches on UserCacheManager.isSubscribed.
 * Subscribers get a buy-together list through NewPurchaseViewModel.purchaseData; other users get a
 * reward card and an enrolled-category list. onCreate then calls loadMyPurchases, whose success
 * stores the response in myPurchaseData and calls loadCategoryCourses for category 0. The category
 * chips and the view-all tap call loadCategoryCourses again, sharing pageNumber and
 * selectedCategoryPosition to page through includedCourses, while two purchase broadcasts rerun
 * loadMyPurchases. The buy, renew and retry taps open PaymentBaseActivity with catId, catName,
 * bundleId and courseId extras, except tvExtend and tvRenewNow, which pass none.
 */
package com.valmerix.ui.activities

import com.valmerix.activity.LevelActivity
import com.valmerix.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.adapter.TopClassesAdapter
import com.valmerix.adapterk.PurchaseAdapter
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.BundleItem2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.model.MyPurchaseBundle
import com.valmerix.model.MyPurchaseNew
import com.valmerix.model.PurchasesData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.NewPurchaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.DecimalFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyPurchasesActivityK :
    Hilt_MyPurchasesActivityK<androidx.lifecycle.ViewModel, MyPurchasesBinding>(),
        View.OnClickListener {

    /**
     * Adapter for the subscriber buy-together list over purchaseItems; the purchaseData observer
     * builds it, and the view-all toggle changes how many items it shows.
     */
    var enrolledCategoriesAdapter: BuyTogetherAdapter? = null
    /**
     * Adapter over enrolledCategories, created only when the user is not subscribed.
     */
    var categoryAdapter: BuyTogetherAdapter? = null
    /**
     * Rebuilt over includedCourses on every non-empty loadCategoryCourses result.
     */
    var includedCoursesAdapter: TopClassesAdapter? = null
    /**
     * Index into myPurchaseData.categories of the chip whose courses are shown; the view-all tap
     * pages through this category.
     */
    var selectedCategoryPosition = 0
    var lastClickTime: Long = 0
    /**
     * Last successful purchases response that had at least one category. It is null until then,
     * which makes the view-all tap do nothing and makes selectedPurchasesData throw.
     */
    var myPurchaseData: MyPurchaseNew? = null
    /**
     * Set in onCreate before the first loadMyPurchases call, which logs through it; a call made
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var categoryListAdapter: CourseCategoryAdapter? = null
    /**
     * Replaced with a fresh list on each successful purchases load and handed to
     * CourseCategoryAdapter, so chips never carry over from an earlier response.
     */
    var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null
    /**
     * The failed* fields are read from shared preferences in onCreate. The title drives the retry
     * banner, and the category, bundle and course values become the extras of the retry tap.
     */
    var failedBundleTitle: String? = null
    var failedFinalAmount: String? = null
    var failedCatId: String? = null
    /**
     * Read with getInt and a default of 0, so a missing saved id becomes bundleId 0 in the retry
     * extras.
     */
    var failedBundleId: Int? = null
    var failedCatName: String? = null
    var failedCourseId: String? = null
    /**
     * Created in onCreate before loadMyPurchases is first called; the !! uses in onCreate depend
     * on that order.
     */
    var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    /**
     * catId and catName default to "0" when not stored. They fill the payment extras for
     * buy-together taps, enrolled-category taps and onPurchasedItem.
     */
    var catId: String? = null
    var catName: String? = null

    /**
     * Course rows of the selected category: a non-empty page 1 replaces the contents and later
     * pages append.
     */
    val includedCourses = ArrayList<Course>()

    /**
     * Sends a row tap to onPurchasedItem and the extend/renew action to onExtendOrRenewClicked.
     */
    private val purchasesAdapter = PurchaseAdapter(::onPurchasedItem, ::onExtendOrRenewClicked)

    /**
     * Buy-together bundles that the purchaseData observer appends; the view-all toggle expands the
     * list to its size.
     */
    val purchaseItems = ArrayList<BundleItem>()
    /**
     * Filled from the userenrolledmycategorieswithbundle response for non-subscribed users.
     */
    val enrolledCategories = ArrayList<BundleItem>()

    val viewModel: NewPurchaseViewModel by viewModels()

    private val decimalFormat = DecimalFormat("#.##")

    /**
     * Holds the three color resources added in onCreate, which are given to buy-together items in
     * turn.
     */
    val infinityColors = ArrayList<Int>()
    /**
     * Page of included courses to request next. It is reset to 1 after a purchases load and on a
     * chip tap, and incremented by the view-all tap.
     */
    var pageNumber = 1

    /**
     * Layout manager for rvIncludedInPackage, attached once in onCreate and kept across adapter
     * rebuilds.
     */
    val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)

    /**
     * Both receivers rerun loadMyPurchases for their action. onCreate registers them and onDestroy
     * unregisters them through the same SDK-dependent path.
     */
    private val infinityPurchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadMyPurchases()
        }
    }

    private val partnerCoursePurchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadMyPurchases()
        }
    }

    /**
     * A row whose bundleId is not "0" and which is not a course opens payment for that bundle,
     * with the screen's saved catId and catName and courseId "0". Any other row opens its course
     * through CourseNavigator; for example bundleId "0" with courseId 12 opens course "12". On the
     * payment path bundleId.toInt() throws NumberFormatException if bundleId is not a decimal
     * integer string.
     */
    private fun onPurchasedItem(data: PurchasesData) {
        if (data.bundleId != "0" && !data.isCourse) {
            // When the network check fails, the payment screen is not opened.
            if (!CommonUtil.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.v(this)
            } else {
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putInt("bundleId", data.bundleId.toInt())
                bundle.putString("courseId", "0")

                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)

                startActivity(intent)
            }
        } else {
            CourseNavigator.openCourse(this, data.courseId.toString())
        }
    }

    /**
     * Unlike onPurchasedItem, this takes catId and catName from the row and puts them only when
     * they are non-null. courseId is "0" for bundles and the row's course id for courses, and
     * bundleId is always parsed with toInt.
     */
    private fun onExtendOrRenewClicked(data: PurchasesData) {
        if (!CommonUtil.isNetworkConnected(this)) {
            com.payu.gpay.utils.c.v(this)
            return
        }

        val bundle = Bundle()
        if (data.catId != null) bundle.putString("catId", data.catId)
        if (data.catName != null) bundle.putString("catName", data.catName.toString())
        bundle.putInt("bundleId", data.bundleId.toInt())
        if (!data.isCourse) {
            bundle.putString("courseId", "0")
        } else
            bundle.putString("courseId", data.courseId.toString())

        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Supplies MyPurchasesBinding through the base class hook; onCreate passes binding.root to
     * setContentView.
     */
    override fun inflateBinding(): MyPurchasesBinding {
        return MyPurchasesBinding.inflate(layoutInflater)
    }


    /**
     * Runs its steps in this order: saved payment state and the failed-payment banner, the split
     * between subscribers and other users, the first loadMyPurchases, click handlers, broadcast
     * registration, the purchaseData observer and, for non-subscribers, the enrolled-category
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtil.initScreen(this)
        // The order of these three adds sets the color rotation used for buy-together items.
        infinityColors.add(R.color.infinityColor1)
        infinityColors.add(R.color.infinityColor2)
        infinityColors.add(R.color.infinityColor3)
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.blue_mu_purchase_new)
        setContentView(binding.root)

        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        failedBundleTitle = preferences?.getString("failed_bundle_title", "")
        failedFinalAmount = preferences?.getString("failed_final_amount", "")
        preferences?.getString("failed_currency_symbol", "")
        catId = preferences?.getString("catId", "0")
        Log.d("MyPurchasesActivityK", "onCreate: ,,,${catId}")
        catName = preferences?.getString("catName", "0")
        failedCatId = preferences?.getString("failed_catid", "")
        failedBundleId = preferences?.getInt("failed_bundle_id", 0)
        failedCourseId = preferences?.getString("failed_courseid", "")
        failedCatName = preferences?.getString("failed_cat_name", "")
        val paymentFailed: Boolean? = preferences?.getBoolean("failed_status", false)

        binding.tvExtend.setOnClickListener(this)

        binding.tvRenewNow.setOnClickListener(this)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        Log.d("MyPurchasesActivityK", "onCreate: .....paymentFailed....$paymentFailed")
        // paymentFailed != false holds for a stored true and for a null result. The banner branch
        // also needs a saved title that is not empty; otherwise purchasedFailed is hidden.
        if (paymentFailed != false && !failedBundleTitle.isNullOrEmpty()) {
            // In this branch the saved title is trimmed, and each span from a word to a later
            // repeat of that word is replaced by regex group 2, which is the last word captured
            // between them along with its leading whitespace. For example "Gold Plan Gold" becomes
            // " Plan".
            Log.d(
                "MyPurchasesActivityK",
                "onCreate: -----$failedFinalAmount----$failedBundleTitle"
            )
            // Rewrites titles in which a word is repeated
            failedBundleTitle = failedBundleTitle!!.trim().replace(Regex("\\b(\\w+)(\\s+\\w+)*\\b(\\s+\\1)(\\s+\\w+)*\\b")) { match ->
                match.groupValues[2]
            }
            // Only titles containing "Package", in any case, make purchasedFailed visible and get
            // the R.string.valmerix_infinity prefix. Other titles only set the text and leave
            // purchasedFailed at its layout visibility.
            if (failedBundleTitle?.contains("Package", true) == true) {
                binding.purchasedFailed.visibility = View.VISIBLE
                binding.purchaseTitle.text = getString(R.string.valmerix_infinity) + " " + failedBundleTitle
            }
            else{
                binding.purchaseTitle.text = failedBundleTitle
            }
        } else {
            Log.d("MyPurchasesActivityK", "onCreate: //////null")
            binding.purchasedFailed.visibility = View.GONE
        }

        userCacheManager = UserCacheManager(this)
        // Subscribers hide the reward data and fetch purchaseData, which the observer below turns
        // into the buy-together list; fetchPurchaseData is called only here.
        if(userCacheManager!!.isSubscribed){
            binding.llRewardData.visibility = View.GONE
            lifecycleScope.launch {
                viewModel.fetchPurchaseData()
            }

        }else{
            if(userCacheManager!!.isSubscribed){
                binding.tvRewards.visibility = View.GONE
                binding.llReward.rootCard.visibility = View.GONE
            }else{
                // Users who are not subscribed see the reward card. Earned e-money replaces the
                // earn prompt when the stored total is not empty and not "0"; for example
                // total_emoney "150" with currency "₹" shows "₹150" next to the reward_emoney
                // icon.
                binding.tvRewards.visibility = View.VISIBLE
                binding.llReward.rootCard.visibility = View.VISIBLE
                binding.llReward.boxCouponCodeText.text = "VALMERIX200"
                val emoney = preferences!!.getString("total_emoney", "0")
                if (!TextUtils.isEmpty(emoney) && !emoney.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    val leftDrawable = ContextCompat.getDrawable(this, R.drawable.reward_emoney)
                    binding.llReward.boxEarnText.setCompoundDrawablesWithIntrinsicBounds(
                        leftDrawable,
                        null,
                        null,
                        null
                    )
                    binding.llReward.boxEarnText.text =
                        preferences!!.getString("total_emoney_currency", "₹") + emoney
                    binding.llReward.learnEarnText.text = getString(R.string.your_valmerix_money)
                } else {
                    // With no e-money, the text is R.string.earn_a, a space and the stored
                    // converted_earn_emoney, which is empty when absent.
                    binding.llReward.boxEarnText.text =
                        getString(R.string.earn_a) + " " + preferences!!.getString(
                            "converted_earn_emoney",
                            ""
                        )
                }
            }
            // Both reward taps finish this screen before starting LevelActivity with the user id,
            // so going back from LevelActivity does not return here.
            binding.llReward.boxEarnText.setOnClickListener {
                finish()
                startActivity(Intent(this, LevelActivity::class.java).putExtra("userId", userCacheManager!!.getUserId()))
            }
            binding.llReward.boxCouponCodeText.setOnClickListener {
                finish()
                startActivity(Intent(this, LevelActivity::class.java).putExtra("userId", userCacheManager!!.getUserId()))
            }

            // Users who are not subscribed do not get the share row, the statement or its
            // separator.
            binding.shareLL.visibility = View.GONE
            binding.tvPurchaseStatement.visibility = View.GONE
            binding.sepeOne.visibility = View.GONE
        }

        loadMyPurchases()

        binding.rvIncludedInPackage.layoutManager = linearLayoutManager

        binding.rvIncludedInPackage.isNestedScrollingEnabled = false

        // isScrolling is true while the buy-together list is capped, and each tap flips it. With 8
        // items, the first tap shows all 8 and the next shows 5 again.
        var isScrolling = true

        binding.tvViewallBuyTogether.setOnClickListener {
            if (isScrolling) {
                isScrolling = false
                enrolledCategoriesAdapter?.setItemCount(purchaseItems.size)
            } else {
                isScrolling = true
                enrolledCategoriesAdapter?.setItemCount(5)
            }
            enrolledCategoriesAdapter?.notifyDataSetChanged()
        }

        // Does nothing until myPurchaseData is set. Otherwise it requests the next page of the
        // selected category, which loadCategoryCourses appends because pageNumber is then above 1.
        binding.tvViewallInclude.setOnClickListener {
            myPurchaseData?.let {
                pageNumber++
                loadCategoryCourses(selectedCategoryPosition, it)
            }
        }

        // Retry reruns the full purchases load, which shows the placeholder and spinner again.
        binding.retryNow.setOnClickListener {
            loadMyPurchases()
        }

        // Retries the failed payment with the saved failed* values, using bundleId 0 when none was
        // stored.
        binding.purchasedFailed.setOnClickListener {
            if (!CommonUtil.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.v(this)
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("catId", failedCatId)
            bundle.putString("catName", failedCatName)
            bundle.putInt("bundleId", failedBundleId ?: 0)
            bundle.putString("courseId", failedCourseId)
            val intent = Intent(this, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.tvPurchaseStatement.text =
            CommonUtil.fromHtml(getString(R.string.wishing_statement))

        // On API 33 and above the receivers are registered on this activity as not exported; below
        // that they go through LocalBroadcastManager. onDestroy must unregister through the
        // matching branch, because each mechanism only knows its own registrations.
        LocalBroadcastManager.getInstance(this)
            .let { localBroadcastManager ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.registerReceiver(
                        this,
                        infinityPurchaseReceiver,
                        IntentFilter("content_purchased"),
                        ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                    ContextCompat.registerReceiver(
                        this,
                        partnerCoursePurchaseReceiver,
                        IntentFilter("partner_course_purchased"),
                        ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    localBroadcastManager.registerReceiver(
                        infinityPurchaseReceiver,
                        IntentFilter("content_purchased")
                    )
                    localBroadcastManager.registerReceiver(
                        partnerCoursePurchaseReceiver,
                        IntentFilter("partner_course_purchased")
                    )
                }
            }

        // Handles only non-null responses with HTTP code 200. The body is cast to BundleItem2, and
        // a null or empty data list hides the buy-together section.
        viewModel.purchaseData.observe(this) { response ->
            if (response != null && response.code() == 200) {
                binding.lrShimmer.visibility = View.GONE
                val data = response.body() as BundleItem2?
                if (data != null) {
                    if (data.data != null && data.data.size != 0) {
                        binding.rvBuyTogether.layoutManager = LinearLayoutManager(this)
                        // index cycles 0, 1, 2 over infinityColors, and resetting it before use
                        // keeps it in range. Five purchases get colors 1, 2, 3, 1, 2.
                        var index = 0
                        for (purchase in data.data) {
                            val bundleId = purchase.bundleId
                            var notInUserCategory = false
                            val userCategories = userCacheManager?.userData?.subscriptions
                            if (userCategories != null && userCategories.size > 0) {
                                for (category in userCategories) {
                                    if (bundleId != null && !category.bundleIds.contains(bundleId, false)) {
                                        notInUserCategory = true
                                        break
                                    }
                                }
                            }
                            Log.d("MyPurchasesActivityK", "onNext: $notInUserCategory")

                            if (index > 2) {
                                index = 0
                            }
                            purchase.setColor(infinityColors[index])
                            index++
                            purchaseItems.add(purchase)
                        }
                        Log.d("MyPurchasesActivityK", "onNext: -----" + purchaseItems.size)
                        // Each item tap opens payment for the bundle at that position in
                        // purchaseItems, with the screen's catId and catName and courseId "0";
                        // offline taps stop at the network check.
                        enrolledCategoriesAdapter =
                            BuyTogetherAdapter(this, purchaseItems) { position: Int ->
                                if (!CommonUtil.isNetworkConnected(this)) {
                                    com.payu.gpay.utils.c.v(this)
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString("catId", catId)
                                    bundle.putString("catName", catName)
                                    bundle.putInt("bundleId", purchaseItems[position].bundleId.toInt())
                                    bundle.putString("courseId", "0")
                                    val intent = Intent(this, PaymentBaseActivity::class.java)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }
                            }
                        // More than five items shows view-all and caps the list at five; for
                        // example 7 items show 5 until the toggle is tapped. Five or fewer show
                        // them all with the toggle hidden.
                        if (purchaseItems.size > 5) {
                            Log.d("MyPurchasesActivityK", "onNext: .....>5.")
                            binding.tvViewallBuyTogether.visibility = View.VISIBLE
                            enrolledCategoriesAdapter?.setItemCount(5)
                        } else {
                            Log.d("MyPurchasesActivityK", "onNext: -=-==-=-")
                            binding.tvViewallBuyTogether.visibility = View.GONE
                            enrolledCategoriesAdapter?.setItemCount(purchaseItems.size)
                        }
                        binding.rvBuyTogether.adapter = enrolledCategoriesAdapter

                        if (purchaseItems.size == 0) {
                            Log.d("MyPurchasesActivityK", "onNext: ....0")
                            binding.llBuyTogether.visibility = View.GONE
                        } else {
                            binding.llBuyTogether.visibility = View.VISIBLE
                        }
                    } else {
                        Log.d("MyPurchasesActivityK", "onNext: .....else////")
                        binding.llBuyTogether.visibility = View.GONE
                    }
                }
            }
        }
        // Users who are not subscribed get the enrolled-category list. It is attached empty and
        // filled when the request succeeds; onError leaves it empty.
        if (!userCacheManager!!.isSubscribed) {
            categoryAdapter = BuyTogetherAdapter(this, enrolledCategories) { position: Int ->
                if (!CommonUtil.isNetworkConnected(this)) {
                    com.payu.gpay.utils.c.v(this)
                } else {
                    val bundle = Bundle()
                    bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    bundle.putInt("bundleId", enrolledCategories[position].bundleId.toInt())
                    bundle.putString("courseId", "0")
                    val intent = Intent(this, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
            binding.rvMyExam.isNestedScrollingEnabled = false
            binding.rvMyExam.layoutManager = LinearLayoutManager(this)
            binding.rvMyExam.adapter = categoryAdapter

            // The params are the user token and apiKey. The map goes to getUserEnrolledCategory
            // and its string form to ResponseResolver under the userenrolledmycategorieswithbundle
            // name.
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(builder)
            val call = RestClient.getNewApiClient().getUserEnrolledCategory(commonParams.map)
            val paramsJson = commonParams.toString()
            call.enqueue(object : ResponseResolver<BundleItem2?>(
                this, false, true,
                "userenrolledmycategorieswithbundle", paramsJson
            ) {
                override fun success(response: BundleItem2?) {
                    val items = response?.data
                    if (items != null) {
                        enrolledCategories.addAll(items)
                        categoryAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onError(error: APIError) {
                }
            })
        }
    }

    /**
     * Shows the loading placeholder, hides the main layout and logs a Firebase event, then
     * requests the purchased bundles. Both success and onError hide the placeholder and show the
     * main layout. onCreate, the retry button and both broadcast receivers call it.
     */
    fun loadMyPurchases() {
        binding.rlPlaceholder.visibility = View.VISIBLE
        binding.tvPlaceholder.text = CommonUtil.getLoadingText(this)
        binding.progressWheel.visibility = View.VISIBLE
        binding.progressWheel.spin()
        binding.llMainLayoutNew.visibility = View.GONE
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        userCacheManager?.token
        val params = Bundle()
        params.putString(
            "apiName",
            "apiCallForMyPurchases"
        )
        firebaseAnalytics.logEvent("MyPurchaseActivityK", params)
        try {
            val call = RestClient.getClient().getPurchaseBundle(commonParams.map)
            call.enqueue(
                object : ResponseResolver<MyPurchaseNew?>(
                    this@MyPurchasesActivityK,
                    false,
                    true,
                    "GetMyPurchasedbundles",
                    commonParams.toString()
                ) {
                    // Expects a non-null body with non-null purchases and categories; the !!
                    // operators throw NullPointerException otherwise.
                    override fun success(data: MyPurchaseNew?) {
                        categoriesOfInterest = ArrayList()
                        Log.d(
                            "MyPurchasesActivityK",
                            "GetMyPurchasedbundles: ......${data?.categories?.size}"
                        )
                        binding.progressWheel.stopSpinning()
                        binding.progressWheel.visibility = View.GONE
                        binding.rlPlaceholder.visibility = View.GONE
                        binding.llMainLayoutNew.visibility = View.VISIBLE
                        // The body runs once per purchase, so with no purchases the list gets no
                        // layout manager or adapter, and cvNoPurchase is made visible below.
                        for (i in data!!.purchases!!.indices) {
                            binding.recyclerViewNewPurchase.layoutManager =
                                LinearLayoutManager(this@MyPurchasesActivityK)
                            purchasesAdapter.submitList(data.purchases)
                            binding.recyclerViewNewPurchase.adapter = purchasesAdapter
                        }

                        if (data.purchases!!.isEmpty()) {
                            binding.cvNoPurchase.visibility = View.VISIBLE
                        }
                        // With categories, the first category's courses are requested and the
                        // paging state is reset. myPurchaseData is stored only on this path, so a
                        // response without categories keeps the previous value.
                        if (data.categories!!.size > 0) {
                            categoriesOfInterest!!.addAll(data.categories!!)
                            loadCategoryCourses(0, data)
                            pageNumber = 1
                            selectedCategoryPosition = 0
                            myPurchaseData = data
                            binding.llIncludedInPackage.visibility = View.VISIBLE
                        } else {
                            binding.llIncludedInPackage.visibility = View.GONE
                        }
                        // Chips start with index 0 selected. A tap records the position and
                        // reloads from page 1, which replaces includedCourses whenever the new
                        // category returns courses.
                        categoryListAdapter = CourseCategoryAdapter(categoriesOfInterest, 0) { position: Int ->
                            selectedCategoryPosition = position
                            pageNumber = 1
                            loadCategoryCourses(position, data)
                        }
                        binding.rvCourseCategories.setNestedScrollingEnabled(false)
                        binding.rvCourseCategories.layoutManager = LinearLayoutManager(
                            this@MyPurchasesActivityK,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        binding.rvCourseCategories.adapter = categoryListAdapter
                    }

                    // On failure the main layout is shown with whatever it already held, and no
                    // error text is set here.
                    override fun onError(error: APIError) {
                        binding.llMainLayoutNew.visibility = View.VISIBLE
                        binding.progressWheel.stopSpinning()
                        binding.progressWheel.visibility = View.GONE
                        binding.rlPlaceholder.visibility = View.GONE
                    }
                })
        } catch (e: IOException) {
            // An IOException here is only printed, which leaves the placeholder and spinner
            // visible.
            e.printStackTrace()
        }
    }

    /**
     * Requests page pageNumber of the course list for categories[position] of the given response,
     * reading pageNumber when the params are built. categories must be non-null and position a
     * valid index into it, or this throws before any request.
     */
    fun loadCategoryCourses(position: Int, myPurchaseNew: MyPurchaseNew) {

        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(myPurchaseNew.categories!![position].catId, "selectedcatId")
        builder.add(pageNumber, "pageNumber")
        val params = CommonParams(builder)
        userCacheManager?.token
        try {
            val call = RestClient.getClient().getMyPurchasesCourses(params.map)
            call.enqueue(object :
                ResponseResolver<MyPurchaseBundle?>(
                    this@MyPurchasesActivityK,
                    false,
                    true,
                    "GetMyPurchasedbundles",
                    params.toString()
                ) {
                override fun success(bundle: MyPurchaseBundle?) {
                    // A non-empty result replaces includedCourses on page 1 and appends on later
                    // pages, and view-all shows only while isNextPage is true. For example page 1
                    // with 10 courses and then page 2 with 6 leave 16 rows. An empty result hides
                    // the section only when nothing has been loaded yet.
                    if (bundle?.courses != null && bundle.courses?.size != 0) {
                        Log.d(
                            "MyPurchasesActivityK",
                            "success: " + bundle.courses!!.size
                        )
                        if (pageNumber == 1) includedCourses.clear()
                        val courses = bundle.courses
                        if (courses != null) {
                            for (item in courses) {
                                includedCourses.add(
                                    Course(
                                        item.courseId,
                                        item.title,
                                        item.image
                                    )
                                )
                            }
                        }
                        if (bundle.isNextPage) binding.tvViewallInclude.visibility =
                            View.VISIBLE else binding.tvViewallInclude.visibility = View.GONE
                        // A new adapter is attached for each result, and its taps open the course
                        // by id through CourseNavigator.
                        includedCoursesAdapter =
                            TopClassesAdapter(this@MyPurchasesActivityK, { courseId: String ->
                                CourseNavigator.openCourse(this@MyPurchasesActivityK, courseId)
                            }, includedCourses)
                        binding.llIncludedInPackage.visibility = View.VISIBLE
                        binding.rvIncludedInPackage.adapter = includedCoursesAdapter
                        includedCoursesAdapter?.notifyDataSetChanged()
                    } else if (includedCourses.size == 0) {
                        binding.llIncludedInPackage.visibility = View.GONE
                    }

                    // Share taps use the shareTitle and shareLink of the response passed in,
                    // together with the screen's catName; type 0 goes through the chooser and type
                    // 1 straight to WhatsApp.
                    binding.tvShareValmeRix.setOnClickListener {
                        MyPurchasesActivityK.shareMyPurchase(
                            this@MyPurchasesActivityK,
                            0,
                            myPurchaseNew.shareTitle,
                            myPurchaseNew.shareLink,
                            catName
                        )
                    }

                    binding.tvShareWhatsApp.setOnClickListener {
                        MyPurchasesActivityK.shareMyPurchase(
                            this@MyPurchasesActivityK,
                            1,
                            myPurchaseNew.shareTitle,
                            myPurchaseNew.shareLink,
                            catName
                        )
                    }

                    // Moves the fifth child of llMainLayoutNew to index 8 after every successful
                    // callback, including later pages and category switches. The layout needs at
                    // least nine children, because after the removal addView rejects an index
                    // above the remaining child count.
                    val selectedCourse = binding.llMainLayoutNew.getChildAt(4)
                    binding.llMainLayoutNew.removeViewAt(4)
                    binding.llMainLayoutNew.addView(selectedCourse, 8)

                    binding.tvShareValmeRix.setOnClickListener {
                        MyPurchasesActivityK.shareMyPurchase(
                            this@MyPurchasesActivityK,
                            0,
                            myPurchaseNew.shareTitle,
                            myPurchaseNew.shareLink,
                            catName
                        )
                    }

                    binding.tvShareWhatsApp.setOnClickListener {
                        MyPurchasesActivityK.shareMyPurchase(
                            this@MyPurchasesActivityK,
                            1,
                            myPurchaseNew.shareTitle,
                            myPurchaseNew.shareLink,
                            catName
                        )
                    }

                    binding.tvShareHeader.text =
                        CommonUtil.fromHtml("<b>Tell your friends</b> -  About your Purchases")
                }

                // Same recovery as the purchases load: the main layout is shown and the loading
                // views are hidden.
                override fun onError(error: APIError) {
                    binding.llMainLayoutNew.visibility = View.VISIBLE
                    binding.progressWheel.stopSpinning()
                    binding.progressWheel.visibility = View.GONE
                    binding.rlPlaceholder.visibility = View.GONE
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * tvExtend and tvRenewNow open PaymentBaseActivity with an empty Bundle, so no catId, bundleId
     * or courseId extras are passed; offline taps stop at the network check.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tvExtend || id == R.id.tvRenewNow) {
            if (!CommonUtil.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.v(this)
                return
            }

            val bundle = Bundle()

            val intent = Intent(this, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Mirrors the registration branch in onCreate: receivers registered on the activity are
     * unregistered from it, and local ones from LocalBroadcastManager.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(infinityPurchaseReceiver)
            unregisterReceiver(partnerCoursePurchaseReceiver)
        } else {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(infinityPurchaseReceiver)
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(partnerCoursePurchaseReceiver)
        }
        super.onDestroy()
    }

    /**
     * Removes the purchaseData observer. onCreate is the only place that adds one, so this
     * instance does not receive purchaseData values after its first stop.
     */
    override fun onStop() {
        viewModel.purchaseData.removeObservers(this)
        super.onStop()
    }

    companion object {
        // type 0 opens the share chooser, type 1 shares straight to WhatsApp
        fun shareMyPurchase(
            activity: MyPurchasesActivityK,
            type: Int,
            title: String?,
            link: String?,
            name: String?
        ) {
            // The share text comes from a string resource formatted with name, title and link in
            // that order, and its HTML is flattened to plain text for EXTRA_TEXT.
            val shareText = activity.getString(R.string.share_link_on_my_purchase, name, title, link)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, CommonUtil.fromHtml(shareText).toString())
            val packageManager = activity.packageManager
            Bundle().putString("Screen_Name", "My Purchase Screen")
            // Any other type does nothing. In both cases resolveActivity guards startActivity, so
            // a missing handler shows a toast instead of throwing ActivityNotFoundException.
            if (type == 0) {
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            } else if (type == 1) {
                intent.setPackage("com.whatsapp")
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "WhatsApp application not installed.", Toast.LENGTH_LONG).show()
                }
            }
        }

        /** Opens the purchased item with the given id. */
        fun openPurchase(activity: MyPurchasesActivityK, type: Int, purchaseId: String?, title: String?, id: String?) {
            // Only id is forwarded; the type, purchaseId and title arguments are not used.
            CourseNavigator.openCourse(activity, id)
        }
    }

    // The load-more tap's names for the click throttle and the chosen purchase.
    var lastActionTime: Long
        get() = lastClickTime
        set(value) { lastClickTime = value }
    /**
     * Throws NullPointerException until a purchases load with at least one category has set
     * myPurchaseData.
     */
    val selectedPurchasesData: MyPurchaseNew
        get() = myPurchaseData!!

    /** Shares one purchase: type 0 through the chooser, 1 through WhatsApp. */
    fun shareMyPurchase(type: Int, id: String?, title: String?, name: Any?) =
        shareMyPurchase(this, type, title, id, name?.toString())

    /** The buy-together list and its adapter under the names its view-more toggle uses. */
    val buyTogetherList: ArrayList<BundleItem>
        get() = purchaseItems
    /**
     * Null until the first code-200 purchaseData response with items builds the adapter, so
     * callers must handle null.
     */
    val buyTogetherAdapter: BuyTogetherAdapter?
        get() = enrolledCategoriesAdapter
}
