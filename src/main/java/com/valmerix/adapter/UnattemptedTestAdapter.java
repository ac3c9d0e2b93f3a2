/*
 * Lists tests the user has not attempted, with title, question count, duration and, inside
 * UnAttemptedTestActivity, the chapter name. The constructor reads the cached user profile once
 * from SharedPreferences. Each bind then checks that profile's courses to decide whether a paid
 * test shows the unlock label, and attaches a new UnattemptedTestClickListener built from this
 * adapter and the holder.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.TestSelectionListener;
import com.valmerix.util.UserProfileTypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Locale;

public final class UnattemptedTestAdapter extends RecyclerView.Adapter {

    public final ItemClickCallback selectionListener;

    /**
     * Null when there is no activity, no cached JSON, or the JSON parses to null; binds then treat
     * every course as not owned.
     */
    public final UserProfile userData;
    public final ArrayList<Test> tests;
    public final Activity activity;

    public UnattemptedTestAdapter(FragmentActivity activity, ArrayList<Test> tests, TestSelectionListener listener) {
        this.activity = activity;
        this.tests = tests;
        UserProfile profile = null;
        SharedPreferences prefs = null;
        // A null activity leaves prefs and dataString null, and TextUtils.isEmpty treats null as
        // empty, so parsing is skipped.
        if (activity != null) prefs = activity.getSharedPreferences("com.valmerix.ukpscuser_data", Context.MODE_PRIVATE);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode accepts slightly malformed JSON; input that Gson still cannot parse throws
        // JsonSyntaxException out of the constructor.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        String dataString = null;
        if (prefs != null) dataString = prefs.getString("prefs_user_data", "");
        if (!TextUtils.isEmpty(dataString)) {
            // Parses the cached JSON into a UserProfile, using the type from
            // UserProfileTypeToken.
            UserProfile parsed = (UserProfile) gson.fromJson(dataString, new UserProfileTypeToken().getType());
            if (parsed != null) profile = parsed;
        }
        this.userData = profile;
        this.selectionListener = listener;
        PreferenceManager.getDefaultSharedPreferences(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        UnattemptedTestViewHolder mainHolder = null;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_view_unattempted_test, viewGroup, false);
        mainHolder = new UnattemptedTestViewHolder(view);
        mainHolder.titleView = (TextView) view.findViewById(R.id.tvQuizTitle);
        mainHolder.totalQuestionsView = (TextView) view.findViewById(R.id.tvTotalQuestion);
        mainHolder.totalTimeView = (TextView) view.findViewById(R.id.tvTotalTime);
        mainHolder.chapterNameView = (TextView) view.findViewById(R.id.tvChapterName);
        mainHolder.unlockView = (TextView) view.findViewById(R.id.tvUnlock);
        mainHolder.containerView = (LinearLayout) view.findViewById(R.id.llUnAttempted);

        return mainHolder;
    }

    public static final class UnattemptedTestViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView totalQuestionsView;
        public TextView totalTimeView;
        public TextView chapterNameView;
        public TextView unlockView;
        public LinearLayout containerView;
        public UnattemptedTestViewHolder(View v) {
            super(v);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d, final int position) {
        Test test = tests.get(position);
        final UnattemptedTestViewHolder holder = (UnattemptedTestViewHolder) d;
        // The chapter name appears only in UnAttemptedTestActivity and only when it is non-empty;
        // every other case sets the view to GONE, which also resets a recycled holder.
        if (activity instanceof UnAttemptedTestActivity) {
            if (!TextUtils.isEmpty(test.getChapterName())) {
                holder.chapterNameView.setText(test.getChapterName());
                holder.chapterNameView.setVisibility(View.VISIBLE);
            } else holder.chapterNameView.setVisibility(View.GONE);
        } else holder.chapterNameView.setVisibility(View.GONE);

        // A title "Algebra" with subtitle "Set 2" shows "Algebra | Set 2".
        if (!TextUtils.isEmpty(test.getSubtitle())) holder.titleView.setText(test.getTitle() + " | " + test.getSubtitle());
        else holder.titleView.setText(test.getTitle());
        // Locale.UK keeps the count in Western digits whatever the device locale.
        holder.totalQuestionsView.setText(String.format(Locale.UK, "%d Ques", test.getQuestionCount()));
        // A duration of exactly 518400 is shown as no limit, the same as the unlimited flag; any
        // other value is shown in minutes, so 30 gives "30 mins".
        if (test.isUnlimitedTime() || test.getDuration() == 518400) {
            holder.totalTimeView.setText(R.string.no_limit);
        } else {
            holder.totalTimeView.setText(test.getDuration() + " mins");
        }
        // true when the user already owns the course this test belongs to
        boolean flag = false;
        if (userData != null && userData.getCourses() != null && userData.getCourses().size() != 0) {
            for (CourseSection2 course : userData.getCourses()) {
                // Ids are compared as strings, ignoring case: a test courseId "42" matches a
                // course whose id is 42, and an empty test courseId matches nothing.
                if (!TextUtils.isEmpty(test.getCourseId()) && test.getCourseId().equalsIgnoreCase(String.valueOf(course.getId()))) {
                    flag = true;
                    break;
                }
            }
        }

        UnattemptedTestClickListener clickListener = new UnattemptedTestClickListener(this, holder);
        holder.containerView.setOnClickListener(clickListener);
        // The unlock label shows only for a paid test whose course is not among the user's
        // courses; otherwise it is hidden.
        if(test.isPaid()&&!flag){
            holder.unlockView.setVisibility(View.VISIBLE);
        }else {
            holder.unlockView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }
}
