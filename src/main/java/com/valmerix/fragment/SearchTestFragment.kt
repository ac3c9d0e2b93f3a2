/*
 * Shows test search results for a query passed in the arguments, with a category filter sheet, a
 * sort menu, and the user's enrolled courses as an alternative when nothing matches. onCreateView
 * builds the view only the first time, reads the arguments and the saved category name, wires both
 * adapters, and runs the first search through loadSearchResults. That method sends the query,
 * token, sourceUrl and category name to the search endpoint on an IO thread and switches views on
 * the main thread. displayedTests is shared with the test adapter: search results and sorting
 * change it in place, then notify the adapter. Tapping a test starts the quiz through
 * StartQuizResponseResolver, and picking a category saves it and searches again.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.MenuResources
import com.valmerix.StyleResources
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryRadioAdapter
import com.valmerix.adapter.CourseImageCardAdapter
import com.valmerix.adapter.UnattemptedTestAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FilterSheetsBinding
import com.valmerix.databinding.FragmentSearchTestBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections

class SearchTestFragment : Fragment() {

    /**
     * Kept across view recreations, so a second onCreateView returns the same view tree and skips
     * the setup and the initial search.
     */
    private var binding: FragmentSearchTestBinding? = null
    var searchQuery: String? = null
    var sourceUrl: String? = null
    private lateinit var testAdapter: UnattemptedTestAdapter
    lateinit var courseAdapter: CourseImageCardAdapter
    lateinit var analytics: FirebaseAnalytics
    /**
     * Comes only from the arguments; the category click handler dereferences it with !!, so the
     * sheet needs it to be present.
     */
    private var categoryFilterList: ArrayList<Category>? = null
    @JvmField var preferences: SharedPreferences? = null
    /**
     * The test adapter was built with this exact list, so it is cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private lateinit var displayedTests: ArrayList<Test>
    private lateinit var allTests: ArrayList<Test>
    lateinit var enrolledCourses: ArrayList<Course>
    /**
     * Sent as catName. An empty value means no category filter, and an empty result then shows the
     * empty state instead of searching again.
     */
    private var categoryName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (binding == null) {
            binding = FragmentSearchTestBinding.inflate(inflater)
            displayedTests = ArrayList()
            allTests = ArrayList()
            arguments?.let {
                searchQuery = it.getString("query")
                sourceUrl = it.getString("sourceUrl")
                categoryFilterList = it.getParcelableArrayList("categoryFilterList")
            }

            preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            analytics = FirebaseAnalytics.getInstance(requireActivity())
            // Defaults to "0" when nothing is stored. Because "0" is not empty, an empty result
            // with it shows a toast, clears the name and searches again without a category.
            categoryName = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("catName", "0")!!
            // Setup RecyclerView
            binding!!.testList.isNestedScrollingEnabled = false
            testAdapter = UnattemptedTestAdapter(activity, displayedTests, object :TestSelectionListener{
                override fun onItemClick(pos: Int, v: View) {
                    // Taps that arrive after the fragment is detached are ignored, so the dialog
                    // and request below never run without an activity.
                    if (!isAdded) return

                    val test = displayedTests[pos]
                    val quizId = test.id
                    val courseId = test.courseId
                    ProgressDialogHelper.showDefaultLoading(activity)
                    // An empty token is sent when there is no activity, rather than failing.
                    val token = if (activity != null) UserCacheManager(activity!!).getToken() else ""

                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(token, "token")
                    builder.add(quizId, "quizId")
                    builder.add("", "quizguid")
                    // TextUtils.isEmpty treats null and "" alike, so a test with no course id is
                    // sent with CourseID "-1".
                    builder.add(if (TextUtils.isEmpty(courseId)) "-1" else courseId, "CourseID")
                    builder.add(sourceUrl, "sourceUrl")
                    val params = CommonParams(builder)

                    // The request runs asynchronously. The resolver gets the params text, quizId
                    // and courseId so it can act on the response after this method returns.
                    RestClient.getClient().startQuiz(params.getMap()).enqueue(
                        StartQuizResponseResolver(
                            this@SearchTestFragment,
                            activity,
                            params.toString(),
                            quizId,
                            courseId
                        )
                    )
                }
            })
            binding!!.testList.layoutManager = LinearLayoutManager(activity)
            binding!!.testList.adapter = testAdapter
            binding!!.categoryText.text = categoryName

            // Opens the course catalogue in all-courses mode as a new task and then finishes the
            // hosting activity, so this screen does not stay behind it.
            binding!!.emptyState.exploreCourseText.setOnClickListener {

                var extras : Bundle = Bundle()
                extras.putString("default_selection", "show_all_courses")
                extras.putBoolean("show_all_courses", true)
                extras.putBoolean("show_category_courses", true)
                val intent = Intent(activity, JoinNewCourseActivity::class.java)
                    .putExtras(extras)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                if (activity != null)
                    activity!!.finish()
            }
            // Retry repeats the original query with whatever category name is current at that
            // moment.
            binding!!.emptyState.tryAgainText.setOnClickListener {
                loadSearchResults(searchQuery)
            }
            binding!!.enrolledList.isNestedScrollingEnabled = false
            binding!!.enrolledList.layoutManager = LinearLayoutManager(activity)
            enrolledCourses = ArrayList()
            courseAdapter = CourseImageCardAdapter(activity, "search_test", enrolledCourses,
                object: ItemClickCallback{
                    override fun onItemClick(pos: Int, v: View?) {
                        val course = enrolledCourses[pos]
                        CourseNavigator.openCourse(activity, course.courseId)
                    }
                })

            binding!!.enrolledList.adapter = courseAdapter
            val discussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
            discussTabViewModel.loadData("enrolled_courses")
            // Tied to the view lifecycle. The list is refilled in place because the course adapter
            // and the click callback both index into enrolledCourses.
            discussTabViewModel.enrolledCourses.observe(viewLifecycleOwner) { coursesList ->
                enrolledCourses.clear()
                enrolledCourses.addAll(coursesList)
                courseAdapter.loadNewData(enrolledCourses)
            }
            loadSearchResults(searchQuery)
            // Setup listeners
            binding!!.sortContainer.setOnClickListener(SortButtonClickListener(this))

            binding!!.categoryText.setOnClickListener {
                // indexOfFirst gives -1 when the label matches no title, for example while it
                // still shows a stored "language|title" name.
                val list1 = categoryFilterList!!
                val selectedCategory = binding!!.categoryText.text.toString()
                val position = list1.indexOfFirst { it.title == selectedCategory }

                val dialog = BottomSheetDialog(activity!!, StyleResources.AppBottomSheetDialogTheme2)
                val filterCategoryBinding = FilterSheetsBinding.inflateFilterCategory(layoutInflater)
                dialog.setContentView(filterCategoryBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                val adapter = CategoryRadioAdapter(categoryFilterList!!, position) { category ->
                    val language = category.sourceName.takeIf { it.isNotEmpty() }?.capitalizeWords() ?: ""
                    // Only an all-category entry with no id clears the filter. Other
                    // non-all-language entries store "language|title", so title "Maths" with an
                    // empty sourceName gives "|Maths". An all-language entry leaves the previous
                    // name unchanged.
                    if(category.id.isNullOrEmpty() && category.isAllCategory == true) categoryName = ""
                    else if(category.isAllLanguage!=true) categoryName = "$language|${category.title}"
                    // The label shows only the title, while the composed name is what is saved and
                    // sent.
                    binding!!.categoryText.text = category.title
                    dialog.dismiss()
                    // Saved so the next creation of this fragment starts with the same filter
                    // before the reload below.
                    preferences!!.edit().putString("catName", categoryName).apply()
                    loadSearchResults(searchQuery)
                }
                (filterCategoryBinding.secondaryView as TextView).setOnClickListener{
                    dialog.dismiss()
                }
                val rv = filterCategoryBinding.primaryView as RecyclerView
                rv.isNestedScrollingEnabled = false
                rv.layoutManager = LinearLayoutManager(activity)
                rv.adapter = adapter

                dialog.show()
            }
        }

        return binding!!.root
    }

    fun loadSearchResults(query: String?) {
        // Loading state: the shimmer is shown and the list, empty state and enrolled layout are
        // hidden until a result or error arrives.
        binding!!.shimmer.setVisibility(View.VISIBLE)
        binding!!.shimmer.startShimmer()
        binding!!.testList.setVisibility(View.GONE)
        binding!!.emptyState.rootView.setVisibility(View.GONE)
        binding!!.enrolledLayout.setVisibility(View.GONE)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(query, "searchText")
        builder.add(UserCacheManager(activity).getToken(), "token")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(categoryName, "catName")
        val params = CommonParams(builder)

        // Errors are logged as "Srch_Test" before being handed to TimeoutErrorMapper through
        // onErrorResumeNext. The network work runs on the IO scheduler and the callbacks run on
        // the main thread.
        RestClient.getRxClient().searchTest(params.getMap())
            .doOnError {
                analytics.logEvent("Srch_Test", null)
            }
            .onErrorResumeNext(
                TimeoutErrorMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<Test>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(testList: ArrayList<Test>) {
                    // A response that arrives after detach is dropped, since requireActivity and
                    // requireContext below would throw.
                    if (!isAdded) return
                    // allTests only grows here, while displayedTests is cleared and refilled for
                    // each response.
                    allTests.addAll(testList)
                    displayedTests.clear()
                    binding!!.shimmer.stopShimmer()
                    binding!!.shimmer.setVisibility(View.GONE)
                    if(testList.size==0) {
                        // The retry ends after one step, because the second call runs with an
                        // empty categoryName and so takes the else branch. The saved preference is
                        // not cleared.
                        if(categoryName.isNotEmpty()) {
                            Toast.makeText(
                                requireActivity(),
                                "No Test found for ${categoryName}\nShowing all results ",
                                Toast.LENGTH_SHORT
                            ).show()
                            categoryName = ""
                            loadSearchResults(query)
                        } else {
                            binding!!.emptyState.rootView.visibility = View.VISIBLE
                            binding!!.emptyState.loadingLayout.visibility = View.GONE
                            binding!!.emptyState.noResultLayout.visibility = View.VISIBLE
                            // Builds "<no results text> '<query>'\n <try again text>" from the two
                            // string resources.
                            binding!!.emptyState.placeholderText.text =
                                java.lang.String.format(
                                    requireContext().getString(R.string.no_results_found_for) + " '%s'\n " + requireContext().getString(R.string.you_can_try_again),
                                    query
                                )
                            // Enrolled courses are offered as an alternative only in this
                            // no-results case.
                            binding!!.enrolledLayout.visibility = View.VISIBLE
                        }
                    } else {
                        binding!!.testList.setVisibility(View.VISIBLE)
                        binding!!.enrolledLayout.setVisibility(View.GONE)
                        binding!!.emptyState.rootView.setVisibility(View.GONE)
                        displayedTests.addAll(testList)
                    }
                    // Called on both branches. On the empty branch displayedTests was cleared, so
                    // the list empties as well.
                    testAdapter.notifyDataSetChanged()
                }

                // This makes the empty-state root visible, so the error message and retry are
                // shown.
                override fun onError(e: Throwable) {
                    binding!!.shimmer.stopShimmer()
                    binding!!.shimmer.setVisibility(View.GONE)
                    binding!!.emptyState.rootView.visibility = View.VISIBLE
                    binding!!.emptyState.noResultLayout.visibility = View.VISIBLE
                    // The error's own message text is shown as the placeholder.
                    binding!!.emptyState.placeholderText.text = e.message
                    binding!!.emptyState.noInternetLayout.visibility = View.GONE
                    binding!!.emptyState.loadingView.stopSpinning()
                    binding!!.emptyState.loadingView.visibility = View.GONE
                }

                // Also stops the shimmer here, which covers a stream that completes without
                // emitting.
                override fun onComplete() {
                    binding!!.shimmer.stopShimmer()
                    binding!!.shimmer.setVisibility(View.GONE)
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    // Opens the sort menu for the test list
    private class SortButtonClickListener(private val fragment: SearchTestFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Taps are ignored once the fragment has no activity, since the popup needs one as its
            // context.
            if (fragment.activity == null) return
            // The popup is anchored to the sort label rather than to the tapped container.
            val popup = PopupMenu(fragment.activity!!, fragment.binding!!.sortText)
            popup.menuInflater.inflate(MenuResources.menu_sortby_search_test, popup.menu)
            popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
            popup.show()
        }

        // Sorts the tests by the chosen menu item
        private class SortMenuItemClickListener(private val button: SortButtonClickListener) :
            PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.action_no_of_question -> {
                        button.fragment.analytics.logEvent("searchScr_content_sort_questions", null)
                        if (button.fragment.displayedTests.size != 0) {
                            // Sorted with QuestionCountComparator and then reversed, so what the
                            // comparator puts last is shown first. An empty list is skipped, but
                            // the adapter is still notified.
                            Collections.sort(button.fragment.displayedTests, QuestionCountComparator())
                            Collections.reverse((button.fragment.displayedTests as List<Any?>?)!!)
                        }
                        button.fragment.testAdapter.notifyDataSetChanged()
                    }
                    R.id.action_most_attempted -> {
                        button.fragment.analytics.logEvent("searchScr_test_sort_atmpt", null)
                        if (button.fragment.displayedTests.size != 0) {
                            // Same pattern as above: sort with TestComparator(0), then reverse the
                            // order.
                            Collections.sort(
                                button.fragment.displayedTests,
                                TestComparator(0)
                            )
                            Collections.reverse((button.fragment.displayedTests as List<Any?>?)!!)
                        }
                        button.fragment.testAdapter.notifyDataSetChanged()
                    }
                    else -> return onMenuItemClick(item)
                }
                // Returning true marks the menu click as handled.
                return true
            }
        }
    }
}
