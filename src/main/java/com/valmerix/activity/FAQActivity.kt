package com.valmerix.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.valmerix.R
import com.valmerix.callback.SpanCallback
import com.valmerix.datamodels.FaqCategory
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.LinkClickSpan
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager

class FAQActivity : BaseActivity() {
    var deleteAccountView: TextView? = null
    var deleteAccountShown = true
    lateinit var okButton: Button
    var answers: ArrayList<String>? = null
    lateinit var faqItems: ArrayList<FaqCategory>
    lateinit var categories: ArrayList<FaqCategory>
    var questions: ArrayList<String>? = null
    lateinit var scrollView: NestedScrollView
    lateinit var tryAgainButton: TextView
    var adapter: FaqExpandableAdapter? = null
    lateinit var backButton: ImageView
    var preselectedKey: String? = null
    lateinit var categoryList: ListView
    lateinit var titleView: TextView
    lateinit var placeholderText: TextView
    lateinit var placeholderLayout: RelativeLayout
    lateinit var progressWheel: ProgressWheel
    lateinit var noInternetLayout: LinearLayout
    lateinit var userCacheManager: com.valmerix.util.UserCacheManager

    /**
     * Routes the system back key through the back button's listener, so a detail list closes back
     * to the category list before the activity finishes.
     */
    override fun onBackPressed() {
        backButton.performClick()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this)
        setContentView(R.layout.activity_faq)
        // A missing "key" extra yields an empty string, which the success handler treats the same
        // as no preselection.
        if (intent.extras != null) preselectedKey = intent.extras!!.getString("key", "")
        questions = ArrayList()
        answers = ArrayList()
        categories = ArrayList()
        faqItems = ArrayList()
        userCacheManager = UserCacheManager(this)
        titleView = findViewById(R.id.tvTitle)
        titleView.setText(R.string.faqs)
        scrollView = findViewById(R.id.mScroll)
        progressWheel = findViewById(R.id.progress_wheel)
        noInternetLayout = findViewById(R.id.llNoInternet)
        placeholderLayout = findViewById(R.id.rlPlaceholder)
        placeholderText = findViewById(R.id.tvPlaceholder)
        tryAgainButton = findViewById(R.id.tvTryAgain)
        deleteAccountView = findViewById(R.id.tvDeleteAccount)
        okButton = findViewById(R.id.btnOk)
        // Clears the current answer set and reloads categories; with the retry label set in
        // onError this acts as a retry button.
        okButton.setOnClickListener {
            faqItems.clear()
            questions!!.clear()
            answers!!.clear()
            scrollView.visibility = View.GONE
            // The adapter holds the same question and answer lists, so clearing them here empties
            // the expandable list too.
            adapter!!.notifyDataSetChanged()
            titleView.setText(R.string.faqs)
            loadFaqCategories()
        }

        backButton = findViewById(R.id.ivBackButton)
        backButton.visibility = View.VISIBLE

        val urlToOpen = "https://forms.example/d/e/example-form/viewform"
        Toast.makeText(applicationContext, "Opening link: $urlToOpen", Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
            }

        // Sends an account removal request with an empty reason and shows the confirmation toast
        // at once, without waiting for the response.
        deleteAccountView!!.setOnClickListener {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add("", "reason")
            val params = CommonParams(builder)
            RestClient.getRestClient()
                    .removeAccount(params.getMap())
                    .enqueue(EmptyResponseResolver(this, "Faq_Categories", params.toString()))
            Toast.makeText(this, "A verification link will be sent to your registered email address shortly. Please check your email inbox for further instructions.", Toast.LENGTH_LONG).show()
        }
        // A non-empty faqItems means a category's answers are showing, so back returns to the
        // category list; otherwise the activity closes.
        backButton.setOnClickListener {
            if(faqItems.size != 0) {
            faqItems.clear()
            questions!!.clear()
            answers!!.clear()
            scrollView.visibility = View.GONE
            adapter!!.notifyDataSetChanged()
            titleView.setText(R.string.faqs)
            categoryList.visibility = View.VISIBLE
        }
        else{
            finish()
        }}
        // categoryList is assigned only here, after the listeners above are set, so a click that
        // reaches them earlier would hit an uninitialised lateinit.
        categoryList = findViewById(R.id.lvCategories)
        // The adapter is given the activity's own list objects, so later clear calls on questions
        // and answers reach it without a new adapter.
        adapter = FaqExpandableAdapter(this, questions, answers)
        val answerListView = findViewById<ExpandableListView>(R.id.elvFaqs)
        answerListView.setAdapter(adapter)

        loadFaqCategories()
    }

    fun loadFaqCategories() {
        // The loading placeholder shows only on the first load; once categories exist a reload
        // keeps the current screen.
        if (categories.isEmpty()) {
            placeholderLayout.visibility = View.VISIBLE
            noInternetLayout.visibility = View.GONE
            placeholderText.text = CommonUtil.getLoadingMessage(this)
            progressWheel.spin()
            progressWheel.visibility = View.VISIBLE
            okButton.visibility = View.GONE
        }
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        val callback = FaqCategoriesCallback(this, this, params.toString())
        RestClient.getRestClient().getFaqCategories(params.getMap()).enqueue(callback)
    }

    /**
     * Holds the activity directly as owner so the nested listeners can reach its views and lists.
     */
    class FaqCategoriesCallback(
        val owner: FAQActivity,
        activity: Activity?,
        paramString: String
    ) : ResponseResolver<ArrayList<FaqCategory>>(activity, "Faq_Categories", paramString) {
        public override fun onError(error: APIError) {
            val activity = owner
            activity.placeholderLayout.visibility = View.VISIBLE
            activity.progressWheel.stopSpinning()
            activity.progressWheel.visibility = View.GONE
            if (error.isNoInternet()) {
                // No internet connection
                activity.noInternetLayout.visibility = View.VISIBLE
                // Try again keeps the placeholder visible and relies on the listener to issue a
                // new request.
                activity.tryAgainButton.setOnClickListener(TryAgainClickListener(this))
            } else {
                // Some other error
                activity.placeholderText.text = error.getErrorMessage()
                activity.noInternetLayout.visibility = View.GONE
                activity.okButton.visibility = View.VISIBLE
                activity.okButton.setText(R.string.retry)
            }
        }

        public override fun success(result: ArrayList<FaqCategory>) {
            val activity = owner
            activity.okButton.visibility = View.GONE
            activity.progressWheel.stopSpinning()
            activity.progressWheel.visibility = View.GONE
            // Results are appended, so categories keeps growing only if a load runs after a
            // successful one.
            activity.categories.addAll(result)
            activity.placeholderLayout.visibility = View.GONE

            val categoryStrings = ArrayList<String?>()
            for(category in result) categoryStrings.add(category.getName())
            // "Create a Course" is added after the categories, so its position equals result.size
            // and lies outside categories; the click listener relies on this.
            categoryStrings.add("Create a Course")
            val adapter = ArrayAdapter(activity, R.layout.item_view_simple_list_arrow, categoryStrings)
            activity.categoryList.adapter = adapter
            activity.categoryList.onItemClickListener =
                FaqCategoryClickListener(this, categoryStrings)
            // Opens the category whose name matches the key, ignoring case; only the first match
            // is used.
            if (!TextUtils.isEmpty(activity.preselectedKey)) {
                for (i in result.indices) {
                    if (result[i].getName().equals(activity.preselectedKey, ignoreCase = true)) {
                        // getChildAt can return null for a row not yet laid out; the listener
                        // ignores the view argument.
                        activity.categoryList.performItemClick(
                            activity.categoryList.getChildAt(i), i, 0L
                        )
                        break
                    }
                }
            }
        }

        class FaqCategoryClickListener(
            private val callback: FaqCategoriesCallback,
            private val categoryNames: ArrayList<String?>
        ) : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions below categories.size load that category's FAQs; the trailing "Create
                // a Course" row fails this check.
                if (position != -1 && position < callback.owner.categories.size) {
                    val activity = callback.owner
                    val catId = activity.categories[position].getId()
                    activity.titleView.text = String.format(activity.getString(R.string.faqs) + ": %s", categoryNames[position])
                    val builder = CommonParams.Builder()
                    builder.add(activity.userCacheManager.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(catId, "catId")
                    val params = CommonParams(builder)
                    val callback = FaqDataResolver(activity, activity, params.toString(), catId, params)
                    RestClient.getRestClient().getFaqData(params.getMap()).enqueue(callback)
                }
                // The last row is the extra "Create a Course" entry, for example position 5 when
                // there are five categories.
                if (position != -1 && position == categoryNames.size -1){
                    callback.owner.startActivity(Intent(callback.owner, CreateCourseActivity::class.java))
                }
            }
        }

    }


    /**
     * Every group (a question) has exactly one child (its answer), found at the same index in
     * answers.
     */
    inner class FaqExpandableAdapter(
        private val context: Context,
        private val questions: ArrayList<String>?,
        private val answers: ArrayList<String>?
    ) : BaseExpandableListAdapter() {
        public override fun getChild(groupPosition: Int, childPosition: Int): Any = answers!![groupPosition]

        public override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

        public override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            inputView: View?,
            parent: ViewGroup?
        ): View {
            var containerView = inputView
            if (containerView == null) containerView =
                LayoutInflater.from(context).inflate(R.layout.item_view_faq_answer, parent, false)

            val answerTextView = containerView!!.findViewById<TextView>(R.id.tvFaqAnswer)
            val answerText = answers!![groupPosition]
            answerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            // Compares the item id against a question text; a match reveals the delete account
            // link while this answer is shown.
            if (faqItems[groupPosition].getId().equals(
                    "Can I delete my account from ValmeRix?",
                    ignoreCase = true
                )
            ) {
                deleteAccountView!!.visibility = View.VISIBLE
                // Set to false so the next group view drawn at the last position hides the link
                // and resets the flag.
                deleteAccountShown = false
            }
            val htmlText = Html.fromHtml(answerText)
            val spantext = SpannableStringBuilder(htmlText)
            val currentSpanList = spantext.getSpans(
                0,
                htmlText.length, URLSpan::class.java
            )
            // Each URLSpan is replaced by a LinkClickSpan over the same range with the same flags,
            // so links keep their place and styling.
            for (span in currentSpanList) {
                val spanStart = spantext.getSpanStart(span)
                val spanEnd = spantext.getSpanEnd(span)
                val spanFlags = spantext.getSpanFlags(span)
                val clickSpan =
                    LinkClickSpan(object : SpanCallback {},span)
                spantext.setSpan(clickSpan, spanStart, spanEnd, spanFlags)
                spantext.removeSpan(span)
            }
            // Trims the text and then uses LinkMovementMethod so the replaced spans react to taps.
            answerTextView.text = CommonUtil.trimSpannable(spantext, spantext.length)
            answerTextView.movementMethod = LinkMovementMethod.getInstance()
            answerTextView.setTextIsSelectable(true)
            return containerView
        }

        public override fun getChildrenCount(groupPosition: Int): Int = 1

        public override fun getGroup(groupPosition: Int): Any = questions!![groupPosition]

        public override fun getGroupCount(): Int = questions?.size ?: 0

        public override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

        public override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            view: View?,
            parent: ViewGroup?
        ): View {
            var convertView = view
            if (convertView == null) convertView =
                LayoutInflater.from(context).inflate(R.layout.item_view_faq_group, parent, false)

            val questionText = questions!![groupPosition]
            val questionTextView = convertView!!.findViewById<TextView>(R.id.tvFaqQuestion)
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            questionTextView.text = questionText
            val arrow = convertView.findViewById<ImageView>(R.id.ivArrow)
            // At the last group, a shown delete link is hidden again, which pairs with the reveal
            // in getChildView.
            if (groupPosition == faqItems.size - 1 && !deleteAccountShown) {
                deleteAccountView!!.visibility = View.GONE
                deleteAccountShown = true
            }
            if (isExpanded) arrow.setImageResource(R.drawable.ic_keyboard_arrow_up)
            else arrow.setImageResource(R.drawable.ic_keyboard_arrow_down)

            return convertView
        }

        public override fun hasStableIds(): Boolean = false

        public override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

        public override fun registerDataSetObserver(observer: DataSetObserver?) {
            super.registerDataSetObserver(observer)
        }
    }

    companion object {
        const val NO_POSITION: Int = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T
}
