/*
 * Shows the details of one quiz before it starts. onCreate reads the quiz identifiers, the course
 * and source values and a JSON-encoded content page list from the intent extras. If quiz id and
 * guid are both empty it shows a test-removed dialog; otherwise it sends a start-quiz request, and
 * TestModeQuizCallback receives the response. The static showQuizDetails takes the activity and
 * quiz as arguments and swaps the loading shimmers for the filled-in detail views, while
 * TestModeChooseClickListener handles the start button.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.animation.core.m0;

import com.valmerix.databinding.ActivityTestModeChooseBinding;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import retrofit2.Call;

public class TestModeChooseActivity extends BaseActivity {
    public ActivityTestModeChooseBinding binding;
    public UserCacheManager userCacheManager;
    public ArrayList<ContentPageList> contentPages;
    public boolean isPractice, isLoggedIn;
    public String quizId, quizGuid, courseId, source, subCourseId, sourceId, sourceUrl;
    public StartQuiz startQuiz;
    public FirebaseAnalytics analytics;
    public int position, sourceType, sourceIndex;

    /**
     * Touches views, so it must run on the main thread. It hides both shimmers, shows the start
     * button and detail block, then fills question count, name, total marks and time; a tap on the
     * name goes to QuizNameClickListener with this quiz.
     */
    public static void showQuizDetails(TestModeChooseActivity activity, StartQuiz quiz) {
        activity.binding.lrQuestionTimeShimmer.setVisibility(View.GONE);
        activity.binding.vStartQuizShimmer.setVisibility(View.GONE);
        activity.binding.tvStartQuiz.setVisibility(View.VISIBLE);
        activity.binding.lrTestDetail.setVisibility(View.VISIBLE);
        activity.binding.tvTotalQuestions.setText(String.valueOf(quiz.getQuestionCount()));
        activity.binding.tvTestName.setText(quiz.getQuizName());
        activity.binding.tvTestName.setOnClickListener(new QuizNameClickListener(activity, quiz));
        activity.binding.tvTotalMarks.setText(quiz.getTotalMarks());
        // a duration of a full day (1440 minutes) or more counts as no time limit
        if (quiz.getDuration() < 1440) {
            // Below the limit, for example 90, the duration and the " min" suffix are passed with
            // tvTime to d.k; 1440 or more takes the no_limit string below.
            androidx.compose.material3.d.k(quiz.getDuration(), " min", activity.binding.tvTime);
        } else {
            activity.binding.tvTime.setText(R.string.no_limit);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initialize(this);
        binding = ActivityTestModeChooseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        analytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        // Login state is read once at creation and kept in isLoggedIn.
        isLoggedIn = userCacheManager.isLoggedIn();
        // Every extra has a default: empty strings, position -1 and sourceType 0. A missing
        // docsVideosList falls back to a serialized empty list, so contentPages is an empty list
        // rather than null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            quizId = getIntent().getExtras().getString("quizId", "");
            quizGuid = getIntent().getExtras().getString("quizGuid", "");
            courseId = getIntent().getExtras().getString("courseId", "");
            position = getIntent().getExtras().getInt("position",-1);
            source = getIntent().getExtras().getString("source", "");
            subCourseId = getIntent().getExtras().getString("subCourseId", "");
            sourceType = getIntent().getExtras().getInt("sourceType",0);
            sourceId = getIntent().getExtras().getString("sourceId","");
            sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            Gson gson = new Gson();
            contentPages = gson.fromJson(getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<ContentPageList>())), new TypeToken<ArrayList<ContentPageList>>() {}.getType());
        }else{
            // finish() does not stop onCreate: the code below still runs, and because
            // TextUtils.isEmpty treats the null quizId and quizGuid as empty, the test-removed
            // dialog path is taken.
            finish();
        }
        binding.tvStartQuiz.setOnClickListener(new TestModeChooseClickListener(this));

        // A request is sent when at least one of quizId and quizGuid is non-empty; the dialog
        // shows test_removed with an OK button and passes its click to
        // TestModeChooseFinishClickListener.
        if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
            new com.valmerix.commondialog.SimpleDialogHelper(this).showMessageDialog(null, getString(R.string.test_removed), "OK", false, new TestModeChooseFinishClickListener(this));
        } else {
            String quizId = this.quizId;
            String courseId = this.courseId;
            String quizGuid = this.quizGuid;
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "quizId", quizId);
            builder.put(quizGuid, "quizguid");
            // An empty or missing courseId is sent as "-1" under "CourseID"; builder.put takes the
            // value before the key.
            builder.put(TextUtils.isEmpty(courseId) ? "-1" : courseId, "CourseID");
            CommonParams commonParams = m0.m(builder, "sourceUrl", sourceUrl, builder);
            Call<StartQuiz> call = RestClient.getService().startQuiz(commonParams.build());
            // quizId goes to the callback directly as well as inside the request parameters.
            call.enqueue(new TestModeQuizCallback(this,this, commonParams.toString(),quizId));
        }
    }

    /** False once the test was attempted and another attempt needs a purchase. */
    public boolean canAttemptAgain = true;
}
