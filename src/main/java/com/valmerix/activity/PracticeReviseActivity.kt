/*
 * Shows a course's practice chapters. onCreate reads the course id and name from the intent
 * extras, then loadPracticeChapters fetches chapters through RestClient and, when the result is
 * non-empty, builds a ChapterTestsAdapter for the RecyclerView. onCreate also drives a resume card
 * for the last viewed chapter, read from default SharedPreferences keys, and an optional category
 * card when CAT_NAME is in the extras. preferences, userCacheManager and the shared collections
 * must be set before the request is sent, so onCreate sets them first. testsByChapter and
 * chapterIdList start empty and are handed to the adapter by reference.
 */
package com.valmerix.activity

import com.valmerix.R
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.ActionClickListener
import com.valmerix.TaggedClickListener
import com.valmerix.adapter.ChapterTestsAdapter
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.commondialog.DoubleButtonDialogHelper.DialogActionListener
import com.valmerix.databinding.ActivityPracticeReviseBinding
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UnattemptedTestModel
import com.valmerix.model.ChapterModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.util.Objects

class PracticeReviseActivity : BaseActivity() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: ActivityPracticeReviseBinding
    /**
     * Count of practice opens stored under practiceOpenCount; it is read in onCreate and again in
     * onResume so it reflects writes made while another screen was in front.
     */
    var practiceOpenCount: Int? = 0
    lateinit var userCacheManager: UserCacheManager
    private lateinit var chapters: ArrayList<ChapterModel>
    var courseId = ""
    private var bundleId = ""
    var courseName = ""
    private lateinit var adapter: ChapterTestsAdapter
    lateinit var preferences: SharedPreferences
    var isActiveSubscription = false
    private lateinit var chapterIdList: ArrayList<String>
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var categoryId = ""
    var categoryName = ""
    /**
     * Records whether the intent carried isActiveSubscriptionOfCourseID at all, so a missing extra
     * can be told apart from an explicit false.
     */
    var hasSubscriptionExtra = true
    /**
     * Read-only alias for binding, valid only after onCreate has inflated it.
     */
    val getBinding: ActivityPracticeReviseBinding
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPracticeReviseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // testsByChapter is declared at the bottom of the class but must be assigned here, before
        // loadPracticeChapters can pass it to the adapter.
        testsByChapter = HashMap<String, ArrayList<Test>>()
        chapterIdList = ArrayList<String>()
        chapters = ArrayList<ChapterModel>()
        getBinding.toolbar.ivBackButton.setOnClickListener(TaggedClickListener(this, 2))
        val chapterLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        getBinding.rvChapterList.setLayoutManager(chapterLayoutManager)
        // Without extras no course is loaded and the chapter list stays empty; with extras, any
        // missing key falls back to an empty string.
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras()!!.getString("courseId", "")
            courseName = getIntent().getExtras()!!.getString("courseName", "")
            getBinding.toolbar.tvTitle.setText(this.courseName)
            getBinding.toolbar.tvTitle.setVisibility(0)
            getBinding.toolbar.ivBackButton.setVisibility(0)
            // Runs only after preferences and userCacheManager are set, because the request reads
            // the user token from the cache.
            loadPracticeChapters(this.courseId, this.courseName)
        }
        if (getIntent().hasExtra("isActiveSubscriptionOfCourseID")) {
            isActiveSubscription =
                getIntent().getBooleanExtra("isActiveSubscriptionOfCourseID", false)
            isActiveSubscription.toString()
            hasSubscriptionExtra = true
        } else {
            hasSubscriptionExtra = false
        }
        if (getIntent().hasExtra("CAT_NAME")) {
            // Only CAT_NAME is checked; CAT_ID must also be present or the non-null assertion
            // throws.
            categoryId = getIntent().getStringExtra("CAT_ID")!!
            categoryName = getIntent().getStringExtra("CAT_NAME")!!
            getBinding.tvAddExamTitle.setText(getIntent().getStringExtra("CAT_NAME") + " package")
            Picasso.get().load(getIntent().getStringExtra("CAT_IMAGE")).into(getBinding.ivAddExam, null)
            getBinding.cvAddExam.setOnClickListener(PracticeReviseClickListener())
        }
        practiceOpenCount = preferences.getInt("practiceOpenCount", 0)
        // Computed once here and captured by the resume card's click listener; the adapter gets
        // its own value when the response arrives.
        val isSubscribedToCourse = CommonUtil.isSubscribedToCourse(
            userCacheManager,
            this.courseId
        )
        // The resume card is shown only when a chapter id was stored and the stored course id
        // matches this course.
        if (preferences.getString("latestViewedChapterId", "") != "") {
            if (courseId.equals(preferences.getString("latestViewedCourseId", ""))) {
                getBinding.tvPractice.setVisibility(0)
                getBinding.tvChapters.setVisibility(0)
                getBinding.viewPracticed.rootView.setVisibility(0)
                getBinding.viewPracticed.titleView.setText(preferences.getString("latestViewedChapterName", ""))
                // The stored test count is multiplied by 15, so 3 tests shows "45+ Practice
                // Questions"; without a stored count the default of 1 shows "15+".
                getBinding.viewPracticed.thirdView.setText((preferences.getInt("latestViewedChapterTests", 1) * 15).toString() + "+ Practice Questions")
                // The last viewed chapter id is itself a preference key whose value is parsed as a
                // JSON list of Test. A null parse result labels the button Practice with a filled
                // style; anything else labels it Continue with an outlined style.
                val type = object : TypeToken<ArrayList<Test>>() {}.type
                if ((Gson().fromJson<Any?>(
                        preferences.getString(
                            preferences.getString(
                                "latestViewedChapterId",
                                ""
                            ), ""
                        ), type
                    )
                            as ArrayList<*>?)
                    == null
                ) {
                    getBinding.viewPracticed.secondView.setText("Practice")
                    getBinding.viewPracticed.secondView.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white_black
                        )
                    )
                    getBinding.viewPracticed.secondView.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
                } else {
                    getBinding.viewPracticed.secondView
                        .setBackgroundResource(R.drawable.blue_border_whitecard)
                    getBinding.viewPracticed.secondView.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.btn_blue
                        )
                    )
                    getBinding.viewPracticed.secondView.setText("Continue")
                }
                getBinding.viewPracticed.secondView.setOnClickListener(PracticeAttemptClickListener(isSubscribedToCourse, this))
            }
        }
        // Single-element array starting at 0, handed to the scroll listener as a mutable int
        // holder.
        val m = intArrayOf(0)
        getBinding.main.setOnScrollChangeListener(ProfileUpdateListener(this, m))
        getBinding.tvAddExam.setOnClickListener(ActionClickListener(this, 5))
    }

    override fun onResume() {
        super.onResume()
        practiceOpenCount = preferences.getInt("practiceOpenCount", 0)
    }

    /**
     * Sends the course id, API key and user token asynchronously. The ResponseResolver callbacks
     * run later, so this method returns before any chapters are shown.
     */
    fun loadPracticeChapters(selectedCourseId: String?, selectedCourseName: String?) {
        val builder: CommonParams.Builder =
            CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token").add(selectedCourseId, "courseId")
        val commonParams = CommonParams(builder)
        Objects.toString(commonParams.toMap())
        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", userCacheManager.getUserId().toString() + "")
        RestClient.getInstance().getPracticeChaptersWithCourseId(commonParams.toMap())
            .enqueue(
                object : ResponseResolver<UnattemptedTestModel?>(this, true, "", "") {
                    public override fun success(unattemptedTestModel: UnattemptedTestModel?) {
                        // A null model makes the assertion throw, while a null or empty chapter
                        // list leaves the RecyclerView with no adapter. Chapters are appended, so
                        // each success adds to whatever the list already holds.
                        if (unattemptedTestModel!!.getChapters() != null && unattemptedTestModel.getChapters()
                                .size > 0
                        ) {
                            chapters.addAll(unattemptedTestModel.getChapters())
                            bundleId = unattemptedTestModel.getBundleId()
                            // Subscription status is read from the cache again when the response
                            // arrives rather than taken from onCreate.
                            adapter = ChapterTestsAdapter(
                                this@PracticeReviseActivity, testsByChapter,
                                chapterIdList, chapters, selectedCourseId, bundleId,
                                CommonUtil.isSubscribedToCourse(userCacheManager, selectedCourseId)
                            )
                            getBinding.rvChapterList.setAdapter(adapter)
                        }
                    }

                    override fun onError(error: APIError) {
                        DoubleButtonDialogHelper(this@PracticeReviseActivity).showDoubleButtonDialog(
                            this@PracticeReviseActivity.getString(R.string.error),
                            "Something went wrong!\n Try again.",
                            this@PracticeReviseActivity.getString(R.string.okay),
                            this@PracticeReviseActivity.getString(R.string.cancel),
                            true,
                            object : DialogActionListener {
                                // The primary button does nothing here.
                                public override fun onPrimaryClick() {
                                }

                                // The secondary button retries by calling this method again with
                                // the same arguments.
                                public override fun onSecondaryClick() {
                                    loadPracticeChapters(selectedCourseId, selectedCourseName)
                                }
                            })
                    }
                })
    }

    /**
     * Map from a String key to tests, created in onCreate and passed to the adapter by reference.
     */
    private lateinit var testsByChapter: HashMap<String, ArrayList<Test>>
}
