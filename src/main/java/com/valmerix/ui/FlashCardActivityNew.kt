/*
 * Shows a set of flashcard slides in a ViewPager2 with a progress bar, end-of-set buttons and a
 * swipe hint, and records what was viewed and for how long. onCreate reads the intent extras and
 * seeds the pager with a title slide when TITLE and DURATION are given. It shows any cached copy
 * of the set stored under "flashcard_last_access" and then starts the network load. Each
 * successful response goes through onContentLoaded, which swaps the slides into the adapter, and
 * is also written back to that cache and to the "recently_viewed" list. onStop saves the
 * completion of the set, and once the connectivity LiveData reports online it sends the time spent
 * and updates the daily streak counters in "pref_streak_cache".
 */
package com.valmerix.ui

import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.callback.FlashCardClickCallback
import com.valmerix.constant.AppConstants
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.datamodels.Content
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.retrofit2.CommonParams
import com.valmerix.sqlite.ContentUris
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.CardPageTransformer
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.NetworkStateMonitor
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.FlashCardViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements FlashCardClickCallback and passes itself to FlashCardAdapter, so a card click can
 * move the pager forward through onCardClicked.
 */
@AndroidEntryPoint
class FlashCardActivityNew : Hilt_FlashCardActivityNew<FlashCardBinding>(),
    FlashCardClickCallback {
    /**
     * False until onContentLoaded runs. While it is false, scrolling at position 1 (the blank
     * slide seeded in onCreate) shows the loading dialog, which onContentLoaded later dismisses.
     */
    var isContentLoaded: Boolean = false

    /**
     * Built in onCreate, possibly over a null slides list. onContentLoaded reuses an existing
     * adapter and replaces its records instead of building a new one.
     */
    private var adapter: FlashCardAdapter? = null
    /**
     * Read from the "content_ID" extra. onCreate asserts it is non-null and uses it as this set's
     * key inside the "flashcard_last_access" JSON object.
     */
    var contentId: String? = null
    /**
     * Empty when the extra is absent, in which case FlashCardContentDetailsCoroutine uses the page
     * tag "Content".
     */
    lateinit var contentType: String
    /**
     * Default shared preferences, assigned at the start of onCreate. Later code dereferences it
     * with !!, so nothing may read it before onCreate.
     */
    var preferences: SharedPreferences? = null
    /**
     * Falls back to "0" when the extra is absent, and to an empty string when the extra is present
     * but null, so it is never null after onCreate.
     */
    var courseId: String? = null
    /**
     * When set, it takes priority over courseId for the unlock check and for the course id given
     * to the adapter.
     */
    var baseCourseId: String? = null
    /**
     * Filled only when the intent carries TITLE and DURATION: a header slide plus a blank one,
     * which stand in the pager until the real slides arrive. Otherwise it stays null.
     */
    var slides: ArrayList<FlashCardSlidesRecord>? = null

    /**
     * Created in onCreate. It supplies the auth token and user id for the content request and the
     * course id for the unlock check.
     */
    lateinit var userCacheManager: UserCacheManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Loads the stored strings "flashcard_last_access" and "recently_viewed", which this activity
     * reads back through its LiveData.
     */
    private var discussTabViewModel: DiscussTabViewModel? = null

    /**
     * Holds the loaded slides, the selected position and the responses of the content and
     * save-time requests that this activity observes.
     */
    private val viewModel: FlashCardViewModel by viewModels()
    /**
     * Set in FlashCardContentDetailsCoroutine from contentType, and passed to
     * CommonUtil.handleApiError when saving the time spent fails.
     */
    var pageTag = ""

    /**
     * Supplies the binding to the base class; onCreate then sets its root as the content view.
     */
    override fun inflateViewBinding(): ViewBinding {
        return FlashCardBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Runs FlashCardContentDetailsCoroutine in lifecycleScope. onCreate calls it from the
     * cached-copy observer, so the request starts only after the stored value has been delivered.
     */
    fun launchLifecycleJob(): Job {
        return lifecycleScope.launch {
            FlashCardContentDetailsCoroutine().invoke()
        }
    }

    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics
    }


    fun getFlashCardViewModel(): FlashCardViewModel {
        return viewModel;
    }
    private val logTag = FlashCardActivityNew::class.java.name
    /**
     * Previously saved recent contents, filled by RecentlyViewedObserver. onStop and
     * saveRecentlyViewed add the current set to the front of this same list before writing it
     * back, so what one call adds stays in the list for the next.
     */
    private val recentlyViewedContents = ArrayList<Content>()
    /**
     * The last content passed to onContentLoaded. onStop records a recent entry only when it is
     * non-null.
     */
    var flashCardResponse: ContentDetails? = null

    /**
     * Writes listData under listName in the saved-lists content provider. It queries the row at
     * SAVED_LISTS_URI/listName and updates that row when the cursor has rows; otherwise it inserts
     * at the base URI. For example, "recently_viewed" is looked up at the base URI with
     * "recently_viewed" appended. Any exception is printed and dropped.
     */
    private fun upsertListData(listName: String, listData: String) {
        try {
            val contentValues = ContentValues()
            contentValues.put("list_name", listName)
            contentValues.put("list_data", listData)
            // Only existence matters, so the query projects the name column alone.
            val CONTENT_PROJECTION = arrayOf("list_name")
            val uri_row = ContentUris.SavedLists.SAVED_LISTS_URI
            val list_uri = Uri.withAppendedPath(uri_row, listName)

            val cursor =
                this@FlashCardActivityNew.getContentResolver()
                    ?.query(list_uri, CONTENT_PROJECTION, null, null, null)
            // The cursor is closed on both branches.
            if (cursor != null && cursor.count != 0) {
                cursor.close()
                this@FlashCardActivityNew.getContentResolver()
                    ?.update(list_uri, contentValues, null, null)
            } else {
                cursor?.close()
                // A new row goes to the base URI, because the per-name URI only addresses a row
                // that already exists. The same path is taken when the query returns a null
                // cursor.
                this@FlashCardActivityNew.getContentResolver()
                    ?.insert(uri_row, contentValues)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.d(logTag, "onPageScrolled: -----")
                // Before the content is loaded, scrolling while position 1 is the current page
                // shows the default loading dialog.
                if (!isContentLoaded && position == 1) {
                    ProgressDialogHelper.showDefaultLoading(this@FlashCardActivityNew)
                }
            }

            // Does nothing while the view model has no slides. Otherwise it sets the end-of-set
            // controls. The last page shows retry, plus either back and view-again when the course
            // is unlocked or the unlock button when it is not. The second-to-last page shows only
            // retry, and earlier pages hide them all. For example, with 5 slides, position 4 is
            // the last page and position 3 the second-to-last.
            override fun onPageSelected(position: Int) {
                val slidesList = getFlashCardViewModel().slides
                if (slidesList != null) {
                    Log.d(logTag, "onPageSelected: ===${position}....${slidesList.size}.")
                    // Posts positions 0 through size - 2 only. With 5 slides, positions 0 to 3 are
                    // posted and position 4 is not.
                    if (position + 1 < slidesList.size) {
                        getFlashCardViewModel().position.postValue(position)
                    }
                    if (position == slidesList.size - 1) {
                        getFlashCardViewModel()
                        binding.ivRetry.visibility = View.VISIBLE
                        binding.rvUnlockBanner.visibility = View.GONE
                        // baseCourseId wins when present; CommonUtil.isUnlocked then decides which
                        // end buttons appear.
                        val cId = (baseCourseId ?: courseId)
                        if (CommonUtil.isUnlocked(userCacheManager, cId) ) {
                            binding.backToCourseTv.visibility = View.VISIBLE
                            binding.viewAgainTv.visibility = View.VISIBLE
                        } else {
                            binding.unlockFlashCardTv.visibility = View.VISIBLE
                        }
                    } else if (position == slidesList.size - 2) {
                        binding.ivRetry.visibility = View.VISIBLE
                        binding.backToCourseTv.visibility = View.GONE
                        binding.viewAgainTv.visibility = View.GONE
                        binding.unlockFlashCardTv.visibility = View.GONE
                    } else {
                        binding.ivRetry.visibility = View.GONE
                        binding.backToCourseTv.visibility = View.GONE
                        binding.viewAgainTv.visibility = View.GONE
                        binding.unlockFlashCardTv.visibility = View.GONE
                        getFlashCardViewModel()
                        binding.laFlashCard.visibility = View.GONE
                        // FLASH_ANIM is raised on each onCreate, starting from 1, so the hint can
                        // appear only on the first two openings, only on page 0, and at most once
                        // per activity instance. For example, on the third opening the counter
                        // reads 3 and the hint is skipped.
                        if (preferences!!.getInt("FLASH_ANIM", 0) <= 2 && position == 0 && isHandAnimPending) {
                            // Show the swipe hint once the first card has settled
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    binding.laFlashCard.visibility = View.VISIBLE
                                    binding.laFlashCard.playAnimation()
                                },
                                1000
                            )
                            // Cleared immediately, even though the hint shows 1000 ms later, so
                            // selecting page 0 again does not queue a second hint.
                            isHandAnimPending = false
                        }
                    }
                    binding.vPagerFlashCard.setCurrentItem(position, true)
                }
            }
        }
    /**
     * Starts true for each activity instance and is cleared the first time the hint is scheduled.
     */
    private var isHandAnimPending = true // Track if animation is pending

    /**
     * Set when the activity is constructed and again when it comes back in onRestart, so the time
     * spent measured in onStop covers only the sitting since then.
     */
    private var createdAt =
        System.currentTimeMillis()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Counts openings of this screen; pageChangeCallback reads this counter to limit the swipe
        // hint.
        preferences!!.edit()
            .putInt("FLASH_ANIM", preferences!!.getInt("FLASH_ANIM", 0) + 1)
            .apply();
        CommonUtil.setup(this)
        userCacheManager = UserCacheManager(this)

        contentId = intent?.extras?.getString("content_ID")
        contentType = intent?.extras?.getString("content_TYPE") ?: ""
        courseId = intent?.extras?.getString("courseId", "0") ?: ""
        baseCourseId = intent?.extras?.getString("baseCourseId", null)
        binding.crossImageView.setOnClickListener {
            finish()
        }

        // Two observers watch position. This one moves the progress bar, treating a null value as
        // 0; the next one hands each position to SlideIndexListener.
        getFlashCardViewModel().position.observe(this, LambdaObserver {
            Log.d(logTag, "onPageSelected: Live0...${it}...")
            binding.linearPgBar.progress = it ?: 0
        })
        getFlashCardViewModel().position.observe(this, LambdaObserver(SlideIndexListener(this)))

        discussTabViewModel = DiscussTabViewModel(this.application)
        // Captured as a non-null local for the observer below; a missing "content_ID" extra throws
        // at this point.
        val contentId = this.contentId!!
        if (discussTabViewModel == null) {
            discussTabViewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        }
        discussTabViewModel!!.loadData("flashcard_last_access")
        // Runs once, because it removes itself on the first delivery. A cached entry for contentId
        // is shown immediately, and the network request starts whether or not an entry was found.
        discussTabViewModel!!.flashcardLastAccess.observe(this, LambdaObserver {
            // Show the cached copy of this flashcard set, then refresh it from the server
            discussTabViewModel?.flashcardLastAccess?.removeObservers(this)
            // Gson returns null for a null or empty string, which the safe call below treats as no
            // cached copy.
            val jsonObject = Gson().fromJson(it, JsonObject::class.java)
            if (jsonObject?.has(contentId) == true) {
                onContentLoaded(Gson().fromJson(jsonObject.get(contentId), ContentDetails::class.java))
            }
            launchLifecycleJob()
        });

        // openPaymentScreen finishes the activity, but onCreate still runs to its end after this
        // call.
        if (intent.hasExtra("isInfinity") && intent.getBooleanExtra("isInfinity", false)) {
            openPaymentScreen()
        }

        binding.vPagerFlashCard.registerOnPageChangeCallback(pageChangeCallback)
        binding.vPagerFlashCard.offscreenPageLimit = 3
        binding.vPagerFlashCard.setPageTransformer(CardPageTransformer())

        if (intent.hasExtra("TITLE") && intent.hasExtra("DURATION")) {
            var title = intent.getStringExtra("TITLE")
            // Only the first space-separated word of DURATION is shown. For example, "12 min"
            // becomes "12 Flashcards" in the header.
            var duration = intent.getStringExtra("DURATION")!!.split(" ")[0]
            slides = ArrayList<FlashCardSlidesRecord>()
            val text =
                "<div class=\"flashheaderslide\"><div class=\"flashheaderslideheading\" style='font-weight: 800 !important;font-size: 24px !important;text-align: center !important;'>" + title + "</div><div class=\"\" style='font-weight: 700 !important;font-size: 16px !important;text-align: center !important;margin-top:6px;'>" + duration + " Flashcards</div></div>"
            val flashCardSlidesRecord = FlashCardSlidesRecord(text)

            slides!!.add(flashCardSlidesRecord)
            // A blank second slide gives the pager a page to swipe onto before the content
            // arrives; swiping there shows the loading dialog.
            slides!!.add(FlashCardSlidesRecord(""))
        }
        // courseId is non-null after the extras read above, so the !! holds even when baseCourseId
        // is null.
        adapter = FlashCardAdapter(
            this, (baseCourseId ?: courseId)!!, slides, this,
        )


        binding.vPagerFlashCard.adapter = adapter


        getFirebaseAnalytics().logEvent("FlashCard_firstScr_view", null)

        // On HTTP 200 it hides the placeholder, then shows the slides or, when the body has none,
        // opens the payment screen. It then stores the body under contentId in
        // "flashcard_last_access" and records it as recently viewed. Other codes only hide the
        // placeholder. The read-status update at the end runs on every delivery, including a null
        // one.
        getFlashCardViewModel().contentResponse.observe(this, LambdaObserver {
            if (it != null) {
                if (it.code() == 200) {
                    binding.rlPlaceholder.rootAlias.visibility =
                        View.GONE
                    binding.rlPlaceholder.progressWheel.stopSpinning()
                    binding.rlPlaceholder.progressWheel.visibility = View.GONE
                    binding.parentMainData.visibility =
                        View.VISIBLE
                    it.body()?.let { details ->
                        if (details.slides.isEmpty()) {
                            openPaymentScreen()
                        } else {
                            onContentLoaded(details)
                        }
                    }
                    val contentDetails = it.body()!!
                    // Starts empty and receives this set's fresh entry, plus any other sets'
                    // entries copied in by the observer below.
                    val lastAccessJson = JsonObject()
                    if (discussTabViewModel == null) {
                        discussTabViewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
                    }
                    discussTabViewModel!!.loadData("flashcard_last_access")
                    // Entries for other sets are copied into lastAccessJson only if the stored value is
                    // delivered before the save below runs. The save does not wait for this
                    // observer.
                    discussTabViewModel!!.flashcardLastAccess.observe(this, LambdaObserver { stored ->
                        // Keep the entries already stored for other flashcard sets
                        Gson().fromJson(stored, JsonObject::class.java)?.entrySet()?.forEach { entry ->
                            lastAccessJson.add(entry.key, entry.value)
                        }
                    })
                    // Puts the fresh body under contentId, replacing any copied entry with the
                    // same key.
                    lastAccessJson.add(
                        this.contentId,
                        Gson().toJsonTree(contentDetails, ContentDetails::class.java).asJsonObject
                    )
                    val lastAccessData = Gson().toJson(lastAccessJson)
                    SavedListStore.saveListData(
                        this@FlashCardActivityNew,
                        "flashcard_last_access",
                        lastAccessData
                    )
                    // Detaching here keeps a later change to the stored value from copying entries
                    // into this already written lastAccessJson.
                    discussTabViewModel!!.flashcardLastAccess.removeObservers(this)
                    // Saves this set to the recently viewed list, using the pager page at the
                    // moment the response arrives.
                    saveRecentlyViewed(it.body()!!)
                } else {
                    binding.rlPlaceholder.rootAlias.visibility =
                        View.GONE
                    binding.rlPlaceholder.progressWheel.stopSpinning()
                    binding.rlPlaceholder.progressWheel.visibility = View.GONE
                    binding.parentMainData.visibility =
                        View.VISIBLE
                }
            }
            // Runs after every delivery, whatever the response code.
            getFlashCardViewModel().updateReadStatusInCourse(this.contentId, this@FlashCardActivityNew.getContentResolver(), courseId)
        })
        // Handles the result of the save-time request sent from onStop. Success is only logged. On
        // failure, the details go to CommonUtil.handleApiError with the label
        // Content_SaveTimeSpent and pageTag.
        getFlashCardViewModel().saveTimeResponse.observe(this, LambdaObserver {
            if (it != null) {
                if (it.code() == 200) {
                    it.body()?.let { spent ->
                        Log.e(logTag, "onCreate: ------" + spent)
                    }
                } else {
                    var errBody = ""
                    if (it.code() == 500) {
                        // The error body can be read only once. Gson turns it into a quoted JSON
                        // string, so a body of oops becomes "oops" with the quotes.
                        errBody = Gson().toJson(it.errorBody()!!.string())
                    }
                    val apiError = com.facebook.internal.security.b.h(it)
                    CommonUtil.handleApiError(
                        this@FlashCardActivityNew, apiError,
                        errBody, "Content_SaveTimeSpent", pageTag
                    )
                }
            }
        })

        binding.ivRetry.setOnClickListener {
            finish()
        }
        // Resets the observed position to 0 so the progress bar returns to the start, then scrolls
        // the pager back to the first slide.
        binding.viewAgainTv.setOnClickListener {
            getFlashCardViewModel().position.postValue(0)
            binding.vPagerFlashCard.setCurrentItem(0, true)
        }

        binding.backToCourseTv.setOnClickListener {
            getFirebaseAnalytics().logEvent("FlashCard_backToCourse_btn_click", null)
            finish()
        }
        binding.unlockFlashCardTv.setOnClickListener {
            openPaymentScreen()
        }
        binding.tvViewPlan.setOnClickListener {
            openPaymentScreen()
        }
    }

    /**
     * Passes catId and catName from the default preferences (each "0" when missing) and the
     * intent's baseCourseId, which can be null, to PaymentBaseActivity. It then finishes, so going
     * back from payment skips this screen.
     */
    fun openPaymentScreen() {
        val bundle = Bundle()
        bundle.putString("catId", preferences!!.getString("catId", "0"))
        bundle.putString("catName", preferences!!.getString("catName", "0"))
        bundle.putString("courseId", intent.getStringExtra("baseCourseId"))
        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    /**
     * Called with the cached copy and again with the server response, so it handles repeat calls.
     * It stores the slides in the view model, dismisses any loading dialog, and either builds the
     * adapter or refreshes the existing one.
     */
    fun onContentLoaded(contentDetails: ContentDetails) {
        getFlashCardViewModel().slides = contentDetails.slides
        flashCardResponse = contentDetails
        if (ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismissLoading()
        }
        this.isContentLoaded = true
        if (adapter == null) {
            adapter = FlashCardAdapter(
                this,
                (baseCourseId ?: courseId)!!,
                contentDetails.slides, this,
            ).apply {
                headStyle = contentDetails.style
            }
            binding.vPagerFlashCard.adapter = adapter
        } else {
            adapter!!.apply {
                // A null or empty style keeps the previous headStyle.
                contentDetails.style?.let { if (it.length > 0) headStyle = contentDetails.style }
                records = getFlashCardViewModel().slides!!
                // Rebinds every slide, the header slide built in onCreate included, and takes in
                // the new slide count.
                notifyDataSetChanged()
            }
        }
        // Only UI_MODE_NIGHT_YES turns night mode on; undefined or any other value counts as day.
        adapter!!.isNightMode =
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> true
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_UNDEFINED -> false
                else -> false
            }
        // All slides are kept laid out. An empty list keeps the limit of 3 set in onCreate, since
        // ViewPager2 rejects a limit of 0.
        if (!contentDetails.slides.isEmpty()) {
            binding.vPagerFlashCard.offscreenPageLimit = contentDetails.slides.size
        }
        // Counts up IS_SHOW_HAND_ANIM and caps it at 2: 0 becomes 1, 1 becomes 2, and 2 stays 2.
        if (preferences != null && preferences!!.getInt("IS_SHOW_HAND_ANIM", 0) == 0) {
            preferences?.edit()?.putInt("IS_SHOW_HAND_ANIM", 1)?.apply()
        } else {
            Log.d(logTag, "onCreate: ---" + preferences?.getInt("IS_SHOW_HAND_ANIM", 0))
            preferences?.getInt("IS_SHOW_HAND_ANIM", 0)?.let { handAnimCount ->
                if (handAnimCount < 2) {
                    preferences?.edit()?.putInt("IS_SHOW_HAND_ANIM", handAnimCount + 1)?.apply()
                }
            }
        }
        // Finishing the last slide logs the same event as the back-to-course button and closes the
        // screen.
        adapter?.apply {
            listener = object : FlashCardAdapter.FlashCardListener {
                override fun onSlideCompleted() {
                    getFirebaseAnalytics().logEvent("FlashCard_backToCourse_btn_click", null)
                    finish()
                }

                override fun onSlideSelected(position: Int) {
                    Log.d(logTag, "optionSelected: ...." + position)
                }
            }
        }

        // The maximum is the last index, so with 5 slides the bar runs from 0 to 4.
        binding.linearPgBar.setMax(contentDetails.slides.size - 1)
        if (!TextUtils.isEmpty(courseId) && courseId == "") {
            contentDetails.id!!.toLong()
            val json = Gson().toJson(null as Any?)
            upsertListData("recently_viewed_course_wise", json)
        }
    }

    /**
     * Moves to the page after the clicked card, with the default smooth scroll.
     */
    override fun onCardClicked(position: Int) {
        Log.d(
            "clicked crad",
            position.toString()
        )
        binding.vPagerFlashCard.setCurrentItem(position + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(logTag, "onDestroy: .............")
        binding.vPagerFlashCard.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(logTag, "onRestart: ")
        createdAt = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        Log.d(logTag, "onStop: ..................")
        flashCardResponse?.apply {
            val recentContent = Content(
                title,
                subtitle,
                if (TextUtils.isEmpty(id.toString())) 0L else id!!.toLong(),
                type,
                if (TextUtils.isEmpty(image)) "" else image,
                if (TextUtils.isEmpty(description)) "" else description
            )

            // Completion is the current page divided by the slide count. For example, page 3 of 10
            // slides gives 30. A single-slide set always counts as 100.
            val totalSlide = getFlashCardViewModel().slides?.size ?: 0
            var percentageToShow: Float = if (totalSlide > 0) {
                (binding.vPagerFlashCard.currentItem.toFloat() / totalSlide) * 100f
            } else 0f
            if (totalSlide == 1) percentageToShow = 100f
            recentContent.completionPercentage = percentageToShow.toInt()

            val allRecentlyList = recentlyViewedContents
            // Only sets below 90 are added to the front. With 10 slides, pages 0 to 8 qualify,
            // while page 9 gives exactly 90 and is not added.
            if (percentageToShow < 90f) allRecentlyList.add(0, recentContent)
            // distinctBy keeps the first occurrence, so the fresh entry at index 0 hides older
            // entries with the same id.
            val recentlyUniqued = allRecentlyList.distinctBy { it.id }

            Log.d("savedd", "yes")
            val saveList = Gson().toJson(recentlyUniqued)
            upsertListData("recently_viewed", saveList)

        }
        val currentTimeMillis: Long = System.currentTimeMillis()
        val instance = Date(currentTimeMillis)
        val sharedPref = getSharedPreferences("pref_streak_cache", MODE_PRIVATE)
        // Milliseconds since createdAt, which is reset in onRestart, so only the current sitting
        // is counted.
        val spentTime = System.currentTimeMillis() - createdAt
        val todayDate = AppConstants.streakDateFormat.format(instance) ?: AppConstants.streakDateFormat.format(instance)
        // Whole seconds, truncated; for example, 754321 ms becomes 754.
        val totalSeconds = spentTime / 1000
        // The seconds already counted under "streak_duration" for the stored streak day.
        val storedDate = sharedPref.getLong("streak_duration", 0)
        // Publish the current connectivity state
        NetworkStateMonitor.registerNetworkCallback(this)
        val isOnline = NetworkStateMonitor.isOnline(this)
        NetworkStateMonitor.getConnectivityLiveData().postValue(isOnline)
        // Replaces the observer of the previous onStop, so each sitting is sent once. The observer
        // stays attached and runs again on every later connectivity change.
        NetworkStateMonitor.getConnectivityLiveData().removeObservers(this)
        // On each true value, it sends the time spent when CommonUtil.isOnline also agrees. It
        // then updates the streak even if that send was skipped.
        NetworkStateMonitor.getConnectivityLiveData().observe(this, LambdaObserver {
            if (it != null && it) {
                if (CommonUtil.isOnline(this@FlashCardActivityNew)) {
                    val paramsBuilder = CommonParams.Builder()
                    paramsBuilder.add(UserCacheManager(this@FlashCardActivityNew).getAuthToken(), "token")
                    paramsBuilder.add("YOUR_API_KEY", "apiKey")
                    paramsBuilder.add(contentId, "conId")
                    paramsBuilder.add(spentTime, "milliSeconds")
                    paramsBuilder.add("clickSrc", "click_src")
                    val apiParams = CommonParams(paramsBuilder)
                    lifecycleScope.launch {
                        getFlashCardViewModel().saveTimeSpent(apiParams)
                    }
                }
                val sharedPrefEditor = sharedPref.edit()
                // Defaults to today, so the very first run takes the same-day branch with a stored
                // duration of 0.
                val lastStoredDateStr = sharedPref.getString("streak_date", todayDate)
                try {
                    val lastStoredDate: Date? =
                        AppConstants.streakDateFormat.parse(lastStoredDateStr.toString())
                    val lastStoredCal = Calendar.getInstance()
                    lastStoredCal.timeInMillis = lastStoredDate?.time ?: 0L
                    val newCal = Calendar.getInstance()
                    newCal.timeInMillis = instance.time
                    // Check if another day
                    if (newCal.get(Calendar.DAY_OF_MONTH) == lastStoredCal.get(Calendar.DAY_OF_MONTH) &&
                        newCal.get(Calendar.MONTH) == lastStoredCal.get(Calendar.MONTH) &&
                        newCal.get(Calendar.YEAR) == lastStoredCal.get(Calendar.YEAR)
                    ) {
                        // In current day
                        sharedPrefEditor.putString("streak_date", lastStoredDateStr)
                        // Adds this sitting to the day's total. For example, 400 stored plus 300
                        // new gives 700, which passes the 600-second threshold below.
                        val totalDuration = storedDate + totalSeconds
                        sharedPrefEditor.putLong("streak_duration", totalDuration)
                        sharedPrefEditor.apply()
                        val currentDate = AppConstants.streakDateFormat.parse(lastStoredDateStr)
                            ?: throw IllegalArgumentException("Invalid date")
                        val requiredDateFormat = AppConstants.streakSaveDateFormat.format(currentDate)
                        Log.e("#streak", "___savingdd" + requiredDateFormat)
                        CommonUtil.saveStreakDuration(
                            this@FlashCardActivityNew,
                            requiredDateFormat, totalDuration
                        )

                        // Reports the whole minutes still missing out of 600 seconds. For example,
                        // a total of 420 leaves 180 seconds, reported as 3.
                        if (totalDuration < 600L) {
                            // Show message if time spent is less than required watchtime
                            CommonUtil.showStreakMessage(this@FlashCardActivityNew
                                ,((600 - totalDuration) / 60).toInt())
                            return@LambdaObserver
                        }

                        // Calculate quotient for 10-minute intervals
                        val minutesSpent = TimeUnit.SECONDS.toMinutes(totalDuration)
                        // Counts completed 10-minute blocks. For example, 700 s is 11 minutes,
                        // giving quotient 1, and 1300 s is 21 minutes, giving quotient 2.
                        val currentQuotient = minutesSpent / 10

                        // Compare with previous quotient stored in SharedPreferences
                        if (currentQuotient != sharedPref.getLong("streak_quotient", 0)) {
                            // Show reward if quotient has increased
                            if (totalSeconds >= 600L) {
                                val totalSecondsQuotient = TimeUnit.SECONDS.toMinutes(totalSeconds) / 10
                                CommonUtil.showStreakReward(this@FlashCardActivityNew)
                            } else {
                                CommonUtil.showStreakReward(this@FlashCardActivityNew)
                            }
                            // Stores the new quotient so the same block does not trigger a reward
                            // again.
                            sharedPref.edit().putLong("streak_quotient", currentQuotient)
                                .apply()
                        }
                        CommonUtil.onStreakSaved(this@FlashCardActivityNew)
                    } else {
                        // In next day
                        sharedPrefEditor.putString("streak_date", todayDate)
                        // A new day restarts the total at this sitting's seconds. The reward below
                        // then follows whenever the sitting reaches 600 seconds.
                        sharedPrefEditor.putLong("streak_duration", totalSeconds)
                        sharedPrefEditor.apply()

                        val currentDate = AppConstants.streakDateFormat.parse(todayDate)
                            ?: throw IllegalArgumentException("Invalid date")
                        val requiredDateFormat = AppConstants.streakSaveDateFormat.format(currentDate)
                        CommonUtil.saveStreakDuration(
                            this@FlashCardActivityNew,
                            requiredDateFormat, totalSeconds
                        )

                        if (totalSeconds < 600L) {
                            // Show message if time spent is less than required watchtime
                            CommonUtil.showStreakMessage(this@FlashCardActivityNew,
                                ((600 - totalSeconds) / 60).toInt())
                            return@LambdaObserver
                        }

                        // Calculate quotient for 10-minute intervals
                        val currentQuotient = TimeUnit.SECONDS.toMinutes(totalSeconds) / 10
                        CommonUtil.showStreakReward(this@FlashCardActivityNew)
                        // Stores the new day's block count, which later same-day sittings compare
                        // against.
                        sharedPref.edit().putLong("streak_quotient", currentQuotient)
                            .apply()
                        CommonUtil.onStreakSaved(this@FlashCardActivityNew)
                    }
                } catch (e: Exception) {
                    // A date that fails to parse skips the streak update entirely.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Called on each successful load. It asks for the stored "recently_viewed" list, computes
     * completion from the current page as onStop does, and writes the merged list back.
     */
    fun saveRecentlyViewed(details: ContentDetails) {
        discussTabViewModel!!.loadData("recently_viewed")
        discussTabViewModel!!.recentlyViewed.observe(this) { RecentlyViewedObserver().onChanged(Gson().toJson(it)) }
        discussTabViewModel!!.recentlyViewed.removeObservers(this)

        val recentContent = Content(
            details.title,
            details.subtitle,
            if (TextUtils.isEmpty(details.id.toString())) 0L else details.id!!.toLong(),
            details.type,
            if (TextUtils.isEmpty(details.image)) "" else details.image,
            if (TextUtils.isEmpty(details.description)) "" else details.description
        )

        val totalSlide = getFlashCardViewModel().slides?.size ?: 0
        var percentageToShow: Float = if (totalSlide > 0) {
            (binding.vPagerFlashCard.currentItem.toFloat() / totalSlide) * 100f
        } else 0f
        if (totalSlide == 1) percentageToShow = 100f
        recentContent.completionPercentage = percentageToShow.toInt()

        val allRecentlyList = recentlyViewedContents
        if (percentageToShow < 90f) allRecentlyList.add(0, recentContent)
        val recentlyUniqued = allRecentlyList.distinctBy { it.id }

        val saveList = Gson().toJson(recentlyUniqued)
        upsertListData("recently_viewed", saveList)
    }

    companion object {
        val DEFAULT_INT = 0

        /**
         * Lets code holding only an activity reference trigger the same save as the instance
         * method.
         */
        fun saveRecentlyViewed(activity: FlashCardActivityNew, details: ContentDetails) = activity.saveRecentlyViewed(details)
    }

    /**
     * Parses a JSON array of Content and appends it to recentlyViewedContents after detaching the
     * recentlyViewed observers. Empty input returns early, and a parse error is swallowed, leaving
     * the list unchanged.
     */
    inner class RecentlyViewedObserver(): Observer<String?> {
        override fun onChanged(json: String?) {
            try {
                if (TextUtils.isEmpty(json)) {
                    return
                }
                val jsonText: String = json!!
                val types: Type = object : TypeToken<ArrayList<Content?>?>() {}.getType()
                val contentList: ArrayList<Content>? = Gson().fromJson(jsonText, types)

                discussTabViewModel?.recentlyViewed?.removeObservers(this@FlashCardActivityNew)
                recentlyViewedContents.addAll(contentList ?: listOf())
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Builds the request parameters (token, key, courseId, userId), dismisses any loading dialog
     * and sets pageTag. It then hands the parameters to ContentDetailsCoroutine, whose result
     * reaches contentResponse.
     */
    inner class FlashCardContentDetailsCoroutine: () -> Unit {
        override fun invoke() {
            val paramsBuilder = CommonParams.Builder()
            paramsBuilder.add(userCacheManager.getAuthToken(), "token")
            paramsBuilder.add("YOUR_API_KEY", "apiKey")
            paramsBuilder.add(courseId, "courseid")
            paramsBuilder.add(userCacheManager.getUserId(), "userId")
            ProgressDialogHelper.dismissLoading()
            // An empty contentType falls back to the tag "Content".
            pageTag = if (contentType.length > 0) ContentTypeTags.getContentV2Tag(contentType) else "Content"
            ContentDetailsCoroutine(this@FlashCardActivityNew, CommonParams(paramsBuilder)).invoke()
        }
    }
}
