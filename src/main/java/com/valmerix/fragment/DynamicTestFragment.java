package com.valmerix.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.ResponseObserver;
import com.valmerix.adapter.DialogOptionAdapter;
import com.valmerix.databinding.DynamicTestFragmentBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sheet that builds a dynamic test from a course's or chapter's questions: difficulty (easy,
 * medium, hard, by how many questions each level has), number of questions, practice or test
 * mode and a time limit a question. The level counts arrive in ResponseObserver, which sets up
 * the sheet's controls.
 */
public class DynamicTestFragment extends DynamicTestDialog {
    private static final int[] TIMER_SECONDS = {0, 60, 90, 120};

    public DynamicTestFragmentBinding binding;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;

    public long contentId;
    public String testName = "";
    public String courseId = "";
    public String chapterId = "";
    public String subCourseId = "";
    public String contentName = "";
    public boolean isPremium;

    public int easyCount;
    public int mediumCount;
    public int hardCount;
    public int totalCount;

    /** Level of the questions: -1 none yet, 1 easy, 2 medium, 3 hard. */
    public int quesLevel = -1;
    /** The level whose count bounds the number of questions; 0 means all levels together. */
    public int countMode;
    public int mode;
    public int stepSize = 5;
    public int questionCount = 5;
    /** Number of questions the test is started with. */
    public int count;
    public int maxForMode0;
    public int maxForMode1;
    public int maxForMode2;
    public int maxForMode3;

    /** 0 practice, 1 test. */
    public int testType;
    public int pageNumber;

    public ArrayList<String> timerOptions = new ArrayList<>();
    public DialogOptionAdapter timerAdapter;
    public int selectedTimer;
    public int currentTimer;
    public int lastTimerSelection = -1;
    /** Seconds a question; 0 means no time limit. */
    public int questionTimeLimit;

    public DynamicTestFragment() {
    }

    public DynamicTestFragment(Long contentId, String testName, String courseId, String chapterId,
                               String subCourseId, Boolean isPremium, String contentName) {
        this.contentId = contentId == null ? 0L : contentId;
        this.testName = testName == null ? "" : testName;
        this.courseId = courseId == null ? "" : courseId;
        this.chapterId = chapterId == null ? "" : chapterId;
        this.subCourseId = subCourseId == null ? "" : subCourseId;
        this.isPremium = isPremium != null && isPremium;
        this.contentName = contentName == null ? "" : contentName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DynamicTestFragmentBinding.inflate(inflater, container, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        analytics = firebaseAnalytics;
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        firebaseAnalytics.logEvent("DynamicTest_sheet_view", null);
        binding.questionCountText.setText(String.valueOf(questionCount));
        binding.decreaseButton.setOnClickListener(new DecreaseQuestionClickListener(this));
        binding.increaseButton.setOnClickListener(new IncreaseQuestionClickListener(this));
        binding.tabFirst.setOnClickListener(new DynamicTestPrimaryTabListener(this));
        binding.tabSecond.setOnClickListener(new TabSelectClickListener(this));
        binding.actionButton.setOnClickListener(new DynamicTestStartListener(this));
        refreshTestView();
        loadData();
        return binding.getRoot();
    }

    /** Requests how many questions each level has; ResponseObserver takes the answer. */
    public void loadData() {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(new UserCacheManager(requireContext()), builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(subCourseId, "subCourseId");
        builder.add(courseId, "courseId");
        builder.add(chapterId, "chapterId");
        builder.add(pageNumber, "pageNo");
        RestClient.getRxApiService()
                .getQuestionTypeCount(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(this, 1));
    }

    /** The level's question bounds, and the count kept within them (in steps of stepSize). */
    public void refreshQuestionCounts() {
        maxForMode0 = totalCount;
        maxForMode1 = easyCount;
        maxForMode2 = mediumCount;
        maxForMode3 = hardCount;
        if (quesLevel == -1) {
            quesLevel = selectedTimer > 0 ? selectedTimer : 1;
        }
        countMode = quesLevel;
        int max = countMode == 1 ? maxForMode1 : countMode == 2 ? maxForMode2 : countMode == 3 ? maxForMode3 : maxForMode0;
        int allowed = Math.min(90, max - max % stepSize);
        if (questionCount > allowed) {
            questionCount = allowed;
        }
        if (questionCount < stepSize && allowed >= stepSize) {
            questionCount = stepSize;
        }
        count = questionCount;
        binding.questionCountText.setText(String.valueOf(questionCount));
        binding.easyOption.setSelected(quesLevel == 1);
        binding.mediumOption.setSelected(quesLevel == 2);
        binding.hardOption.setSelected(quesLevel == 3);
    }

    /** The time limits apply to test mode only. */
    public void refreshTimerOptions() {
        binding.timerList.setVisibility(testType == 1 ? View.VISIBLE : View.GONE);
        if (testType != 1) {
            questionTimeLimit = 0;
        }
    }

    public void applyTimerSelection(int position) {
        currentTimer = position;
        questionTimeLimit = position >= 0 && position < TIMER_SECONDS.length ? TIMER_SECONDS[position] : 0;
        if (timerAdapter != null) {
            timerAdapter.selectedPosition = position;
            timerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTimerSelected(int position) {
        applyTimerSelection(position);
    }

    /** Picks the level (mode 1 to 3) and bounds the count by it. */
    public void refreshMode() {
        quesLevel = mode;
        refreshQuestionCounts();
    }

    /** Tabs and texts of practice (testType 0) or test mode (1). */
    public void refreshTestView() {
        boolean test = testType == 1;
        binding.tabFirst.setSelected(!test);
        binding.tabSecond.setSelected(test);
        binding.primaryTab.setSelected(!test);
        binding.secondaryTab.setSelected(test);
        binding.testModeToggle.setSelected(test);
        binding.tabFirst.setTextColor(ContextCompat.getColor(requireContext(), test ? R.color.grey_new666 : R.color.pure_black_only));
        binding.tabSecond.setTextColor(ContextCompat.getColor(requireContext(), test ? R.color.pure_black_only : R.color.grey_new666));
        binding.firstTabContent.setVisibility(test ? View.GONE : View.VISIBLE);
        binding.firstTabInfo.setVisibility(test ? View.GONE : View.VISIBLE);
        binding.actionButton.setText(test ? getString(R.string.start_test) : "Start practice");
        refreshTimerOptions();
    }
}
