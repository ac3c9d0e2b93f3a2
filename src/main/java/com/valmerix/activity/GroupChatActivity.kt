/*
 * Runs a study-group chat screen. onCreate inflates the layout, checks that the required children
 * exist, wraps them in a MultiRootBinding, reads group and author details from the intent extras,
 * bumps two stored counters, configures the toolbar and passes a Bundle of those details to
 * setupViewPager, which builds a two-tab pager. All clicks go through onClick: the back button,
 * the floating button that opens an ask-AI bottom sheet shaped by premium status and a stored
 * free-attempt count, and the overflow button that opens a share and group-info popup.
 * bottomSheetDialog is shared by onClick, onResume, onActivityResult and resultLauncher, which
 * clear or dismiss it. Screenshot detection starts in onResume, and its share job is cancelled in
 * onStop.
 */
package com.valmerix.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.node.y
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.adapter.TabPagerAdapter
import com.valmerix.databinding.MultiRootBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.TopDoubtsFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.AppUtils
import com.valmerix.util.CommonUtil
import com.valmerix.util.CustomTabLayout
import com.valmerix.util.LocaleHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.truecaller.android.sdk.oAuth.TcSdk
import java.text.SimpleDateFormat
import java.util.Locale

class GroupChatActivity : GeneratedComponentActivity(), View.OnClickListener,
    ScreenshotDetectionDelegate.ScreenshotListener {
    /**
     * Holds the ask-AI sheet from the latest accepted floating-button click; each new sheet
     * replaces the old reference, and onResume and the result handlers act on whichever one it
     * holds.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var groupId: String? = null
    var groupName: String? = null
    lateinit var userCacheManager: UserCacheManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set once in onCreate, and true only when cached user data exists and reports premium; in
     * that case the ask-AI sheet hides its free-attempt subtitle.
     */
    var isPremiumUser = false

    var authorName: String? = null
    var othersJoined: String? = null
    var authorId: String? = null
    var authorProfile: String? = null

    lateinit var demoPrefs: SharedPreferences
    lateinit var prefs: SharedPreferences
    lateinit var binding: MultiRootBinding
    /**
     * Starts at 0; onCreate replaces it with the stored view count plus one.
     */
    var viewCount = DEFAULT_VALUE.toLong()
    var sourceUrl: String? = null
    /**
     * Wraps the base context before super, so every resource lookup, including the toolbar title
     * string, goes through the context that LocaleHelper returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.initActivity(this)
        // Inflated with no parent and attachToRoot false; it only joins the window through
        // setContentView below.
        val rootView = layoutInflater.inflate(R.layout.activity_group_chat, null, false)
        // The result is not kept; the call only makes onCreate fail at once, naming the resource,
        // if the layout has no fabAdd.
        requireChildView(rootView, R.id.fabAdd)
        val tabs = requireChildView(rootView, R.id.tabs) as CustomTabLayout
        val toolbarView = requireChildView(rootView, R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val viewPager = requireChildView(rootView, R.id.viewPager) as ViewPager
        // Later code reads the tabs back from binding.container and the pager from binding.child
        // by casting, so these positions must stay as they are.
        binding = MultiRootBinding(rootView as RelativeLayout, tabs, toolbar, viewPager, 0)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(binding.root as RelativeLayout)
        // With no extras every field stays null; with extras present, a missing key yields an
        // empty string instead.
        if (intent.extras != null) {
            groupId = intent.extras!!.getString("chat_group_id", "")
            groupName = intent.extras!!.getString("chat_group_name", "")
            authorName = intent.extras!!.getString("auName", "")
            authorId = intent.extras!!.getString("auId", "")
            authorProfile = intent.extras!!.getString("auProfile", "")
            intent.extras!!.getInt("group_bundle_id", 0)
            othersJoined = intent.extras!!.getString("othersJoined", "")
            sourceUrl = intent.extras!!.getString("sourceUrl", "")
        }
        demoPrefs = getSharedPreferences("show_demo", MODE_PRIVATE)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val countActivity = prefs.getInt("RecentDiscussionActivityCount", 0)
        // commit() writes synchronously, unlike the apply() used for the view count further down.
        prefs.edit().putInt("RecentDiscussionActivityCount", countActivity + 1).commit()

        prefs.getString("catName", "0")
        val toolbarBinding = binding.containerToolbar as ToolbarBinding

        (toolbarBinding.ivMore as View).visibility = View.VISIBLE
        (toolbarBinding.ivMore as ImageView).setImageResource(R.drawable.ic_more_black)

        toolbarBinding.ivBackButton.visibility = View.VISIBLE
        toolbarBinding.ivSearch.visibility = View.GONE
        (toolbarBinding.ivSearch as ImageView).setImageResource(R.drawable.ic_share_earn_new)
        toolbarBinding.ivSearch.setPadding(5, 5, 5, 5)
        toolbarBinding.ivSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                firebaseAnalytics.logEvent("StudyGrp_ShareEarn_click", null)
                val mb = ReferEarnBottomSheet()
                mb.show(supportFragmentManager, "ReferEarn")
            }
        })
        toolbarBinding.tvTitle.gravity = Gravity.START
        CommonUtil.logBreadcrumbs(this, "Study Group: $groupName")
        // Builds the title as the group name, a space, then the localized group word; a null
        // groupName prints as the text null.
        toolbarBinding.tvTitle.text =
            String.format("%s " + getString(R.string.group), groupName)
        getSharedPreferences("user_level", MODE_PRIVATE).getInt("test", 0)
        userCacheManager = UserCacheManager(this)
        // Both parts must hold: missing cached user data counts as non-premium.
        isPremiumUser = userCacheManager.getUserData() != null && userCacheManager.getUserData()!!.isPremium()
        val tvSearchPrompt = findViewById<TextView>(R.id.tvSearchPrompt)
        val fabAdd = findViewById<FloatingActionButton>(R.id.fabAdd)

        // For example, a stored count of 4 gives viewCount 5, which is saved asynchronously with
        // apply().
        viewCount = prefs.getLong("group_chat_view_count", 0L) + 1
        prefs.edit().putLong("group_chat_view_count", viewCount).apply()

        fabAdd.setOnClickListener(this)
        toolbarBinding.ivMore.setOnClickListener(this)
        toolbarBinding.ivBackButton.setOnClickListener(this)
        // The pager is built only when no adapter is attached yet.
        if ((binding.child as ViewPager).adapter == null) {
            if (groupId != null) {
                groupId!!.matches("[0-9.]+".toRegex())
            }
            // groupId is kept only if it has digits and dots alone, such as 12 or 12.5; null, the
            // empty default or any other text falls back to the stored catId, or "0" when that is
            // absent. setupViewPager dereferences groupId with !!, so this must run first.
            if (groupId == null || !groupId!!.matches("[0-9.]+".toRegex())) {
                groupId = prefs.getString("catId", "0")
            }
            // Uses the same keys as the incoming extras but carries the checked groupId.
            val bundle = Bundle()
            bundle.putString("chat_group_id", groupId)
            bundle.putString("chat_group_name", groupName)
            bundle.putString("auName", authorName)
            bundle.putString("auId", authorId)
            bundle.putString("auProfile", authorProfile)
            bundle.putString("othersJoined", othersJoined)
            bundle.putString("sourceUrl", sourceUrl)
            setupViewPager(binding.child as ViewPager, bundle)
        }
    }

    // Looks up a child the layout must contain and reports a missing one by its resource name
    private fun requireChildView(rootView: View, id: Int): View {
        val child: View? = ViewBindings.findChildViewById<View>(rootView, id)
        return child
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    /**
     * Page 0 is Top Doubts, built from the checked groupId, and page 1 is Recent Discussions,
     * built from the Bundle; the titles given to addFragment become the tab labels through
     * getPageTitle.
     */
    private fun setupViewPager(viewPager: ViewPager, bundle: Bundle) {
        val adapter = TabPagerAdapter(supportFragmentManager)
        val chatGroupId: String = this.groupId!!
        adapter.addFragment(
            TopDoubtsFragment.getInstance(
                chatGroupId,
                y(
                    this,
                    adapter
                )
            ), "Top Doubts"
        )
        adapter.addFragment(
            RecentDiscussionFragment.newInstance(bundle),
            "Recent Discussions"
        )
        viewPager.adapter = adapter
        // With only two pages, a limit of 5 keeps both fragments alive while swiping between them.
        viewPager.offscreenPageLimit = 5
        viewPager.addOnPageChangeListener(GroupChatPageChangeListener(this))
        val tabs = binding.container as CustomTabLayout
        // setupWithViewPager creates one tab per adapter page, so the loop that follows must come
        // after it, or it would find no tabs.
        tabs.setupWithViewPager(viewPager)
        val pagerAdapter: PagerAdapter? = viewPager.adapter
        if (pagerAdapter != null) {
            for (i in 0 until tabs.tabCount) {
                val tab: TabLayout.Tab? = tabs.getTabAt(i)
                if (tab != null) {
                    val tabTextView = LayoutInflater.from(this)
                        .inflate(R.layout.custom_tab_textview, null) as TextView
                    tabTextView.text = pagerAdapter.getPageTitle(i)
                    tab.setCustomView(tabTextView)
                    val customView = tab.customView
                    if (customView != null) {
                        // The custom view's parent is the tab's own view; giving it 5 dp margins
                        // on each side spaces the tabs apart.
                        val parent = customView.parent as View
                        val layoutParams = parent.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.leftMargin = AppUtils.dpToPx(this, 5)
                        layoutParams.rightMargin = AppUtils.dpToPx(this, 5)
                        parent.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * Request code 100 is handed to TcSdk. In the second check, a missing result_key extra counts
     * as true because true is the default.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100)
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        if (requestCode == -1 && resultCode == -1 && data!!.getBooleanExtra("result_key", true)) {
            bottomSheetDialog!!.dismiss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The ids are tested one after another rather than with else-if; each view matches at most one
     * branch.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ivBackButton) super.onBackPressed()
        if (v.id == R.id.tvSearchPrompt) {
            throw NullPointerException()
        }
        if (v.id == R.id.trans_overlay) {
            throw NullPointerException()
        }
        if (v.id == R.id.fabAdd) {
            // The event is logged before the time check, so every tap is counted, even one that is
            // ignored.
            firebaseAnalytics.logEvent("StudyGrp_floatingBtn_click", null)
            // Accepts a tap only if more than 1000 ms have passed since the last accepted one; for
            // example, a last accept at 10000 and a tap at 10800 gives 800, so the tap is ignored.
            if (System.currentTimeMillis() - lastFabClickTime > 1000) {
                lastFabClickTime = System.currentTimeMillis()
                // Each accepted tap builds a fresh dialog and view, replacing the one held before.
                bottomSheetDialog = BottomSheetDialog(this)

                val promoterView = LayoutInflater.from(this)
                    .inflate(R.layout.bottom_dialog_ask_question_option, null)

                bottomSheetDialog!!.setContentView(promoterView)
                bottomSheetDialog!!.findViewById<View>(R.id.ivCross)!!
                    .setOnClickListener(AskAiCloseListener(this))
                firebaseAnalytics.logEvent("Discuss_studyGrp_askAI_click", null)
                // Only the clAskAi section is shown; the other three option rows are hidden.
                bottomSheetDialog!!.findViewById<View>(R.id.clAskAi)!!.setVisibility(View.VISIBLE)
                bottomSheetDialog!!.findViewById<View>(R.id.llAskAi)!!.setVisibility(View.GONE)
                bottomSheetDialog!!.findViewById<View>(R.id.rlTestQuestion)!!.setVisibility(View.GONE)
                bottomSheetDialog!!.findViewById<View>(R.id.rlMyActivity)!!.setVisibility(View.GONE)

                val tvSubtitle = bottomSheetDialog!!.findViewById<TextView>(R.id.tvSubtitle)!!
                // Defaults to 15 when nothing is stored. Premium users see no subtitle; zero or
                // fewer attempts locks the sheet and offers the upgrade; otherwise the count is
                // shown, so 7 becomes "7 Free Questions Available".
                val FreeAttempts = prefs.getInt("freeAttemptsForAi", 15)
                if (this.isPremiumUser) {
                    tvSubtitle.visibility = View.GONE
                } else if (FreeAttempts <= 0) {
                    val tvTitle = bottomSheetDialog!!.findViewById<TextView>(R.id.tvTitle)!!
                    val tvAskQues = bottomSheetDialog!!.findViewById<TextView>(R.id.tvAskQues)!!
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_robot_2,
                        0,
                        R.drawable.ic_lock_3,
                        0
                    )
                    bottomSheetDialog!!.findViewById<View>(R.id.etUserInput)!!.setVisibility(View.GONE)
                    bottomSheetDialog!!.findViewById<View>(R.id.tvAccess)!!.setVisibility(View.VISIBLE)
                    tvAskQues.setText("Upgrade to Infinity")
                    // Context.getColor(int) exists only from API 23 (M); on older versions the
                    // button keeps its default text color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tvAskQues.setTextColor(
                        this.getColor(R.color.goldeb_text)
                    )
                    tvSubtitle.setText("15/15 Free Questions Asked")
                } else {
                    tvSubtitle.visibility = View.VISIBLE
                    val freeQuestionsAvailableText =
                        FreeAttempts.toString() + " Free Questions Available"
                    tvSubtitle.setText(freeQuestionsAvailableText)
                }

                // The listener gets tvSubtitle so it can work with the same subtitle view set up
                // above.
                bottomSheetDialog!!.findViewById<View>(R.id.llAskQues)!!
                    .setOnClickListener(AskAiClickListener(this, tvSubtitle))


                // Shown only when not already showing.
                if (!bottomSheetDialog!!.isShowing) bottomSheetDialog!!.show()
            }
        }
        if (v.id == R.id.ivMore) {
            val popupMenu = PopupMenu(this, v)
            popupMenu.menuInflater.inflate(R.menu.menu_group_chat, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.action_share) {
                    // Each add call takes the value first and then the key name; type and linkType
                    // are fixed codes sent as they are. The request runs asynchronously, and
                    // ShareUrlCallback receives the activity together with the parameters as a
                    // string.
                    val paramList = CommonParams.Builder()
                    paramList.add("YOUR_API_KEY", "apiKey")
                    paramList.add(userCacheManager.getToken(), "token")
                    paramList.add(groupId, "Id")
                    paramList.add(16, "type")
                    paramList.add(userCacheManager.getUserId(), "userId")
                    paramList.add(prefs.getString("catId", "0"), "catId")
                    paramList.add(prefs.getString("catName", "0"), "catName")
                    paramList.add(24, "linkType")
                    val params = CommonParams(paramList)
                    RestClient.getRestClient().createWebUrl(params.map)
                        .enqueue(ShareUrlCallback(this, this, params.toString()))
                    return@setOnMenuItemClickListener true
                }
                // Every requireChildView call makes the info sheet fail at once if the rules
                // layout lacks that view, even though only tvOk is used afterwards.
                if (item.itemId == R.id.action_info) {
                    val bottomSheetDialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
                    val bottomSheetView: View =
                        layoutInflater.inflate(R.layout.bottom_sheet_group_rule, null, false)
                    requireChildView(bottomSheetView, R.id.ivGroupRules)
                    requireChildView(bottomSheetView, R.id.tvAnswer)
                    requireChildView(bottomSheetView, R.id.tvAnswerPB)
                    requireChildView(bottomSheetView, R.id.tvEdit)
                    requireChildView(bottomSheetView, R.id.tvEditBP)
                    requireChildView(bottomSheetView, R.id.tvGroupDes)
                    requireChildView(bottomSheetView, R.id.tvGroupRule)
                    requireChildView(bottomSheetView, R.id.tvLeave)
                    requireChildView(bottomSheetView, R.id.tvLeaveBP)
                    requireChildView(bottomSheetView, R.id.tvNote)
                    val tvOk = requireChildView(bottomSheetView, R.id.tvOk)
                    requireChildView(bottomSheetView, R.id.tvQuestion)
                    requireChildView(bottomSheetView, R.id.tvQuestionBP)
                    requireChildView(bottomSheetView, R.id.tvReport)
                    requireChildView(bottomSheetView, R.id.tvReportBP)
                    requireChildView(bottomSheetView, R.id.tvUpvote)
                    requireChildView(bottomSheetView, R.id.tvUpvoteBP)
                    bottomSheetDialog.setContentView(bottomSheetView as ConstraintLayout)
                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    // The sheet opens fully expanded, so all the rules show without dragging.
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    tvOk.setOnClickListener(DismissBottomSheetClickListener(bottomSheetDialog))
                    // No dialog is shown once the activity is finishing, and the demo_forum_rules
                    // flag is saved only when the sheet is actually shown.
                    if (!isFinishing) {
                        bottomSheetDialog.show()
                        demoPrefs.edit().putBoolean("demo_forum_rules", true).apply()
                    }
                    return@setOnMenuItemClickListener true
                }
                // Any other item returns false, so the menu treats it as not handled.
                false
            }
            popupMenu.show()
        }
    }

    override fun onResume() {
        // A local copy lets the null check apply to the mutable property.
        val dialog = bottomSheetDialog
        if (dialog != null) {
            (dialog.findViewById<View>(R.id.etUserInput) as EditText?)!!.setText("")
        }
        // The share text is set again on each resume, before detection starts.
        storeHelper.shareText =
            "https://play.google.com/store/apps/details?id=com.valmerix"
        storeHelper.startScreenshotDetection()
        // super.onResume runs after the dialog reset and the detection start.
        super.onResume()
    }


    override fun onStop() {
        super.onStop()
        // Cancels any pending share job when the screen is no longer visible; a null job is
        // skipped.
        storeHelper.shareJob?.cancel()
    }

    /**
     * As a property initializer, this is built during construction, so it already exists when
     * onResume first runs; the activity serves as both context and listener.
     */
    val storeHelper: ScreenshotDetectionDelegate =
        ScreenshotDetectionDelegate(this, this)
    /**
     * registerForActivityResult must be called before the activity is started; registering in a
     * property initializer meets that. A missing result_key counts as true, and the dialog is
     * dismissed only if it is showing.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data!!.getBooleanExtra("result_key", true)) {
                val dialog = bottomSheetDialog
                if (dialog != null && dialog.isShowing) dialog.dismiss()
            }
        }
    /**
     * Starting at 0 means the first tap always passes, since the current time far exceeds 1000 ms.
     */
    var lastFabClickTime=0L
}
