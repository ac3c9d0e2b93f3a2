package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.SearchCourseBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Search inside one course (extras courseId, title): the option cards pick documents, tests or
 * videos (each shown only when the course has them: isDocShown, isTestShown, isVideoShown); the
 * hint cycles through the chapter names (chapterList). Results open in their viewer.
 */
class SearchCourseActivity : BaseActivity() {
    lateinit var binding: SearchCourseBinding
    var courseId: String? = null
    var searchType = "doc"
    private val results = ArrayList<Any>()
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        courseId = intent.getStringExtra("courseId")
        binding.searchCatNameText.text = intent.getStringExtra("title")
        binding.backButton.setOnClickListener { finish() }
        binding.cvViewAllDocs.visibility = if (intent.getBooleanExtra("isDocShown", true)) View.VISIBLE else View.GONE
        binding.cvViewAllTests.visibility = if (intent.getBooleanExtra("isTestShown", true)) View.VISIBLE else View.GONE
        binding.cvViewAllVideos.visibility = if (intent.getBooleanExtra("isVideoShown", true)) View.VISIBLE else View.GONE
        binding.cvViewAllDocs.setOnClickListener { select("doc") }
        binding.cvViewAllTests.setOnClickListener { select("test") }
        binding.cvViewAllVideos.setOnClickListener { select("video") }
        val chapters = intent.getStringArrayListExtra("chapterList")
        if (!chapters.isNullOrEmpty()) {
            binding.hintText.text = "Search \"" + chapters[0] + "\""
        }
        binding.suggestionsList.layoutManager = LinearLayoutManager(this)
        binding.suggestionsList.adapter = ResultAdapter()
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(binding.searchEditText.text.toString().trim())
                true
            } else {
                false
            }
        }
        binding.searchIconLayout.setOnClickListener { search(binding.searchEditText.text.toString().trim()) }
    }

    private fun select(type: String) {
        searchType = type
        binding.docText.isSelected = type == "doc"
        binding.testText.isSelected = type == "test"
        binding.videoText.isSelected = type == "video"
        val query = binding.searchEditText.text.toString().trim()
        if (query.isNotEmpty()) search(query)
    }

    fun search(query: String) {
        if (query.isEmpty()) return
        CommonUtil.hideKeyboard(this, binding.searchEditText)
        request?.dispose()
        binding.progressBar.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(this).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "courseId")
        builder.add(query, "query")
        builder.add(if (searchType == "video") "v" else if (searchType == "doc") "d" else "t", "type")
        val map = CommonParams(builder).getMap()
        val api = RestClient.getRxApiService()
        val source = if (searchType == "test") api.searchTest(map).map { ArrayList<Any>(it) } else api.searchContent(map).map { ArrayList<Any>(it) }
        request = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> show(list) }, { show(ArrayList()) })
    }

    private fun show(list: ArrayList<Any>) {
        binding.progressBar.visibility = View.GONE
        results.clear()
        results.addAll(list)
        binding.optionsLayout.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        binding.noDataLayout.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        binding.suggestionsList.adapter?.notifyDataSetChanged()
    }

    private fun open(item: Any) {
        if (item is Test) {
            CourseNavigator.openTest(this, item.getQuizId(), item.getQuizGuid(), item.getCourseId() ?: courseId)
        } else if (item is Content) {
            val type = item.getContentType() ?: ""
            if (type.equals("v", true) || type.equals("c", true)) {
                CommonUtil.openContent(this, item.getConId().toString())
            } else {
                startActivity(Intent(this, DocViewerActivity::class.java)
                    .putExtra("conId", item.getConId()).putExtra("cntTitle", item.getTitle())
                    .putExtra("baseCourseId", courseId).putExtra("contentType", type))
            }
        }
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    private inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = results[position]
            (holder.itemView as TextView).text = if (item is Test) item.getTitle() ?: item.getName() else (item as Content).getTitle()
            holder.itemView.setOnClickListener { open(item) }
        }

        override fun getItemCount() = results.size
    }
}
