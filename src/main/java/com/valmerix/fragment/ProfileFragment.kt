/*
 * Shows the cached user's profile: a collapsible header with name, photo, designation, institute
 * and city, about text and membership state, above a two-tab pager for Analysis and My Activity.
 * onCreateView checks the layout and binds it, wires listeners and broadcast receivers, and asks
 * the activity-scoped MyActivityViewModel for fresh profile data when online. onResume redraws the
 * header from UserCacheManager through updateProfileUI, re-reads the category from preferences and
 * builds the pager once per view. The receivers keep the header in step with profile edits,
 * purchases and expiry until onDestroyView unregisters them, and the upgrade button's current text
 * decides in onClick where a tap leads. userCache, preferences, binding and catName are set in
 * onCreateView and must exist before any other method here runs.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.valmerix.DrawableResources
import com.valmerix.activity.LeaveCategoryActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.TabPagerAdapter
import com.valmerix.databinding.ErrorStateBinding
import com.valmerix.databinding.PromoCardBinding
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.AppUtils
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.CustomTabLayout
import com.valmerix.util.DateUtils
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.MyActivityViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import kotlin.math.abs

class ProfileFragment : Fragment(), View.OnClickListener {
    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires; onClick uses it to
     * open EditProfileActivityKot.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }
    var appBarLayout: AppBarLayout? = null
    /**
     * Typed binding over fragment_my_profile, built at the end of the view lookup chain in
     * onCreateView; every method that touches binding must run after that.
     */
    lateinit var binding: ErrorStateBinding
    /**
     * Category id read from the "catId" preference (default "0") in onResume and passed to the
     * payment screen and to CommonUtil.isCategoryPurchased; it is null until the first resume.
     */
    var catId: String? = null
    /**
     * Category name from the "catName" preference, first read in onCreateView and refreshed in
     * onResume; "0" is the default when the key is absent and updateProfileUI treats it as no
     * category.
     */
    lateinit var catName: String
    lateinit var aboutView: TextView
    lateinit var infinityView: TextView
    lateinit var userNameView: TextView
    lateinit var designationView: TextView
    lateinit var instituteView: TextView
    lateinit var seeMoreView: TextView

    /**
     * Assigned in onCreateView on every API level, so onDestroyView can always unregister through
     * it.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager

    @JvmField var isActive = true

    lateinit var preferences: SharedPreferences

    /**
     * Registered and unregistered together with the three receivers below, for the
     * "correct_answer" action.
     */
    val correctAnswerReceiver: CorrectAnswerReceiver = CorrectAnswerReceiver()
    class CorrectAnswerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getIntExtra("CorrectAnswer",-1)
        }
    }

    /**
     * On a "profile_updated" broadcast, re-reads the cached user and redraws the header.
     */
    val profileUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { updateProfileUI() }
    }

    /**
     * On "content_purchased", marks the user as a member in the header: it shows the infinity
     * label, puts the infinity icon after the name and sets tvUpgrade to the infinity string.
     * Because tvUpgrade then no longer reads "upgrade", a later tap on it takes the
     * change-category branch of onClick.
     */
    val contentPurchasedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            infinityView.visibility = View.VISIBLE
            userNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_infinity_user_18dp, 0)
            binding.tvUpgrade.setText(R.string.infinity)
        }
    }

    /**
     * On "subscription_expired", hides the infinity label and restores the "upgrade" text, so the
     * next tvUpgrade tap goes to the payment or purchases branch of onClick again.
     */
    val subscriptionExpiredReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            infinityView.visibility = View.GONE
            binding.tvUpgrade.setText(R.string.upgrade)
        }
    }
    /**
     * Context captured in onCreateView; the app-bar listener casts it to HomeActivity, so the
     * fragment must be hosted by one.
     */
    var hostContext: Context? = null
    /**
     * Obtained in onCreateView and used for a 70 ms vibration on the edit-profile tap.
     */
    var vibrator: Vibrator? = null
    /**
     * Carries the promo card state from one app-bar offset callback to the next; see the listener
     * in onCreateView.
     */
    var promoShown = false
    /**
     * Read from the "data" argument in onCreateView, giving an empty string if that key is absent
     * and null if there are no arguments. It is passed to AnalysisFragment as "userId", and
     * reloadProfile replaces it.
     */
    var userId: String? = null
    /**
     * Pager for the two profile tabs; setupViewPager creates its adapter lazily.
     */
    var viewPager: ViewPager? = null

    lateinit var myActivityViewModel: MyActivityViewModel
    lateinit var userCache: UserCacheManager
    @JvmField var analytics: FirebaseAnalytics? = null

    /**
     * Smooth-scrolls the visible tab's content to the top. The casts rely on setupViewPager's
     * order, Analysis at position 0 and My Activity at 1. Any other position does nothing, and so
     * does a call made before the adapter is set.
     */
    fun scrollToTop() {
        if (viewPager != null) {
            val position = viewPager!!.currentItem
            val adapter = viewPager!!.adapter as TabPagerAdapter?
            if (adapter != null) {
                when (position) {
                    0 -> {
                        val fragment = adapter.getFragment(position) as AnalysisFragment
                        fragment.scrollView?.smoothScrollTo(0, 0)
                    }
                    1 -> {
                        val fragment = adapter.getFragment(position) as MyActivityFragment
                        fragment.scrollView?.smoothScrollTo(0, 0)
                    }
                }
            }
        }
    }

    /**
     * Redraws the header from the UserCacheManager data: name, photo, designation, institute and
     * city, membership styling of tvUpgrade, and the about block. It returns early, leaving the
     * views as they were, when the fragment is not attached or the cache holds no user. It is
     * called from onResume, profileUpdatedReceiver and reloadProfile, and it needs userCache and
     * catName from onCreateView.
     */
    fun updateProfileUI() {
        if (!isAdded) return
        val userCacheModel = userCache.getUserData() ?: return

        // The photo click listener is attached on every redraw, so it is present even when the
        // user has no picture.
        binding.ivUserImage.setOnClickListener(ProfilePicClickListener(this))
        userNameView.text = userCacheModel.getName()

        if (!TextUtils.isEmpty(userCacheModel.getUserImage())) {
            val requestCreator = Picasso.get()
                .load(userCacheModel.getUserImage()!!.replace("http:","https:").replace(" ", "+"))
            // fit() scales the image to the ImageView's measured size, so Picasso defers the load
            // until the view has been laid out.
            requestCreator.fit()
            requestCreator.centerInside()
            requestCreator.placeholder(DrawableResources.user_icon_placeholder)
            requestCreator.transform(CircleCropTransformation(0))
            requestCreator.into(binding.ivUserImage, null)
        }
        // The designation row is hidden when empty, so it takes no space.
        if(!TextUtils.isEmpty(userCacheModel.getDesignation())) {
            designationView.text =  userCacheModel.getDesignation()
            designationView.visibility = View.VISIBLE
        } else designationView.visibility = View.GONE

        // Reset to visible first because an earlier redraw may have hidden it; the when below
        // hides it again only if both institute and city are empty.
        instituteView.visibility = View.VISIBLE
        when {
            // Institute "X" with city "Y" gives "X, Y", institute alone gives "X" and city alone
            // gives "Y".
            !TextUtils.isEmpty(userCacheModel.getInstitute()) -> if (!TextUtils.isEmpty(userCacheModel.getCity()))
                instituteView.text = userCacheModel.getInstitute() + ", " + userCacheModel.getCity()
            else instituteView.text = userCacheModel.getInstitute()
            !TextUtils.isEmpty(userCacheModel.getCity()) -> instituteView.text = userCacheModel.getCity()
            else -> instituteView.visibility = View.GONE
        }

        // Members get the change-exam text in tvUpgrade with grey styling, and others get the blue
        // "upgrade" styling. onClick branches on this text, so these strings decide what the
        // button does.
        if (userCache.isInfinityUser()) {
            infinityView.text = getString(R.string.valmerix_infinity_member)
            infinityView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.goldeb_text))
            userNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_infinity_user_18dp, 0)
            binding.tvUpgrade.run {
                setTextColor(ContextCompat.getColor(activity!!, R.color.textColorDarkGrey))
                background = (ContextCompat.getDrawable(activity!!, R.drawable.selector_grey_blue_round_rect))
                text = getString(R.string.change_exam)
            }
        } else {
            // Only this branch sets tvUpgrade visible; the member branch leaves its visibility
            // unchanged.
            binding.tvUpgrade.visibility = View.VISIBLE
            infinityView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_text2))
            // A catName of "0" means there is no category, so the existing infinity text is left
            // as it is. Otherwise it becomes, for example, "ValmeRix <catName>".
            if (!catName.equals(
                    "0",
                    ignoreCase = true
                )
            ) {
                infinityView.text = StringBuilder().append(getString(R.string.valmerix)).append(" ").append(catName).toString()
            }
            binding.tvUpgrade.run {
                setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                background = (ContextCompat.getDrawable(activity!!, R.drawable.selector_blue_white_rounded_rect))
                text = getString(R.string.upgrade)
            }
        }

        // The about block is shown only when the cached about text is non-empty; otherwise the
        // whole llAbout row is hidden.
        if (!TextUtils.isEmpty(userCacheModel.getAbout())) {
            binding.llAbout.visibility = View.VISIBLE
            aboutView.text = userCacheModel.getAbout()
            aboutView.viewTreeObserver.addOnGlobalLayoutListener(ExpandTextLayoutListener(this))
            seeMoreView.setOnClickListener(ExpandTextClickListener(this))
        } else binding.llAbout.visibility = View.GONE

    }

    /**
     * Builds a new TabPagerAdapter holding AnalysisFragment and MyActivityFragment and installs
     * it, replacing any adapter already on the pager. Cached fields that are null or empty become
     * "" in the Analysis arguments. With no cached user at all, every string argument except
     * userId is "".
     */
    fun setupViewPager(viewPager: ViewPager) {
        val userCacheModel = userCache.getUserData()
        // A cached user whose about text is null gives about = "", and a missing user gives ""
        // through the elvis operator.
        val about = userCacheModel?.let { if (!TextUtils.isEmpty(it.getAbout())) it.getAbout() else "" } ?: ""
        val joiningDate = userCacheModel?.let { if (!TextUtils.isEmpty(it.getJoiningDate())) it.getJoiningDate() else "" } ?: ""
        // Only "http:" is rewritten to "https:" here; the rewrite also runs on "", which stays "".
        val profilePic = (userCacheModel?.let { if (!TextUtils.isEmpty(it.getUserImage())) it.getUserImage() else "" } ?: "").replace("http:","https:")
        val name = userCacheModel?.let { if (!TextUtils.isEmpty(it.getName())) it.getName() else "" } ?: ""

        // These become the Analysis page's arguments; "isFromNewActivity" is always false when the
        // page is opened from this screen.
        val args = Bundle().apply {
            putString("userId", userId)
            putString("about", about)
            putString("joining_date", joiningDate)
            putString("user_image", profilePic)
            putString("user_name", name)
            putBoolean("isFromNewActivity", false)
        }

        // childFragmentManager is used because the pages live inside this fragment. The order
        // fixes positions 0 and 1, which scrollToTop, the page-change analytics and onResume's
        // first-tab selection assume.
        val adapter = TabPagerAdapter(childFragmentManager).apply {
            addFragment(AnalysisFragment().apply{ arguments = args }, "Analysis")
            addFragment(MyActivityFragment().apply{ arguments = Bundle() }, "My Activity")
        }

        viewPager.adapter = adapter
        viewPager.setPageTransformer(false, ProfilePageTransformer())
        // With two pages, a limit of 1 keeps the other page alive while either one is shown.
        viewPager.offscreenPageLimit = 1
    }

    /**
     * Handles taps on tvEditProfile, tvInfinity and tvUpgrade, the three views given this listener
     * in onCreateView. When offline, each branch calls the helper below and returns without
     * navigating.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvEditProfile -> {
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }

                // analytics and vibrator are set in onCreateView, so this path assumes the tap
                // comes after that.
                analytics!!.logEvent("MyProfile_Edit_Profile", null)
                vibrator!!.vibrate(70L)
                activityResultLauncher.launch(
                    Intent(activity,
                        EditProfileActivityKot::class.java)
                )
            }

            R.id.tvInfinity -> {
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }

                // Opens the payment screen from the infinity label, with courseId "0" and the
                // member label text as ad_text.
                CommonUtil.trackPaymentSource(activity,"My Profile Infinity Text")
                val extras = Bundle().apply {
                    putString("catId", catId)
                    putString("catName", catName)
                    putString("courseId", "0")
                    putString("source", "My Profile Screen")
                    putString("ad_text",getString(R.string.valmerix_infinity_member))
                }
                val infinityIntent = Intent(activity, PaymentBaseActivity::class.java)
                    .apply { putExtras(extras) }
                startActivity(infinityIntent)
            }
        }
        // View ids differ, so a tap matches at most one branch across this when and the one above.
        when (view.id) {
            R.id.tvUpgrade -> {
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }
                // The button text, set by updateProfileUI or the receivers, chooses the action.
                // "upgrade" leads to payment or purchases, and any other text leads to changing
                // category.
                if (binding.tvUpgrade.text == getString(R.string.upgrade)) {
                    Log.d("My_PROFILE", "onClick: catId--" + catId + catName)
                    val paidCourse = CommonUtil.isCategoryPurchased(userCache, catId)
                    // The condition reads as (not a member and (no cached user or not a paid
                    // user)) or category not purchased. A member whose category is not purchased
                    // is true through the last term and goes to payment. A paid non-member whose
                    // category is purchased is false and opens MyPurchasesActivityK.
                    if (!userCache.isInfinityUser() && (userCache.getUserData() == null || !userCache.getUserData()!!.isPaidUser()) || !paidCourse) {
                        if (!CommonUtil.isNetworkAvailable(activity)) {
                            com.payu.gpay.utils.c.v(activity)
                            return
                        }

                        CommonUtil.trackPaymentSource(activity,"My Profile Upgrade Button")
                        val extras = Bundle().apply {
                            putString("catId", catId)
                            putString("catName", catName)
                            putInt(
                                "bundleId",
                                preferences.getString("bundleId_primary_cat", "0")!!.toInt()
                            )
                            putString("courseId", "0")
                            putString("source", "My Profile Screen")
                            putString("ad_text", "Upgrade")
                        }
                        val upgradeIntent = Intent(activity, PaymentBaseActivity::class.java)
                            .apply { putExtras(extras) }
                        // The options bundle asks for a scene-transition animation from the host
                        // activity.
                        startActivity(
                            upgradeIntent,
                            ActivityOptions.makeSceneTransitionAnimation(requireActivity())
                                .toBundle()
                        )
                        analytics!!.logEvent("MyProfile_upgrade_btn", null)
                    } else {
                        // Users who already own the category see their purchases instead of a
                        // payment screen.
                        startActivity(Intent(activity, MyPurchasesActivityK::class.java))
                    }
                } else {
                    // Only "Class" and "class" are matched, so "Class 10" logs
                    // MyProfile_Change_class while "CLASS 10" logs MyProfile_Change_exam. Both
                    // then open LeaveCategoryActivity.
                    if (catName.contains("Class") || catName.contains("class"))
                        analytics!!.logEvent("MyProfile_Change_class", null)
                    else
                        analytics!!.logEvent("MyProfile_Change_exam", null)
                    startActivity(Intent(activity, LeaveCategoryActivity::class.java))
                }
            }
        }
    }

    /**
     * Inflates fragment_my_profile, checks that every required view exists, then builds binding
     * and sets up state, listeners, receivers and the profile request. Order matters: preferences,
     * catName, userCache and the header view fields must be set before the receivers can fire and
     * before onResume calls updateProfileUI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // With a null parent, the layout params of the XML root are not applied; the container is
        // left to the fragment framework after this returns.
        val view = layoutInflater.inflate(R.layout.fragment_my_profile, null, false)
        // Each required view is looked up in turn; the first missing one ends in the exception below
        var id = R.id.appBarLayout
        view.findViewById<AppBarLayout?>(id)?.let { appBar ->
            id = R.id.floatingPromo
            view.findViewById<View?>(id)?.let {
                val floatingPromo = PromoCardBinding.bind(it)
                id = R.id.ivUserImage
                view.findViewById<RoundedImageView?>(id)?.let { ivUserImage ->
                    id = R.id.llAbout
                    view.findViewById<LinearLayout?>(id)?.let { llAbout ->
                        id = R.id.llUserInfo
                        view.findViewById<LinearLayout?>(id)?.let {
                            id = R.id.rlUserInfo
                            view.findViewById<ConstraintLayout?>(id)?.let {
                                id = R.id.tabs
                                view.findViewById<CustomTabLayout?>(id)?.let { tabLayout ->
                                    id = R.id.tvAbout
                                    view.findViewById<TextView?>(id)?.let {
                                        id = R.id.tvCity
                                        view.findViewById<TextView?>(id)?.let {
                                            id = R.id.tvDesignation
                                            (view.findViewById<TextView?>(id))?.let {
                                                id = R.id.tvEditProfile
                                                view.findViewById<TextView?>(id)?.let { tvEditProfile ->
                                                    id = R.id.tvInfinity
                                                    view.findViewById<TextView?>(id)?.let { tvInfinity ->
                                                        id = R.id.tvInstitute
                                                        view.findViewById<TextView?>(id)?.let {
                                                            id = R.id.tvLabelAbout
                                                            view.findViewById<TextView?>(id)?.let {
                                                                id = R.id.tvSeeMore
                                                                view.findViewById<TextView?>(id)?.let {
                                                                    id = R.id.tvUpgrade
                                                                    view.findViewById<TextView?>(id)?.let { tvUpgrade ->
                                                                        id = R.id.tvUserName
                                                                        view.findViewById<TextView?>(id)?.let {
                                                                            id = R.id.viewPager
                                                                            view.findViewById<ViewPager?>(id)?.let {
                                                                                // The cast requires the layout root to be a
                                                                                // CoordinatorLayout; any other root type throws
                                                                                // ClassCastException.
                                                                                binding = ErrorStateBinding(
                                                                                    view as CoordinatorLayout,appBar,floatingPromo,ivUserImage,llAbout,tabLayout,tvEditProfile,tvInfinity,tvUpgrade,
                                                                                    it)
                                                                                if (activity != null)
                                                                                    preferences = PreferenceManager.getDefaultSharedPreferences(activity!!)
                                                                                // "0" when the key is absent, which is the
                                                                                // no-category value checked in updateProfileUI.
                                                                                catName = preferences.getString("catName", "0")!!
                                                                                hostContext = context

                                                                                val rootView = binding.rootView
                                                                                // Looks up the same app bar that
                                                                                // binding.appBarLayout holds, for callers that use
                                                                                // this nullable field.
                                                                                appBarLayout = rootView.findViewById(R.id.appBarLayout)
                                                                                userCache = UserCacheManager(activity)
                                                                                val promoPrefs = requireActivity().getSharedPreferences("apprater", Context.MODE_PRIVATE)
                                                                                promoPrefs.getLong("launch_count", 0L)

                                                                                // Scoped to the host activity, so other fragments of
                                                                                // that activity share this instance;
                                                                                // ApiCallUserProfileV2 at the end of this method
                                                                                // goes through it.
                                                                                myActivityViewModel = ViewModelProvider(requireActivity())[MyActivityViewModel::class.java]
                                                                                val discussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]

                                                                                if (activity != null) analytics = FirebaseAnalytics.getInstance(activity!!)
                                                                                if (arguments != null) userId = requireArguments().getString("data", "")
                                                                                userNameView = rootView.findViewById(R.id.tvUserName)
                                                                                // City never gets its own row; updateProfileUI
                                                                                // merges it into the institute line.
                                                                                rootView.findViewById<TextView>(R.id.tvCity).visibility = View.GONE
                                                                                designationView = rootView.findViewById(R.id.tvDesignation)
                                                                                instituteView = rootView.findViewById(R.id.tvInstitute)
                                                                                aboutView = rootView.findViewById(R.id.tvAbout)
                                                                                // These view fields are read by updateProfileUI and
                                                                                // the receivers, so they are set before any receiver
                                                                                // is registered below.
                                                                                infinityView = rootView.findViewById(R.id.tvInfinity)

                                                                                // Runs on every app-bar scroll step, and does its
                                                                                // work only for non-members. verticalOffset is 0
                                                                                // when the bar is fully expanded and grows more
                                                                                // negative as the bar collapses, down to
                                                                                // -totalScrollRange.
                                                                                binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                                                                                    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                                                                                        if (!userCache.isInfinityUser()) {
                                                                                            // The collapsed-title text in the host activity is
                                                                                            // only driven when its retryLimit is 2, the profile
                                                                                            // tab. Offsets
                                                                                            // below -280 px, meaning the bar is scrolled up more
                                                                                            // than 280 px, show the user's name there. Anything
                                                                                            // else hides it. The cast assumes the host is a
                                                                                            // HomeActivity.
                                                                                            if ((hostContext as HomeActivity).retryLimit == 2) {
                                                                                                if (verticalOffset < -280) {
                                                                                                    (hostContext as HomeActivity).run {
                                                                                                        statusText.visibility = View.VISIBLE
                                                                                                        statusText.text = "" + userNameView.text
                                                                                                    }
                                                                                                } else (hostContext as HomeActivity).statusText.visibility = View.GONE
                                                                                            }

                                                                                            when {
                                                                                                // Promo trace with totalScrollRange 600: at -100
                                                                                                // nothing matches while promoShown is false, and at
                                                                                                // -600 the card is shown and promoShown becomes
                                                                                                // true. Back at -300, the third case clears
                                                                                                // promoShown and calls updateCouponPromo again,
                                                                                                // which keeps the card visible. Only at 0 is the
                                                                                                // card hidden.
                                                                                                verticalOffset == 0 -> {
                                                                                                    promoShown = false; binding.floatingPromo.rootView.visibility = View.GONE
                                                                                                }
                                                                                                abs(verticalOffset) >= binding.appBarLayout.totalScrollRange -> {
                                                                                                    promoShown = true
                                                                                                    updateCouponPromo(this@ProfileFragment)
                                                                                                }
                                                                                                verticalOffset < 0 && promoShown -> {
                                                                                                    promoShown = false
                                                                                                    updateCouponPromo(this@ProfileFragment)
                                                                                                }
                                                                                                verticalOffset > 0 && !promoShown -> {
                                                                                                    promoShown = true; binding.floatingPromo.rootView.visibility = View.GONE
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                })

                                                                                // Both this field and viewPager are needed before
                                                                                // onResume: updateProfileUI sets the see-more
                                                                                // handler, and onResume builds the pager.
                                                                                seeMoreView = rootView.findViewById(R.id.tvSeeMore)
                                                                                viewPager = rootView.findViewById(R.id.viewPager)
                                                                                // Logs which tab the user selects; positions follow
                                                                                // setupViewPager's order.
                                                                                viewPager!!.addOnPageChangeListener(
                                                                                    object : ViewPager.SimpleOnPageChangeListener() {
                                                                                        override fun onPageSelected(index: Int) {
                                                                                            when (index) {
                                                                                                0 -> analytics!!.logEvent("My_Profile_Analysis_Click", null)
                                                                                                1 -> analytics!!.logEvent("My_Profile_MyActivity_Click", null)
                                                                                            }
                                                                                        }
                                                                                    })

                                                                                // Assigned here for every API level so onDestroyView
                                                                                // can rely on it.
                                                                                localBroadcastManager =
                                                                                    LocalBroadcastManager
                                                                                        .getInstance(activity!!)

                                                                                // From API 33 the receivers are registered on the
                                                                                // activity with RECEIVER_NOT_EXPORTED, so broadcasts
                                                                                // from other apps are not delivered. Below 33 they
                                                                                // go on LocalBroadcastManager, which delivers only
                                                                                // what is sent through that same manager. A sender
                                                                                // therefore reaches these receivers only through the
                                                                                // channel that matches the API level.
                                                                                if (Build.VERSION.SDK_INT >= 33) {
                                                                                    ContextCompat.registerReceiver(
                                                                                        requireActivity(),
                                                                                        profileUpdatedReceiver,
                                                                                        IntentFilter("profile_updated"),
                                                                                        ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                    )
                                                                                    ContextCompat.registerReceiver(
                                                                                        requireActivity(),
                                                                                        contentPurchasedReceiver,
                                                                                        IntentFilter("content_purchased"),
                                                                                        ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                    )
                                                                                    ContextCompat.registerReceiver(
                                                                                        requireActivity(),
                                                                                        subscriptionExpiredReceiver,
                                                                                        IntentFilter("subscription_expired"),
                                                                                        ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                    )
                                                                                    ContextCompat.registerReceiver(
                                                                                        requireActivity(),
                                                                                        correctAnswerReceiver,
                                                                                        IntentFilter("correct_answer"),
                                                                                        ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                    )

                                                                                } else {
                                                                                    localBroadcastManager =
                                                                                        LocalBroadcastManager
                                                                                            .getInstance(activity!!)
                                                                                    localBroadcastManager.registerReceiver(
                                                                                        profileUpdatedReceiver,
                                                                                        IntentFilter("profile_updated")
                                                                                    )
                                                                                    localBroadcastManager.registerReceiver(
                                                                                        contentPurchasedReceiver,
                                                                                        IntentFilter("content_purchased")
                                                                                    )
                                                                                    localBroadcastManager.registerReceiver(
                                                                                        subscriptionExpiredReceiver,
                                                                                        IntentFilter("subscription_expired")
                                                                                    )

                                                                                    localBroadcastManager.registerReceiver(
                                                                                        correctAnswerReceiver,
                                                                                        IntentFilter("correct_answer")
                                                                                    )
                                                                                }

                                                                                // Clicks on these three views go to onClick.
                                                                                binding.tvEditProfile.setOnClickListener(this)
                                                                                binding.tvInfinity.setOnClickListener(this)
                                                                                binding.tvUpgrade.setOnClickListener(this)
                                                                                // Looked up once per view and kept for the
                                                                                // edit-profile tap.
                                                                                vibrator = activity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                                                                                // The profile refresh is requested only when online,
                                                                                // with the cached token and user id. When offline,
                                                                                // no request is made and the header shows whatever
                                                                                // the cache holds.
                                                                                if (CommonUtil.isNetworkAvailable(requireActivity())) {
                                                                                    val builder = CommonParams.Builder()
                                                                                    builder.add("YOUR_API_KEY", "apiKey")
                                                                                    builder.add(userCache.getToken(), "token")
                                                                                    builder.add(userCache.getUserId(), "userid")
                                                                                    val params = CommonParams(builder)
                                                                                    myActivityViewModel.ApiCallUserProfileV2(
                                                                                        requireActivity(),
                                                                                        params.getMap()
                                                                                    )
                                                                                }
                                                                                // Reached only when every lookup above succeeded;
                                                                                // otherwise control falls through to the throw
                                                                                // below.
                                                                                return rootView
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
            }
        }

        // id still holds the first id whose lookup returned null, so the message names it. For
        // example, when tvSeeMore is absent the message is "Missing required view with ID:
        // com.valmerix:id/tvSeeMore".
        val resourceId = id
        val resourceName = view.resources.getResourceName(resourceId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Unregisters the four receivers so they stop touching views once those views are gone.
     * LocalBroadcastManager ignores a receiver it never registered, so the first four calls do
     * nothing on API 33 and above.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        localBroadcastManager.unregisterReceiver(profileUpdatedReceiver)
        localBroadcastManager.unregisterReceiver(contentPurchasedReceiver)
        localBroadcastManager.unregisterReceiver(subscriptionExpiredReceiver)
        localBroadcastManager.unregisterReceiver(correctAnswerReceiver)
        // On API 33+ the receivers were registered on the activity instead
        if (Build.VERSION.SDK_INT >= 33) {
            // Activity.unregisterReceiver throws IllegalArgumentException for a receiver it does
            // not know, which is why these calls run only on the API levels where onCreateView
            // registered the receivers on the activity.
            activity?.let {
                it.unregisterReceiver(profileUpdatedReceiver)
                it.unregisterReceiver(contentPurchasedReceiver)
                it.unregisterReceiver(subscriptionExpiredReceiver)
                it.unregisterReceiver(correctAnswerReceiver)
            }
        }
    }

    /**
     * Selects the Analysis tab once when the host's analysisExtra is 0, redraws the header and
     * reloads the category from preferences. On the first resume after the view is created, it
     * also builds the pager and the custom tab views.
     */
    override fun onResume() {
        super.onResume()
        // analysisExtra acts as a one-shot flag: setting it to 1 makes later resumes keep
        // whichever tab the user left open. The cast assumes a HomeActivity host.
        if (activity != null && (activity as HomeActivity?)!!.analysisExtra == 0) {
            binding.viewPager.currentItem = 0
            (activity as HomeActivity?)!!.analysisExtra = 1
        }
        if (activity != null) {
            // updateProfileUI runs before catId and catName are re-read below, so the header uses
            // the category from onCreateView or from the previous resume.
            updateProfileUI()
            preferences = PreferenceManager.getDefaultSharedPreferences(activity!!)
            catId = preferences.getString("catId", "0")
            catName = preferences.getString("catName", "0")!!
        }
        // The adapter is null only on the first resume after the view is created, so the pager and
        // tabs are built once per view; reloadProfile rebuilds the pager separately.
        if (view != null && viewPager!!.adapter == null && isAdded) {
            setupViewPager(viewPager!!)
            // setupWithViewPager creates one tab per page, titled from the adapter's page titles,
            // "Analysis" and "My Activity".
            binding.tabs.setupWithViewPager(viewPager!!)
            val adapter = viewPager!!.adapter
            if (adapter != null) {
                // Each tab gets a custom TextView from custom_tab_textview with the same title.
                // Its parent tab view gets side margins of AppUtils.dpToPxForContext(activity, 5).
                for (i in 0 until binding.tabs.tabCount) {
                    val tab = binding.tabs.getTabAt(i)
                    if (tab != null) {
                        val textView = LayoutInflater.from(activity)
                            .inflate(R.layout.custom_tab_textview, null) as TextView
                        textView.text = adapter.getPageTitle(i)
                        tab.setCustomView(textView)
                        val tabView = tab.customView
                        if (tabView != null) {
                            // The custom view's parent is the tab's own view, whose layout params
                            // must be MarginLayoutParams for this cast to succeed.
                            val view = tabView.parent as View
                            val layoutParams = view.layoutParams as MarginLayoutParams
                            layoutParams.leftMargin = AppUtils.dpToPxForContext(activity,5)
                            layoutParams.rightMargin = AppUtils.dpToPxForContext(activity,5)
                            view.layoutParams = layoutParams
                        }
                    }
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun updateCouponPromo(fragment: ProfileFragment) {
            if (!fragment.userCache.isInfinityUser()) {
                fragment.binding.floatingPromo.rootView.visibility = View.VISIBLE
                 // PERCENTAGE_OFF is used when non-empty, and converted_coupon_amount otherwise.
                 // With PERCENTAGE_OFF "" and converted_coupon_amount "200", the title is "FLAT
                 // 200 off valid till " followed by DateUtils.getCouponExpiryDate(). With both
                 // keys absent, the amount is "" and the title begins "FLAT  off".
                 val flatAmount = if (fragment.preferences.getString("PERCENTAGE_OFF", "")!!.isEmpty())
                     fragment.preferences.getString("converted_coupon_amount", "")
                 else fragment.preferences.getString("PERCENTAGE_OFF", "")
                fragment.binding.floatingPromo.promoTitle.text = "FLAT $flatAmount off valid till ${DateUtils.getCouponExpiryDate()}"
                fragment.binding.floatingPromo.promoButton.setOnClickListener(ProfileBuyNowClickListener(fragment))
                fragment.binding.floatingPromo.promoLayout.setOnClickListener(NoOpClickListener())
            } else {
                fragment.binding.floatingPromo.rootView.visibility = View.GONE
            }
        }
    }

    /** The user whose profile this screen shows. */
    val profileUserId: String?
        get() = userId

    /** Shows the given user's profile again: header from the cache and fresh Analysis / My Activity pages. */
    fun reloadProfile(userId: String?) {
        // setupViewPager reads this field for the Analysis arguments, so it must be set first;
        // updateProfileUI draws from the cache, not from this id.
        this.userId = userId
        updateProfileUI()
        // Does nothing before the view exists; otherwise it replaces the pager's adapter with new
        // pages built for this userId.
        viewPager?.let { setupViewPager(it) }
    }
}
