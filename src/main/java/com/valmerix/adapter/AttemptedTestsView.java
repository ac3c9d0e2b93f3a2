package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.R;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.util.UserCacheManager;

import java.util.List;

/**
 * A sub-course's attempted tests with their score. A tap offers, in a sheet, the test's result
 * and attempting it again (a subscriber's one-time attempt check, or the plans for others).
 */
public final class AttemptedTestsView extends RowAdapter {
    public final Activity activity;
    public final List<ContentItem3> tests;
    public final String courseId;
    public final String subCourseId;
    public final String courseName;
    public final int bundleId;
    public final boolean isInfinity;
    public final boolean isSubscribed;
    public final String catId;
    public final String catName;
    /** The signed-in user, whose token the attempt check sends. */
    public final UserCacheManager prefs;

    public AttemptedTestsView(Activity activity, List<ContentItem3> tests, String courseId, String subCourseId,
                              String courseName, int bundleId, boolean isInfinity, boolean isSubscribed,
                              String catId, String catName) {
        this.activity = activity;
        this.tests = tests;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
        this.courseName = courseName;
        this.bundleId = bundleId;
        this.isInfinity = isInfinity;
        this.isSubscribed = isSubscribed;
        this.catId = catId;
        this.catName = catName;
        this.prefs = new UserCacheManager(activity);
    }

    @Override
    protected List<?> rows() {
        return tests;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ContentItem3 test = tests.get(position);
        holder.bind(test.getQuizName(), null);
        holder.image(null);
        holder.action(TextUtils.isEmpty(test.getScorepercentage()) ? null : test.getScorepercentage() + "%");
        holder.itemView.setOnClickListener(v -> {
            BottomSheetDialog sheet = new BottomSheetDialog(activity);
            LinearLayout options = new LinearLayout(activity);
            options.setOrientation(LinearLayout.VERTICAL);
            TextView result = (TextView) RowHolder.inflate(options, R.layout.item_generic_chip);
            result.setText("View result");
            result.setOnClickListener(new AttemptedTestResultClickListener(this, sheet, test));
            TextView again = (TextView) RowHolder.inflate(options, R.layout.item_generic_chip);
            again.setText("Attempt again");
            again.setOnClickListener(new AttemptAgainClickListener(this, sheet, test, catId, catName));
            options.addView(result);
            options.addView(again);
            sheet.setContentView(options);
            sheet.show();
        });
    }
}
