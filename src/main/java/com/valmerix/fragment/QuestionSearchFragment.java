/*
 * A screen fragment that shows search results for the query held in SearchResultActivity.query,
 * grouped into content, course and test sections, with optional category chips and a list of
 * enrolled courses. onCreateView checks that every required child view exists, builds the binding,
 * fills the chip list from the arguments, attaches one adapter per section and then calls
 * loadSearchResults. That method shows a shimmer, blocks touches, and calls the first search
 * endpoint; once it completes or fails, a second search endpoint is requested and its results go
 * to SearchResultsObserver. The section lists belong to the fragment: each response clears and
 * refills them in place and then notifies the adapter built from that list. Enrolled courses come
 * separately from a fragment-scoped DiscussTabViewModel, and postQuestion submits the current
 * query as question text.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.adapter.CategoryChipAdapter;
import com.valmerix.adapter.CourseImageCardAdapter;
import com.valmerix.adapter.QuestionAdapter;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.databinding.FragmentSearchResultBinding;
import com.valmerix.databinding.InsightsBinding;
import com.valmerix.databinding.ShimmerQuotesBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.PersonItem;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Most state is public so helper listeners and observers built with this fragment can read and
 * change it. Everything below depends on onCreateView having run first.
 */
public class QuestionSearchFragment extends Fragment {

  /**
   * Stays null until every required child view has been found, so code that reaches binding before
   * onCreateView returns would fail.
   */
  public FragmentSearchResultBinding binding;
  public FirebaseAnalytics analytics;
  public com.valmerix.adapter.TestAdapter testAdapter;
  public com.valmerix.adapter.CourseAdapter courseAdapter;
  public CourseImageCardAdapter enrolledCourseAdapter;
  public com.valmerix.adapter.ContentSearchAdapter contentAdapter;
  public QuestionAdapter questionAdapter;
  public CategoryChipAdapter categoryAdapter;
  public com.valmerix.commondialog.LoadingDialog loadingDialog;

  /**
   * Read from the "isFromQuestion" argument in onCreateView and false when that argument is
   * absent.
   */
  public boolean fromQuestion = false;

  /**
   * These six lists are created in onCreateView and are the backing data handed to the section
   * adapters. They are refilled rather than replaced, so each adapter stays tied to the same list
   * instance.
   */
  public ArrayList<Test> testItems;
  public ArrayList<Course> courseItems;
  public ArrayList<ContentItem> contentItems;
  public ArrayList<QuestionItem> questionItems;
  public ArrayList<PersonItem> personItems;
  public ArrayList<Course> enrolledCourses;

  /**
   * Replaced in onCreateView by the "categoryFilterList" argument, which can leave it null. The
   * chip list is shown only for a non-null, non-empty value.
   */
  public ArrayList<Category> categories;
  public UserCacheManager userCache;
  public AlertDialog alertDialog;
  /**
   * Assigned in onAttach and again at the start of onCreateView. Both use getActivity(), so it
   * holds the host activity from attachment onward.
   */
  public FragmentActivity activity;
  public SharedPreferences prefs;
  /**
   * Starts empty, then onCreateView reads it from default shared preferences with "0" as the
   * fallback. It is read before the first search so the request parameters and the chip adapter
   * see the same value.
   */
  public String catName = "";

  /**
   * Any missing required view ends in a NullPointerException instead of a partly built screen. A
   * fragment reattached through the back stack runs this again and starts with fresh, empty lists.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    activity = getActivity();
    userCache = new UserCacheManager(activity);
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    // Passing a null parent with attachToRoot false means the root's layout_ attributes are not
    // resolved against a container here. The fragment framework attaches the returned view later.
    View view = LayoutInflater.from(activity).inflate(R.layout.question_search_result_fragment, null, false);
    // each required child view is looked up in turn; the first missing one is reported below
    int id = R.id.clAskYourQuestion;
    // findChildViewById returns null when the ID is absent, and each lookup sits inside the
    // previous success branch. Only when all lookups succeed does control reach the binding
    // constructor; otherwise it falls out to the error at the end.
    ConstraintLayout clAskYourQuestion = ViewBindings.findChildViewById(view, id);
    if (clAskYourQuestion != null) {
      id = R.id.cvViewAll1;
      CardView cvViewAll1 = ViewBindings.findChildViewById(view, id);
      if (cvViewAll1 != null) {
        id = R.id.cvViewAllDocVid;
        CardView cvViewAllDocVid = ViewBindings.findChildViewById(view, id);
        if (cvViewAllDocVid != null) {
          id = R.id.cvViewAllTest;
          CardView cvViewAllTest = ViewBindings.findChildViewById(view, id);
          if (cvViewAllTest != null) {
            id = R.id.ivsend;
            ImageView ivsend = ViewBindings.findChildViewById(view, id);
            if (ivsend != null) {
              id = R.id.llAllRecyclers;
              LinearLayout llAllRecyclers = ViewBindings.findChildViewById(view, id);
              if (llAllRecyclers != null) {
                id = R.id.llCategoryFilter;
                // This ID marks an included layout, so the found view is wrapped in
                // InsightsBinding. That binding exposes rvCategoryFilter, which is used for the
                // chips.
                View insights = ViewBindings.findChildViewById(view, id);
                if (insights != null) {
                  InsightsBinding categoryBinding = InsightsBinding.bind(insights);
                  id = R.id.llEnrolledCoursesss;
                  LinearLayout llEnrolledCoursesss = ViewBindings.findChildViewById(view, id);
                  if (llEnrolledCoursesss != null) {
                    id = R.id.llSearchContent;
                    LinearLayout llSearchContent = ViewBindings.findChildViewById(view, id);
                    if (llSearchContent != null) {
                      id = R.id.llSearchCourses;
                      LinearLayout llSearchCourses = ViewBindings.findChildViewById(view, id);
                      if (llSearchCourses != null) {
                        id = R.id.llSearchPeople;
                        LinearLayout llSearchPeople = ViewBindings.findChildViewById(view, id);
                        if (llSearchPeople != null) {
                          id = R.id.llSearchQuestion;
                          LinearLayout llSearchQuestion = ViewBindings.findChildViewById(view, id);
                          if (llSearchQuestion != null) {
                            id = R.id.llSearchTest;
                            LinearLayout llSearchTest = ViewBindings.findChildViewById(view, id);
                            if (llSearchTest != null) {
                              id = R.id.mScroll;
                              NestedScrollView mScroll = ViewBindings.findChildViewById(view, id);
                              if (mScroll != null) {
                                id = R.id.placeholder;
                                View placeholder = ViewBindings.findChildViewById(view, id);
                                if (placeholder != null) {
                                  // The included empty-state layout gets its own binding.
                                  // loadSearchResults later hides its emptyView and llEmptyState.
                                  EmptyStateBinding placeholderBinding = EmptyStateBinding.bind(placeholder);
                                  id = R.id.progress_bar_small_new;
                                  ProgressBar progressBarSmallNew = ViewBindings.findChildViewById(view, id);
                                  if (progressBarSmallNew != null) {
                                    id = R.id.rvEnrolledCourses;
                                    RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(view, id);
                                    if (rvEnrolledCourses != null) {
                                      id = R.id.rvSearchContent;
                                      RecyclerView rvSearchContent = ViewBindings.findChildViewById(view, id);
                                      if (rvSearchContent != null) {
                                        id = R.id.rvSearchCourses;
                                        RecyclerView rvSearchCourses = ViewBindings.findChildViewById(view, id);
                                        if (rvSearchCourses != null) {
                                          id = R.id.rvSearchPeople;
                                          RecyclerView rvSearchPeople = ViewBindings.findChildViewById(view, id);
                                          if (rvSearchPeople != null) {
                                            id = R.id.rvSearchQuestion;
                                            RecyclerView rvSearchQuestion = ViewBindings.findChildViewById(view, id);
                                            if (rvSearchQuestion != null) {
                                              id = R.id.rvSearchTest;
                                              RecyclerView rvSearchTest = ViewBindings.findChildViewById(view, id);
                                              if (rvSearchTest != null) {
                                                id = R.id.shimmerVIew;
                                                View shimmerVIew = ViewBindings.findChildViewById(view, id);
                                                if (shimmerVIew != null) {
                                                  // The shimmer include is bound separately. It
                                                  // supplies tvQuote, shimmerLayout and llShimmer,
                                                  // which the loading and result code toggle.
                                                  ShimmerQuotesBinding shimmerBinding = ShimmerQuotesBinding.bind(shimmerVIew);
                                                  id = R.id.tvCoursesJoined;
                                                  TextView tvCoursesJoined = ViewBindings.findChildViewById(view, id);
                                                  if (tvCoursesJoined != null) {
                                                    id = R.id.tvQ2;
                                                    TextView tvQ2 = ViewBindings.findChildViewById(view, id);
                                                    if (tvQ2 != null) {
                                                      id = R.id.tvSearchContent;
                                                      TextView tvSearchContent = ViewBindings.findChildViewById(view, id);
                                                      if (tvSearchContent != null) {
                                                        id = R.id.tvSearchCourses;
                                                        TextView tvSearchCourses = ViewBindings.findChildViewById(view, id);
                                                        if (tvSearchCourses != null) {
                                                          id = R.id.tvSearchPeople;
                                                          TextView tvSearchPeople = ViewBindings.findChildViewById(view, id);
                                                          if (tvSearchPeople != null) {
                                                            id = R.id.tvSearchQuestion;
                                                            TextView tvSearchQuestion = ViewBindings.findChildViewById(view, id);
                                                            if (tvSearchQuestion != null) {
                                                              id = R.id.tvSearchTest;
                                                              TextView tvSearchTest = ViewBindings.findChildViewById(view, id);
                                                              if (tvSearchTest != null) {
                                                                id = R.id.tvViewAll1;
                                                                TextView tvViewAll1 = ViewBindings.findChildViewById(view, id);
                                                                if (tvViewAll1 != null) {
                                                                  id = R.id.tvViewAllDocVid;
                                                                  TextView tvViewAllDocVid = ViewBindings.findChildViewById(view, id);
                                                                  if (tvViewAllDocVid != null) {
                                                                    id = R.id.tvViewAllTest;
                                                                    TextView tvViewAllTest = ViewBindings.findChildViewById(view, id);
                                                                    if (tvViewAllTest != null) {
                                                                      id = R.id.tvq1;
                                                                      TextView tvq1 = ViewBindings.findChildViewById(view, id);
                                                                      if (tvq1 != null) {
                                                                        // The root is cast to RelativeLayout, so the
                                                                        // layout's top-level element must be a
                                                                        // RelativeLayout or this line throws
                                                                        // ClassCastException. Some views checked above are
                                                                        // not passed in, but their absence would still have
                                                                        // stopped the method earlier.
                                                                        binding = new FragmentSearchResultBinding((RelativeLayout) view,
                                                                            clAskYourQuestion, cvViewAll1, cvViewAllDocVid, cvViewAllTest, ivsend, llAllRecyclers, categoryBinding, llEnrolledCoursesss,
                                                                            llSearchContent, llSearchCourses, llSearchPeople, llSearchQuestion, llSearchTest, mScroll, placeholderBinding,
                                                                            rvEnrolledCourses, rvSearchContent, rvSearchCourses, rvSearchPeople, rvSearchQuestion, rvSearchTest, shimmerBinding,
                                                                            tvQ2, tvSearchContent, tvSearchCourses, tvSearchTest, tvq1);

                                                                        // New lists on every view creation mean results from
                                                                        // an earlier view are dropped. These must exist
                                                                        // before the adapters below are built from them.
                                                                        enrolledCourses = new ArrayList<>();
                                                                        categories = new ArrayList<>();
                                                                        contentItems = new ArrayList<>();
                                                                        courseItems = new ArrayList<>();
                                                                        testItems = new ArrayList<>();
                                                                        personItems = new ArrayList<>();
                                                                        questionItems = new ArrayList<>();

                                                                        loadingDialog = new com.valmerix.commondialog.LoadingDialog(activity);


                                                                        // The Boolean read from the arguments is stored in
                                                                        // fromQuestion. The category
                                                                        // list here replaces the empty list created above
                                                                        // and may itself be null. The null check further
                                                                        // down handles that case.
                                                                        if(getArguments()!=null){
                                                                          fromQuestion = getArguments().getBoolean("isFromQuestion",false);
                                                                          categories=getArguments().getParcelableArrayList("categoryFilterList");
                                                                        }
                                                                        // The event is logged each time the view is created,
                                                                        // including re-creation, not once per fragment
                                                                        // instance.
                                                                        analytics = FirebaseAnalytics.getInstance(activity);
                                                                        analytics.logEvent("Discuss_ask_askQues_view", null);

                                                                        binding.cvViewAll1.setOnClickListener(new SearchTypeOneClickListener());

                                                                        binding.cvViewAllDocVid.setOnClickListener(new SearchTypeTwoClickListener());

                                                                        binding.cvViewAllTest.setOnClickListener(new SearchResultsClickListener());

                                                                        // View.setOnScrollChangeListener exists only from
                                                                        // API 23 (M). On older devices the scroll view gets
                                                                        // no scroll listener at all.
                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                          binding.mScroll.setOnScrollChangeListener(new ScrollChangeListener(this));
                                                                        }

                                                                        ((TextView) binding.shimmerVIew.tvQuote).setText(CommonUtil.Companion.getShimmerText(activity));
                                                                        // The preference lookup must come before both the
                                                                        // chip adapter and loadSearchResults, since both
                                                                        // take catName.
                                                                        catName = prefs.getString("catName", "0");

                                                                        // Example: if categories came back null from the
                                                                        // arguments, or as an empty list, the chip
                                                                        // RecyclerView is set to GONE and no chip adapter is
                                                                        // created.
                                                                        if (categories != null && categories.size() != 0) {
                                                                          categoryAdapter = new CategoryChipAdapter(
                                                                              categories, catName, new androidx.compose.ui.text.input.F(this));

                                                                          ((RecyclerView) binding.llCategoryFilter.rvCategoryFilter).setVisibility(View.VISIBLE);
                                                                          ((RecyclerView) binding.llCategoryFilter.rvCategoryFilter).setNestedScrollingEnabled(false);
                                                                          ((RecyclerView) binding.llCategoryFilter.rvCategoryFilter).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                                                                          ((RecyclerView) binding.llCategoryFilter.rvCategoryFilter).setAdapter(categoryAdapter);
                                                                        } else ((RecyclerView) binding.llCategoryFilter.rvCategoryFilter).setVisibility(View.GONE);

                                                                        // A horizontal grid with span count 2 means two
                                                                        // rows, filled column by column. Five courses, for
                                                                        // instance, take three columns, and the last column
                                                                        // holds a single item.
                                                                        binding.rvSearchCourses.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
                                                                        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.rvSearchContent);
                                                                        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.rvSearchTest);
                                                                        binding.rvSearchQuestion.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

                                                                        // Each adapter gets the fragment-owned list it will
                                                                        // display. The later clear-and-addAll calls in
                                                                        // onNext rely on those same list objects.
                                                                        questionAdapter = new QuestionAdapter(activity, questionItems);
                                                                        testAdapter = new com.valmerix.adapter.TestAdapter(activity, testItems, new ch.qos.logback.core.g(this, 3));
                                                                        courseAdapter = new com.valmerix.adapter.CourseAdapter(activity, courseItems, new FragmentItemHandler(this, 1));
                                                                        contentAdapter = new com.valmerix.adapter.ContentSearchAdapter(activity, contentItems, new com.valmerix.ContentItemHandler(this));
                                                                        binding.rvSearchQuestion.setAdapter(questionAdapter);
                                                                        binding.rvSearchContent.setAdapter(contentAdapter);
                                                                        binding.rvSearchCourses.setAdapter(courseAdapter);
                                                                        binding.rvSearchTest.setAdapter(testAdapter);
                                                                        // With a null adapter the people list shows no
                                                                        // items.
                                                                        binding.rvSearchPeople.setAdapter(null);

                                                                        // Cases 2 and 3 set the same two strings, replacing
                                                                        // the layout's default prompt. Case 1, and any value
                                                                        // other than 2 or 3, leaves the texts as inflated.
                                                                        switch (SearchResultActivity.caseAskQ) {
                                                                          case 1:
                                                                            break;
                                                                          case 2:
                                                                            binding.tvq1.setText(getString(R.string.not_what_u_are_looking));
                                                                            binding.tvQ2.setText(getString(R.string.raise_request));
                                                                            break;
                                                                          case 3:
                                                                            binding.tvq1.setText(getString(R.string.not_what_u_are_looking));
                                                                            binding.tvQ2.setText(getString(R.string.raise_request));
                                                                            break;
                                                                        }

                                                                        binding.clAskYourQuestion.setOnClickListener(new AskQuestionClickListener(this));
                                                                        // This call comes after the adapters are attached
                                                                        // and catName is read, because its result handlers
                                                                        // fill the section lists and notify those adapters.
                                                                        loadSearchResults(SearchResultActivity.query, userCache.getToken());

                                                                        // A second fresh list replaces the one made earlier.
                                                                        // The enrolled-course adapter below is built from
                                                                        // this newer instance.
                                                                        enrolledCourses = new ArrayList<>();

                                                                        binding.rvEnrolledCourses.setNestedScrollingEnabled(false);
                                                                        // The list's size follows its contents, so the
                                                                        // RecyclerView is not told it has a fixed size.
                                                                        binding.rvEnrolledCourses.setHasFixedSize(false);
                                                                        binding.rvEnrolledCourses.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                                                        enrolledCourseAdapter = new CourseImageCardAdapter(getActivity(), "ques_search", enrolledCourses,
                                                                            new TestAttemptCallback(this));
                                                                        binding.rvEnrolledCourses.setAdapter(enrolledCourseAdapter);

                                                                        // Scoping the provider to this fragment returns the
                                                                        // same view model across configuration changes.
                                                                        // loadData is still called each time the view is
                                                                        // created.
                                                                        DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                                                                        viewModel.loadData("enrolled_courses");
                                                                        // Observing with the view lifecycle owner detaches
                                                                        // the observer when the view is destroyed, so
                                                                        // updates do not reach a binding from a discarded
                                                                        // view.
                                                                        viewModel.enrolledCourses.observe(getViewLifecycleOwner(), new DiscussTabObserver(this, viewModel));

                                                                        // This returns the root of the view inflated above,
                                                                        // now owned by the binding.
                                                                        return binding.getRoot();
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This point is reached only when some lookup returned null, and id still holds that lookup's
    // ID. For example, a missing ivsend gives a message that names ivsend's resource name in
    // package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Resets the screen to its loading state and runs the first search; the second search follows
   * from the observer. It needs binding, catName and the section lists from onCreateView. query
   * and token are used only for the first request, because the follow-up request reads
   * SearchResultActivity.query and the cached token again.
   */
  public final void loadSearchResults(final String query, String token) {
    // Without braces, only the setFlags call is guarded by the null check; the lines after it run
    // whether or not an activity is attached. FLAG_NOT_TOUCHABLE stops the window from taking
    // touches while results load, and in this file onError is where it is cleared.
    if(getActivity()!=null)
    getActivity().getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    (binding.llAllRecyclers).setVisibility(View.GONE);
    (binding.placeholder.emptyView).setVisibility(View.GONE);
    (binding.llEnrolledCoursesss).setVisibility(View.GONE);
    ((LinearLayout) binding.placeholder.llEmptyState).setVisibility(View.GONE);
    ((TextView) binding.shimmerVIew.tvQuote).setText(CommonUtil.Companion.getShimmerText(getActivity()));
    // The shimmer runs until a stopShimmer call. In the shown code that happens when the response
    // has no courses, contents or tests, and on error.
    CommonUtil.Companion.startShimmer((ShimmerFrameLayout) binding.shimmerVIew.shimmerLayout);
    // Parameters are collected in a builder and sent as a map. catName is passed along with the
    // "catName" key when the final CommonParams is built.
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(query, "query");
    builder.add(token, "token");
    CommonParams commonParams = androidx.compose.animation.core.m0.m(builder, "catName", catName, builder);
    Objects.toString(commonParams.getMap());
    // Results are delivered on the main thread because onNext and onError change views directly.
    RestClient.getRxApiService().searchAllV1(commonParams.getMap()).observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Observer<Object>() {
            // onComplete fires only after V1 succeeds without error. If V1 fails, onError runs
            // instead and requests V2 itself.
            @Override
            public final void onComplete() {
                // after the first search finishes, request the second search version
                String query = SearchResultActivity.query;
                // The token is fetched again from the user cache, so the second request uses
                // whatever token is current when the first one ends.
                String token = userCache.getToken();
                CommonParams.Builder builder = androidx.compose.material3.a.e("apiKey",
                        "YOUR_API_KEY", "query", query);
                builder.add(token, "token");
                builder.add("sourceURL", "sourceUrl");
                CommonParams commonParams = androidx.compose.animation.core.m0.m(builder, "catName", catName, builder);

                // The request runs on the IO scheduler and its result comes back on the main
                // thread. SearchResultsObserver receives both the fragment and the query used for
                // this second request.
                RestClient.getRxApiService().searchAllV2(commonParams.getMap()).subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SearchResultsObserver(QuestionSearchFragment.this, query));
            }

            @Override
            public final void onSubscribe(Disposable d) {
            }

            // The emitted value is cast to SearchResponse, so any other type would throw
            // ClassCastException here. Only contents, courses and tests are handled; question and
            // person lists are left untouched.
            @Override
            public final void onNext(Object searchResponse) {
                Objects.toString(searchResponse);
                ((LinearLayout) binding.shimmerVIew.llShimmer).setVisibility(View.GONE);
                // Clearing before addAll keeps a repeated emission from appending to old results.
                // Question and person lists are not cleared.
                testItems.clear();
                courseItems.clear();
                contentItems.clear();
                ((LinearLayout) binding.shimmerVIew.llShimmer).setVisibility(View.GONE);
                binding.llEnrolledCoursesss.setVisibility(View.GONE);
                // All three sections are made visible first, and the branches below then decide
                // what stays shown.
                binding.llAllRecyclers.setVisibility(View.VISIBLE);
                binding.llSearchContent.setVisibility(View.VISIBLE);
                binding.llSearchTest.setVisibility(View.VISIBLE);
                binding.llSearchCourses.setVisibility(View.VISIBLE);

                // Example: a response whose courses, contents and tests are all null takes this
                // branch. If courses is an empty list and the other two are null, the else branch
                // runs instead and hides all three sections, since none has items.
                if (((SearchResponse) searchResponse).getCourses() == null && ((SearchResponse) searchResponse).getContents() == null &&
                    ((SearchResponse) searchResponse).getTests() == null) {

                    // When nothing came back, all three section headers stay visible and act as
                    // links rather than being hidden.
                    binding.llSearchContent.setVisibility(View.VISIBLE);
                    binding.llSearchTest.setVisibility(View.VISIBLE);
                    CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) binding.shimmerVIew.shimmerLayout);

                    // Drawable arguments run left, top, right, bottom, so the arrow appears at the
                    // right end of each header. Each header also gets its own click listener.
                    binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0);
                    binding.tvSearchContent.setOnClickListener(new StartSearchClickListener());

                    binding.tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0);
                    binding.tvSearchCourses.setOnClickListener(new SearchResultClickListener());

                    binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0);
                    binding.tvSearchTest.setOnClickListener(new SearchResultLaunchClickListener());
                } else {
                    // This branch is reached when at least one of the lists is non-null. Each
                    // section is shown only if its list has items. A null list here is treated as
                    // empty.
                    if (((SearchResponse) searchResponse).getContents() != null && ((SearchResponse) searchResponse).getContents().size() != 0) {
                        // Rows are appended to the list the adapter was built with, then
                        // notifyDataSetChanged redraws the whole content section. For example,
                        // four content items give four rows and a visible section.
                        contentItems.addAll(((SearchResponse) searchResponse).getContents());
                        contentAdapter.notifyDataSetChanged();
                        binding.llSearchContent.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSearchContent.setVisibility(View.GONE);
                    }
                    if (((SearchResponse) searchResponse).getCourses() != null && ((SearchResponse) searchResponse).getCourses().size() != 0) {
                        courseItems.addAll(((SearchResponse) searchResponse).getCourses());
                        courseAdapter.notifyDataSetChanged();
                        binding.llSearchCourses.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSearchCourses.setVisibility(View.GONE);
                    }
                    if (((SearchResponse) searchResponse).getTests() != null && ((SearchResponse) searchResponse).getTests().size() != 0) {
                        testItems.addAll(((SearchResponse) searchResponse).getTests());
                        testAdapter.notifyDataSetChanged();
                        binding.llSearchTest.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSearchTest.setVisibility(View.GONE);
                    }
                    // Zeros remove the arrow drawables that the empty-result branch may have set
                    // on an earlier response.
                    binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            // Errors are not shown to the user. The shimmer is stopped, the touch-blocking flag
            // is cleared, and V2 is still requested.
            @Override
            public final void onError(Throwable e) {
                e.getLocalizedMessage();
                // The shimmer is stopped and touches are re-enabled before onComplete runs. That
                // way the screen is usable while the second request is in flight.
                CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) binding.shimmerVIew.shimmerLayout);
                if (getActivity() != null)
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                onComplete();
            }
        });
  }

  /**
   * Static and driven by the fragment it is given, so fragment.userCache and fragment.activity
   * must already be set by onAttach and onCreateView. It sends the current search query as the
   * question text for the content ID held in SearchResultActivity.conId.
   */
  public static void postQuestion(QuestionSearchFragment fragment) {
    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.compose.animation.core.f.f(fragment.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
    // The content ID and question text come from static fields on SearchResultActivity, not from
    // this fragment, so they reflect whatever that activity last stored.
    builder.add(SearchResultActivity.conId, "ContentId");
    CommonParams commonParams = androidx.compose.animation.core.m0.m(builder, "QuestionText", SearchResultActivity.query,
        builder);

    // enqueue runs the call asynchronously. DiscussContentResolver gets the fragment, its activity
    // and the string form of the parameters to handle the reply.
    RestClient.getApiService().discussContent(commonParams.getMap()).enqueue(
        new DiscussContentResolver(fragment, fragment.activity, commonParams.toString()));
  }



  /**
   * resultCode and data do not affect the branch; only the request code matters.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request code 1578, the host activity takes 1578 as its own result code and finishes,
    // closing the search screen. Any other request code reaches only the superclass.
    if (requestCode == 1578) {
      activity.setResult(1578);
      activity.finish();
    }
  }

  /**
   * Setting activity here makes the host available from attachment onward, before onCreateView
   * sets it again.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.activity = getActivity();
  }
}
