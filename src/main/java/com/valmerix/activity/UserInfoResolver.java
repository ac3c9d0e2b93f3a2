/*
 * Handles the getUserInfo response for NewProfileActivity. Both outcomes first hide the loading
 * placeholder. A failure or an empty body opens a two-button dialog whose listener can call
 * loadUserInfo again. A profile instead fills the header, is stored in activity.userProfile and
 * rebuilds the ViewPager tabs. Which tabs appear depends on whether the viewed id is the signed-in
 * user's and on the profile's user type, and a non-zero type also fires a teacher counts request.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableResources;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.fragment.ComparisonFragment;
import com.valmerix.fragment.CreatedCoursesFragment;
import com.valmerix.fragment.ProfileTimelineFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CircleCropTransformation;
import com.valmerix.util.CommonUtil;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Resolves the user info response. */
public final class UserInfoResolver extends ResponseResolver<UserProfile> {
    /**
     * The activity whose public fields this resolver writes and whose views it updates.
     */
    public final NewProfileActivity activity;

    /**
     * The "GetUserInfo" label and the params string are handed to ResponseResolver along with the
     * context.
     */
    public UserInfoResolver(NewProfileActivity activity, Activity context, String commonParams) {
        super(context, "GetUserInfo", commonParams);
        this.activity = activity;
    }

    @Override
    public void onError(APIError error) {
        // Hides the placeholder and stops the wheel before the dialog opens, so the dialog never
        // sits over a spinner.
        activity.binding.rlPlaceholder.rootAlias.setVisibility(View.GONE);
        activity.binding.rlPlaceholder.progressWheel.c();
        activity.binding.rlPlaceholder.progressWheel.setVisibility(View.GONE);
        // Shows the error message from the APIError. Its listener either finishes the activity or
        // calls loadUserInfo again.
        new DoubleButtonDialogHelper(activity).showDoubleButtonDialog(
                null, error.getMessage(), activity.getString(R.string.retry),
                activity.getString(R.string.cancel), false,
                new UserInfoErrorListener(this));
    }

    @Override
    public void success(UserProfile userProfile) {
        // A success ends the retry streak, so the next failure's retries count from 1 again.
        activity.retryCount = 0;
        activity.binding.rlPlaceholder.rootAlias.setVisibility(View.GONE);
        activity.binding.rlPlaceholder.progressWheel.c();
        activity.binding.rlPlaceholder.progressWheel.setVisibility(View.GONE);
        if (userProfile != null) {
            // Stores the profile on the activity first, so the follow and level clicks can use it
            // from now on.
            activity.showFollowButton = userProfile.isFollowAllowed();
            activity.userProfile = userProfile;
            double d = 0.0;
            // Null or empty totals leave the saved preference as it was. Otherwise, for example,
            // "150.456" is stored as "150.46" via amountformatter.
            if (userProfile.getTotalEmoney() != null && !userProfile.getTotalEmoney().isEmpty()) {
                d = Double.parseDouble(userProfile.getTotalEmoney());
                activity.preferences.edit().putString("total_emoney", activity.amountformatter.format(d)).apply();
            }
            // The name is passed through truncateText with a limit of 30 and reused for the
            // screen-tracking label below.
            String name = CommonUtil.Companion.truncateText(30, userProfile.getName());
            activity.binding.tvUserName.setText(name);
            // tvBlocked keeps the state chosen here. tvFollow's visibility is set again by the
            // own/other check below, which decides its final state.
            if (activity.showFollowButton) {
                activity.binding.tvFollow.setVisibility(View.VISIBLE);
                activity.binding.tvBlocked.setVisibility(View.GONE);
            } else {
                activity.binding.tvFollow.setVisibility(View.GONE);
                activity.binding.tvBlocked.setVisibility(View.VISIBLE);
            }
            activity.binding.tvLevel.setText(CommonUtil.Companion.formatLevel(userProfile.getLevel()));
            String about = userProfile.getAbout();
            if (!TextUtils.isEmpty(about)) {
                activity.binding.llAbout.setVisibility(View.VISIBLE);
                // Clears the tag left by any earlier load before the text and a new layout
                // listener are set. Each successful load adds another ProfileLineCountListener.
                activity.binding.tvAbout.setTag(null);
                activity.binding.tvAbout.setText(about);
                activity.binding.tvAbout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ProfileLineCountListener(activity));
                activity.binding.tvSeeMore.setOnClickListener(new ExpandProfileClickListener(activity));
            } else {
                activity.binding.llAbout.setVisibility(View.GONE);
            }
            // Subscribed users get the infinity text and an end drawable on the name; otherwise
            // only the text is hidden.
            if (userProfile.isSubscribed()) {
                activity.binding.tvInfinity.setVisibility(View.VISIBLE);
                activity.binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.ic_infinity_user_18dp, 0);
            } else {
                activity.binding.tvInfinity.setVisibility(View.GONE);
            }

            // Viewing someone else while signed in shows follow and the more icon. Your own
            // profile, or a signed-out viewer, hides both.
            UserProfile loggedInUser = activity.loggedInUser;
            if (loggedInUser != null && loggedInUser.getUserId() > 0 && !activity.userId.equalsIgnoreCase(
                    String.valueOf(activity.loggedInUser.getUserId()))) {
                activity.binding.tvFollow.setVisibility(View.VISIBLE);
                activity.moreIcon.setVisibility(View.VISIBLE);
                // The label order is: "following" wins, then "follow back" if they follow you,
                // otherwise "follow".
                if (activity.userProfile.isFollowing()) {
                    activity.binding.tvFollow.setText(R.string.following);
                } else {
                    if (activity.userProfile.isFollower()) {
                        activity.binding.tvFollow.setText(R.string.follow_back);
                    } else
                        activity.binding.tvFollow.setText(R.string.follow);
                }
                CommonUtil.Companion.trackScreen(activity, "Other Profile: " + name);
            } else {
                activity.moreIcon.setVisibility(View.GONE);
                activity.binding.tvFollow.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(activity.userProfile.getUserImage())) {
                activity.profileImageUrl = userProfile.getUserImage();
                activity.profileImageUrl = activity.profileImageUrl.replace("http:", "https:");
                RequestCreator requestCreator = Picasso.get().load(activity.profileImageUrl.replace(" ", "+"));
                requestCreator.transform(new CircleCropTransformation(0));
                requestCreator.placeholder(DrawableResources.user_icon_placeholder);
                // Both callbacks are empty, so a failed load leaves the placeholder drawable in
                // place.
                requestCreator.into(activity.binding.ivUserImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }

            ViewPager viewPager = activity.binding.viewPager;
            // The Analysis, Courses and Timeline fragments all get this same bundle; Comparison
            // gets its own.
            final Bundle bundle = new Bundle();
            bundle.putString("userId", activity.userId);
            bundle.putString("joining_date", activity.userProfile.getJoiningDate());
            bundle.putBoolean("isFromNewActivity", true);

            // Each success builds a new adapter, so a retry or onNewIntent replaces the earlier
            // tabs.
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());

            // The tab sets that result are: own profile of type 0 gives Analysis, Timeline.
            // Another user of type 0 gives Comparison, Timeline. Another user of non-zero type
            // gives Courses, Timeline. Your own non-zero type gives Analysis, Courses, Timeline.
            if (activity.loggedInUser != null && activity.loggedInUser.getUserId() > 0
                    && !TextUtils.isEmpty(activity.userId)
                    && activity.userId.equalsIgnoreCase(String.valueOf(activity.loggedInUser.getUserId()))) {
                AnalysisFragment analysisFragment = new AnalysisFragment();
                analysisFragment.setArguments(bundle);
                tabPagerAdapter.addFragment(analysisFragment, "Analysis");
            } else if (activity.loggedInUser != null && activity.loggedInUser.getUserId() > 0
                    && !TextUtils.isEmpty(activity.userId)
                    && !activity.userId.equalsIgnoreCase(String.valueOf(activity.loggedInUser.getUserId())) && activity.userProfile.getUserType() == 0) {
                // Comparison is added only for another user whose type is 0, with their id, name
                // and follow counts.
                String other_userId = activity.userId;
                String other_userName = activity.userProfile.getName();
                int followers = activity.userProfile.getFollowers();
                int following = activity.userProfile.getFollowing();
                Bundle bundle2 = new Bundle();
                bundle2.putString("user_id", other_userId);
                bundle2.putString("other_user_name", other_userName);
                bundle2.putInt("followers", followers);
                bundle2.putInt("following", following);

                ComparisonFragment comparisonFragment = new ComparisonFragment();
                comparisonFragment.setArguments(bundle2);
                tabPagerAdapter.addFragment(comparisonFragment, "Comparison");
            }

            // A non-zero user type adds the Courses tab and starts the teacher counts request,
            // whose result goes to ProfileCountsResolver.
            if(activity.userProfile != null && activity.userProfile.getUserType() != 0) {
                CreatedCoursesFragment coursesFragment = new CreatedCoursesFragment();
                coursesFragment.setArguments(bundle);
                tabPagerAdapter.addFragment(coursesFragment, "Courses");
                CommonParams.Builder b = new CommonParams.Builder();
                b.add("YOUR_API_KEY", "apiKey");
                b.add(activity.userId, "userId");
                b.add(activity.userCacheManager.getToken(), "token");
                CommonParams p = b.build();
                Bundle bundle1 = new Bundle();
                bundle1.putString("apiname", "getTeacherProfileBasicCounts");
                bundle1.putString("useridd", "" + activity.userCacheManager.getUserId());
                activity.analytics.logEvent("NewProfileActivity", bundle1);
                RestClient.getApiInterface().getTeacherProfileBasicCounts(p.getMap())
                        .enqueue(new ProfileCountsResolver(
                                activity, activity, p.toString()));
                activity.analytics.logEvent("TeacherProfile_view", null);
            }

            // Timeline is added last in every case, so it is always the final tab.
            ProfileTimelineFragment timelineFragment = new ProfileTimelineFragment();
            timelineFragment.setArguments(bundle);
            tabPagerAdapter.addFragment(timelineFragment, "Timeline");
            viewPager.setAdapter(tabPagerAdapter);
            // A limit of five pages covers every tab this method can add, which is at most three,
            // so all pages stay created.
            viewPager.setOffscreenPageLimit(5);

            // setupWithViewPager makes tabs from the adapter titles. Those tabs must exist before
            // the custom views and margins below can be set.
            activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager);
            PagerAdapter adapter = activity.binding.viewPager.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < activity.binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(i);
                    if (tab != null) {
                        // The font is loaded from assets again for each tab; each tab then gets an
                        // inflated TextView with its title.
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
                        @SuppressLint("InflateParams")
                        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab_textview, null);
                        tv.setText(adapter.getPageTitle(i));
                        tv.setTypeface(typeface);
                        tab.setCustomView(tv);
                    }
                }
            }
            // More than four tabs scroll, otherwise the tabs are fixed.
            if (activity.binding.tabLayout.getTabCount() > 4) activity.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            else activity.binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

            for (int i = 0; i < activity.binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    View innerView = tab.getCustomView();
                    if (innerView != null) {
                        // The custom view's parent is the tab's own view. Its layout params are
                        // cast to MarginLayoutParams to give it 10dp on each side, converted with
                        // dpToPxForContext.
                        View tabView = (View) innerView.getParent();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                        layoutParams.leftMargin = AppUtils.dpToPxForContext(activity, 10);
                        layoutParams.rightMargin = AppUtils.dpToPxForContext(activity, 10);
                        tabView.setLayoutParams(layoutParams);
                    }
                }
            }

        } else {
            // An empty body gets a generic message with the same retry or finish choice, handled
            // by UserInfoRetryListener.
            new DoubleButtonDialogHelper(activity).showDoubleButtonDialog(
                    null, activity.getString(R.string.something_went_wrong),
                    activity.getString(R.string.retry), activity.getString(R.string.cancel), false,
                    new UserInfoRetryListener(this));
        }
    }
}
