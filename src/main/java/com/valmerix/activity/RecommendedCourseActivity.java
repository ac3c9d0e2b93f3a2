/*
 * Shows the user's learning counters (tests attempted, documents plus videos viewed, learning
 * time) above a two-page pager holding a recommended-courses fragment and an explore-courses
 * fragment. onCreate binds the layout view by view and sets up the toolbar. It defers building the
 * pager to a posted Runnable, keeps tabs and pager in step through two listeners, and loads the
 * cached interest categories from shared preferences. onResume first renders counts cached as
 * JSON, then fetchUserAnalyticsCounts requests fresh ones. Both steps depend on the preferences
 * and userCacheManager fields that onCreate sets.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ActivityRecommendedCourseBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.fragment.ExploreCourseFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class RecommendedCourseActivity extends BaseActivity implements View.OnClickListener {
    public UserCacheManager userCacheManager;
    public ActivityRecommendedCourseBinding binding;
    /**
     * Created empty in onCreate and serialized to JSON as the recommended page's
     * "recommended_courses" argument when the posted setup runs.
     */
    public ArrayList<Course> courses;
    public TabPagerAdapter courseAdapter;
    public String categoryName;
    /**
     * Replaced in onCreate by the list parsed from "CAT_ARRAYLIST", with every "All Courses" entry
     * removed; it stays this empty list when that key is missing or empty.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;

    /**
     * Three separate instances loaded from the same animator resource, each aimed at one counter
     * text view at the end of onCreate.
     */
    public AnimatorSet minutesAnimator, totalAnimator, learningTimeAnimator;

    /**
     * Makes the counter row visible before the learning-time check because the else branch may
     * hide llOptions again. For example, 3 docs and 4 videos show "7", and a learning time of "25"
     * shows "25m". A null time or the exact string "0" shows "0m" and hides llOptions.
     */
    public final void showAnalyticsCounts(UserAnalyticsCounts counts) {
        binding.tvTestAttempted.setText(String.valueOf(counts.getTestsAttempted()));
        int totalViewed = counts.getDocsViewed() + counts.getVideosViewed();
        binding.tvDocVideoViewed.setText(String.valueOf(totalViewed));
        binding.tvLearningTime.setVisibility(View.VISIBLE);
        binding.tvDocVideoViewed.setVisibility(View.VISIBLE);
        binding.tvTestAttempted.setVisibility(View.VISIBLE);
        binding.llOptions.setVisibility(View.VISIBLE);

        if (counts.getLearningTime() != null && !counts.getLearningTime().equals("0")) {
            String learningTimeWithUnit = counts.getLearningTime() + "m";
            binding.tvLearningTime.setText(learningTimeWithUnit);
        } else {
            binding.tvLearningTime.setText("0m");
            binding.llOptions.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llLearningTime)
            startActivity(new Intent(this, StreakDetailActivityNew.class));
        if (view.getId() == R.id.llDocVideoViewed) {
            Bundle bundle = new Bundle();
            // The "viewed" flag is the only extra sent to RecommendedDocActivity from this
            // counter.
            bundle.putBoolean("viewed", true);
            startActivity(new Intent(this, RecommendedDocActivity.class).putExtras(bundle));
        }
        if (view.getId() == R.id.llTestAttempted)
            CommonUtil.Companion.showTestsAttempted(this, preferences);
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        // Inflated without a parent so the root can be checked and wrapped in the binding before
        // it becomes the content view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_recommended_course, null, false);
        // Views are bound one by one; the first missing one is reported by its resource name
        int id = R.id.appBarLayout;
        // The app bar is only checked for presence; it is not passed to the binding constructor.
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.llDocVideoViewed;
            LinearLayout llDocVideoViewed = ViewBindings.findChildViewById(rootView, id);
            if (llDocVideoViewed != null) {
                id = R.id.llLearningTime;
                LinearLayout llLearningTime = ViewBindings.findChildViewById(rootView, id);
                if (llLearningTime != null) {
                    id = R.id.llOptions;
                    LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
                    if (llOptions != null) {
                        id = R.id.llPlaceHolder;
                        View placeHolderView = ViewBindings.findChildViewById(rootView, id);
                        if (placeHolderView != null) {
                            // The placeholder is an included layout, so it is wrapped in its own
                            // NoInternetBinding to reach tvTryAgain and cvViewDownloads later.
                            NoInternetBinding llPlaceHolder = NoInternetBinding.bind(placeHolderView);
                            id = R.id.llShimmer;
                            LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
                            if (llShimmer != null) {
                                id = R.id.llTestAttempted;
                                LinearLayout llTestAttempted = ViewBindings.findChildViewById(rootView, id);
                                if (llTestAttempted != null) {
                                    id = R.id.tabSeparator2;
                                    View tabSeparator2 = ViewBindings.findChildViewById(rootView, id);
                                    if (tabSeparator2 != null) {
                                        id = R.id.tabs;
                                        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                        if (tabs != null) {
                                            id = R.id.toolbar;
                                            View toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // The toolbar binding is not kept; ivBackButton and
                                                // tvTitle are found with findViewById after
                                                // setContentView instead.
                                                ToolbarBinding.bind(toolbar);
                                                id = R.id.tvDocVideoViewed;
                                                TextView tvDocVideoViewed = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDocVideoViewed != null) {
                                                    id = R.id.tvLearningTime;
                                                    TextView tvLearningTime = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvLearningTime != null) {
                                                        id = R.id.tvTestAttempted;
                                                        TextView tvTestAttempted = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTestAttempted != null) {
                                                            id = R.id.viewPager;
                                                            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewPager != null) {
                                                                // The root is cast to RelativeLayout, so a layout
                                                                // whose root is another type fails here with a
                                                                // ClassCastException.
                                                                binding = new ActivityRecommendedCourseBinding((RelativeLayout) rootView,
                                                                        llDocVideoViewed, llLearningTime, llOptions, llPlaceHolder,
                                                                        llShimmer, llTestAttempted, tabSeparator2, tabs,
                                                                        tvDocVideoViewed, tvLearningTime, tvTestAttempted, viewPager);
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
        // The binding stays null only when a check failed, and id then still holds that view's id.
        // For example, if tabs is absent, the message names the tabs resource.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        setContentView(rootView);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        courses = new ArrayList<>();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        // The back arrow simply finishes this activity, returning to whatever started it.
        ivBackButton.setOnClickListener(view -> finish());
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.courses);

        // Runs on the current thread's looper after onCreate returns. Tab titles and fragments are
        // therefore set after the layout is attached, and the two tab items are expected to
        // already exist in the layout.
        new Handler().post(() -> {
            // Falls back to "0", so without a saved category name the first tab title starts with
            // "0" followed by the courses string.
            categoryName = preferences.getString("catName", "0");
            binding.tabs.getTabAt(0).setText(categoryName + " " + getString(R.string.courses));
            TabLayout.Tab exploreTab = binding.tabs.getTabAt(1);
            View exploreTabView = exploreTab.view;
            if (exploreTabView == null) {
                // Guards the tab's view before its resources are used for the explore title.
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            exploreTab.setText(exploreTabView.getResources().getText(R.string.explore_courses));
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            bundle.putString("recommended_courses", gson.toJson(courses));
            courseAdapter = new TabPagerAdapter(getSupportFragmentManager());
            // Explore page arguments: besides the default selection, the category-courses flag is
            // always true, and the explore-API flag is copied from "ISEXPLORE_API_CALL",
            // defaulting to false.
            Bundle bundle3 = androidx.compose.animation.f.h("default_selection", "show_all_courses", false, true);
            bundle3.putBoolean("show_category_courses", true);
            bundle3.putBoolean("is_explore_api_call", preferences.getBoolean("ISEXPLORE_API_CALL", false));
            Fragment recommendedFragment = new RecommendedCourseFragment();
            recommendedFragment.setArguments(bundle);
            // Fragments are added in page order, recommended at index 0 and explore at index 1,
            // matching the tab indexes both listeners rely on.
            courseAdapter.addFragment(recommendedFragment, "");
            Fragment exploreFragment = new ExploreCourseFragment();
            exploreFragment.setArguments(bundle3);
            courseAdapter.addFragment(exploreFragment, "");
            binding.viewPager.setAdapter(courseAdapter);
            // With only two pages, a limit of one keeps both fragments alive while either is
            // shown.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setPageTransformer(false, new ScalePageTransformer());
            // The shimmer placeholder is hidden only after the adapter is attached.
            binding.llShimmer.setVisibility(View.GONE);
        });

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 shows page 0; any other tab position shows page 1.
                if (tab.getPosition() == 0) {
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected goes to the empty onTabReselected, so a
                // pager swipe does not bounce back into setCurrentItem.
                if (position == 0)
                    binding.tabs.getTabAt(0).select();
                else
                    binding.tabs.getTabAt(1).select();
                // Resets the pager's own scroll offset after each page change.
                binding.viewPager.scrollTo(0, 0);
                if (position == 1) {
                    // The explore-view event is logged once per selection of page 1.
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // This event is also logged on every scroll callback whose leftmost visible page
                // is not the first, so it repeats while page 1 is being dragged or settled.
                if (position != 0) {
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Logged once per onCreate, including recreations.
        firebaseAnalytics.logEvent("LearnScr_headerCourseScr_courses_view", null);

        binding.llLearningTime.setOnClickListener(this);
        binding.llDocVideoViewed.setOnClickListener(this);
        binding.llTestAttempted.setOnClickListener(this);

        binding.llPlaceHolder.tvTryAgain.setOnClickListener(new NoOpClickListener());
        // The downloads card on the no-internet placeholder opens offline content.
        binding.llPlaceHolder.cvViewDownloads.setOnClickListener(view1 -> startActivity(new Intent(this, OfflineContentActivity.class)));

        getIntent();
        PreferenceManager.getDefaultSharedPreferences(this).getString("catId", "");

        // An empty default skips parsing, leaving categoriesOfInterest as the empty list from the
        // field.
        String catArrayList = preferences.getString("CAT_ARRAYLIST", "");

        if (!catArrayList.isEmpty()) {
            Gson gson = new Gson();
            categoriesOfInterest = gson.fromJson(catArrayList, new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
            }.getType());

            gson.toJson(categoriesOfInterest);

            // Stepping the counter back after a removal re-checks the element that shifted into
            // the freed slot. For example, [A, All Courses, All Courses, B] removes index 1 and
            // re-reads index 1, removes the second match, then reaches B, leaving [A, B].
            for (int counter = 0; counter < categoriesOfInterest.size(); counter++) {
                if (categoriesOfInterest.get(counter).getCategoryName().equals("All Courses")) {
                    categoriesOfInterest.remove(counter);
                    counter--;
                }
            }
        }


        //ANIMATIONS for COUNTER
        minutesAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_downto_up);
        // loadAnimator returns a new AnimatorSet on each call, so each counter view gets its own
        // target without the others being overwritten.
        totalAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_downto_up);
        learningTimeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_downto_up);
        // Targets by code: minutesAnimator drives tvLearningTime, totalAnimator drives
        // tvDocVideoViewed, and learningTimeAnimator drives tvTestAttempted.
        minutesAnimator.setTarget(binding.tvLearningTime);
        totalAnimator.setTarget(binding.tvDocVideoViewed);
        learningTimeAnimator.setTarget(binding.tvTestAttempted);
    }

    @Override
    public final void onResume() {
        // The cached counts are shown before the network request so the row is filled at once. An
        // empty cache string makes Gson return null, and nothing is rendered until a later
        // response.
        super.onResume();
        try {
            String cachedAnalyticsJson = preferences.getString("GetUserAnalyticsCounts", "");
            UserAnalyticsCounts cachedCounts = new Gson().fromJson(cachedAnalyticsJson, new TypeToken<UserAnalyticsCounts>() {
            }.getType());
            // If parsing or rendering throws, control jumps to the catch and the fetch below is
            // skipped for this resume.
            if (cachedCounts != null) {
                showAnalyticsCounts(cachedCounts);
            }
            fetchUserAnalyticsCounts();
        } catch (Exception e) {
        }
    }


    public final void fetchUserAnalyticsCounts() {
        // Without a network connection, the cached counts, if any, stay on screen unchanged.
        if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        CommonParams commonParams = m0.n(userCacheManager, builder, "token", builder);
        // The call is enqueued asynchronously. The resolver receives this activity twice along
        // with the params and their string form, so the response is handled off this method.
        RestClient.getService().getUserAnalyticsCounts(commonParams.getParams()).enqueue(new UserAnalyticsResolver(this, this, commonParams.toString(), commonParams));
    }
}
