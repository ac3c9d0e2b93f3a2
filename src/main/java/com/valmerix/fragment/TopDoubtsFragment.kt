/*
 * Shows a category's top answered doubts as a paged feed inside a nested scroll view. setupView
 * creates the list, the FeedAdapter over it and the first request; loadTopAnswers fetches one page
 * off the main thread and appends it on the main thread, while the scroll listener asks for the
 * next page when the user reaches the bottom. pageNumber, loading, loadMore and headerAdded are
 * shared between the request callbacks and the scroll listener and decide what is fetched next.
 * Subscriptions go into one CompositeDisposable that onDestroyView clears.
 */
package com.valmerix.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.activity.CreateGroupActivity
import com.valmerix.adapter.FeedAdapter
import com.valmerix.adapter.ChatGroupListAdapter
import com.valmerix.base.BaseViewModel
import com.valmerix.callback.VoidCallback
import com.valmerix.databinding.TopDoubtsBaseBinding
import com.valmerix.datamodels.ChatGroup
import com.valmerix.datamodels.TimelineItem
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.GroupChatViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.custombrowser.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TopDoubtsFragment : HiltBaseFragment2<TopDoubtsBaseBinding, BaseViewModel>(), FeedAdapter.GroupActionListener, ChatGroupListAdapter.GroupSelectListener {
    var catId: String? = null
    /**
     * Set from each response's isLoadMore; while false the scroll listener requests no more pages.
     */
    var loadMore: Boolean = false
    /**
     * True from the moment a scroll-triggered request starts until a page arrives or the view is
     * destroyed, so one bottom reach cannot start overlapping requests.
     */
    private var loading = false
    /**
     * Created in setupView and handed to FeedAdapter; each received page is appended to it.
     */
    private var feedItems1: ArrayList<TimelineItem>? = null
    private var adapter: FeedAdapter? = null
    private var userCache: UserCacheManager? = null
    private var layoutManager: LinearLayoutManager? = null
    private val worker = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    var preferences: SharedPreferences? = null
    var analytics: FirebaseAnalytics? = null
    private val groupChatViewModel: GroupChatViewModel by viewModels()
    val storageKey = "VdQcDoEBHTE"

    override val layoutId: Int
        get() = com.valmerix.R.layout.fragment_top_doubt

    override val bindingVariable: Int
        get() = 1

    override val viewModel: BaseViewModel
        get() = groupChatViewModel

    /**
     * Shows the loading empty state and shimmer only when nothing is listed yet, so later pages
     * load without hiding the feed. The request carries the token, apiKey, the current pageNumber
     * and catId.
     */
    private fun loadTopAnswers() {
        if (feedItems1 == null || feedItems1!!.size == 0) {
            val binding1 = binding as TopDoubtsBaseBinding
            binding1.itemBinding.emptyState.visibility = View.VISIBLE
            binding1.itemBinding.messageText.setText(com.valmerix.R.string.loading)
            binding1.itemBinding.shimmer.start()
            binding1.itemBinding.shimmer.visibility = View.VISIBLE
        }
        RestClient.getInstance().getTopAnswersWithPaginationCatId(CommonParams.Builder()
            .add(userCache!!.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey").add(pageNumber, "pageNumber")
            .add(catId, "catId")
            .build()
            .map())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(@NonNull resp: Any) {
                    val response = resp as CommonResponse
                    val binding1 = binding as TopDoubtsBaseBinding
                    binding1.progressBar.visibility = View.GONE
                    // An empty first page tells listener the category has nothing; listener must
                    // then be non-null.
                    if (pageNumber == 0 && response.list.isEmpty()) {
                        listener!!.onComplete()
                    }
                    val _feedItems1 = ArrayList<TimelineItem>()
                    loadMore = response.isLoadMore
                    val feedItems = response.list
                    // Items of feed type 0 get view type 18 without formatted discussion text and
                    // 20 with it; other items keep theirs.
                    for (feed in feedItems) {
                        if (feed.getFeedType() == 0) {
                            if (TextUtils.isEmpty(feed.getFormattedDiscussionText()))
                            {
                                feed.setViewType(18)
                            } else {
                                feed.setViewType(20)
                            }
                        }
                    }
                    // the header item goes in at position 5, or at the end of a shorter page
                    if (!headerAdded) {
                        val headerItem = TimelineItem()
                        headerItem.setViewType(1001)
                        // Done only for the first page received. With 8 items the header takes
                        // index 5 and the last three shift to 6 to 8; with exactly 5 items,
                        // appending also puts it at index 5.
                        if (feedItems.size > 5) {
                            feedItems.add(5, headerItem)
                        } else {
                            feedItems.add(headerItem)
                        }
                        headerAdded = true
                    }
                    // The header is counted in the notified range: a first page of 8 items inserts
                    // 9 rows starting at 0.
                    val positionStart = feedItems1!!.size
                    feedItems1!!.addAll(feedItems)
                    adapter!!.notifyItemRangeInserted(positionStart, feedItems.size)
                    binding1.itemBinding.emptyState.visibility = View.GONE
                    binding1.itemBinding.shimmer.stop()
                    binding1.itemBinding.shimmer.visibility = View.GONE
                    // pageNumber advances only after a page arrives, so the next request asks for
                    // the following page.
                    pageNumber++
                    loading = false
                }

                override fun onError(@NonNull e: Throwable) {
                    val temp = e.message
                    val binding1 = binding as TopDoubtsBaseBinding
                    binding1.progressBar.visibility = View.GONE
                    binding1.itemBinding.shimmer.stop()
                    binding1.itemBinding.shimmer.visibility = View.GONE
                    // With items already listed the error only clears the empty state; with none,
                    // a missing network shows the no-internet layout, and otherwise the message
                    // text is switched to the error string.
                    if (feedItems1 != null && feedItems1!!.size != 0) {
                        binding1.itemBinding.emptyState.visibility = View.GONE
                    } else if (!CommonUtil.isNetworkAvailable(requireContext())) {
                        binding1.itemBinding.noInternetLayout.visibility = View.VISIBLE
                    } else {
                        binding1.itemBinding.messageText.setText(getString(R.string.cb_no_internet_error))
                        binding1.itemBinding.noInternetLayout.visibility = View.GONE
                    }
                }

                override fun onComplete() {
                    val binding1 = binding as TopDoubtsBaseBinding
                    binding1.progressBar.visibility = View.GONE
                }
            })
    }

    override fun onGroupSelected(groupInfo: ChatGroup) {
    }

    override fun onCreateGroupClick() {
    }

    override fun setupView(dataBinding: ViewDataBinding?) {
        val binding1 = dataBinding as TopDoubtsBaseBinding
        // Everything the request callbacks rely on, userCache, feedItems1 and adapter, is created
        // here before loadTopAnswers is first called.
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        userCache = UserCacheManager(requireContext())
        analytics = FirebaseAnalytics.getInstance(requireContext())
        feedItems1 = ArrayList()
        val feedItems = ArrayList<TimelineItem>()
        val auxiliaryHandler = Handler(Looper.getMainLooper())
        analytics!!.logEvent("StudyGrp_topDoubtsTab_view", null)
        layoutManager = LinearLayoutManager(requireContext())
        binding1.rvTopDoubt.setNestedScrollingEnabled(false)
        binding1.rvTopDoubt.layoutManager = layoutManager
        binding1.rvTopDoubt.itemAnimator = DefaultItemAnimator()
        // The adapter gets a DiscussTabViewModel scoped to this fragment, separate from the
        // groupChatViewModel returned by viewModel.
        val viewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        adapter = FeedAdapter(
            requireActivity(),
            childFragmentManager,
            feedItems1!!,
            binding1.rvTopDoubt,
            this@TopDoubtsFragment,
            this@TopDoubtsFragment,
            viewModel
        )
        binding1.rvTopDoubt.adapter = adapter
        loadTopAnswers()
        val count = preferences!!.getLong("group_chat_view_count", 0)
        val cardView = binding1.cardView
        // The create-group card shows while group_chat_view_count is at most 5; a stored 6 hides
        // it.
        if (count > 5) {
            cardView.visibility = View.GONE
        } else {
            cardView.visibility = View.VISIBLE
        }
        cardView.setOnClickListener({
                                        val bundle = null
                                        analytics!!.logEvent("StudyGrp_topDoubtsTab_createGrp_click", bundle)
                                        val intent = Intent(activity, CreateGroupActivity::class.java)
                                        startActivity(intent)
                                    })
        (binding as TopDoubtsBaseBinding).nestedScroll.setOnScrollChangeListener({ v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                                                            if (loadMore && !loading && binding != null && (binding as TopDoubtsBaseBinding).nestedScroll!!.getChildAt(
                                                                    0
                                                                ).bottom == binding1.nestedScroll.height + scrollY
                                                            ) {
                                                                // The bottom is reached when the content's bottom
                                                                // equals the scroll view's height plus scrollY, e.g.
                                                                // bottom 3000 = height 1800 + scrollY 1200; loading
                                                                // is set first so further scroll events skip the
                                                                // check.
                                                                loading = true
                                                                loadTopAnswers()
                                                            }
                                                        })
    }

    /**
     * Unlike feedItems1, which setupView recreates, pageNumber and headerAdded are not reset when
     * the view is rebuilt.
     */
    private var pageNumber = 0
    private var headerAdded = false
    /**
     * Told through onComplete when the first page is empty; set by getInstance.
     */
    var listener: VoidCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Clearing disposes pending requests so no callback touches the released binding, and
        // still lets a new view subscribe again; loading is reset so the new view can page.
        disposables.clear()
        loading = false
        super.onDestroyView()
    }

    companion object {
        /**
         * The top-doubts tab of a group chat, for the group's category id; host, the chat screen's
         * callback, hears when the category has no top doubts.
         */
        @JvmStatic
        fun getInstance(catId: String, host: VoidCallback?): TopDoubtsFragment =
            TopDoubtsFragment().also { it.catId = catId; it.listener = host }
    }

    /** The key under which the study-group tutorial is remembered as shown. */
    val tutorialKey = "study_group"
}
