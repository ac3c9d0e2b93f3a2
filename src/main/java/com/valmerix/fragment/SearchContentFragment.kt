/*
 * Shows content search results for a query, with docs/video filter toggles, a sort menu, a
 * category filter sheet and the user's enrolled courses. performSearch sends the request on a new
 * thread and hands the results to SearchResultObserver on the main thread. filteredContent is the
 * list the results adapter shows. The check listener and the sort menu rebuild it from allContent,
 * docsList or videoList, and each change is followed by notifyDataSetChanged. The binding is kept
 * when the view is recreated, so first-time setup and the initial search run only once.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryRadioAdapter
import com.valmerix.adapter.CourseImageCardAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.databinding.FilterSheetsBinding
import com.valmerix.databinding.FragmentSearchContentBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections

/**
 * The fragment is its own OnCheckedChangeListener, so both filter toggles share onCheckedChanged.
 */
class SearchContentFragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    lateinit var enrolledCourses: ArrayList<Course>
    lateinit var courseAdapter: CourseImageCardAdapter
    var categoryFilterList: ArrayList<Category>? = null
    @JvmField var binding: FragmentSearchContentBinding? = null
    /**
     * This is the list given to contentAdapter; it is edited in place and assigned only during
     * first-time setup.
     */
    lateinit var filteredContent: ArrayList<Content>
    lateinit var allContent: ArrayList<Content>
    lateinit var docsList: ArrayList<Content>
    lateinit var videoList: ArrayList<Content>
    /**
     * Read from the "catName" preference, falling back to "0" when unset, and shown on the
     * category filter label.
     */
    @JvmField var catName: String? = ""
    var query: String? = null
    var sourceUrl: String? = null
    lateinit var contentAdapter: SearchContentAdapter
    lateinit var analytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A retained binding means the view is being recreated; skipping this block keeps the
        // lists, the adapter and the last results instead of searching again.
        if (binding == null) {
            binding = FragmentSearchContentBinding.inflate(inflater)
            filteredContent = ArrayList()
            allContent = ArrayList()
            docsList = ArrayList()
            ArrayList<Content>()
            videoList = ArrayList()
            catName = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("catName", "0")
            // analytics and categoryFilterList are set only here, so the filter toggles, the sort
            // menu and the category sheet depend on the fragment having arguments.
            if (arguments != null) {
                sourceUrl = arguments!!.getString("sourceUrl", "")
                query = arguments!!.getString("query", "")
                analytics = FirebaseAnalytics.getInstance(requireActivity())
                categoryFilterList = arguments!!.getParcelableArrayList("categoryFilterList")
            }
            binding!!.tvCategoryFilter.text = catName
            binding!!.placeholder.exploreCourseText.setOnClickListener {
                val bundle = androidx.compose.animation.f.h("default_selection", "show_all_courses", false, true)
                bundle.putBoolean("show_category_courses", true)
                val intent = Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                // The host activity is finished after course browsing is launched, so Back does
                // not return to this search.
                activity?.finish()
            }
            binding!!.rbDocs.setOnCheckedChangeListener(this)
            binding!!.rbVideo.setOnCheckedChangeListener(this)

            binding!!.rvSubCourses.let {
                it.isNestedScrollingEnabled = false
                it.layoutManager = LinearLayoutManager(activity)
                // The adapter receives filteredContent itself; filtering and sorting later edit
                // that list in place and call notifyDataSetChanged.
                contentAdapter = SearchContentAdapter(activity, filteredContent)
                it.adapter = contentAdapter
            }
            // Retry repeats the search with the query taken from the arguments.
            binding!!.placeholder.tryAgainText.setOnClickListener { performSearch(query) }

            performSearch(query)
        }

        // Unlike the block above, the enrolled-courses list and its adapter are rebuilt on every
        // view creation.
        enrolledCourses = ArrayList()
        binding!!.rvEnrolledCourses.let {
            it.isNestedScrollingEnabled = false
            it.setHasFixedSize(false)
            it.layoutManager = LinearLayoutManager(activity)
            courseAdapter = CourseImageCardAdapter(activity, "search_content", enrolledCourses, androidx.compose.runtime.f1(this, 7))
            it.adapter = courseAdapter
        }

        val viewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        viewModel.loadData("enrolled_courses")
        // Observing with viewLifecycleOwner ends the subscription when this view is destroyed, so
        // a recreated view does not stack observers.
        viewModel.enrolledCourses.observe(viewLifecycleOwner, EnrolledCoursesObserver(this, viewModel))

        binding!!.tvCategoryFilter.setOnClickListener {
            val categories: List<Category> = categoryFilterList!!
            // The sheet marks the row whose name equals the label text. For example, names [Art,
            // Math] with the label "Math" give index 1, while the default "0" label gives -1.
            val matchString = binding!!.tvCategoryFilter.text.toString()
            // Position of the currently shown category, or -1 when it is not in the list
            val selectedIndex = categories.indexOfFirst { it.name == matchString }
            val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
            val sheetBinding = FilterSheetsBinding.inflate(layoutInflater)
            dialog.setContentView(sheetBinding.root)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            // Opening the sheet fully expanded shows the whole category list without a drag.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val categoryAdapter = CategoryRadioAdapter(categoryFilterList!!, selectedIndex, androidx.compose.runtime.e1(this, dialog))
            sheetBinding.tvAction.setOnClickListener(CategorySheetActionListener(this, dialog))
            // Unchecking fires onCheckedChanged for whichever toggle was checked. Its unchecked
            // branch then resets filteredContent to allContent before a new category is picked.
            binding!!.rbDocs.isChecked = false
            binding!!.rbVideo.isChecked = false
            sheetBinding.rvCategories.let {
                it.isNestedScrollingEnabled = false
                it.layoutManager = LinearLayoutManager(activity)
                it.adapter = categoryAdapter
            }
            dialog.show()
        }
        binding!!.rvSort.setOnClickListener(SortButtonClickListener(this))
        return binding!!.root
    }

    /**
     * Puts the screen into its loading state, with the shimmer visible and the results,
     * placeholder and enrolled courses hidden, then issues the search. These views are not
     * restored here.
     */
    fun performSearch(query: String?) {
        binding!!.shimmerFrameLayout.startShimmer()
        binding!!.tvQuotes.text = CommonUtil.getQuote(activity)
        binding!!.llEnrolledCourses.visibility = View.GONE
        binding!!.placeholder.root.visibility = View.GONE
        binding!!.shimmerFrameLayout.visibility = View.VISIBLE
        binding!!.rvSubCourses.visibility = View.GONE
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        // Requires an attached activity, because activity!! throws otherwise.
        builder.add(UserCacheManager(activity!!).getToken(), "token")
        builder.add(query, "query")
        builder.add(sourceUrl, "sourceUrl")
        val data = androidx.compose.animation.core.m0.m(builder, "catName", catName, builder)
        // Errors reach SearchErrorConsumer first, and onErrorResumeNext then replaces the failed
        // stream with a fallback source. The call runs on a new thread, and results are delivered
        // on the main thread to SearchResultObserver.
        RestClient.getRxApi().searchContent(data.getMap()).doOnError(SearchErrorConsumer(this))
            .onErrorResumeNext(androidx.appcompat.graphics.drawable.d(14))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchResultObserver(this, query))
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        // Toggle events are ignored once the fragment is detached, since the handler reads
        // activity for its colours.
        if (!isAdded || activity == null) return
        if (compoundButton.id == R.id.rbDocs) {
            analytics.logEvent("SearchScr_content_filter_writeup_click", null)
            if (b) {
                filteredContent.clear()
                if (!filteredContent.containsAll(docsList)) filteredContent.addAll(docsList)
                // Unchecking video here makes the toggles exclusive. Video's unchecked branch then
                // runs, and because rbDocs is already checked it keeps the docs-only list.
                binding!!.rbVideo.isChecked = false
                binding!!.rbDocs.setTypeface(null, Typeface.BOLD)
                binding!!.rbDocs.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
            } else {
                binding!!.rbDocs.setTypeface(null, Typeface.NORMAL)
                binding!!.rbDocs.setTextColor(ContextCompat.getColor(activity!!, R.color.gray_dark))
                // Removing only docsList keeps any video items; when neither toggle is checked,
                // the full result set is restored.
                if (filteredContent.containsAll(docsList)) filteredContent.removeAll(docsList)
                if (!binding!!.rbVideo.isChecked) {
                    filteredContent.clear()
                    filteredContent.addAll(allContent)
                }
            }
        }
        if (compoundButton.id == R.id.rbVideo) {
            analytics.logEvent("SearchScr_content_filter_video_click", null)
            if (b) {
                filteredContent.clear()
                if (!filteredContent.containsAll(videoList)) filteredContent.addAll(videoList)
                // If docs was checked, docsList is appended and rbDocs is unchecked on the next
                // line. That fires the docs-unchecked branch, which removes docsList again and,
                // with video checked, leaves the video-only list.
                if (binding!!.rbDocs.isChecked && !filteredContent.containsAll(docsList)) filteredContent.addAll(docsList)
                binding!!.rbDocs.isChecked = false
                binding!!.rbVideo.setTypeface(null, Typeface.BOLD)
                binding!!.rbVideo.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
            } else {
                binding!!.rbVideo.setTypeface(null, Typeface.NORMAL)
                binding!!.rbVideo.setTextColor(ContextCompat.getColor(activity!!, R.color.gray_dark))
                if (filteredContent.containsAll(videoList)) filteredContent.removeAll(videoList)
                if (!binding!!.rbDocs.isChecked) {
                    filteredContent.clear()
                    filteredContent.addAll(allContent)
                }
            }
        }
        // One refresh covers either toggle; the nested events caused by programmatic unchecking
        // refresh as well.
        contentAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens the sort popup anchored to the sort label; its item listener edits the fragment's
     * filteredContent directly.
     */
    class SortButtonClickListener(val fragment: SearchContentFragment): View.OnClickListener {
        override fun onClick(v: View) {
			if (fragment.activity != null) {
				val myPopupMenu =
					PopupMenu(fragment.requireActivity(), fragment.binding!!.tvSort, Gravity.CENTER_HORIZONTAL, 0, R.style.MyPopupMenu)
				myPopupMenu.menuInflater.inflate(R.menu.menu_sortby_search_content, myPopupMenu.menu)
				myPopupMenu.setOnMenuItemClickListener(SortMenuItemClickListener(this))
				myPopupMenu.show()
			}
        }

        class SortMenuItemClickListener(val listener: SortButtonClickListener): PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val fragment = listener.fragment
                if (item.itemId == R.id.action_most_viewed) {
                    fragment.analytics.logEvent("searchScr_content_sort_viewed", null)
                    if (fragment.filteredContent.isNotEmpty()) {
                        // Sorting with ContentSortComparator(0) and then reversing gives that
                        // comparator's descending order. The empty check skips both steps when
                        // there are no results.
                        Collections.sort(fragment.filteredContent, ContentSortComparator(0))
                        Collections.reverse(fragment.filteredContent)
                    }
                    fragment.contentAdapter.notifyDataSetChanged()
                    return true
                } else if (item.itemId == R.id.action_relevance) {
                    fragment.analytics.logEvent("searchScr_content_sort_relevance", null)
                    // Relevance restores the source order by rebuilding filteredContent from the
                    // list of whichever toggle is checked, or from allContent when neither is.
                    fragment.filteredContent.clear()
                    if (!fragment.binding!!.rbVideo.isChecked && !fragment.binding!!.rbDocs.isChecked)
                        fragment.filteredContent.addAll(fragment.allContent)
                    else if (fragment.binding!!.rbVideo.isChecked && !fragment.filteredContent.containsAll(fragment.videoList) && !fragment.binding!!.rbDocs.isChecked)
                        fragment.filteredContent.addAll(fragment.videoList)
                    else if (fragment.binding!!.rbDocs.isChecked && !fragment.filteredContent.containsAll(fragment.docsList) && !fragment.binding!!.rbVideo.isChecked)
                        fragment.filteredContent.addAll(fragment.docsList)
                    else if (fragment.binding!!.rbDocs.isChecked && fragment.binding!!.rbVideo.isChecked) {
                        if (!fragment.filteredContent.containsAll(fragment.docsList)) fragment.filteredContent.addAll(fragment.docsList)
                        if (fragment.filteredContent.containsAll(fragment.videoList)) fragment.filteredContent.addAll(fragment.videoList)
                    }
                    fragment.contentAdapter.notifyDataSetChanged()
                    return true
                }

                return onMenuItemClick(item)
            }

        }
    }
}
