/*
 * Lists chapter tests with a title, question count and duration, plus a divider that marks paid
 * tests the user hasn't attempted. Construction gathers the default preferences, the cached user
 * profile and an analytics instance, which listeners such as UnlockPlansClickListener read through
 * the public fields. Each bind decides attempted status by matching the test id against the
 * profile's course-section ids, then gives the row content a new TestAttemptClickListener that
 * carries the test and that status. Row views are looked up by hand in onCreateViewHolder and
 * packed into a binding that the holder keeps.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.TestAttemptClickListener;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.databinding.ListItemBinding2;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class UnattemptedChapterTestAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<Test> tests;
    /**
     * Passed on to the payment screen by UnlockPlansClickListener.
     */
    public final int bundleId;
    public final SharedPreferences prefs;
    public final UserProfile userProfile;
    /**
     * The "#.#" pattern keeps at most one decimal: 3.0 formats as "3" and 2.46 as "2.5".
     */
    public final DecimalFormat df;
    /**
     * Adds up the question counts of every bind, so scrolling back over a row adds its count
     * again; nothing here resets it.
     */
    public int totalQuestions;
    /**
     * Holds the id of the most recently bound test, not of any particular row.
     */
    public String testId;
    public final FirebaseAnalytics analytics;
    /**
     * Set to false at the start of each bind and then by the profile scan, so it reflects only the
     * latest bound row.
     */
    public boolean isAttempted;
    public final UserCacheManager userCache;


    public UnattemptedChapterTestAdapter(Activity activity, ArrayList<Test> tests, int bundleId) {
        this.df = new DecimalFormat("#.#");

        this.activity = activity;
        this.tests = tests;
        this.bundleId = bundleId;

        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        userCache = new UserCacheManager(activity);
        // Read once at construction and reused by every bind.
        userProfile = userCache.getUserProfile();
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        return tests != null ? tests.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        Test test = tests.get(position);
        UnattemptedViewHolder unattemptedViewHolder = (UnattemptedViewHolder) viewHolder;

        unattemptedViewHolder.binding.titleText.setText(test.getTitle());

        // A test with zero questions shows the schedule label instead of a count; 25 questions
        // show as "25 Ques".
        if(test.getQuestionCount() == 0) {
            unattemptedViewHolder.binding.subtitleText.setText(activity.getString(R.string.schedule_test));
        }else {
            unattemptedViewHolder.binding.subtitleText.setText(String.format(Locale.UK, "%d Ques",test.getQuestionCount()));
        }
        totalQuestions += test.getQuestionCount();
        testId = test.getId();

        // a duration of 518400 is shown as no limit
        if(test.isTimeUnlimited() || test.getDuration()==518400) {
            unattemptedViewHolder.binding.actionText.setText(R.string.no_limit);
        }else {
            androidx.compose.material3.d.k(test.getDuration(), " mins", unattemptedViewHolder.binding.actionText);
        }

        isAttempted = false;
        // A missing profile, a missing or empty section list, or an empty test id each leave the
        // test unattempted; ids are compared as text, case-insensitively, against each section id.
        if (userProfile != null && userProfile.getCourseSections() != null && userProfile.getCourseSections().size() != 0) {
            for (CourseSection2 courseSection : userProfile.getCourseSections()) {
                if (!TextUtils.isEmpty(test.getId()) && test.getId().equalsIgnoreCase(String.valueOf(courseSection.getId()))) {
                    isAttempted = true;
                    break;
                }
            }
        }

        // A local copy goes to the listener because the field changes with every later bind.
        final boolean finalIsAttempted = isAttempted;
        ((View) unattemptedViewHolder.binding.includedContent).setOnClickListener(new TestAttemptClickListener(this, test, finalIsAttempted));

        // Both branches set the divider's visibility, so a recycled row doesn't keep an old state.
        if(test.isPaid() && !isAttempted){
            unattemptedViewHolder.binding.divider.setVisibility(View.VISIBLE);
        }else {
            unattemptedViewHolder.binding.divider.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the root gets default layout params instead of the
        // RecyclerView's.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_unattempted_child, null, false);
        // The required child views are looked up one by one in a fixed order, and id always holds
        // the view being sought, so the exception below names the first view missing from the
        // layout.
        int id = R.id.ivTest;
        ImageView ivTest = ViewBindings.findChildViewById(view, id);
        if (ivTest != null) {
            id = R.id.llUnAttempted;
            LinearLayout llUnAttempted = ViewBindings.findChildViewById(view, id);
            if (llUnAttempted != null) {
                id = R.id.mCardView;
                CardView mCardView = ViewBindings.findChildViewById(view, id);
                if (mCardView != null) {
                    id = R.id.tvQuizTitle;
                    TextView tvQuizTitle = ViewBindings.findChildViewById(view, id);
                    if (tvQuizTitle != null) {
                        id = R.id.tvTotalQuestion;
                        TextView tvTotalQuestion = ViewBindings.findChildViewById(view, id);
                        if (tvTotalQuestion != null) {
                            id = R.id.tvTotalTime;
                            TextView tvTotalTime = ViewBindings.findChildViewById(view, id);
                            if (tvTotalTime != null) {
                                id = R.id.tvUnlock;
                                TextView tvUnlock = ViewBindings.findChildViewById(view, id);
                                if (tvUnlock != null) {
                                    // The root is cast to LinearLayout, so the layout's top
                                    // element must be one.
                                    ListItemBinding2 binding = new ListItemBinding2((LinearLayout) view, ivTest, mCardView, tvQuizTitle, tvTotalQuestion, tvTotalTime, tvUnlock);
                                    UnattemptedViewHolder vh = new UnattemptedViewHolder(view);
                                    vh.binding = binding;
                                    return vh;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class UnattemptedViewHolder extends RecyclerView.ViewHolder {
        public ListItemBinding2 binding;

        public UnattemptedViewHolder(View itemView) {
            super(itemView);
        }
    }

    // The payment details copied from the stored preferences when a locked test opens the unlock
    // sheet; the sheet's payment listeners read them from here.
    public int unusedCount;
    public int unusedInt1;
    public int unusedInt2;
    public int unusedInt3;
    public int unusedInt4;
    public String unusedText1;
    public String unusedText2;
    public String unusedText3;
    public String unusedText4;
    public String unusedText5;
    public String unusedText6;
    public String unusedText7;
    public String unusedText8;
    public String unusedText9;
    public String unusedText10;
    public String unusedText11;
    public String unusedText12;
    public String unusedText13;
    public String unusedText14;
    public String unusedText15;

    /** The adapter's number format, for the unlock sheet's price. */
    public DecimalFormat getDecimalFormat() {
        return df;
    }
}
