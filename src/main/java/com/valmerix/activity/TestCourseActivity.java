/*
 * Lets the user pick chapters of a course and start a custom test in a DynamicTestFragment.
 * onCreate reads courseId, name and bundleId from the intent and requests the sub-course list.
 * When the "showHeader" extra is absent, it also requests marked-for-review questions and the
 * incorrect-question count, and resolver objects that receive this activity handle each response.
 * The adapter's tap callback keeps selectedCount in step with the checked chapters. The proceed
 * button joins the checked sub-courses' ids into one comma-separated string before opening the
 * dialog, and a local "dynamic_test_started" broadcast closes the screen.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.compose.animation.core.m0;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestCourseBinding;
import com.valmerix.datamodels.CourseSection;
import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Acts as its own ChapterClickListener, so the adapter reports chapter taps through
 * onClickListener, and it hands itself to each resolver as both context and host.
 */
public class TestCourseActivity extends BaseActivity implements ChapterAdapter.ChapterClickListener {

    public ChapterAdapter chapterAdapter;
    public String courseId, courseName;
    /**
     * Rebuilt from scratch on each proceed tap, and left empty when nothing is checked or when
     * currentIndex is the last sub-course index.
     */
    public String selectedChapterIds = "";
    public ActivityTestCourseBinding binding;
    public UserCacheManager userCacheManager;
    public com.valmerix.fragment.DynamicTestFragment dynamicDialog;
    /**
     * selectedCount starts at 0 and only onClickListener changes it. currentIndex starts at 0 and
     * decides, on proceed, both whether the ids are dropped and whether courseName is passed.
     */
    public int selectedCount, currentIndex = 0, bundleId = 0;
    public int count = 0;
    public static final int DEFAULT_POSITION = 0;
    public ArrayList<String> chapterNames;
    public ArrayList<CourseSection> subCourses;
    public ArrayList<QuizQuestion> chapters,selectedChapters;
    public boolean isDynamicTest, isLoading;
    public TestCourseActivity hostActivity;
    public SharedPreferences prefs;
    public String catId;
    public String catName;
    public FirebaseAnalytics analytics;
    public BottomSheetDialog bottomSheet;

    /**
     * Closes this screen when a local broadcast with action dynamic_test_started arrives; it is
     * registered in onCreate and removed in onDestroy.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initialize(this);
        hostActivity = this;
        binding = ActivityTestCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        com.valmerix.databinding.ToolbarBinding toolbarDynamicBinding = binding.toolbar;

        toolbarDynamicBinding.tvTitle.setText(R.string.select_a_chapter);
        ((ImageView)toolbarDynamicBinding.ivBackButton).setVisibility(View.VISIBLE);
        ((ImageView)toolbarDynamicBinding.ivBackButton).setOnClickListener(new com.valmerix.ActionClickListener(this, 6));
        // Without the showHeader extra the screen runs as the create-your-own-test variant, with a
        // left-aligned title, a different title string and an info button; with the extra, the
        // select-a-chapter title set above stays.
        if(!getIntent().hasExtra("showHeader")){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.LEFT;
            toolbarDynamicBinding.tvTitle.setLayoutParams(layoutParams);
            toolbarDynamicBinding.tvTitle.setText(R.string.create_your_own_test);
            ((ImageView)toolbarDynamicBinding.ivBackButton).setVisibility(View.VISIBLE);
            ((ImageView)toolbarDynamicBinding.ivInfo).setVisibility(View.VISIBLE);
            ((ImageView)toolbarDynamicBinding.ivInfo).setOnClickListener(new TestCourseDynamicInstructionClickListener(this));
        }
        // Category values come from the default shared preferences and fall back to the string "0"
        // when never stored.
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");

        analytics = FirebaseAnalytics.getInstance(this);

        bottomSheet = new BottomSheetDialog(hostActivity);
        com.valmerix.databinding.DynamicTestBottomSheetBinding.inflate(hostActivity.getLayoutInflater());
        userCacheManager.isLoggedIn();

        // Nothing past here runs without an intent, so in that case the requests, the broadcast
        // receiver and both click handlers are never set up.
        if (getIntent() == null)
            return;

        courseId = getIntent().getStringExtra("courseId");
        courseName = getIntent().getStringExtra("name");
        bundleId = getIntent().getIntExtra("bundleId", 0);
        // The same showHeader test picks which requests go out: without the extra,
        // marked-for-review questions and this course's incorrect-question count are fetched; with
        // it, the views for those practice options are hidden instead.
        if(!getIntent().hasExtra("showHeader")) {
            chapters = new ArrayList<>();
            selectedChapters = new ArrayList<>();
            CommonParams.Builder builder = new CommonParams.Builder();
            // put takes the value first and the key second, so this stores the user token under
            // "token".
            builder.put(userCacheManager.getToken(),"token");
            builder.put("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);
            Call<MarkedQuestionsResponse> call = RestClient.getService().getAllMarkedForReviewQuestions(commonParams.build());
            // The call runs asynchronously, and MarkedReviewResolver receives its response along
            // with the parameters as a string.
            call.enqueue(new MarkedReviewResolver(hostActivity, hostActivity, commonParams.toString()));

            CommonParams.Builder incorrectCountBuilder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(userCacheManager, incorrectCountBuilder, "token", "apiKey", "YOUR_API_KEY");
            CommonParams incorrectCountParams = m0.m(incorrectCountBuilder, "courseId", courseId, incorrectCountBuilder);
            Call<InCorrectQuestionCountModel> incorrectCountCall = RestClient.getService().getAllIncorrectCountQuestions(incorrectCountParams.build());
            incorrectCountCall.enqueue(new TestInCorrectCountResolver(hostActivity, hostActivity, incorrectCountParams.toString()));
        }else{
            binding.llOr.setVisibility(View.GONE);
            binding.tvFromAttemptQuestion.setVisibility(View.GONE);
            binding.tvPracticeIncorrectQuestion.setVisibility(View.GONE);
            binding.tvPracticeSaveQuestion.setVisibility(View.GONE);
            binding.tvPopularTestTitle.setVisibility(View.GONE);
        }

        // The sub-course list is fetched in both modes, with the token and courseId, and
        // SubCourseListResolver handles the response.
        CommonParams.Builder subCoursesBuilder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        subCoursesBuilder.put(userCacheManager.getToken(), "token");
        subCoursesBuilder.put(courseId, "courseId");
        CommonParams subCoursesParams = new CommonParams(subCoursesBuilder);
        Call<ArrayList<CourseSection>> subCoursesCall = RestClient.getService().getSubCoursesListWithCourseId(subCoursesParams.build());
        subCoursesCall.enqueue(new SubCourseListResolver(hostActivity, hostActivity, subCoursesParams.toString()));

        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("dynamic_test_started"));

        binding.cvProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                analytics.logEvent("DynamicTest_select_chapter_proceed", null);
                // Three outcomes: with no chapter counted a toast appears, a subscriptionLevel
                // above 4 shows the plans bottom sheet instead of starting, and otherwise the test
                // dialog is built.
                if(selectedCount <= 0){
                    Toast.makeText(hostActivity, "Select atleast one chapter.", Toast.LENGTH_SHORT).show();
                }else if(AppConstants.subscriptionLevel > 4) {
                    com.valmerix.databinding.InfinityPlansBinding infinityPlansBinding = com.valmerix.databinding.InfinityPlansBinding.inflateBottomSheet(hostActivity.getLayoutInflater());
                    infinityPlansBinding.tvViewPlans.setOnClickListener(new DynamicTestUnlockClickListener(hostActivity));
                    bottomSheet.setContentView(infinityPlansBinding.getRoot());
                    // Showing a dialog on a finishing or destroyed activity can fail, so both this
                    // sheet and the test dialog below are shown only while the activity is alive.
                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                        bottomSheet.show();
                    }
                }else{
                    // Reset before the loop so ids from an earlier tap don't carry over. Each
                    // sub-course whose d() is true adds its b() value, the first without a comma,
                    // so values 12 then 15 give "12,15".
                    selectedChapterIds = "";
                    for (CourseSection data: subCourses){
                        if(data.d()){
                            if(selectedChapterIds.equalsIgnoreCase("")){
                                selectedChapterIds = data.b();
                            }else {
                                String chapterId = data.b();
                                selectedChapterIds = selectedChapterIds + "," + chapterId;
                            }
                        }
                    }
                    // When currentIndex is the last index of subCourses the ids are cleared; with
                    // the default currentIndex 0 and a single sub-course, the dialog gets an empty
                    // id string even if that chapter is checked.
                    if(currentIndex == subCourses.size()-1){
                        selectedChapterIds = "";
                    }
                    if(!TextUtils.isEmpty(selectedChapterIds)){
                    }
                    // courseName is passed only when currentIndex is the last index of
                    // chapterNames, otherwise an empty string; courseId fills two of the
                    // arguments.
                    dynamicDialog = new com.valmerix.fragment.DynamicTestFragment(0L,currentIndex == chapterNames.size()-1 ? courseName : "", courseId,selectedChapterIds,courseId,false,"");
                    if (!isFinishing() && !isDestroyed()) {
                        dynamicDialog.show(getSupportFragmentManager(), "DynamicDialog");
                    }
                }
            }
        });
        // Shows the default loading indicator first, then requests the course's incorrect
        // questions; TestCourseIncorrectQuestionsResolver receives the response.
        binding.tvPracticeIncorrectQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ProgressDialogHelper.showDefaultLoading(hostActivity);
                CommonParams.Builder incorrectBuilder = new CommonParams.Builder();
                androidx.compose.animation.core.f.f(userCacheManager, incorrectBuilder, "token", "apiKey", "YOUR_API_KEY");
                CommonParams incorrectParams = m0.m(incorrectBuilder, "courseId", courseId, incorrectBuilder);
                RestClient.getService().getAllIncorrectQuestions(incorrectParams.build())
                        .enqueue(new TestCourseIncorrectQuestionsResolver(hostActivity, hostActivity, incorrectParams.toString()));
            }
        });
    }
    /**
     * Unregisters the finish receiver before the base teardown so no broadcast reaches a destroyed
     * activity.
     */
    @Override
    public final void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just after creation, but only when cached user
        // data exists while isLoggedIn() reports false; then the user's dynamic test count is
        // requested.
        if(userCacheManager!= null && userCacheManager.getUserData() != null && !userCacheManager.isLoggedIn()){
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.put(userCacheManager.getToken(),"token");
            builder.put("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(builder);
            RestClient.getService().getUserDynamicTestCount(params.build())
                    .enqueue(new TestCourseQuizStatsResolver(this, hostActivity, params.toString()));
        }
    }

    @Override
    public void onClickListener(int position) {
        // The count moves opposite to the item's current isChecked value: a checked item subtracts
        // one and an unchecked one adds one, so with 2 selected, a tap on an unchecked chapter
        // makes it 3.
        selectedCount += subCourses.get(position).isChecked() ? -1 : 1;
    }

    /** How many of the screen's two count requests have answered; the view updates at two. */
    public int pendingCount;
}
