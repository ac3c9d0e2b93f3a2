/*
 * Feeds an expandable list of tests grouped by chapter, where courses maps each chapter name to
 * its tests and chapterNames fixes the group order. The constructor sorts the chapter names with
 * TestOrderComparator against chapterOrder and reads the stored user profile once from shared
 * preferences. Each child row shows a test's title, question count and time limit. It also
 * compares the test's course id with the profile's subscribed courses, and that result decides the
 * unlock label and is passed to LockedTestClickListener for taps.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.UserProfileTypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TestHost extends BaseExpandableListAdapter {
    public final HashMap<String, ArrayList<Test>> courses;
    public final ArrayList<String> chapterNames;
    public final Activity activity;
    public final UserCacheManager userCache;
    public final SharedPreferences prefs;
    public final int mode;
    public final UserProfile userData;
    public final FirebaseAnalytics analytics;

    public TestHost(UnAttemptedTestActivity activity, HashMap<String, ArrayList<Test>> courses, ArrayList<Test> chapterOrder, int mode) {
        this.activity = activity;
        this.courses = courses;
        this.mode = mode;
        userCache = new UserCacheManager(activity);
        new LinkedHashMap<>();
        analytics = FirebaseAnalytics.getInstance(activity);
        // The default preferences are stored in both prefs and preferences, so either field reads
        // the same object.
        prefs = preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // Get the ordered set of chapter names
        chapterNames = new ArrayList<>(courses.keySet());

        // Sort the chapter names using the custom TestOrderComparator
        Collections.sort(chapterNames, new TestOrderComparator(chapterOrder));
        // groupNames is the same list object as chapterNames, not a copy, so it always holds the
        // sorted order.
        groupNames = chapterNames;

        SharedPreferences userPrefs = activity.getSharedPreferences("com.valmerix.ukpscuser_data", 0);
        UserProfile userData_temp = null;
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        Gson gson = builder.create();
        String json = null;
        if (userPrefs != null) {
            json = userPrefs.getString("prefs_user_data", "");
        }
        if (!TextUtils.isEmpty(json)) {
            userData_temp = gson.fromJson(json, new UserProfileTypeToken().getType());
        }
        // A missing preferences file, an empty string or a null parse leaves userData null, so no
        // test counts as subscribed.
        userData = (userData_temp == null) ? null : userData_temp;
    }

    /**
     * Keeps at most one decimal digit and drops a trailing zero, so 4.0 formats as "4" and 3.26 as
     * "3.3".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public String url;
    public int position;
    public String code;
    public String language;
    public String status;
    public String name;
    public int sortOrder;
    public int width;
    public int height;
    public String label;
    public String source;
    public String subtitle;
    public int count;
    public String title;
    public String description;
    public String type;
    public String imageUrl;
    public String endDate;
    public String startDate;
    public String message;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String chapterName = chapterNames.get(groupPosition);
        // Looks the group up by name through chapterNames, so group positions follow the sorted
        // order, not the map's.
        return courses.get(chapterName).get(childPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        return expandedListPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, but every view it holds is reset below, so nothing from
        // the previous test remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_test_child, parent, false);
        }

        String chapterName = chapterNames.get(groupPosition);
        ArrayList<Test> chapterTests = courses.get(chapterName);

        Test test = chapterTests.get(childPosition);
        boolean hasAccess = false;

        TextView tv = convertView.findViewById(R.id.tvQuizTitle);
        TextView tvTotalQuestion = convertView.findViewById(R.id.tvTotalQuestion);
        TextView tvTotalTime = convertView.findViewById(R.id.tvTotalTime);
        TextView tvUnlock = convertView.findViewById(R.id.tvUnlock);
        LinearLayout llUnAttempted = convertView.findViewById(R.id.llUnAttempted);

        // Set the title text
        tv.setText(test.getTitle());
        String totalQuesString = test.getQuestionCount() + " Ques";
        tvTotalQuestion.setText(totalQuesString);
        // Untimed tests, and tests whose time equals the constant checked here, show the no-limit
        // string; any other value shows as, for example, "45 mins".
        if (test.isUntimed() || test.getTimeInMinutes() == 60 * 60 * 24 * 6) {
            tvTotalTime.setText(R.string.no_limit);
        } else {
            String totalTimeString = test.getTimeInMinutes() + " mins";
            tvTotalTime.setText(totalTimeString);
        }
        // Follows the same rule as the search list: the test's course id must equal a subscribed
        // course id as a string, ignoring case, and an empty id never matches.
        if (userData != null && userData.getSubscribedCourses() != null && userData.getSubscribedCourses().size() != 0) {
            for (CourseSection2 cs : userData.getSubscribedCourses()) {
                if (!TextUtils.isEmpty(test.getCourseId()) && test.getCourseId().equalsIgnoreCase(String.valueOf(cs.getCourseId()))) {
                    hasAccess = true;
                    break;
                }
            }
        }
        // The listener is set on every row, locked or not, and receives the test and the access
        // result computed above.
        llUnAttempted.setOnClickListener(new LockedTestClickListener(this, test, hasAccess));

        // The label shows only for a locked test that the user holds no subscription for.
        if (test.isLocked() && !hasAccess) {
            tvUnlock.setVisibility(View.VISIBLE);
        } else {
            tvUnlock.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        String chapterName = chapterNames.get(listPosition);
        ArrayList<Test> tests = courses.get(chapterName);
        // A chapter with no entry in courses reports no children instead of failing.
        return tests == null ? 0 : tests.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapterNames.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return chapterNames.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The chapter name is the group object itself, so the header just shows it.
        String chapterName = (String) getGroup(groupPosition);

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_test_group_unattempted, parent, false);
        }

        TextView tv = convertView.findViewById(R.id.tvChapterName);
        tv.setText(chapterName);

        return convertView;
    }

    /**
     * Ids are positions and are not tied to the items, so they are declared unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }


    public SharedPreferences preferences;
    /**
     * Keeps up to two decimals, so 12.5 formats as "12.5" and 12.0 as "12".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");
    public int bundleId;
    public int paymentBundleId;
    public int infinityOpenCount;
    public int defaultGatewayPhonePe;
    public int defaultGatewayGpay;
    public int purchasedType;
    public String bundleTitleMain;
    public String bundleTitle;
    public String bundleImage;
    public String paymentCourseId;
    public String paymentCatId;
    public String paymentCatName;
    public String currencyType;
    public String bundleEndDate;
    public String actualAmount;
    public String inviteToken;
    public String finalAmount;
    public String giftName;
    public String giftEmail;
    public String giftPhone;
    public String currencySymbol;
    /** The chapter names, one per group, under the name the tests screen reads. */
    public final ArrayList<String> groupNames;
}
