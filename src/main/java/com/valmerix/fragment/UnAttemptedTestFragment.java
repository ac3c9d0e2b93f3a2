/*
 * Builds the test tab of a learning screen, with two views. The unattempted view has a course
 * picker filtered by category of interest and shortcuts to custom tests, marked questions and
 * practice. The attempted view lists tests fetched page by page from a REST service. onCreateView
 * inflates and wires the binding only on its first call, then reapplies tab state and click
 * handlers on every call. The static source string picks the mode: any value but "TESTACTIVITY"
 * reads courses and categories from the host, which must then be a RecommendedDocActivity.
 * courses, filteredCourses and the cat fields are shared by the category row, the course adapter
 * and openCataSelection.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StyleResources;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.InfinityClickListener;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.MultiTypeObserver2;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.adapter.AttemptedTestAdapter;
import com.valmerix.adapter.CourseCategoryAdapter;
import com.valmerix.adapter.CoursePickerAdapter;
import com.valmerix.callback.DualActionCallback;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.BottomSheetBinding2;
import com.valmerix.databinding.FragmentUnattemptedTestBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;

public class UnAttemptedTestFragment extends Fragment {

    /**
     * Adapter of the course picker; its courses list and itemCount are always replaced together
     * whenever filteredCourses changes.
     */
    public CoursePickerAdapter courseAdapter;
    public boolean isSubscribed;
    public FragmentActivity activity;
    /**
     * elapsedRealtime of the last course tap. It is updated on every tap, even ignored ones, so
     * steady tapping keeps being dropped: taps at 1000, 1500 and 2400 ms open only the first,
     * since each gap is under one second.
     */
    public long lastClickTime;
    /**
     * All enrolled courses, from the host's JSON or fetched when that is empty; filteredCourses is
     * the subset of the selected category and is the list the course adapter shows.
     */
    public List<Course> courses = new ArrayList<>();
    public List<Course> filteredCourses = new ArrayList<>();
    /**
     * The selected category of interest, set from the first category and again on each category
     * tap; passed to PracticeReviseActivity and to fetchSubscriptionDetails.
     */
    public String catId, catName, catImage;
    public AlertDialog dialog;

    public static DualActionCallback categoryClickListener;
    /**
     * Static, so shared by every instance and must be set before onCreateView. "DOCSCREEN" changes
     * updateEmptyState, and "TESTACTIVITY" skips every cast of the host to RecommendedDocActivity.
     */
    public static String source = "";
    /**
     * Fixed at 1, so a tap on an attempted test takes the branch that opens the options sheet and
     * logs the profile tests-tab event.
     */
    public final int tabType = 1;
    public FirebaseAnalytics analytics;
    public SharedPreferences preferences;
    public int pageSize;
    public int scrollY;
    public int scrollThreshold;
    public int pageOffset = 0;
    public AttemptedTestAdapter testAdapter;

    /**
     * While true, View more requests the next page of attempted tests; when false, the button
     * hides itself on its next tap.
     */
    public boolean canLoadMore = true;
    public UserCacheManager userCacheManager;
    /**
     * Whether the selected category has an active subscription; recomputed whenever catId changes
     * and passed to PracticeReviseActivity.
     */
    public boolean isActiveSubscription;

    public final ArrayList items = new ArrayList();
    /**
     * Backing list of testAdapter; adapter positions index straight into it, and showTestOptions
     * bounds-checks against it.
     */
    public final ArrayList<Test> attemptedTests = new ArrayList<>();
    public AlertDialog loadingDialog = null;
    /**
     * Page of the last attempted-test request; starts at 0 and is incremented before each request,
     * so the first View more asks for page 1.
     */
    public int apiPage = 0;

    public FragmentUnattemptedTestBinding binding;
    public HashMap<String, ArrayList<Test>> testsByCategory;
    public LinearLayoutManager layoutManager;

    /**
     * Keeps, in their order, the courses whose category id equals the given one by exact
     * String.equals. For ids "5", "7", "5" and category "5", it returns the first and third. A
     * course with a null category id throws NullPointerException.
     */
    public static ArrayList filterCoursesByCategory(String category, List<Course> courses) {
        ArrayList<Course> result = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            String cat = courses.get(i).getCategoryId();
            if (cat.equals(category)) {
                result.add(courses.get(i));
            }
        }
        return result;
    }

    /**
     * Static, so the fragment is passed in. Does nothing when detached, when the position is
     * NO_POSITION, or when it is past the end of attemptedTests, e.g. a stale position after the
     * list shrank.
     */
    public static void showTestOptions(UnAttemptedTestFragment unAttemptedTestFragment, int currentPosition) {
        if (unAttemptedTestFragment.getActivity() == null || currentPosition == RecyclerView.NO_POSITION || currentPosition >= unAttemptedTestFragment.attemptedTests.size()) {
            return;
        }

        Test selectedTest = unAttemptedTestFragment.attemptedTests.get(currentPosition);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(unAttemptedTestFragment.getActivity());

        // The category comes from default preferences with default "0", not from the fragment's
        // catId and catName fields.
        String catId = preferences.getString("catId", "0");
        String catName = preferences.getString("catName", "0");

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(unAttemptedTestFragment.getActivity(), StyleResources.AppBottomSheetDialogTheme3);
        BottomSheetBinding2 bindingButton = BottomSheetBinding2.inflate(unAttemptedTestFragment.getLayoutInflater());
        bottomSheetDialog.setContentView((RelativeLayout) bindingButton.rootLayout);

        // Subscribed users get the primary action without its compound drawable, since 0 in all
        // four slots means no drawable.
        if (unAttemptedTestFragment.isSubscribed)
            ((TextView) bindingButton.tvPrimaryAction).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        (bindingButton.tvPrimaryAction).setOnClickListener(new PrimaryActionClickListener(unAttemptedTestFragment, bottomSheetDialog, selectedTest, catId, catName));

        (bindingButton.tvSecondaryAction).setOnClickListener(new SecondaryActionClickListener(unAttemptedTestFragment, bottomSheetDialog, selectedTest));

        // The sheet is shown only while the host is neither finishing nor destroyed; any exception
        // from show is swallowed, so the sheet just doesn't appear.
        try {
            if (!unAttemptedTestFragment.getActivity().isFinishing() && !unAttemptedTestFragment.getActivity().isDestroyed()) {
                bottomSheetDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * In DOCSCREEN mode, the tab labels and attempted list hide only when no attempted tests are
     * loaded; in every other mode they always hide.
     */
    public void updateEmptyState() {
        if (source.equalsIgnoreCase("DOCSCREEN")) {
            if (attemptedTests.size() <= 0) {
                this.binding.tvUnattempted.setVisibility(View.GONE);
                this.binding.tvAttempted.setVisibility(View.GONE);
                this.binding.rlAttempted.setVisibility(View.GONE);
            }
        } else {
            this.binding.tvUnattempted.setVisibility(View.GONE);
            this.binding.tvAttempted.setVisibility(View.GONE);
            this.binding.rlAttempted.setVisibility(View.GONE);
        }
    }

    /**
     * From API 24 (N), when streams exist, keeps the courses passing CoursePriceFilter. Below that
     * it copies every course unfiltered. In both cases the result is a new list.
     */
    public List<Course> filterCourses(List<Course> coursePrices) {
        List<Course> filteredCourses;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredCourses = coursePrices.stream().filter(new CoursePriceFilter()).collect(Collectors.toList());
        } else {
            filteredCourses = new ArrayList<>();
            filteredCourses.addAll(coursePrices);
        }
        return filteredCourses;
    }

    /**
     * Showing fills the no-data view with the attempted-tests texts and an action opening
     * AttemptTestClickListener; hiding only hides the container, leaving texts and listener set
     * for the next show.
     */
    public void setPlaceholderVisible(boolean isVisible) {
        if (isVisible) {
            ((LinearLayout) binding.nodataView.llNoData).setVisibility(View.VISIBLE);
            ((ImageView) binding.nodataView.ivNoData).setImageResource(R.drawable.ic_test);
            ((TextView) binding.nodataView.tvNoDataTitle).setText(getString(R.string.you_havnt_attempted_any_tests));
            binding.nodataView.tvNoDataAction.setText(getString(R.string.attempt_a_test));

            binding.nodataView.tvNoDataAction.setVisibility(View.VISIBLE);
            binding.nodataView.tvNoDataAction.setOnClickListener(new AttemptTestClickListener(this));
        } else {
            ((LinearLayout) binding.nodataView.llNoData).setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding outlives the view, so a recreated view reuses the same views, adapters and
        // listeners, and this setup block runs only once. Everything after the block runs on every
        // call.
        if (binding == null) {
            this.binding = FragmentUnattemptedTestBinding.inflate(getLayoutInflater());

            if (getActivity() != null) {
                activity = getActivity();
            }
            analytics = FirebaseAnalytics.getInstance(activity);
            testsByCategory = new HashMap<>();
            layoutManager = new LinearLayoutManager(activity);
            userCacheManager = new UserCacheManager(activity);
            new ArrayList<>();
            preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            isSubscribed = userCacheManager.isSubscribed();

            Gson gson = new Gson();
            String coursesJson;
            // Outside TESTACTIVITY mode, the host hands over enrolled courses as JSON. If the cast
            // or read throws, the empty string is used. Gson returns null for empty input, so
            // courseList is then null and courses stays empty.
            if (!Objects.equals(source, "TESTACTIVITY")) {
                try {
                    coursesJson = ((RecommendedDocActivity) activity).enrolledCourse;
                } catch (Exception e) {
                    e.printStackTrace();
                    coursesJson = "";
                }
            } else {
                coursesJson = "";
            }
            List<Course> courseList = gson.fromJson(coursesJson, new TypeToken<List<Course>>() {
            }.getType());
            // Only a non-empty list replaces courses, and it passes through filterCourses first.
            if (courseList != null && courseList.size() > 0) {
                courses = filterCourses(courseList);
            }

            // No courses were handed over by the activity, so load the enrolled ones
            if (courses.size() == 0) {
                // The request carries apiKey, UserId and ShowCourseProgress set to 1, plus the
                // user's token. It runs asynchronously, and EnrolledCoursesCallback gets the
                // fragment and the params.
                CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
                builder.add(userCacheManager.getUserId(), "UserId");
                builder.add(1, "ShowCourseProgress");
                CommonParams commonParams = androidx.compose.animation.core.m0.n(userCacheManager, builder, "token", builder);
                Call<CourseDictionary> enrolledCourses = RestClient.getApiService().getEnrolledCourses(commonParams.getParams());
                enrolledCourses.enqueue(new EnrolledCoursesCallback(this, getActivity(), commonParams.toString(), commonParams));
            }

            // The picker shows filteredCourses, which starts empty and is filled only by the
            // category selection further down; in TESTACTIVITY mode nothing in this method fills
            // it.
            courseAdapter = new CoursePickerAdapter(getActivity(), filteredCourses,
                    requireActivity().getResources().getString(R.string.select_a_course_to_practice_revise),
                    new ItemClickCallback() {
                        @Override
                        public void onItemClick(int position, View view) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Ignore repeated taps within one second
                            if (elapsedRealtime - lastClickTime > 1000L) {
                                // The chosen course is saved under three keys by separate apply
                                // calls; each takes effect in memory at once and is written to
                                // disk in the background.
                                preferences.edit().putString("practiceReviseCourseId", filteredCourses.get(position).getCourseId()).apply();
                                preferences.edit().putString("practiceReviseCourseName", filteredCourses.get(position).getTitle()).apply();
                                preferences.edit().putString("practiceReviseCourseImage", filteredCourses.get(position).getImage()).apply();
                                Intent intent = new Intent(requireActivity(), PracticeReviseActivity.class);
                                intent.putExtra("courseId", filteredCourses.get(position).getCourseId());
                                intent.putExtra("courseName", filteredCourses.get(position).getTitle());
                                intent.putExtra("isActiveSubscriptionOfCourseID", isActiveSubscription);
                                // Category extras are read from the fields at tap time, so they
                                // follow the latest category tap.
                                intent.putExtra("CAT_NAME", catName).putExtra("CAT_ID", catId).putExtra("CAT_IMAGE", catImage);
                                startActivity(intent);
                            }
                            lastClickTime = elapsedRealtime;
                        }
                    });
            // itemCount is kept by hand beside the list, so every replacement of filteredCourses
            // must update it too.
            courseAdapter.itemCount = filteredCourses.size();

            if (courseList != null && courseList.size() > 7) {
                courseList.get(7).setShowViewMore(true);
            }
            binding.tvQuotes.setText(CommonUtil.Companion.getRandomQuote(activity));
            androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.lvCourses);
            binding.lvCourses.setAdapter(courseAdapter);
            binding.llPlaceHolder.tvAction.setOnClickListener(new com.valmerix.Course.SharedClickListener(this, 7));

            // The banner shows only when the saved category id and name are non-empty and user
            // data exists for an unpaid user. The defaults are "0", which is non-empty, so a user
            // with nothing saved still passes with "0".
            SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String savedCatId = defaultPreferences.getString("catId", "0");
            String savedCatName = defaultPreferences.getString("catName", "0");
            if (!TextUtils.isEmpty(savedCatId) && !TextUtils.isEmpty(savedCatName)
                    && userCacheManager.getUserData() != null
                    && !userCacheManager.getUserData().isPaidUser()) {
                if (!TextUtils.isEmpty(savedCatName)) {
                    int messageIndex = defaultPreferences.getInt("message_index", 0);
                    // Message indexes 2 and 5 use the older banner layout
                    if (messageIndex != 2 && messageIndex != 5) {
                        binding.infinityOld.bannerContainer.setVisibility(View.GONE);
                        CommonUtil.Companion.setupInfinityBanner(activity, (CardView) binding.llInfinityBanner.cvBanner,
                                binding.llInfinityBanner.tvTitle, binding.llInfinityBanner.tvSubtitle,
                                binding.llInfinityBanner.tvDescription, binding.llInfinityBanner.tvLabel,
                                binding.llInfinityBanner.ivBanner, binding.llInfinityBanner.tvButton, savedCatName);
                        // Both layouts log the same view event name, so the two differ only in the
                        // bundle they log with it.
                        Bundle adBundle = new Bundle();
                        androidx.privacysandbox.ads.adservices.java.internal.a.j(binding.llInfinityBanner.tvTitle, adBundle, "Ad_Text");
                        analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", adBundle);
                    } else {
                        binding.llInfinityBanner.bannerContainer.setVisibility(View.GONE);
                        CommonUtil.Companion.setupInfinityBanner(activity, binding.infinityOld.cvBanner,
                                binding.infinityOld.tvTitle, binding.infinityOld.tvSubtitle,
                                binding.infinityOld.tvDescription, binding.infinityOld.tvLabel,
                                binding.infinityOld.ivBanner, binding.infinityOld.tvButton, savedCatName);
                        Bundle adBundle = new Bundle();
                        androidx.privacysandbox.ads.adservices.java.internal.a.j(binding.infinityOld.tvTitle, adBundle, "Ad_Text_old");
                        analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", adBundle);
                    }
                } else {
                    binding.llInfinityBanner.tvTitle.setText(R.string.all_that_you_need_to_study);
                    binding.llInfinityBanner.tvSubtitle.setText(R.string.all_tests_all_videos_all_notes);
                }
                ((CardView) binding.llInfinityBanner.cvBanner).setOnClickListener(new InfinityClickListener(this, savedCatId, savedCatName, 4));
                binding.infinityOld.cvBanner.setOnClickListener(new OldInfinityBannerClickListener(this, savedCatId, savedCatName));
            } else {
                // Paid users, and users with no cached data, get neither banner.
                binding.infinityOld.bannerContainer.setVisibility(View.GONE);
                binding.llInfinityBanner.bannerContainer.setVisibility(View.GONE);
            }

            binding.mRecyclerView.setLayoutManager(layoutManager);
            binding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            testAdapter = new AttemptedTestAdapter(getActivity(), attemptedTests, 0, new AttemptedTestAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // With tabType 0 the tap opens the options sheet and logs the learn-screen
                    // event. With 3 it navigates to the test discussion with course, test and
                    // chapter ids and retitles the host, which must then be a
                    // DiscusQuestionsActivity.
                    if (tabType != 0) {
                        if (tabType != 1) {
                            if (tabType == 3) {
                                FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);
                                Bundle bundle = new Bundle();
                                bundle.putString("courseId", attemptedTests.get(position).getCourseId());
                                bundle.putString("testId", attemptedTests.get(position).getTestId());
                                bundle.putString("chapterid", attemptedTests.get(position).getChapterId());
                                bundle.putString("testName", attemptedTests.get(position).getTitle());
                                Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, bundle);
                                ((DiscusQuestionsActivity) requireContext()).updateToolbar("Discuss your tests", null);
                            }
                        } else {
                            showTestOptions(UnAttemptedTestFragment.this, position);
                            FirebaseAnalytics.getInstance(requireActivity()).logEvent("MyProfile_TestsTab_test_click", null);
                        }
                    } else {
                        showTestOptions(UnAttemptedTestFragment.this, position);
                        if (getActivity() != null) {
                            FirebaseAnalytics.getInstance(requireActivity()).logEvent("LearnScr_headerTestScr_attempted_click", null);
                        }
                    }
                }
            });
            binding.mRecyclerView.setAdapter(testAdapter);
            binding.mRecyclerView.addOnScrollListener(new TestListScrollListener(this));
            // A one-element array lets the scroll listener keep the last scroll offset between
            // callbacks.
            int[] lastScrollY = {0};
            binding.nsvScroller.setOnScrollChangeListener(new NestedScrollChangeListener(this, lastScrollY));
        }

        // Runs on every view creation: unattempted is selected and the attempted list hidden, so
        // returning to the fragment always shows the unattempted view; tvAttempted's selection is
        // the opposite, false.
        updateEmptyState();
        binding.tvUnattempted.setSelected(true);
        binding.rlAttempted.setVisibility(View.GONE);
        binding.tvAttempted.setSelected(!binding.tvUnattempted.isSelected());
        // Switches to the unattempted view: main content and the other-options card shown,
        // attempted list hidden.
        binding.tvUnattempted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                binding.tvUnattempted.setSelected(true);
                binding.tvAttempted.setSelected(!binding.tvUnattempted.isSelected());
                binding.lrMainContent.setVisibility(View.VISIBLE);
                binding.rlAttempted.setVisibility(View.GONE);
                binding.cvOtherOptions.setVisibility(View.VISIBLE);
                analytics.logEvent("LearnScr_headerTest_unatmpt", null);
            }
        });
        // Switches to the attempted view; whether the subscribe card shows depends on the paid
        // check below.
        binding.tvAttempted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                binding.tvUnattempted.setSelected(false);
                binding.tvAttempted.setSelected(!binding.tvUnattempted.isSelected());
                binding.lrMainContent.setVisibility(View.GONE);
                binding.rlAttempted.setVisibility(View.VISIBLE);

                // getUserData() is null-checked here as in the banner setup; missing data counts as
                // unpaid.
                if (userCacheManager.getUserData() != null && userCacheManager.getUserData().isPaidUser()) {
                    binding.reattemptTest.clSubscribe.setVisibility(View.GONE);
                } else {

                    binding.vTop.setVisibility(View.GONE);
                    binding.reattemptTest.clSubscribe.setVisibility(View.VISIBLE);
                }
                analytics.logEvent("LearnScr_headerTest_atmpt", null);
            }
        });

        // Opens the custom-test builder and, only while attached, applies a fade transition.
        this.binding.cvDynamicTestOthers.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
        this.binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                startActivity(new Intent(getActivity(), MarkedForReviewActivity.class));
            }
        });


        (binding.reattemptTest.tvSubscribe)
                .setOnClickListener(v -> {

                    Bundle bundle = new Bundle();
                    bundle.putString("source", "Attempted Tests");
                    bundle.putBoolean("loader_icon_Invisible", true);
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);


                });

        // First reveals every already-loaded test by raising itemCount to the list size, then
        // requests the next page if more may exist. With itemCount 20 and 40 loaded tests, rows 20
        // to 39 are inserted; with 20 or fewer tests, the whole list is refreshed.
        this.binding.tvVIewMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int previousCount = testAdapter.itemCount;
                testAdapter.itemCount = attemptedTests.size();
                if (attemptedTests.size() > 20) {
                    // The rows after the previous count are signalled as inserted, starting at
                    // the previous count.
                    if (attemptedTests.size() % 20 == 0) {
                        testAdapter.notifyItemRangeInserted(previousCount, attemptedTests.size() - previousCount);
                    } else {
                        testAdapter.notifyItemRangeInserted(previousCount, attemptedTests.size() - previousCount);
                    }
                } else {
                    testAdapter.notifyDataSetChanged();
                }
                // While a page loads, the quote is refreshed and the no-data view hidden.
                if (canLoadMore) {
                    apiPage = apiPage + 1;
                    binding.tvQuotes.setText(CommonUtil.Companion.getRandomQuote(activity));
                    setPlaceholderVisible(false);
                    FirebaseAnalytics.getInstance(getActivity()).logEvent("apiCallForAttemptedTest", null);
                    // The page request carries apiKey, UserId and the page number, plus the user's
                    // token.
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(userCacheManager.getUserId(), "UserId");
                    builder.add(apiPage, "page");
                    CommonParams commonParams = androidx.compose.animation.core.m0.n(userCacheManager, builder, "token", builder);
                    Bundle bundle = new Bundle();
                    bundle.putString("apiname", "apiCallForAttemptedTest");
                    // Logged without the user's token; the request keeps it.
                    java.util.Map<String, String> loggedParams = new java.util.HashMap<>(commonParams.getParams());
                    loggedParams.remove("token");
                    bundle.putString("params", loggedParams.toString());
                    analytics.logEvent("UnAttemptedTestFragment", bundle);

                    // The request runs on the io scheduler and delivers on the main thread. Errors
                    // reach SearchTestsItemHandler first and then onErrorResumeNext.
                    // MultiTypeObserver2 receives the result with the fragment. The return skips
                    // hiding the button.
                    RestClient.getRxApiService().getAttemptedTest(commonParams.getParams())
                            .doOnError(new SearchTestsItemHandler(UnAttemptedTestFragment.this))
                            .onErrorResumeNext(new androidx.compose.animation.f())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MultiTypeObserver2(UnAttemptedTestFragment.this, 3));
                    return;
                }
                // Reached only when no more pages are expected: loaded rows are revealed above,
                // then the button goes away.
                binding.tvVIewMore.setVisibility(View.GONE);
            }
        });

        (binding.cvPracticeNdRevise).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                analytics.logEvent("Practice_header_unattempt_click", null);
                CommonUtil.Companion.openPracticeRevise(requireActivity(), preferences);
            }
        });


        preferences.getInt("practiceOpenCount", 0);

        // The categories of interest, and the card of their package, are the document screen's; the
        // Tests screen (source "TESTACTIVITY") lists the enrolled courses the fragment loads itself,
        // as for the first cast.
        if (!Objects.equals(source, "TESTACTIVITY")) {
        // The first category of interest becomes the selection on every view creation, replacing
        // any earlier category tap. Its name titles the package card, and its id drives the
        // subscription check and the course filter.
        if (((RecommendedDocActivity) activity).categoriesOfInterest.size() > 0) {
            binding.tvAddExamTitle.setText(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryName() + " package");
            isActiveSubscription = CommonUtil.Companion.hasActiveSubscription(userCacheManager, String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryId()));
            catImage = ((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryImage();
            catId = String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryId());
            catName = ((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryName();

            if (catImage != null) {
                Picasso.get().load(catImage).into(binding.ivAddExam, null);
            }

            // Filters whatever courses are loaded at this moment. Courses that arrive later from
            // the enrolled-courses request are not refiltered here.
            filteredCourses = filterCoursesByCategory(String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryId()), courses);
            courseAdapter.courses = filteredCourses;
            courseAdapter.itemCount = filteredCourses.size();
            courseAdapter.notifyDataSetChanged();
        }

        //RecyclerView setup
        if (((RecommendedDocActivity) activity).categoriesOfInterest.size() > 1) {

            CourseCategoryAdapter categoryAdapter = new CourseCategoryAdapter(((RecommendedDocActivity) activity).categoriesOfInterest, 0, new ItemClickCallback() {
                @Override
                public void onItemClick(int position, View view) {

                    // A category tap repeats the first-category setup for the tapped index:
                    // fields, course filter, subscription flag, image and package title.
                    catId = String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryId());
                    catName = ((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryName();
                    filteredCourses = filterCoursesByCategory(String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryId()), courses);
                    courseAdapter.courses = filteredCourses;
                    courseAdapter.itemCount = filteredCourses.size();
                    courseAdapter.notifyDataSetChanged();

                    isActiveSubscription = CommonUtil.Companion.hasActiveSubscription(userCacheManager, String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryId()));
                    catImage = ((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryImage();
                    if (catImage != null) {
                        // Spaces in the image URL are replaced with '+' before Picasso loads it.
                        Picasso.get().load(catImage.replace(" ", "+")).into(binding.ivAddExam, null);
                    }
                    binding.tvAddExamTitle.setText(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryName() + " package");
                }
            });
            binding.rvCourseCategories.setVisibility(View.VISIBLE);
            binding.rvCourseCategories.setNestedScrollingEnabled(false);
            // Orientation 0 is horizontal. Nested scrolling is off so the row doesn't feed its
            // scrolls into the enclosing nested scroll view.
            binding.rvCourseCategories.setLayoutManager(new LinearLayoutManager(requireActivity(), 0, false));
            binding.rvCourseCategories.setAdapter(categoryAdapter);
        }

        binding.cvAddExam.setOnClickListener(new AddExamClickListener());

        // Asks the host to fetch plan details for the category selected at tap time.
        binding.tvAddExam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                analytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null);
                ((RecommendedDocActivity) activity).fetchSubscriptionDetails(catName, catId);
            }
        });
        } // the categories of interest and their package's card


        // Returns the root of the retained binding, the same view on every call after the first.
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a view there is nothing to focus or listen on.
        if (getView() == null) {
            return;
        }

        // The view must be focusable in touch mode and focused to receive key events through its
        // OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new UnAttemptedTestBackKeyListener(UnAttemptedTestFragment.this));


    }

    /**
     * Returns the analytics instance set in onCreateView; it is null before then.
     */
    public FirebaseAnalytics getMAnalytics() {
        return analytics;
    }

    /**
     * Returns the host captured in onCreateView; it is null before then, or if the fragment was
     * detached at that time.
     */
    public FragmentActivity getMActivity() {
        return activity;
    }
    /** The enrolled courses as the course list shows them (filterCourses). */
    public List<Course> toCourseList(List<Course> courses) {
        return filterCourses(courses);
    }

    /** Lists the categories of the category row in a menu under the header; a pick acts as a tap on that category. */
    public void openCataSelection(TextView header) {
        // Returns without a menu unless the row has a CourseCategoryAdapter, i.e. it was set up
        // with more than one category of interest.
        if (!(binding.rvCourseCategories.getAdapter() instanceof CourseCategoryAdapter)) return;
        CourseCategoryAdapter adapter = (CourseCategoryAdapter) binding.rvCourseCategories.getAdapter();
        android.widget.PopupMenu menu = new android.widget.PopupMenu(requireActivity(), header);
        // Each item's id and order are its index in the adapter's categories, so a picked item
        // maps straight back to a position.
        for (int i = 0; i < adapter.categories.size(); i++)
            menu.getMenu().add(0, i, i, adapter.categories.get(i).getCategoryName());
        menu.setOnMenuItemClickListener(item -> {
            header.setText(item.getTitle());
            // Picking the third entry gives id 2. The adapter's selection moves to 2 and its
            // callback runs with position 2, as a tap on that row would.
            adapter.selectedIndex = item.getItemId();
            adapter.notifyDataSetChanged();
            adapter.callback.onItemClick(item.getItemId(), header);
            return true;
        });
        menu.show();
    }
}
