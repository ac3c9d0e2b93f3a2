/*
 * Shows the user's saved documents, videos, doubts and review-marked questions, or a panel of
 * options when too little is saved. onCreate builds the view and binds a SavedDocVidListAdapter to
 * the shared docAndVideoList. Every onResume resets listType and sends three separate requests,
 * each handled by a resolver that is given this activity. updateListVisibility then either shows
 * the saved sections or falls back to onDone, which the adapter can also call because the activity
 * is its emptyListCallback. The fallback also asks for the incorrect-question count, which decides
 * whether the retry-incorrect button is shown.
 */
package com.valmerix.activity

import com.valmerix.R
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseClickListener3
import com.valmerix.Course.CourseOptionClickListener
import com.valmerix.Course.MultiClickListener
import com.valmerix.Course.MultiClickListener2
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.callback.DoneCallback
import com.valmerix.datamodels.InCorrectQuestionCountModel
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.datamodels.TimelineItem
import com.valmerix.databinding.ActivityMySavedListBinding
import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.CustomToast
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extending the generated Hilt_MySavedListActivity base class is what lets Hilt inject into this
 * activity.
 */
@AndroidEntryPoint
class MySavedListActivity : Hilt_MySavedListActivity(), View.OnClickListener, DoneCallback {

    lateinit var binding: ActivityMySavedListBinding
    /**
     * onResume resets this to DEFAULT_LIST_TYPE (0), and updateListVisibility shows the saved
     * sections only when it equals 3.
     */
    var listType = DEFAULT_LIST_TYPE
    var savedAdapter: SavedDocVidListAdapter? = null

    /**
     * These four lists are never assigned in onCreate, so onClick checks ::isInitialized before
     * reading any of them and shows a toast instead.
     */
    lateinit var docList: ArrayList<TimelineItem>
    lateinit var videoList: ArrayList<TimelineItem>
    lateinit var doubtList: ArrayList<SaveDoubtList?>
    lateinit var questionList: ArrayList<QuizQuestion>

    lateinit var firebaseAnalytics: FirebaseAnalytics
    var savedTime: Long = 0

    internal lateinit var defaultPreferences: SharedPreferences

    /**
     * Created in onCreate and passed to the adapter, so both work on the same list; onResume and
     * updateListVisibility read its size with !!, which needs onCreate to have run.
     */
    var docAndVideoList: ArrayList<TimelineItem>? = null

    var userCacheManager: UserCacheManager? = null

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns
     * defaultPreferences; getSharedPrefs returns the same object.
     */
    fun getDefaultPreferences(): SharedPreferences {
        return defaultPreferences
    }


    // Shows the saved sections only when at least five items are saved in total
    fun updateListVisibility() {
        // For example, with listType 3 and 2 questions, 2 documents or videos and 1 doubt, the
        // total is 5 and the sections appear; with 4 items in total the else branch runs.
        if (listType == 3 && questionList != null && docAndVideoList != null && doubtList != null &&
            questionList.size + docAndVideoList!!.size + doubtList.size >= 5
        ) {
            binding.rvSavedList.visibility = View.VISIBLE
            binding.llDoubt.visibility = View.VISIBLE
            binding.llTestQuestion.visibility = View.VISIBLE
            binding.llSavedDoc.visibility = View.VISIBLE
            binding.llSavedVideo.visibility = View.VISIBLE
            // When the doc/video list is non-empty the "recently saved" heading replaces the
            // options panel; when it is empty the options panel stays.
            if (docAndVideoList!!.size > 0) {
                binding.tvRecentlySaved.visibility = View.VISIBLE
                binding.llOptions.visibility = View.GONE
            } else {
                binding.tvRecentlySaved.visibility = View.GONE
                binding.llOptions.visibility = View.VISIBLE
            }
        } else {
            // onDone must run first to hide the sections; the request then only sets the
            // visibility of attemptIncorrectTest.
            onDone()
            fetchIncorrectQuestionCount()
        }
    }

    /**
     * Called by updateListVisibility and, through emptyListCallback, by the adapter; it returns
     * the screen to the options-only state.
     */
    override fun onDone() {
        binding.tvRecentlySaved.visibility = View.GONE
        binding.rvSavedList.visibility = View.GONE
        binding.llOptions.visibility = View.VISIBLE

        binding.llDoubt.visibility = View.GONE
        binding.llTestQuestion.visibility = View.GONE
        binding.llSavedDoc.visibility = View.GONE
        binding.llSavedVideo.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // A null view throws a NullPointerException here, because of the !! operator.
        val id = view!!.id
        if (id == R.id.ivBackButton) {
            onBackPressedDispatcher.onBackPressed()
        } else if (id == R.id.llSavedVideo) {
            firebaseAnalytics.logEvent("MySavedList_savedVideo_click", null)
            if (::videoList.isInitialized && videoList.size > 0) {
                // Videos, documents and doubts all open SavedDocVideoActivity; the TYPE extra
                // tells them apart and LIST carries the items.
                val intent = Intent(this, SavedDocVideoActivity::class.java).putExtra("TYPE", "VIDEO")
                    .putExtra("LIST", videoList)
                startActivity(intent)
            } else CustomToast.showToast(this, getString(R.string.no_videos_found))
        } else if (id == R.id.llSavedDoc) {
            firebaseAnalytics.logEvent("MySavedList_savedDoc_click", null)
            if (::docList.isInitialized && docList.size > 0) {
                val intent = Intent(this, SavedDocVideoActivity::class.java).putExtra("TYPE", "DOC")
                    .putExtra("LIST", docList)
                startActivity(intent)
            } else CustomToast.showToast(this, getString(R.string.no_documents_found))
        } else if (id == R.id.llTestQuestion) {
            firebaseAnalytics.logEvent("MySavedList_savedTest_click", null)
            if (::questionList.isInitialized && questionList.size > 0) {
                // Only the isFromSavedList flag is passed here; questionList is used just to check
                // that at least one question exists.
                val intent = Intent(this, MarkedForReviewActivity::class.java)
                intent.putExtra("isFromSavedList", true)
                startActivity(intent)
            } else CustomToast.showToast(this, getString(R.string.no_questions_found))
        } else if (id == R.id.llDoubt) {
            firebaseAnalytics.logEvent("MySavedList_savedDoubt_click", null)
            if (::doubtList.isInitialized && doubtList.size > 0) {
                val intent =
                    Intent(this, SavedDocVideoActivity::class.java).putExtra("TYPE", "DOUBT")
                        .putExtra("LIST", doubtList)
                startActivity(intent)
            } else CustomToast.showToast(this, getString(R.string.no_doubt_found))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this)
        binding = ActivityMySavedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = getString(R.string.my_saved_list)
        userCacheManager = UserCacheManager(this)
        binding.toolbar.ivBackButton.setOnClickListener(this)
        binding.llSavedVideo.setOnClickListener(this)
        binding.llSavedDoc.setOnClickListener(this)
        binding.llTestQuestion.setOnClickListener(this)
        binding.llDoubt.setOnClickListener(this)
        // This must exist before the adapter is built and before onResume, which reads its size
        // through !!.
        docAndVideoList = ArrayList()
        val lm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSavedList.setLayoutManager(lm)
        binding.rvSavedList.setNestedScrollingEnabled(false)
        binding.rvSavedList.setHasFixedSize(false)

        savedAdapter = SavedDocVidListAdapter(this, docAndVideoList, binding.rvSavedList)
        binding.rvSavedList.adapter = savedAdapter
        // With this set, the adapter can report an empty list to onDone.
        savedAdapter!!.emptyListCallback = this

        // Each option button gets its own listener class, built with this activity and a fixed
        // number.
        binding.watchVid.setOnClickListener(CourseClickListener3(this, 5))
        binding.exploreCourse.setOnClickListener(CourseOptionClickListener(this, 2))
        binding.attemptTest.setOnClickListener(MultiClickListener(this, 3))
        binding.attemptIncorrectTest.setOnClickListener(MultiClickListener2(this, 4))
    }

    public override fun onResume() {
        super.onResume()
        // The reset happens on every return to the screen, so any listType left from the last load
        // does not carry over to the new responses.
        listType = DEFAULT_LIST_TYPE
        // The shimmer shows only on a first load, when no doc/video items are held and the options
        // panel is hidden; otherwise the four section rows are hidden until the new responses
        // arrive.
        if (docAndVideoList!!.size == 0 && binding.llOptions.visibility != View.VISIBLE) binding.lrShimmer.visibility =
            View.VISIBLE else {
            binding.lrShimmer.visibility = View.GONE
            binding.llDoubt.visibility = View.GONE
            binding.llTestQuestion.visibility = View.GONE
            binding.llSavedDoc.visibility = View.GONE
            binding.llSavedVideo.visibility = View.GONE
        }

        // add takes the value first and the parameter name second; each request builds its own
        // CommonParams.
        val docAndVideoBuilder = CommonParams.Builder().apply {
            add("YOUR_API_KEY", "apiKey")
            add(userCacheManager!!.getToken(), "token")
        }
        val docAndVideoParams = CommonParams(docAndVideoBuilder)

        // The three requests are queued separately, so their responses can arrive in any order;
        // the string form of the parameters goes to each resolver.
        RestClient.getApiService().getDocAndVideoSavedContent(docAndVideoParams.toMap())
            .enqueue(SavedListResolver(this, docAndVideoParams.toString()))

        val doubtBuilder = CommonParams.Builder().apply {
            add("YOUR_API_KEY", "apiKey")
            add(userCacheManager!!.getToken(), "token")
        }
        val doubtParams = CommonParams(doubtBuilder)

        RestClient.getApiService().savedListDoubt(doubtParams.toMap())
            .enqueue(SavedDoubtsResolver(this, doubtParams.toString()))

        val questionBuilder = CommonParams.Builder().apply {
            add(userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
        }
        val questionParams = CommonParams(questionBuilder)

        // The marked-for-review questions are requested last, but the order of the calls does not
        // decide the order of the replies.
        RestClient.getApiService().getAllMarkedForReviewQuestions(questionParams.toMap())
            .enqueue(SavedMarkedQuestionsResolver(this, questionParams.toString()))
    }

    /**
     * Called only from the fallback branch of updateListVisibility, so the retry-incorrect button
     * is checked only while the options panel is shown.
     */
    fun fetchIncorrectQuestionCount() {
        val incorrectQuestionCountBuilder = CommonParams.Builder().apply {
            add(userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
        }
        val incorrectQuestionCountParams = CommonParams(incorrectQuestionCountBuilder)

        RestClient.getApiService().getAllIncorrectCountQuestions(incorrectQuestionCountParams.toMap())
            .enqueue(object : ResponseResolver<InCorrectQuestionCountModel?>(
                this,
                "Test_InCorrectQuesCount",
                incorrectQuestionCountParams.toString()
            ) {
                override fun success(inCorrectQuestionCountModel: InCorrectQuestionCountModel?) {
                    // A null body and a model with no incorrect questions both hide the button.
                    if (inCorrectQuestionCountModel != null) {
                        if (inCorrectQuestionCountModel.hasIncorrectQuestions())
                            binding.attemptIncorrectTest.visibility = View.VISIBLE
                        else
                            binding.attemptIncorrectTest.visibility = View.GONE
                    } else binding.attemptIncorrectTest.visibility = View.GONE
                }

                // Errors are ignored, so attemptIncorrectTest keeps whatever visibility it had.
                override fun onError(error: APIError) {

                }
            })
    }

    companion object {

        /**
         * The value that onResume gives listType before each load.
         */
        const val DEFAULT_LIST_TYPE = 0

    }


    fun getSharedPrefs(): SharedPreferences = defaultPreferences
}
