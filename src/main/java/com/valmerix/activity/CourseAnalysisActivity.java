package com.valmerix.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.valmerix.R;
import com.valmerix.adapter.PaymentOptionAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseStats;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Progress in a course (extras courseId, courseName): tests attempted and contents viewed out of
 * all, and a chart of the accuracy of each attempted test. The enrolled courses can be picked from
 * a filter, whose first entry stands for all courses.
 */
public class CourseAnalysisActivity extends BaseActivity {
    public final ArrayList<Course> courses = new ArrayList<>();
    public final ArrayList<String> courseNames = new ArrayList<>();
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public PaymentOptionAdapter courseAdapter;
    public int selectedIndex = -1;
    public String courseId = "0";
    public UserCacheManager userCacheManager;
    public LinearLayout courseFilterLayout;
    public TextView allCoursesTitle;
    public ShimmerFrameLayout loadingView;
    public View emptyView;
    public View statsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_analysis);
        userCacheManager = new UserCacheManager(this);
        courseId = getIntent().getStringExtra("courseId");
        if (TextUtils.isEmpty(courseId)) {
            courseId = "0";
        }
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("courseName"));
        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        courseFilterLayout = findViewById(R.id.llCourseFilter);
        allCoursesTitle = findViewById(R.id.tvFilterByCourse);
        loadingView = findViewById(R.id.shimmerLayout);
        emptyView = findViewById(R.id.tvNoData);
        statsLayout = findViewById(R.id.llStats);
        courseAdapter = new PaymentOptionAdapter(this, courseNames, true);
        courseFilterLayout.setOnClickListener(v -> showCourseFilter());

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new CourseAnalysisResolver(this, this, params.toString()));
        loadStats(courseId);
    }

    public void showCourseFilter() {
        if (courseNames.isEmpty()) {
            return;
        }
        // The resolver's first entry stands for all courses and has no course title.
        courseNames.set(0, getString(R.string.all_courses));
        courseAdapter.selectedIndex = selectedIndex;
        new AlertDialog.Builder(this)
                .setAdapter(courseAdapter, (dialog, which) -> {
                    selectedIndex = which;
                    allCoursesTitle.setText(courseNames.get(which));
                    loadStats(which == 0 ? "0" : String.valueOf(courses.get(which).getId()));
                })
                .show();
    }

    public void loadStats(String id) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        statsLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(id, "courseId");
        builder.add("0", "days");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getCourseStats(params.getMap()).enqueue(new ResponseResolver<CourseStats>(this, "Course_Stats", params.toString()) {
            @Override
            public void success(CourseStats stats) {
                loadingView.stopShimmer();
                loadingView.setVisibility(View.GONE);
                if (stats == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                emptyView.setVisibility(View.GONE);
                statsLayout.setVisibility(View.VISIBLE);
                int viewed = stats.getViewedContent();
                int total = stats.getTotalContent();
                ((TextView) findViewById(R.id.tvTestsAttempted)).setText("Tests attempted: " + stats.getAttemptedTests() + "/" + stats.getTotalTests());
                ((TextView) findViewById(R.id.tvContentViewed)).setText("Content viewed: " + viewed + "/" + total);
                ((ProgressBar) findViewById(R.id.pbTests)).setProgress(percent(stats.getAttemptedTests(), stats.getTotalTests()));
                ((ProgressBar) findViewById(R.id.pbContent)).setProgress(percent(viewed, total));
                ArrayList<BarEntry> accuracy = new ArrayList<>();
                ArrayList<Test> results = stats.getResults() == null ? new ArrayList<>() : stats.getResults();
                for (int i = 0; i < results.size(); i++) accuracy.add(new BarEntry(i + 1, Float.parseFloat(results.get(i).getAccuracy())));
                BarChart chart = findViewById(R.id.barChart);
                chart.getAxisLeft().setValueFormatter(new FormattedAxisValueFormatter(CourseAnalysisActivity.this));
                chart.setData(new BarData(new BarDataSet(accuracy, "Accuracy")));
                chart.invalidate();
            }

            @Override
            public void onError(APIError error) {
                loadingView.stopShimmer();
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private static int percent(int part, int whole) {
        return whole <= 0 ? 0 : Math.min(100, part * 100 / whole);
    }
}
