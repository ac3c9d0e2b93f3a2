/*
 * Runs the My Activity tab of the profile. onCreateView inflates the layout and sets up
 * preferences, the user cache and the viewed-content adapter. onViewCreated then redraws the lists
 * and starts the viewed-content path: showViewedContents observes a cached list in
 * DiscussTabViewModel, and loadData replaces that cache from the server once per fragment
 * instance. The nested provider classes point activityViewModel at the host activity's store, so
 * that view model outlives this fragment, and FunctionObserver turns a function into a LiveData
 * observer.
 */
package com.valmerix.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.adapter.OtherTestAdapter
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.adapter.ViewedContentAdapter
import com.valmerix.databinding.MyActivityBinding
import com.valmerix.databinding.MyActivityBindingImpl
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.TimelineItem
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.UserCacheManager
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.valmerix.viewmodels.DiscussTabViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

class MyActivityFragment : Fragment() {
    /**
     * Hands ViewModelLazy the activity's default factory, looked up only when invoked, so the
     * fragment must be attached at that moment.
     */
    class ActivityViewModelFactoryProvider(val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
            return defaultViewModelProviderFactory
        }
    }

    class ActivityCreationExtrasProvider(val fragment: Fragment) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            return defaultViewModelCreationExtras
        }
    }

    /**
     * Supplying the activity's store makes activityViewModel one instance, shared with the
     * activity and with any of its fragments that ask that store for the same class.
     */
    class ActivityViewModelStoreProvider(val fragment: Fragment) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            val viewModelStore = fragment.requireActivity().viewModelStore
            return viewModelStore
        }
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    // ---- the profile's My Activity tab ----

    lateinit var binding: MyActivityBinding

    lateinit var prefs: SharedPreferences

    lateinit var userCacheManager: UserCacheManager

    var lastClickTime = 0L

    /** Subscribers may retry a test once without paying; the attempt-again sheet asks the server first. */
    var useOneTimeAttempt = false

    var timelineItems: ArrayList<TimelineItem>? = ArrayList()

    var filteredItems: ArrayList<TimelineItem>? = ArrayList()

    var timelineAdapter: VideoTimelineAdapter? = null

    var isPaymentStarted = false

    var isDataLoaded = false

    var viewedContentList: ArrayList<ContentItem2>? = ArrayList()

    var viewedContentAdapter: ViewedContentAdapter? = null

    var hasMoreViewedContent = false

    var weakTopics = ArrayList<Any?>()

    var weakTopicAdapter: OtherTestAdapter? = null

    var viewedLoaded = false

    var viewedItems: ArrayList<ContentItem2>? = null

    var savedItems: ArrayList<ContentItem2>? = null

    var userName: String? = null

    var viewedAdapter: ViewedContentAdapter? = null

    var savedAdapter: ViewedContentAdapter? = null

    /**
     * Null before onCreateView has set binding, instead of throwing
     * UninitializedPropertyAccessException.
     */
    val scrollView: NestedScrollView?
        get() = if (this::binding.isInitialized) binding.scrollView else null

    /**
     * The binding property already has a JVM getter named getBinding, so this function takes
     * another JVM name to avoid a clash; Java callers see getActivityBinding.
     */
    @JvmName("getActivityBinding")
    fun getBinding(): MyActivityBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The preferences and user cache are set here, before onViewCreated, because later calls
        // such as loadData and the attempt-again listener read them.
        binding = MyActivityBindingImpl(inflater.inflate(R.layout.my_activity, container, false))
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        userCacheManager = UserCacheManager(requireContext())
        userName = userCacheManager?.getUserProfile()?.getName()
        viewedContentAdapter = ViewedContentAdapter(requireActivity(), viewedContentList)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WeakTopicDataCoroutine runs first; refresh then hides the progress bar and redraws both
        // adapters before the viewed list is observed.
        WeakTopicDataCoroutine(this).run()
        refresh()
        showViewedContents()
    }

    /** The viewed documents and videos: the cached list, which ViewedContentsCallback shows before it asks loadData for the server's. */
    fun showViewedContents() {
        // ViewModelProvider(this) keeps one DiscussTabViewModel per fragment, so repeated calls
        // reuse it, while each call registers a new FunctionObserver.
        val viewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        viewModel.loadData("viewed_doc_video_data_list")
        viewModel.viewedDocVideos.observe(viewLifecycleOwner, FunctionObserver(ViewedContentsCallback(this, viewModel)))
    }

    fun showProgress(show: Boolean) {
        binding.progressBar2?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Fetches the viewed documents and videos once a visit, keeps them as the cached list and shows that. */
    fun loadData() {
        // The flag is set before the request goes out, so a call that arrives while the request is
        // pending, or after it failed, returns at once. The empty error handler drops failures.
        if (isDataLoaded) return
        isDataLoaded = true
        val params = CommonParams(CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(userCacheManager.getToken(), "token"))
        RestClient.getRxApiService().getViewedContent(params.getMap())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (view != null && response.contentList != null) {
                    SavedListStore.saveListData(requireContext(), "viewed_doc_video_data_list", Gson().toJson(response.contentList))
                    showViewedContents()
                }
            }, { })
    }

    /** Shows the timeline entries kept in [filteredItems]. */
    fun filterData() {
        // Only redraws; nothing here changes filteredItems, and a null adapter does nothing.
        timelineAdapter?.notifyDataSetChanged()
    }

    fun refresh() {
        showProgress(false)
        timelineAdapter?.notifyDataSetChanged()
        viewedContentAdapter?.notifyDataSetChanged()
    }

    /** The note box's page of attempted tests. */
    var pageNoNotebox = 1

    val preferenceManager: UserCacheManager? get() = userCacheManager

    /**
     * Created on first access, which then needs the fragment attached to an activity.
     */
    val activityViewModel: com.valmerix.viewmodels.MyActivityViewModel by androidx.lifecycle.ViewModelLazy(
        com.valmerix.viewmodels.MyActivityViewModel::class, ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this), ActivityCreationExtrasProvider(this)
    )

    /** A page of attempted tests has arrived: the loading bar goes and the lists redraw. */
    fun onAttemptedTestsResult(result: com.valmerix.retrofit2.CommonResponse?) = refresh()
}
