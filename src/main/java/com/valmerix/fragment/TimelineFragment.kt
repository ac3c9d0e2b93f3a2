/*
 * Shows a list of timeline items in a RecyclerView inside a dismissable sheet, with the views
 * bound by hand in onCreateView. The list passed to the constructor is held as allItems and handed
 * to the adapter as the same object, so every change made here shows up in the adapter.
 * filterItems trims that list in place to titles matching searchText. onSuccess appends further
 * pages to it, and each change is followed by notifyDataSetChanged.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.TimelineAdapter
import com.valmerix.databinding.FragmentQuestionBottomSheetBinding
import com.valmerix.datamodels.TimelineItem
import com.valmerix.util.UserCacheManager
import com.valmerix.util.WrapContentLinearLayoutManager
import com.valmerix.viewmodels.MyActivityViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class TimelineFragment(
    var userId: String,
    private val joingDate: String,
    private val searchText: String,
    private val items: ArrayList<TimelineItem>
) : HiltTimelineFragment() {
    var binding: FragmentQuestionBottomSheetBinding? = null
    var userCacheManager: UserCacheManager? = null
    var itemCount = 0
    val viewModel: MyActivityViewModel by viewModels()

    /**
     * A reference to the constructor list, not a copy, shared with the adapter.
     */
    private var allItems = items
    private val filteredItems = ArrayList<TimelineItem>()
    private var timelineAdapter: TimelineAdapter? = null

    /**
     * Needs timelineAdapter, so it must run after onCreateView. An empty list returns without
     * notifying the adapter. An empty searchText leaves the list as it is and only notifies.
     * Matching is a case-insensitive substring test: titles ["Quiz A","Notes","quiz b"] with
     * "quiz" leave ["Quiz A","quiz b"]. Items that are removed stay gone.
     */
    fun filterItems() {
        if (allItems.isEmpty()) {
            return
        }
        if (searchText.isNotEmpty()) {
            // allItems and items are the same list, so it is copied before being cleared
            val sourceItems = ArrayList(items)
            allItems.clear()
            filteredItems.clear()

            for (item in sourceItems) {
                // Items whose title is null or empty are always dropped while a search is active.
                if (!TextUtils.isEmpty(item.title)) {
                    if (item.title.contains(searchText, ignoreCase = true)) {
                        filteredItems.add(item)
                    }
                }
            }
            filteredItems.size
            allItems.addAll(filteredItems)
        }
        timelineAdapter!!.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // i tracks the id being looked up, so the failure path below can name the view that was
        // not found.
        val view = inflater.inflate(R.layout.fragment_question_bottom_sheet, container, false)
        var i = R.id.pbLoader
        val progressBar = view.findViewById<ProgressBar?>(i)
        if (progressBar != null) {
            i = R.id.rvQuestion
            val recyclerView = view.findViewById<RecyclerView?>(i)
            if (recyclerView != null) {
                i = R.id.tvQuestionViewMore
                val textView = view.findViewById<TextView?>(i)
                if (textView != null) {
                    i = R.id.tvQuestions
                    val questionsText = view.findViewById<TextView?>(i)
                    if (questionsText != null) {
                        // The layout root must be a NestedScrollView, or this cast throws.
                        val scrollView = view as NestedScrollView
                        binding = FragmentQuestionBottomSheetBinding(scrollView, progressBar, recyclerView, textView)
                        userCacheManager = UserCacheManager(requireActivity())
                        FirebaseAnalytics.getInstance(requireActivity())
                        PreferenceManager.getDefaultSharedPreferences(requireActivity())
                        userCacheManager!!.token
                        binding!!.rvQuestion.layoutManager = WrapContentLinearLayoutManager(
                            RecyclerView.VERTICAL
                        )

                        // The fallback name is used when no user data is cached.
                        val userName = if (userCacheManager!!.userData == null) "Learnly User"
                        else userCacheManager!!.userData!!.name

                        timelineAdapter = TimelineAdapter(
                            activity, allItems, binding!!.rvQuestion, userId, userName, false
                        )
                        // Set before filtering, so totalCount counts the unfiltered items.
                        timelineAdapter!!.totalCount = allItems.size
                        binding!!.rvQuestion.adapter = timelineAdapter
                        // Runs after the adapter is attached, because filterItems notifies it.
                        filterItems()
                        binding!!.tvQuestionViewMore.setOnClickListener {
                            dismiss()
                        }
                        return binding!!.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds that view's id.
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once the view is destroyed, and the null-safe calls in onSuccess then
        // skip the loader.
        binding = null
    }

    /** A further page of the timeline: its items join the list and the loader hides. */
    fun onSuccess(response: com.valmerix.datamodels.TimelineResponse?) {
        binding?.pbLoader?.visibility = View.GONE
        // A null response or item list returns after hiding the loader. New items are appended
        // without applying searchText.
        val newItems = response?.getItems() ?: return
        allItems.addAll(newItems)
        timelineAdapter?.notifyDataSetChanged()
    }
}
