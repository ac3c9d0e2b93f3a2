/*
 * Shows the user's attempted tests as a paged list that can be sorted, expanded and collapsed,
 * next to a course picker built from a course list stored as JSON in shared preferences.
 * onCreateView builds the views and their handlers once per instance and calls fetchAttemptedTests
 * while the list is empty. fetchAttemptedTests requests the current pageIndex, adds the results to
 * tests, re-sorts the list and decides how many rows the adapter shows. The expand handler set in
 * onStart raises pageIndex and fetches again while the server reports more pages. The calledFrom
 * argument decides whether tapping a row opens a bottom sheet or navigates to a discussion screen.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StyleResources;
import com.valmerix.activity.HeaderSingleViewActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.adapter.AttemptedTestAdapter;
import com.valmerix.adapter.CoursePickerAdapter;
import com.valmerix.databinding.BottomSheetBinding2;
import com.valmerix.databinding.ContentPanelBinding2;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AttemptedTestFragment extends Fragment {

    public RelativeLayout placeholderLayout;
    public FirebaseAnalytics analytics;
    public ImageView placeholderImage;
    public SharedPreferences sharedPreferences;
    public RecyclerView testRecycler;
    public LinearLayoutManager layoutManager;
    public ProgressWheel progressWheel;
    public FragmentActivity hostActivity;
    public RecyclerView courseRecycler;
    public RecyclerView chapterRecycler;
    public AttemptedTestAdapter testAdapter;
    public TextView practiceTitle;
    public boolean isCollapsed = true; // Flag to track if the list is collapsed
    public boolean hasExpandedOnce = false; // Set once the expanded list has been collapsed again

    public ArrayList<Test> tests = new ArrayList<>();
    public TextView dateSortButton, scoreSortButton, rankSortButton;
    public ArrayList<Course> courses;
    public HashMap<String, ArrayList<Test>> chapterTestMap;
    /**
     * Copied from every response, even an empty one. While it is true, the expand button fetches
     * the next page instead of switching to its "view less" state.
     */
    public boolean hasMorePages = true;
    /**
     * Set only when handling page 0: true when the first load holds more than 7 tests. The
     * attempted-tests filter shows the expand button again only when it is true.
     */
    public boolean hasMoreThanPreview = false;
    /**
     * Zero-based page sent with each request. At page 0 the response replaces the list, and later
     * pages are appended. onResume resets it to 0 when a reload is flagged.
     */
    public int pageIndex = 0;
    public int pendingRequestCount;
    public CoursePickerAdapter courseAdapter;
    public ArrayList chapterTests = new ArrayList<>();
    public Context context;
    public LinearLayout headerLayout;
    public CardView retryCard;
    public UserCacheManager userCacheManager;
    public boolean isSubscribed;
    public ContentPanelBinding2 binding;
    /**
     * Read from the arguments. 0 and 1 make a row tap open the details sheet, 3 navigates to the
     * discussion screen, and 2 shows the header layout.
     */
    public int calledFrom = 0;
    /**
     * Each of these three flags is true after an ascending tap on its own button, so that button's
     * next tap sorts and then reverses.
     */
    public boolean rankSortToggled;
    public boolean scoreSortToggled;
    public boolean dateSortToggled;
    /**
     * Written by PracticeCourseSelectListener on every course tap to ignore rapid repeat taps.
     */
    public long lastClickTime;
    /**
     * Holds each request's subscription so that onDestroy can dispose of them all, and a response
     * that arrives later then never touches the views.
     */
    private final CompositeDisposable attemptedTestDisposables = new CompositeDisposable();

    /**
     * calledFrom is kept in the arguments Bundle, which the system restores when it re-creates the
     * fragment.
     */
    public static AttemptedTestFragment newInstance(int calledFrom){
        AttemptedTestFragment fragment = new AttemptedTestFragment();
        Bundle args = new Bundle();
        args.putInt("calledFrom",calledFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context is stored here because the analytics calls and the details sheet use this field
     * rather than requireContext.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // The instance is not retained, so a configuration change builds a new binding. Within one
        // instance binding stays set, so the block below runs only on the first call. Everything
        // after the block runs on each call.
        setRetainInstance(false);
        super.onSaveInstanceState(savedInstanceState);
        if (binding == null) {
            binding = ContentPanelBinding2.inflate(getLayoutInflater());
            RelativeLayout root = (RelativeLayout) binding.getRoot();
            // hostActivity is assigned inline here. The listA handler in onStart returns early
            // while it is still null.
            analytics = FirebaseAnalytics.getInstance(hostActivity = getActivity());
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            userCacheManager = new UserCacheManager(getActivity());
            // Cached once per instance. The sectionQ check further down calls
            // userCacheManager.isSubscribed() again on each onCreateView instead.
            isSubscribed = userCacheManager.isSubscribed();
            progressWheel = (ProgressWheel) root.findViewById(R.id.progress_wheel);
            if (getArguments() != null) {
                calledFrom = getArguments().getInt("calledFrom");
            }
            Log.d("TAG", "onCreateView: ----callform" + calledFrom);
            if (calledFrom == 2) {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }
            NestedScrollView scrollView = binding.scrollView;
            binding.quoteText.setText(CommonUtil.Companion.getQuote(context));
            // After this point the list is only changed in place (clear, addAll, sort, reverse),
            // and each change is followed by a notify call on the adapter.
            tests = new ArrayList<>();
            testRecycler = (RecyclerView) root.findViewById(R.id.mRecyclerView);
            // The callback receives the adapter position. A calledFrom of 2, or any value other
            // than 0, 1 or 3, makes the tap do nothing after the network check.
            testAdapter = new AttemptedTestAdapter(getActivity(), tests, calledFrom, position -> {
                // With no network the tap is passed to that helper and goes no further.
                if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                    com.payu.gpay.utils.c.v(requireActivity());
                    return;
                }
                if (calledFrom == 0) {
                    showTestDetailsSheet(this, position);
                    if (getActivity() != null) {
                        FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_attempted_click", null);
                    }
                } else if (calledFrom == 1) {
                    showTestDetailsSheet(this, position);
                    FirebaseAnalytics.getInstance(context).logEvent("MyProfile_TestsTab_test_click", null);
                } else if (calledFrom == 3) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", tests.get(position).getCourseId());
                    bundle.putString("testId", tests.get(position).getTestId());
                    bundle.putString("chapterid", tests.get(position).getChapterId());
                    bundle.putString("testName", tests.get(position).getTestName());
                    Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, bundle);
                    ((DiscusQuestionsActivity) requireContext()).setCourseHeader("Discuss your tests", null);
                }
            });
            layoutManager = new LinearLayoutManager(getActivity());
            testRecycler.setLayoutManager(layoutManager);
            androidx.compose.animation.core.f.e(testRecycler);
            testRecycler.setAdapter(testAdapter);
            TextView retryText = (TextView) root.findViewById(R.id.tvRetry);
            retryCard = (CardView) root.findViewById(R.id.cvRetry);
            placeholderImage = (ImageView) root.findViewById(R.id.ivPlaceholder);
            // The retry card opens the unattempted-tests screen instead of repeating the request.
            retryCard.setOnClickListener(v ->
                    startActivity(new Intent(getActivity(), UnAttemptedTestActivity.class)));
            placeholderLayout = (RelativeLayout) root.findViewById(R.id.rlPlaceholder);
            headerLayout = (LinearLayout) root.findViewById(R.id.llHeader);
            LinearLayout noInternetLayout = (LinearLayout) root.findViewById(R.id.llNoInternet);
            TextView placeholderText = (TextView) root.findViewById(R.id.tvPlaceholder);
            dateSortButton = (TextView) root.findViewById(R.id.tvDate);
            scoreSortButton = (TextView) root.findViewById(R.id.tvScore);
            rankSortButton = (TextView) root.findViewById(R.id.tvRank);
            // The first tap sorts with the comparator and shows the up arrow. A second tap sorts
            // with the comparator and reverses the order. Each button keeps its own toggle, so
            // switching buttons can begin in either state.
            dateSortButton.setOnClickListener(v -> {
                binding.dateText.setSelected(true);
                binding.rankText.setSelected(false);
                binding.scoreText.setSelected(false);
                if (!dateSortToggled) {
                    dateSortToggled = true;
                    dateSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                    rankSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    scoreSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    // DateOrderComparator puts the newest date first. A date that fails to parse
                    // counts as 0, so it comes last here and first after the reverse in the other
                    // branch.
                    Collections.sort(tests, new DateOrderComparator());
                } else {
                    dateSortToggled = false;
                    dateSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                    rankSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    scoreSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    Collections.sort(tests, new DateOrderComparator());
                    Collections.reverse(tests);
                }
                // Any row may have moved, so the whole data set is refreshed rather than a range.
                testAdapter.notifyDataSetChanged();
            });
            scoreSortButton.setOnClickListener(v -> {
                binding.dateText.setSelected(false);
                binding.rankText.setSelected(false);
                binding.scoreText.setSelected(true);
                if (!scoreSortToggled) {
                    scoreSortToggled = true;
                    scoreSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                    dateSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    rankSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    Collections.sort(tests, new ScoreOrderComparator());
                    testAdapter.notifyDataSetChanged();
                } else {
                    scoreSortToggled = false;
                    scoreSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                    dateSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    rankSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    Collections.sort(tests, new ScoreOrderComparator());
                    Collections.reverse(tests);
                    testAdapter.notifyDataSetChanged();
                }
            });
            rankSortButton.setOnClickListener(v -> {
                binding.dateText.setSelected(false);
                binding.rankText.setSelected(true);
                binding.scoreText.setSelected(false);
                if (!rankSortToggled) {
                    rankSortToggled = true;
                    rankSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                    scoreSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    dateSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    Collections.sort(tests, new RankOrderComparator());
                    testAdapter.notifyDataSetChanged();
                } else {
                    rankSortToggled = false;
                    rankSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                    scoreSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    dateSortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    Collections.sort(tests, new RankOrderComparator());
                    Collections.reverse(tests);
                    testAdapter.notifyDataSetChanged();
                }
            });
            ((TextView) root.findViewById(R.id.tvTryAgain)).setOnClickListener(v -> fetchAttemptedTests());
            registerForContextMenu(binding.secondaryList);
            binding.secondaryList.addOnScrollListener(new TestListScrollListener(this));
        }
        // Runs on every onCreateView, including when the view is reused. Pages already loaded are
        // kept, so a fetch is made here only while the list is empty.
        if (tests.isEmpty()) {
            fetchAttemptedTests();
        }
        // Re-read on every onCreateView, so the section whose click (in onStart) opens the payment
        // screen hides once the cache reports a subscription.
        if (userCacheManager.isSubscribed()) {
            binding.sectionQ.setVisibility(View.GONE);
        } else {
            binding.sectionQ.setVisibility(View.VISIBLE);
        }
        Type type = new TypeToken<ArrayList<Course>>() {
        }.getType();
        // With no stored value, getString returns null and Gson.fromJson returns null.
        // filterCourses turns that into an empty list.
        courses = new Gson().fromJson(sharedPreferences.getString("unattemptedTestCourses", null), type);
        List<Course> coursesToShow = filterCourses(courses);
        // The click lambda captures coursesToShow, so a position indexes into the filtered list,
        // not into courses.
        courseAdapter = new CoursePickerAdapter(getActivity(), coursesToShow,"",
                (position, view) ->
                    startActivity(new Intent(requireContext(), HeaderSingleViewActivity.class)
                            .putExtra("courseID",coursesToShow.get(position).getId())
                            .putExtra("Title",coursesToShow.get(position).getTitle())
                            .putExtra("TYPE","TEST")
                            .putExtra("SubTitle","All Tests")));
        // The footer appears only for subscribed users outside the discussion host (calledFrom 3).
        // Otherwise the title text is shown in its place.
        if (isSubscribed && calledFrom != 3){
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        }else{
            binding.footerLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.primaryList);
        binding.primaryList.setAdapter(courseAdapter);
        binding.subtitleText.setSelected(true);
        binding.secondaryList.setVisibility(View.VISIBLE);
        binding.iconThree.setSelected(false);
        // Switches to the course picker. It hides the test list, its expand button and the
        // divider, and shows sectionR.
        binding.iconFour.setOnClickListener(v -> {
            analytics.logEvent("MyProfile_testTab_unatmptFltr", null);
            binding.iconFour.setSelected(true);
            binding.subtitleText.setSelected(false);
            binding.primaryList.setVisibility(View.VISIBLE);
            binding.secondaryList.setVisibility(View.GONE);
            binding.sectionR.setVisibility(View.VISIBLE);
            binding.extraA.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        });
        // Switches back to the tests list. The expand button returns only if the first page held
        // more than 7 tests.
        binding.subtitleText.setOnClickListener(v -> {
            analytics.logEvent("MyProfile_testTab_atmptFltr", null);
            binding.iconFour.setSelected(false);
            binding.subtitleText.setSelected(true);
            binding.primaryList.setVisibility(View.GONE);
            binding.secondaryList.setVisibility(View.VISIBLE);
            if (hasMoreThanPreview){
                binding.extraA.setVisibility(View.VISIBLE);
            }
            binding.dividerView.setVisibility(View.VISIBLE);
        });
        // The image shows while the count is 0 to 4, which matches the free-attempts banner in
        // PracticeReviseOptionsClickListener. For example, a count of 4 still shows it, and 5
        // hides it.
        int practiceOpenCount = sharedPreferences.getInt("practiceOpenCount", 0);
        if (!isSubscribed && practiceOpenCount <= 4) {
            binding.imageView.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * The binding is not cleared here. A later onCreateView on the same instance skips the setup
     * block and returns the same root view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public final void onDestroy() {
        attemptedTestDisposables.clear();
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (sharedPreferences != null) {
            // The flag is cleared before the fetch, so each time it is set it triggers one reload
            // from page 0.
            if (sharedPreferences.getBoolean("is_new_testupadte_attemptedtest", false)) {
                sharedPreferences.edit().putBoolean("is_new_testupadte_attemptedtest", false).apply();
                pageIndex = 0;
                fetchAttemptedTests();
            }}
        try {
            // For calledFrom 3 the host header is reset. The catch absorbs a failed cast when the
            // host is another activity.
            if (calledFrom == 3){
                ((DiscusQuestionsActivity) requireContext()).
                        setCourseHeader(requireContext().getResources().getString(R.string.discuss_question), null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean fromRecommended = requireContext() instanceof RecommendedTestActivity;

    }

    /**
     * The listeners are set again on each start. setOnClickListener replaces the previous
     * listener, so handlers do not pile up.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if(getActivity()!=null){
            if(getActivity().getLocalClassName().equals("RecommendedTestActivity")){
                Log.d("llll","onStart: ,,RecommendedTestActivity,,,reco"+getActivity().getLocalClassName());
            }
        }else{
            Log.d("llll","onStart: "+getActivity().getLocalClassName()+"hhhh");
        }

        binding.sectionT.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_mark_for_review", null);
            startActivity(new Intent(requireContext(),MarkedForReviewActivity.class));
        });
        // The payment screen is started from the activity with request code 200, so its result
        // goes to the activity's onActivityResult, not to this fragment's.
        binding.sectionQ.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(context).logEvent("MyProfile_test_oth_unlock_click", null);
            Bundle bundle  = new Bundle();
            bundle.putInt("bundleId",0);
            Intent intentObj = new Intent(getActivity(), PaymentBaseActivity.class);
            intentObj.putExtras(bundle);
            getActivity().startActivityForResult(intentObj, 200);
        });
        binding.practiceReviseCard.setOnClickListener(new PracticeReviseOptionsClickListener(this));

        // It logs the tap first and then returns without opening anything while hostActivity is
        // unset.
        binding.listA.setOnClickListener(view -> {
                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_unattempted_tests", null);
                if (hostActivity == null) {
                    return;
                }
                CommonUtil.Companion.openUnattemptedTests(requireActivity(), sharedPreferences);

        });


        // For example, say the first page holds 25 tests, so 7 rows are shown. A tap sets
        // itemCount to 25 and inserts rows 7 to 24. If more pages exist, the tap then fetches page
        // 1 and the button stays in expand mode. Rows from that page stay hidden until the next
        // tap sets itemCount to the new size. A collapse at 25 shows 6 rows and "View 19 more".
        binding.extraA.setOnClickListener(v -> {
            if (isCollapsed) {
                // Expand the list, loading the next page while the server has more
                int previousCount = testAdapter.itemCount;
                testAdapter.itemCount = tests.size();
                // The rows from the previous item count to the end of the list are newly shown.
                if(tests.size() > 20 && !hasExpandedOnce){
                    testAdapter.notifyItemRangeInserted(previousCount, tests.size() - previousCount);
                }else{
                    testAdapter.notifyDataSetChanged();
                }
                if(hasMorePages) {
                    pageIndex = pageIndex + 1;
                    fetchAttemptedTests();
                }else {
                    isCollapsed = false;
                    ((android.widget.TextView) binding.extraA).setText(R.string.view_less2);
                    ((android.widget.TextView) binding.extraA).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0);
                }
            } else {
                // Collapse the list back to the first six items
                isCollapsed = true;
                hasExpandedOnce = true;
                testAdapter.itemCount = 6;
                testAdapter.notifyDataSetChanged();
                int count = tests.size() - 6;
                ((android.widget.TextView) binding.extraA).setText("View "+count +" more");
                ((android.widget.TextView) binding.extraA).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        });

    }

    /**
     * While the list is empty, the loading content is shown and the panel hidden before the
     * request goes out.
     */
    public final void fetchAttemptedTests() {
        headerLayout.setVisibility(View.GONE);
        if (tests.size()==0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.panelLayout.setVisibility(View.GONE);
            if (calledFrom != 3){
                binding.titleText.setVisibility(View.GONE);
            }
        }

        FirebaseAnalytics.getInstance(context).logEvent("apiCallForAttemptedTest",null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "UserId");
        builder.add(pageIndex, "page");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams params = builder.build();
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForAttemptedTest");
        // The logged parameters hold only the page number, not the user id or token.
        CommonParams.Builder logBuilder = new CommonParams.Builder();
        logBuilder.add(pageIndex, "page");
        bundle.putString("params", logBuilder.build().getMap().toString());
        analytics.logEvent("AttemptedTestFragment", bundle);
        // doOnError hides the loader and logs the failure. onErrorResumeNext then swaps the error
        // for a newly built CommonResponse, so a failed request normally reaches onNext rather
        // than onError.
        RestClient.getClient().getAttemptedTest(params.getMap()).doOnError(throwable -> {
            if (isAdded()) {
                binding.contentLayout.setVisibility(View.GONE);
            }
                    analytics.logEvent("Er_atmptTest", null);
                }).onErrorResumeNext(throwable ->
                        Observable.just(new CommonResponse()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attemptedTestDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull CommonResponse testCommonResponse) {
                        progressWheel.stopSpinning();
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.panelLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        progressWheel.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.GONE);
                        if (testCommonResponse != null) {
                            binding.headerLayout.setVisibility(View.VISIBLE);
                            binding.getFlowLayoutView().setVisibility(View.GONE);
                            binding.sectionR.setVisibility(View.VISIBLE);
                            hasMorePages = testCommonResponse.hasMorePages();
                            // isAdded guards against a response arriving after the fragment has
                            // left its activity.
                            if (testCommonResponse.test != null && isAdded()) {
                                if (testCommonResponse.test.size() != 0) {
                                    if (calledFrom == 1)
                                        binding.sectionR.setVisibility(View.VISIBLE);
                                    else
                                        binding.sectionR.setVisibility(View.GONE);
                                    // Duplicates are not checked: a page that is fetched twice
                                    // adds its tests twice.
                                    if (pageIndex == 0) {
                                        tests.clear();
                                    }
                                    tests.addAll(testCommonResponse.test);
                                    // The whole list is re-sorted after each page, which replaces
                                    // any order chosen with the sort buttons.
                                    Collections.sort(tests,new TestDateComparator());
                                    if (tests.size() > 0 && !isSubscribed) {
                                        binding.titleText.setVisibility(View.VISIBLE);
                                    } else if (calledFrom != 3){
                                        binding.titleText.setVisibility(View.GONE);
                                    }
                                    // itemCount is set only when handling page 0. For example, 12
                                    // tests show 7 rows with the expand button, while 5 tests show
                                    // all 5 with the button hidden. Later pages leave itemCount to
                                    // the expand handler.
                                    if (tests.size() > 7 && pageIndex == 0) {
                                        testAdapter.itemCount = 7;
                                        binding.extraA.setVisibility(View.VISIBLE);
                                        hasMoreThanPreview = true;
                                    } else if (pageIndex == 0) {
                                        testAdapter.itemCount = tests.size();
                                        binding.extraA.setVisibility(View.GONE);
                                        hasMoreThanPreview = false;
                                    }
                                } else {
                                    // An empty page hides the panel even when earlier pages are
                                    // already listed.
                                    binding.panelLayout.setVisibility(View.GONE);
                                    binding.extraA.setVisibility(View.GONE);
                                    binding.footerLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // It is reached only if the error swap above does not produce a response.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(isAdded()) {
                            binding.progressBar.setVisibility(View.GONE);
                            progressWheel.stopSpinning();
                            progressWheel.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }


    /**
     * Always returns a new list. A null input gives an empty list. On API 24 and up only courses
     * passing PositiveCourseFilter are kept, and below that every course is kept.
     */
    public final List<Course> filterCourses(List<Course> courses){
        List<Course> filteredCourses = new ArrayList<>();
        if (courses != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filteredCourses = courses.stream().filter(new PositiveCourseFilter()).collect(Collectors.toList());
            } else {
                filteredCourses.addAll(courses);
            }
        }
        return filteredCourses;
    }

    /**
     * A position of -1 (RecyclerView's no-position value) or one past the current list size is
     * ignored, since the list can change between the tap and this call.
     */
    public static void showTestDetailsSheet(AttemptedTestFragment fragment, int position) {
        if (fragment.getActivity() == null || position == -1 || position >= fragment.tests.size())
            return;
        Test test = fragment.tests.get(position);
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        // The stored category id and name default to "0" when they are absent and are passed on to
        // the premium option.
        String id = defaultPrefs.getString("catId", "0");
        String name = defaultPrefs.getString("catName", "0");
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.context, StyleResources.AppBottomSheetDialogTheme3);
        BottomSheetBinding2 binding = BottomSheetBinding2.inflate(fragment.getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());

        // Subscribed users see the premium option without its icons.
        if(fragment.isSubscribed)
            binding.premiumOptionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        binding.premiumOptionText.setOnClickListener(new PremiumOptionClickListener(fragment, bottomSheetDialog, test, id, name));

        binding.basicOptionText.setOnClickListener(new BasicOptionClickListener(fragment, bottomSheetDialog, test));


        try {
            // The sheet is shown only while the activity is alive. Any exception thrown while
            // showing it is swallowed.
            if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed())
                bottomSheetDialog.show();
        } catch (Exception e) {
        }

    }
}
