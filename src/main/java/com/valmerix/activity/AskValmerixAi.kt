/*
 * Shows one question to the AI helper, sends it to the server and shows the answer, picking the
 * request from the extras the screen was started with. onCreate reads the extras and fills the
 * question header. It then schedules three staged status messages, loads the user's avatar and
 * enqueues one of two network calls, each with a resolver that is given this activity. Last, it
 * reads the enrolled course list from default preferences and builds the filtered list that
 * loadTests indexes into. responseText, recyclerView and testsByCourse are read in this file but
 * never assigned here.
 */
package com.valmerix.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ActivityClickListener
import com.valmerix.Course.CourseClickListener
import com.valmerix.Course.CourseClickListener3
import com.valmerix.R
import com.valmerix.ActionClickListener as ViewClickListener
import com.valmerix.adapter.ChapterTestsAdapter
import com.valmerix.databinding.ActivityBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.stream.Collectors

class AskValmerixAi : BaseActivity() {

    lateinit var binding: ActivityBinding
    var userCacheManager: UserCacheManager? = null
    var chatGroupId: String? = null
    var chatName: String? = null
    var question: String? = null
    /**
     * Filled in onCreate with three step labels, the same count as the runnables scheduled with
     * indexes 0 to 2.
     */
    lateinit var thinkingSteps : ArrayList<String>
    lateinit var preferences: SharedPreferences

    var responseText : String? = null
    /**
     * Chooses the request in onCreate. An empty string sends a forum post of the question, and any
     * other value asks for the solution to that quiz question. Null, which happens only when there
     * are no extras, sends no request at all.
     */
    var questionId:String ?= null
    var quizId:String ?= null
    /**
     * Parsed from the "enrolled_course" preference as JSON, and replaced with an empty list when
     * it is absent or empty, so it is non-null once onCreate ends.
     */
    var enrolledCourses: ArrayList<Course>? = null
    /**
     * The courses that loadTests picks from by adapter position. On API 24 and above it holds only
     * those that pass PaidCoursePredicate; below that it holds a copy of every enrolled course.
     */
    var filteredCourses: ArrayList<Course>? = null

    var recyclerView: RecyclerView ?= null
    var relatedRecyclerView : RecyclerView ?= null
    var statusText: TextView ?= null

    var adapter: ChapterTestsAdapter? = null
    /**
     * When null, loadTests hands the adapter an empty map instead.
     */
    var testsByCourse: HashMap<String, ArrayList<Test>>? = null

    var startTime: Long = 0

    lateinit var analytics: FirebaseAnalytics

    /**
     * Hands RESULT_OK with a true "result_key" extra back to the starting activity before closing.
     */
    override fun onBackPressed() {
        val result = Intent()
        result.putExtra("result_key", true)
        setResult(RESULT_OK, result)
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, before the views and requests are set up.
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        CommonUtil.setupActivity(this)
        userCacheManager = UserCacheManager(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // These defaults apply only when a key is missing from the extras; there is no default
            // for a missing bundle, which the else branch handles.
            chatGroupId = bundle.getString("chat_group_id","48")
            chatName = bundle.getString("chat_name","UPSC")
            question = bundle.getString("question","")
            quizId = bundle.getString("quizId","")
            questionId = bundle.getString("quesId","")
            // questionId cannot be null here because getString was given a default of "". A
            // free-text question such as "What is GDP" is shown as "What is GDP?", while quiz
            // questions are shown unchanged.
            if (questionId!!.isEmpty()){
                binding.tvQuesText.text = question.toString().trim() + "?"
            } else {
                binding.tvQuesText.text = question
            }

        } else {
            // With no extras, questionId stays null, so this sample question is only displayed and
            // never sent.
            chatGroupId = "48"
            chatName = "UPSC"
            question = "Tell about Learnova?"
            binding.tvQuesText.text = question.toString().trim() + "?"
        }

       analytics = FirebaseAnalytics.getInstance(this)

        thinkingSteps = ArrayList()
        thinkingSteps.add("Understanding your question")
        thinkingSteps.add("Gathering information")
        thinkingSteps.add("Writing your answer")
        val settings: WebSettings = binding.tvAnsText.settings
        settings.javaScriptEnabled = true
        // Setting a plain WebViewClient makes links in the answer load inside the WebView rather
        // than in an outside browser.
        binding.tvAnsText.webViewClient = WebViewClient()

        registerForContextMenu(binding.tvAnswerText)

        // A long press copies the raw responseText rather than the rewritten answerHtml.
        binding.tvAnswerText.setOnLongClickListener { v ->
            val clipboardManager = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies nothing if the answer has not arrived yet, since responseText is only filled after
            // the request returns.
            val textToCopy: String = responseText ?: return@setOnLongClickListener true
            val clip = ClipData.newPlainText("Message", textToCopy)
            Toast.makeText(this@AskValmerixAi, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
            clipboardManager.setPrimaryClip(clip)
            true
        }

        for (i in 0..2) {
            // The three runnables fire at 0, 5500 and 11000 ms, with indexes 0, 1 and 2. The
            // no-argument Handler posts them to the looper of the thread running onCreate.
            Handler().postDelayed(SuggestionTextRunnable(this, i), i * 5500L)
        }

        val user = if (userCacheManager != null && userCacheManager!!.getUserData() != null)
            userCacheManager!!.getUserData()!!
        else null
        user?.let { currentUser ->
            val userImg = currentUser.getUserImage()
            if (userImg != null) {
                val requestCreator = Picasso.get().load(userImg.replace(" ", "+").replace("http:", "https:"))
                requestCreator.fit()
                requestCreator.centerInside()
                requestCreator.placeholder(R.mipmap.user_icon_placeholder)
                requestCreator.transform(CircleCropTransformation(0))
                requestCreator.into(binding.ivUserImage, null)
            }
        }

        //AI api call
        if (questionId != null) {
            if (questionId!!.isEmpty()){
                // Forum post request, with the question as "Post", the chat name as "Tags", forum
                // type "1" and the chat group as the category id.
                val params = CommonParams.Builder()
                androidx.appcompat.graphics.drawable.d.n(userCacheManager, params, "token", "apiKey", "YOUR_API_KEY")
                params.add(question!!, "Post")
                params.add(chatName!!, "Tags")
                params.add("1", "forumType")
                params.add(chatGroupId!!, "ChatForumCategoryId")
                val commonParams = CommonParams(params)
                commonParams.getMap().toString()
                // The start time and the request's string form go to the resolver together with
                // the activity.
                val beforeTime = System.currentTimeMillis()
                val apiInterface = RestClient.getApiInterface(180)
                apiInterface.forumPostAi(commonParams.getMap()).enqueue(
                    AskAiAnswerResolver(this@AskValmerixAi,
                        beforeTime, commonParams.toString()
                    )
                )
            } else {
                // Solution request, keyed by quiz id and question id instead of the question text.
                val params = CommonParams.Builder()
                androidx.appcompat.graphics.drawable.d.n(userCacheManager, params, "token", "apiKey", "YOUR_API_KEY")
                params.add(quizId!!, "quizId")
                params.add(questionId!!, "questionId")
                val builder = CommonParams(params)
                builder.getMap().toString()
                val t1 = System.currentTimeMillis()
                val apiInterface = RestClient.getApiInterface(180)
                val call = apiInterface.getSolutionAI(builder.getMap())
                call.enqueue(ForumAnswerResolver(this@AskValmerixAi,t1,builder.toString()))
            }
        }

        binding.ivBackButton.setOnClickListener(ActionClickListener(this, 1))

        // A TypeToken keeps the generic element type, which Gson would otherwise lose to erasure.
        val listType: Type = object : TypeToken<ArrayList<Course?>?>() {}.type
        val gson = Gson()
        // When the preference is missing, null.toString() yields "null", which Gson parses to
        // null. The check below turns that into an empty list.
        enrolledCourses = gson.fromJson<ArrayList<Course>?>(preferences.getString("enrolled_course", null).toString(), listType)


        filteredCourses = ArrayList()
        if (enrolledCourses.isNullOrEmpty()) {
            enrolledCourses = ArrayList()
        }
        // The stream path needs API 24 (N), which is why older versions skip the filter.
        filteredCourses = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enrolledCourses!!.stream()
                .filter(PaidCoursePredicate)
                .collect(Collectors.toList())
        } else {
            ArrayList(enrolledCourses!!)
        }) as ArrayList<Course>

        //Analytics
        analytics.logEvent("AskAI_chatScr_view", null)

        binding.tvAskQues.setOnClickListener(CourseClickListener(this, 1))
        binding.tvShareAi.setOnClickListener(ActivityClickListener(this, 1))

        binding.exploreCourse.setOnClickListener(ViewClickListener(this, 1))
        binding.viewDoc.setOnClickListener(MultiClickListener(this, 0))

        binding.attemptTest.setOnClickListener(CourseClickListener3(this, 2))

    }



    /** The answer as shown, after the server text is rewritten for display. */
    var answerHtml = ""

    /** Shows the tests of the course picked in the practice sheet's course list. */
    fun loadTests(position: Int) {
        // An out-of-range position or a null list returns without changing the list. With three
        // courses, for example, position 5 gets null from getOrNull and stops here.
        val courseId = filteredCourses?.getOrNull(position)?.courseId ?: return
        // A new adapter is built on every call, scoped to the one selected course id.
        adapter = ChapterTestsAdapter(this, testsByCourse ?: HashMap(), listOf(courseId), ArrayList<Any>(), courseId, "", false)
        recyclerView?.adapter = adapter
    }

    companion object {
        const val DEFAULT_FLAG = false
    }
}

fun AskValmerixAi.getBinding() = binding
