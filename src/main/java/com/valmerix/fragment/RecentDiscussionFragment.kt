package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.databinding.FragmentRecentDiscussionBinding
import com.valmerix.datamodels.FeedItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.GroupChatViewModel

/**
 * "Recent Discussions" tab of a study group (argument chat_group_id): the group's latest messages,
 * a page at a time as the list reaches its end. Each load counts towards callCount.
 */
class RecentDiscussionFragment : HiltRecentDiscussionFragment<androidx.databinding.c, GroupChatViewModel>() {
    private val groupChatViewModel: GroupChatViewModel by viewModels()
    private val discussions = ArrayList<FeedItem>()
    private var views: FragmentRecentDiscussionBinding? = null
    private var page = 0
    private var loading = false
    private var hasMore = true

    var callCount = 0
    var firebaseAnalytics: FirebaseAnalytics? = null

    override val layoutId: Int get() = R.layout.fragment_recent_discussion
    override val bindingVariable: Int get() = 1
    override val viewModel: GroupChatViewModel get() = groupChatViewModel

    override fun setupView(dataBinding: ViewDataBinding?) {
        val view = FragmentRecentDiscussionBinding.bind(requireView())
        views = view
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        view.rvDiscussions.layoutManager = LinearLayoutManager(requireContext())
        view.rvDiscussions.adapter = TextRowsAdapter(discussions, { "${it.getUserName() ?: ""}: ${it.getMessage() ?: ""}" })
        view.rvDiscussions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMore && !loading) loadDiscussions(page + 1)
            }
        })
        loadDiscussions(1)
    }

    /** Loads the given page; page 1, the first (or 0), starts over. */
    fun loadDiscussions(pageNumber: Int) {
        val view = views ?: return
        if (pageNumber <= 1) {
            discussions.clear()
            hasMore = true
        }
        page = pageNumber
        loading = true
        view.progressBar.visibility = View.VISIBLE
        val cache = UserCacheManager(requireContext())
        val builder = CommonParams.Builder()
        builder.add(cache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(arguments?.getString("chat_group_id") ?: "", "groupId")
        builder.add(pageNumber, "pageNo")
        val params = CommonParams(builder)
        RestClient.getApiService().getClassGroupChatHistory(params.getMap())
            .enqueue(object : ResponseResolver<ArrayList<FeedItem>>(requireActivity(), "getClassGroupChatHistory", params.toString()) {
                override fun success(response: ArrayList<FeedItem>) {
                    loading = false
                    view.progressBar.visibility = View.GONE
                    hasMore = response.isNotEmpty()
                    discussions.addAll(response)
                    view.rvDiscussions.adapter?.notifyDataSetChanged()
                    view.emptyText.visibility = if (discussions.isEmpty()) View.VISIBLE else View.GONE
                    callCount++
                    if (callCount == 3) firebaseAnalytics?.logEvent("Study_Group_3_Calls", null)
                    onCallCountChanged(callCount)
                }

                override fun onError(error: APIError) {
                    loading = false
                    page = pageNumber - 1
                    view.progressBar.visibility = View.GONE
                }
            })
    }

    /** Records how many times the group's discussions were loaded in this visit. */
    fun onCallCountChanged(count: Int) {
        val bundle = Bundle()
        bundle.putInt("calls", count)
        firebaseAnalytics?.logEvent("Study_Group_recent_load", bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): RecentDiscussionFragment {
            val fragment = RecentDiscussionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
