/*
 * Hosts a three-page pager of upvotes, answers and questions fragments with a matching tab strip.
 * onCreate applies the theme, inflates the binding, runs a first-visit handler guarded by a
 * preference flag, reads isFromLevelActivity from the intent and then calls setupViewPager.
 * setupViewPager fills a TabPagerAdapter, chooses fixed or scrollable tabs from the measured tab
 * widths, links the tab layout to the pager, logs an analytics event for each selected page and
 * gives every tab a custom text view with side margins.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.fragment.MyAnswersFragment;
import com.valmerix.fragment.MyQuestionsFragment;
import com.valmerix.fragment.MyUpvotesFragment;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyActivity extends BaseActivity {

    /**
     * Read from the intent extra, false when absent; when true, setupViewPager selects page 0 as
     * its last step.
     */
    public boolean isFromLevelActivity=false;
    public com.valmerix.databinding.ReminderPhoneBinding binding;
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    public MyActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyTheme(this);
        // The binding exposes the tab layout as secondaryView and the pager as tertiaryView, which
        // setupViewPager casts to CustomTabLayout or TabLayout and ViewPager.
        binding = com.valmerix.databinding.ReminderPhoneBinding.inflateMyActivity(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);
        // The first-visit handler runs while the asner_this_question preference reads false, which
        // is also its value when the key was never stored; the call just before the handler is
        // given that key and true.
        if(!preferences.getBoolean("asner_this_question",false)) {
            android.support.v4.media.a.r(preferences, "asner_this_question", true);
            CommonUtil.Companion.handleFirstVisit(activity);
        }
        if (getIntent() != null) {
            isFromLevelActivity = getIntent().getBooleanExtra("isFromLevelActivity", false);
        }

        ImageView backIV = findViewById(R.id.ivBackButton);
        backIV.setVisibility(View.VISIBLE);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.my_activity);

        setupViewPager();
    }

    /**
     * Must run after the binding is inflated, because every view it touches comes from the
     * binding.
     */
    private void setupViewPager() {
        FragmentManager fm = getSupportFragmentManager();
        com.valmerix.adapter.TabPagerAdapter adapter = new com.valmerix.adapter.TabPagerAdapter(fm);

        // The order of addFragment fixes page positions 0, 1 and 2, which the analytics switch
        // below relies on.
        adapter.addFragment(new MyUpvotesFragment(), "My Upvotes");
        adapter.addFragment(new MyAnswersFragment(), "My Answers");
        adapter.addFragment(new MyQuestionsFragment(), "My Questions");

        // Use fixed tabs when the total tab width fits within the screen width, scrollable tabs otherwise
        int tabsWidth = 0;
        CustomTabLayout tabLayout = (CustomTabLayout)binding.secondaryView;
        // Sums each child's natural width; for example, children of 120, 150 and 130 px give 400
        // px, which stays fixed on a 1080 px wide screen, and tabs turn scrollable only once the
        // sum passes the screen width.
        for(int i=0;i<tabLayout.getChildCount();i++) {
            View child = tabLayout.getChildAt(i);
            // measure(0,0) passes unspecified size specs, so each child reports the width it wants
            // with no limit from a parent.
            child.measure(0,0);
            tabsWidth += child.getMeasuredWidth();
        }
        if(tabsWidth <= getApplicationContext().getResources().getDisplayMetrics().widthPixels) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        ((ViewPager) binding.tertiaryView).setAdapter(adapter);
        ((ViewPager) binding.tertiaryView).setOffscreenPageLimit(3);
        ((ViewPager) binding.tertiaryView).setCurrentItem(0);
        ((ViewPager) binding.tertiaryView).setPageTransformer(false, new ZoomPageTransformer());


        ((TabLayout) binding.secondaryView).setupWithViewPager((ViewPager) binding.tertiaryView);
        ((ViewPager) binding.tertiaryView).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Positions 0 to 2 map to the three tabs in insertion order, and any other position
            // logs nothing; each event is sent with no parameters.
            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        analytics.logEvent("Discuss_HeaderMyActivity_myUpvotes",null);
                        break;
                    case 1:
                        analytics.logEvent("Discuss_HeaderMyActivity_myAnswer",null);
                        break;
                    case 2:
                        analytics.logEvent("Discuss_HeaderMyActivity_myQues",null);
                        break;
                }
            }

            // Left empty because the listener interface requires it; only page selection is used.
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg1, float arg0, int arg2) {
            }
        });

        // setupWithViewPager has already built one tab per page title, so this loop swaps each
        // tab's default label for an inflated custom_tab_textview showing the same title.
        androidx.viewpager.widget.PagerAdapter pagerAdapter = ((ViewPager) binding.tertiaryView).getAdapter();
        if (pagerAdapter != null) {
            for (int i = 0; i < ((TabLayout) binding.secondaryView).getTabCount(); i++) {
                TabLayout.Tab tab = ((TabLayout) binding.secondaryView).getTabAt(i);
                if (tab != null) {
                    // Inflated with no parent, so the view gets its layout params only when the
                    // tab attaches it as its custom view.
                    TextView tabText = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_textview,null);
                    tabText.setText(pagerAdapter.getPageTitle(i));
                    tab.setCustomView(tabText);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        // The custom view's parent is the tab's own view; its margin params get 5
                        // dp on each side, converted to pixels for this screen's density, so
                        // neighbouring tabs sit 10 dp apart.
                        View parent = (View) customView.getParent();
                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
                        p.leftMargin = AppUtils.dpToPxForContext(this, 5);
                        p.rightMargin = AppUtils.dpToPxForContext(this, 5);
                        parent.setLayoutParams(p);
                    }
                }
            }
        }

        if(isFromLevelActivity)
            ((ViewPager) binding.tertiaryView).setCurrentItem(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
