/*
 * Searches the server for questions similar to the query passed in the arguments and lists them,
 * showing a shimmer and a quote while the request runs. The view binding is built, and the first
 * search started, only on the first onCreateView; later calls reuse that binding. The
 * enrolled-course list, its adapter and the view-model observer are set up again on every call.
 * performSearch drives the loading, results and empty states, and retries once without the saved
 * category when that category gives no results. Pull to refresh repeats the same query, and
 * onDestroy disposes pending requests.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.adapter.CategoryChipAdapter;
import com.valmerix.adapter.CourseImageCardAdapter;
import com.valmerix.adapter.QuestionAdapter;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.databinding.FragmentSearchQuestionBinding;
import com.valmerix.databinding.InsightsBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchQuestionFragment extends Fragment {
    public FirebaseAnalytics analytics;
    public String catName = "";
    public FragmentSearchQuestionBinding binding;
    public String str, sourceUrl;
    public ArrayList<QuestionItem> allSearchResults;
    public ArrayList<Category> categoryFilters;


    public CourseImageCardAdapter enrolledCoursesAdapter;
    public ArrayList<Course> enrolledCourses;
    public CategoryChipAdapter categoryFilterAdapter;
    public boolean searchRetried;
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreateView later hands this list to the results adapter;
        // performSearch refills it and notifies the adapter.
        this.searchResults = new ArrayList<>();
        if (getArguments() != null) {
            // Missing keys give empty strings; the query and sourceUrl are sent unchanged with
            // every search.
            str = getArguments().getString("query", "");
            sourceUrl = getArguments().getString("sourceUrl", "");
            getArguments().getLong("conId", 0);
            // May be null when the caller passes no filter list, in which case the chip row is
            // hidden.
            categoryFilters = getArguments().getParcelableArrayList("categoryFilterList");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding field outlives the view, so a recreated view gets the same root back and
        // neither inflates nor searches again.
        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.fragment_search_question, null, false);
            // id always holds the view being looked up, so the exception below names the first one
            // that is missing.
            int id = R.id.llCategoryFilter;
            // Looks up every required child view; a missing one leaves the binding unset
            findViews:
            {
                View categoryFilterView = ViewBindings.findChildViewById(view, id);
                if (categoryFilterView == null) {
                    break findViews;
                }
                InsightsBinding categoryFilterBinding = InsightsBinding.bind(categoryFilterView);
                id = R.id.llEnrolledCourses;
                LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(view, id);
                if (llEnrolledCourses == null) {
                    break findViews;
                }
                id = R.id.mScroll;
                if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) {
                    break findViews;
                }
                // The root view itself is the refresh layout and is passed twice, as the binding
                // root and as swipeRefreshLayout.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                id = R.id.placeholder;
                View placeholderView = ViewBindings.findChildViewById(view, id);
                if (placeholderView == null) {
                    break findViews;
                }
                EmptyStateBinding placeholderBinding = EmptyStateBinding.bind(placeholderView);
                id = R.id.rvEnrolledCourses;
                RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(view, id);
                if (rvEnrolledCourses == null) {
                    break findViews;
                }
                id = R.id.rvSearchResults;
                RecyclerView rvSearchResults = ViewBindings.findChildViewById(view, id);
                if (rvSearchResults == null) {
                    break findViews;
                }
                id = R.id.shimmerFrameLayout;
                ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(view, id);
                if (shimmerFrameLayout == null) {
                    break findViews;
                }
                id = R.id.tvCoursesJoined;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                    break findViews;
                }
                id = R.id.tvQuotes;
                TextView tvQuotes = ViewBindings.findChildViewById(view, id);
                if (tvQuotes == null) {
                    break findViews;
                }
                binding = new FragmentSearchQuestionBinding(swipeRefreshLayout, categoryFilterBinding, llEnrolledCourses,
                        swipeRefreshLayout, placeholderBinding, rvEnrolledCourses, rvSearchResults, shimmerFrameLayout, tvQuotes);
            }
            // The binding is still null only when a lookup broke out of the block above.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }

            binding.rvSearchResults.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            searchResultsAdapter = new QuestionAdapter(getActivity(), searchResults);
            binding.rvSearchResults.setAdapter(searchResultsAdapter);

            if (getActivity() != null) {
                analytics = FirebaseAnalytics.getInstance(getActivity());
            }
            // Opens the join-courses screen with all courses shown by default and category courses
            // enabled, then finishes the host activity, so back navigation does not return to this
            // search.
            binding.placeholder.btnJoinCourses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = androidx.compose.animation.f.h("default_selection", "show_all_courses", false, true);
                    bundle.putBoolean("show_category_courses", true);
                    Intent intent = new Intent(getActivity(), JoinNewCourseActivity.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    if(getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            // Collects every batch that arrives, across retries and refreshes; the list actually
            // shown is searchResults.
            allSearchResults =new ArrayList<>();

            SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // "0" is used when no category is saved. Because it is not empty, it still triggers
            // the retry without a category when nothing is found.
            catName =  preferences2.getString("catName","0");
            // Category chips appear only when filters were passed in.
            if(categoryFilters == null || categoryFilters.size() == 0) {
                ((RecyclerView) binding.llCategoryFilter.rvCategories).setVisibility(View.GONE);
            }
            else {
                categoryFilterAdapter = new CategoryChipAdapter(categoryFilters, catName, new FragmentCategoryCallback(this, 2));
                ((RecyclerView) binding.llCategoryFilter.rvCategories).setVisibility(View.VISIBLE);
                ((RecyclerView) binding.llCategoryFilter.rvCategories).setNestedScrollingEnabled(false);
                ((RecyclerView) binding.llCategoryFilter.rvCategories).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                ((RecyclerView) binding.llCategoryFilter.rvCategories).setAdapter(categoryFilterAdapter);
            }
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.red);
            // A pull to refresh repeats the query from the arguments with whatever catName holds
            // now, which is empty after a retry.
            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    performSearch(str);
                }
            });

            performSearch(str);
        }

        // These run on every view creation, so each new view starts with an empty course list
        // until the view model delivers.
        enrolledCourses = new ArrayList<>();
        binding.rvEnrolledCourses.setNestedScrollingEnabled(false);
        binding.rvEnrolledCourses.setHasFixedSize(false);
        binding.rvEnrolledCourses.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        enrolledCoursesAdapter = new CourseImageCardAdapter(getActivity(), "search_ques", enrolledCourses, new FragmentItemHandler(this, 2));
        binding.rvEnrolledCourses.setAdapter(enrolledCoursesAdapter);

        // The view model is scoped to the fragment, so the same instance survives view recreation
        // while loadData runs again each time. The observer is tied to the view lifecycle and
        // stops with the view.
        DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        viewModel.loadData("enrolled_courses");
        viewModel.enrolledCourses.observe(getViewLifecycleOwner(), new FragmentViewModelObserver(this, viewModel, 1));
        return binding.rootView;
    }

    public final void performSearch(final String searchString) {
        // Enters the loading state: the shimmer and a quote are shown, while results, enrolled
        // courses and the placeholder stay hidden until a reply arrives.
        binding.shimmerFrameLayout.startShimmer();
        binding.shimmerFrameLayout.setVisibility(View.VISIBLE);
        binding.tvQuotes.setText(CommonUtil.Companion.getQuote(getActivity()));
        binding.rvSearchResults.setVisibility(View.GONE);
        binding.llEnrolledCourses.setVisibility(View.GONE);
        ((RelativeLayout) binding.placeholder.rlPlaceholder).setVisibility(View.GONE);

        // Each add takes the value first and the key name second; CurrentPostId is always sent
        // empty.
        CommonParams commonParams = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(new UserCacheManager(getActivity()).getToken(), "token").add(searchString,"SearchString").add("","CurrentPostId").add(sourceUrl,"sourceUrl").add(catName,"catName").build();
        // Errors are first logged as "Srch_Test" and then passed to the onErrorResumeNext
        // function. The request runs on a new thread, and results are delivered on the main
        // thread.
        Observable<ArrayList<QuestionItem>> observable = RestClient.getRxApi().getSimilarQuestions(commonParams.getMap())
                .doOnError(throwable -> this.analytics.logEvent("Srch_Test", null))
                .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new androidx.privacysandbox.ads.adservices.java.internal.a(12))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        observable.subscribe(new Observer<ArrayList<QuestionItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can cancel a request that is still running.
                searchDisposables.add(d);
            }

            @Override
            public void onNext(ArrayList<QuestionItem> questions) {
                // A reply that arrives after the fragment is detached is dropped without touching
                // the views.
                if (isAdded()) {
                    allSearchResults.addAll(questions);
                    binding.shimmerFrameLayout.stopShimmer();
                    binding.shimmerFrameLayout.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Cleared before the empty check, so an empty reply leaves searchResults
                    // empty.
                    searchResults.clear();
                    if (questions.size() == 0) {
                        // For example, with catName "0", an empty reply clears catName and
                        // searches again. A second empty reply then finds catName empty and shows
                        // the no-results placeholder together with the enrolled courses.
                        if(catName.isEmpty() ||  searchRetried) {
                            binding.rvSearchResults.setVisibility(View.GONE);
                            binding.llEnrolledCourses.setVisibility(View.VISIBLE);
                            ((RelativeLayout) binding.placeholder.rlPlaceholder).setVisibility(View.VISIBLE);
                            binding.placeholder.defaultContent.setVisibility(View.GONE);
                            binding.placeholder.noResultsContent.setVisibility(View.VISIBLE);
                            // The message puts the query in quotes between the two string
                            // resources.
                            binding.placeholder.tvMessage.setText(String.format(getString(R.string.no_results_found_for) + " '%s'\n " + getString(R.string.you_can_try_again), searchString));
                        }
                        else {
                            // Nothing found within the saved category: search again without it
                            catName = "";
                            performSearch(searchString);
                        }
                    } else {
                        binding.rvSearchResults.setVisibility(View.VISIBLE);
                        ((RelativeLayout) binding.placeholder.rlPlaceholder).setVisibility(View.GONE);
                        searchResults.addAll(questions);
                        // The adapter is refreshed only after searchResults has been refilled.
                        searchResultsAdapter.notifyDataSetChanged();                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                ((LinearLayout) binding.placeholder.llProgress).setVisibility(View.GONE);
                // Stops the pull-to-refresh spinner and hides the placeholder's progress views.
                binding.swipeRefreshLayout.setRefreshing(false);
                ((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
                ((ProgressWheel) binding.placeholder.progressWheel).setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                // Also hides the shimmer when the stream completes without emitting a list.
                binding.shimmerFrameLayout.stopShimmer();
                binding.shimmerFrameLayout.setVisibility(View.GONE);
            }
        });
    }

    public QuestionAdapter searchResultsAdapter;
    public ArrayList<QuestionItem> searchResults;


    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // clear disposes every added request and leaves the container usable.
        searchDisposables.clear();
        super.onDestroy();
    }

}
