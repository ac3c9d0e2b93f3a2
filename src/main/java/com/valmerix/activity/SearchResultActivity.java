/*
 * Shows search results for a query taken from the launching intent, in a ViewPager whose tabs come
 * from a TabPagerAdapter. onCreate binds the views, copies intent extras into mostly static
 * fields, wires the toolbar and add-tab clicks and starts a category-list request, but it does not
 * fill the pager itself. setupMainPager builds the Courses, All and optional Questions pages and
 * saves their shared arguments. showExtraTabs then reuses those arguments for a one-page pager for
 * row 2 or 3. While showingExtraTab is set, both back paths restore the main pager instead of
 * closing the screen.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.i0;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.RootGroupBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.fragment.QuestionSearchFragment;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchContentFragment;
import com.valmerix.fragment.SearchCourseFragment;
import com.valmerix.fragment.SearchQuestionFragment;
import com.valmerix.fragment.SearchTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Search results screen: a main pager (Courses, All, and optionally Questions) plus a single-tab
 * "extra" pager that replaces it while showingExtraTab is true. Several fields are static, so they
 * are shared across instances and hold the values of the search screen last resumed.
 */
public class SearchResultActivity extends BaseActivity
{
    /**
     * Static, so selectTab can move it without an instance; it points at the pager of the search
     * screen that was created or resumed most recently.
     */
    public static ViewPager viewPager;
    /**
     * True only between a successful showExtraTabs call and the next back action; both back
     * handlers check it to choose between restoring the main pager and leaving.
     */
    public boolean showingExtraTab;
    /**
     * Replaced by a fresh adapter on every setupMainPager or setupExtraTabs call, and null until
     * one of them first runs, which is what the add-tab click checks.
     */
    public TabPagerAdapter pagerAdapter;
    public static String query, courseId = "0";
    public static long conId;
    /**
     * The initializer value 1 lasts only until an intent carrying extras arrives, because onCreate
     * and onResume then read "DemandType" with a default of 0.
     */
    public static int demandType = 1;
    public ArrayList<Category> categoryFilterList;
    public boolean fromLearnScreen = false;
    public boolean isFromQuestion = false;
    /**
     * -1 (the extra's default) means no preselection; any other value makes setupMainPager select
     * page 1, not the page this number names.
     */
    public int defaultTab;
    public String sourceUrl;
    public UserCacheManager userCache;
    public static int caseAskQ;
    public FirebaseAnalytics analytics;
    public RootGroupBinding binding;
    /**
     * Arguments built by the last setupMainPager call; setupExtraTabs hands this same Bundle to
     * its fragment, so it is null if that method has not run yet.
     */
    public Bundle savedArgs;


    @Override
    public final void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_search_result, null, false);
        // Bind the required child views; the id of the first missing one is reported
        int viewId = R.id.ivAddTab;
        ImageView addTabButton = ViewBindings.findChildViewById(rootView, viewId);
        if (addTabButton != null)
        {
            viewId = R.id.llTabs;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId) != null)
            {
                viewId = R.id.tabs;
                CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (tabLayout != null)
                {
                    viewId = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbarView != null)
                    {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        viewId = R.id.viewPager;
                        ViewPager pager = ViewBindings.findChildViewById(rootView, viewId);
                        if (pager != null)
                        {
                            RelativeLayout root = (RelativeLayout) rootView;
                            // The binding is only built once all five required views were found;
                            // the code after this uses its fields, not further lookups.
                            binding = new RootGroupBinding(root, addTabButton, tabLayout, toolbarBinding, pager, 0);
                            setContentView(root);
                            analytics = FirebaseAnalytics.getInstance(this);
                            CommonUtil.Companion.setupActivity(this);

                            userCache = new UserCacheManager(this);

                            // The extras are written into static fields, so opening this screen
                            // overwrites the query, courseId, caseAskQ, demandType and conId of
                            // any other search screen still open.
                            if (getIntent().getExtras() != null)
                            {
                                courseId = getIntent().getExtras().getString("courseId",  "0");
                                caseAskQ = getIntent().getExtras().getInt("caseAskQ",  0);
                                query = getIntent().getExtras().getString("query",  "");
                                demandType = getIntent().getExtras().getInt("DemandType",  0);
                                isFromQuestion = getIntent().getExtras().getBoolean("isFromQuestion",  false);
                                fromLearnScreen = getIntent().getExtras().getBoolean("FROM_LEARN_SCR",  false);
                                defaultTab = getIntent().getExtras().getInt("default_tab",  -1);
                                getIntent().getExtras().getBoolean("isTrending",  false);
                                conId = getIntent().getExtras().getLong("conId",  0);
                                sourceUrl = getIntent().getExtras().getString("sourceUrl",  "");
                            }

                            // Resolves the same viewPager id already looked up for the binding;
                            // onResume later reassigns this static field from binding.fourthView.
                            viewPager = findViewById(R.id.viewPager);
                            categoryFilterList = new ArrayList<>();

                            ((ToolbarBinding) binding.extra).tvTitle.setText(query);
                            ((ToolbarBinding) binding.extra).llUser.setGravity(Gravity.CENTER_HORIZONTAL);
                            ((ImageView) ((ToolbarBinding) binding.extra).ivBackButton).setVisibility(View.VISIBLE);
                            ((ImageView) ((ToolbarBinding) binding.extra).ivSearch).setVisibility(View.VISIBLE);

                            ((ToolbarBinding) binding.extra).tvTitle.setOnClickListener(new View.OnClickListener()
                            {
                                // Tapping the title behaves like the search icon below: it logs
                                // the event and closes this screen with no transition animation.
                                @Override
                                public void onClick(View view)
                                {
                                    Bundle bundle = i0.h("Screen_Name", "Search Results");
                                    analytics.logEvent("Search_Icon_Click", bundle);

                                    finish();
                                    overridePendingTransition( 0, 0);
                                }
                            });

                            ((ImageView) ((ToolbarBinding) binding.extra).ivBackButton).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view) {
                                    // In extra-tab mode the back arrow rebuilds the main pager in
                                    // place and shows the tab strip again, rather than finishing.
                                    if (showingExtraTab)
                                    {
                                        showingExtraTab = false;
                                        setupMainPager((ViewPager) binding.fourthView);
                                        ((CustomTabLayout) binding.secondView).setVisibility(View.VISIBLE);
                                        ((CustomTabLayout) binding.secondView).setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        // RESULT_OK is set only on this toolbar path; the system
                                        // back path in onBackPressed does not set a result.
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }
                            });

                            ((ImageView) ((ToolbarBinding) binding.extra).ivSearch).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    Bundle bundle = i0.h("Screen_Name", "Search Results");
                                    analytics.logEvent("Search_Icon_Click", bundle);

                                    finish();
                                    overridePendingTransition( 0, 0);
                                }
                            });

                            ((ImageView) binding.firstView).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    // Without an adapter there is nothing to add the tab to, so
                                    // the tap does nothing and the button stays visible.
                                    if (pagerAdapter != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("query", query);
                                        bundle.putLong("conId", conId);
                                        Fragment fragment = new SearchQuestionFragment();
                                        fragment.setArguments(bundle);
                                        // The new Questions page gets only query and conId, not
                                        // the full argument set the main pages receive; after it
                                        // is added the tabs scroll and the button hides so the
                                        // page is added once per tap.
                                        pagerAdapter.addFragment(fragment, "Questions");
                                        pagerAdapter.notifyDataSetChanged();
                                        ((CustomTabLayout) binding.secondView).setTabMode(TabLayout.MODE_SCROLLABLE);
                                        ((ImageView) binding.firstView).setVisibility(View.GONE);
                                    }
                                }
                            });

                            // The same parameter set (token plus apiKey) is sent with the category
                            // request and also handed to the callback as text.
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCache.getToken(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            final CommonParams commonParams = new CommonParams(builder);
                            RestClient.getApiService().getUserCategoryList(commonParams.getParams()).enqueue(
                                    new UserCategoryResolver(this, this, String.valueOf(commonParams)));

                            ((CustomTabLayout) binding.secondView).setupWithViewPager(viewPager);

                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                            // Screen tracking is skipped when the query is null or "", so it never
                            // records a bare "Search: " name.
                            if (!TextUtils.isEmpty(query)) {
                                CommonUtil.Companion.trackScreen(this, "Search: " + query);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup failed; viewId then holds the id that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Builds the default pages: Courses at 0, All at 1, and Questions at 2 unless the screen was
     * opened from the learn screen, so the pager ends up with 2 or 3 pages.
     */
    public final void setupMainPager(ViewPager viewPager)
    {
        // Add Fragments to Tabs
        Fragment fragment;
        // One Bundle instance is shared by every fragment built here and is saved for
        // setupExtraTabs, so all pages see the same query, filters and flags.
        Bundle bundleAll = new Bundle();
        bundleAll.putString("sourceUrl", sourceUrl);
        bundleAll.putString("query", query);
        bundleAll.putBoolean("isFromQuestion", isFromQuestion);
        bundleAll.putInt("default_tab", defaultTab);
        bundleAll.putParcelableArrayList("categoryFilterList", categoryFilterList);
        savedArgs = bundleAll;

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        fragment = new SearchCourseFragment();
        fragment.setArguments(bundleAll);
        pagerAdapter.addFragment(fragment, "Courses");

        // With isFromQuestion the All page is a QuestionSearchFragment titled "All"; otherwise it
        // is a SearchAllFragment whose title is padded with spaces.
        if (isFromQuestion)
        {
            fragment = new QuestionSearchFragment();
            fragment.setArguments(bundleAll);
            pagerAdapter.addFragment(fragment, "All");
        }
        else
        {
            fragment = new SearchAllFragment();
            fragment.setArguments(bundleAll);
            pagerAdapter.addFragment(fragment, "   All   ");
        }
        if (pagerAdapter != null) {
            try {
                // This loop runs before the new adapter is set on the pager, so it styles the tabs
                // the tab layout holds at this moment; the size check keeps a title lookup from
                // running past the fragments added so far.
                for (int i = 0; i < ((CustomTabLayout) binding.secondView).getTabCount(); i++) {
                    TabLayout.Tab tab = ((CustomTabLayout) binding.secondView).getTabAt(i);
                    if (tab != null) {
                        TextView tabItem = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_textview, null);
                        if (i < pagerAdapter.fragments.size())
                            tabItem.setText(pagerAdapter.getPageTitle(i));

                        tab.setCustomView(tabItem);
                        if (tab.getCustomView() != null) {
                            // The 5 dp side margins are set on the tab's parent view; any failure
                            // in this styling, such as a cast error, is swallowed so the pager is
                            // still set up.
                            View view = (View) tab.getCustomView().getParent();
                            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                            p.leftMargin = AppUtils.dpToPxForContext(this, 5);
                            p.rightMargin = AppUtils.dpToPxForContext(this, 5);
                            view.setLayoutParams(p);
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        }
        if (!fromLearnScreen) {
            fragment = new SearchQuestionFragment();
            fragment.setArguments(bundleAll);
            pagerAdapter.addFragment(fragment, "Questions");
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so moving between adjacent tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new SearchResultPageChangeListener(this));


        // For example, defaultTab 0 or 2 both open on page 1, the All tab; only -1 leaves the
        // pager on its first page.
        if(defaultTab != -1)
        {
            selectTab(1);
        }
    }

    /**
     * Static and working on the shared viewPager, so any caller moves the pager of the most
     * recently resumed search screen.
     */
    public static void selectTab(int selectTab)
    {
        // Indexes 0 to 6 are passed on and anything else is ignored; ViewPager itself limits an
        // index that exceeds the adapter's page count.
        if(selectTab > -1 && selectTab < 7) {
            viewPager.setCurrentItem(selectTab);
        }
    }

    public final void showExtraTabs(int row)
    {
        try
        {
            // Rows 0 and 1 leave the current pager as it is, with showingExtraTab unchanged.
            if (row < 2) {
                return;
            }
            // The flag is set before the pager is rebuilt, so if setupExtraTabs throws, back will
            // still rebuild the main pager.
            showingExtraTab = true;
            setupExtraTabs(row);
            ((CustomTabLayout) binding.secondView).setVisibility(View.GONE);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a pager with a single page: row 2 gives Docs/Videos, row 3 gives Tests, and any other
     * row leaves the adapter with no pages.
     */
    public final void setupExtraTabs(int row)
    {
        Fragment fragment;
        pagerAdapter = null;
        // Reuses the arguments saved by setupMainPager, so this depends on setupMainPager having
        // run first.
        Bundle bundleAll = savedArgs;

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        if (row == 2)
        {
            fragment = new SearchContentFragment();
            fragment.setArguments(bundleAll);
            pagerAdapter.addFragment(fragment, "Docs/Videos");
        }
        if (row == 3)
        {
            fragment = new SearchTestFragment();
            fragment.setArguments(bundleAll);
            pagerAdapter.addFragment(fragment, "Tests");
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(false, new android.support.v4.media.a());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public final void onPageSelected(int position)
            {
                // With at most one page in this adapter, only position 0 is reached, and it logs
                // the course-tab event name.
                switch (position)
                {
                    case 0:
                        analytics.logEvent("Search_Screen_Course_Tab_Click", null);
                        break;
                    case 1:
                        analytics.logEvent("Search_Screen_All_Tab_Click", null);
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back in front of a later search screen, the shared fields name this screen's search and pager again.
        viewPager = (ViewPager) binding.fourthView;
        // Only the five extras that live in static fields are read again here; instance fields
        // such as defaultTab and isFromQuestion keep the values they got in onCreate.
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString("courseId",  "0");
            caseAskQ = getIntent().getExtras().getInt("caseAskQ",  0);
            query = getIntent().getExtras().getString("query",  "");
            demandType = getIntent().getExtras().getInt("DemandType",  0);
            conId = getIntent().getExtras().getLong("conId",  0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static pager is let go with this screen, unless another search screen holds it.
        if (viewPager == binding.fourthView) viewPager = null;
    }

    @Override
    public final void onBackPressed()
    {
        // Same rule as the toolbar back arrow: leaving extra-tab mode restores the main pager and
        // tab strip instead of closing the screen.
        if (showingExtraTab) {
            showingExtraTab = false;
            setupMainPager((ViewPager) binding.fourthView);
            ((CustomTabLayout) binding.secondView).setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(16);
            super.onBackPressed();
        }
    }
}
