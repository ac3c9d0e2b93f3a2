package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.fragment.AnswerFragment;
import com.valmerix.fragment.RecentQuestionFragment;

/**
 * Questions waiting for an answer, in two tabs: the recent ones and the difficult ones.
 */
public class AnswerQuestionActivity extends BaseActivity {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        findViewById(R.id.ivBackButton).setOnClickListener(new ActionClickListener(this, 0));
        ((TextView) findViewById(R.id.tvTitle)).setText("Answer Questions");
        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new RecentQuestionFragment() : new AnswerFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Recent" : "Difficult";
            }
        });
        pager.addOnPageChangeListener(new AnswerPagerChangeListener(this));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(pager);
    }
}
