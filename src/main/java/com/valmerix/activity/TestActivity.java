package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.valmerix.R;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestBinding;
import com.valmerix.databinding.OnetimeCountDialogBinding;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The test attempt screen. Opened in one of these modes, by its extras:
 * <ul>
 * <li>isForMarkedQuestions with markedQuesList (JSON): practise the given questions, untimed;</li>
 * <li>isIncorrect with quizId: practise the test's incorrectly answered questions;</li>
 * <li>isFromPracticeTest with ChapterIdPracticeTest, or count and quesLevel: a dynamic test
 * built by the server for the course or chapter;</li>
 * <li>otherwise quizId/quizGuid with isTestMode and quizTime (minutes): the test itself, timed
 * when quizTime is given.</li>
 * </ul>
 * Questions show one per page (the pager adapter handles answering and mark-for-review); answers
 * are saved as they are given; the submit sheet shows the counts and the time left, and submitting
 * (or the timer running out) ends the attempt and opens the result.
 */
public class TestActivity extends BaseActivity {
    public ActivityTestBinding binding;
    public ViewPager viewPager;
    public SlidingUpPanelLayout slidingPanel;
    public TextView tvTimer;
    public TextView submitButton;
    public View progressView;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public String quizId = "";
    public String quizGuid = "";
    public String testId = "";
    public String quizType = "";
    public String courseId = "";
    public String subCourseId = "";
    public String quizName = "";
    public String courseName = "";
    public String fromScreen = "";
    public String test;
    public String testInfo;
    public Object docsVideosList;
    public int position = -1;
    public int quizMode;
    public boolean isIncorrect;
    public boolean isTimerEnabled;
    public boolean testSettings;
    public boolean autoSaveEnabled;

    public ArrayList<QuizQuestion> questions = new ArrayList<>();
    public ArrayList<QuizQuestion> markedQuestions = new ArrayList<>();
    public HashMap<String, QuizQuestion> answerMap = new HashMap<>();
    public HashMap<String, QuizQuestion> attemptData = answerMap;
    /** The adapter of the marked and incorrect question modes. */
    public QuizPagerAdapter pagerAdapter;
    /** The adapter of a loaded test. */
    public QuizPagerAdapter questionAdapter;

    public CountDownTimer countDownTimer;
    public long startTime;
    public long endTime;
    public long questionStartTime;
    public long questionEndTime;
    public long remainingMillis;
    public long remainingSeconds;
    public String timeText = "";
    public int currentPosition;
    public int lastPosition;
    public int retryCount;
    public int endQuizRetryCount;
    public Dialog submitDialog;
    public Dialog loadingDialog;
    public OnetimeCountDialogBinding countDialogBinding;
    /** Time spent on each question, by position, in milliseconds. */
    public final HashMap<Integer, Long> questionTimes = new HashMap<>();

    public final Runnable autoNextRunnable = () -> {
        if (viewPager.getAdapter() != null && viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewPager = binding.viewPager;
        slidingPanel = binding.slidingPanel;
        tvTimer = binding.tvTimeLeft;
        submitButton = binding.tvSubmitTest;
        progressView = binding.animationView;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        quizId = extras.getString("quizId", "");
        quizGuid = extras.getString("quizGuid", "");
        testId = quizId;
        quizType = quizId;
        courseId = extras.getString("courseId", "");
        subCourseId = extras.getString("subCourseId", "");
        quizName = extras.getString("contentName", extras.getString("name", extras.getString("testName", "")));
        courseName = extras.getString("courseName", "");
        fromScreen = extras.getString("FROM_SCREEN", "");
        isIncorrect = extras.getBoolean("isIncorrect", false);
        position = extras.getInt("position", -1);
        String contents = extras.getString("docsVideosList");
        if (!TextUtils.isEmpty(contents)) {
            docsVideosList = new Gson().fromJson(contents, Object.class);
        }
        boolean isTestMode = extras.getBoolean("isTestMode", false);
        quizMode = isTestMode ? 1 : 0;
        int quizTime = extras.getInt("quizTime", 0);
        isTimerEnabled = isTestMode && quizTime > 0;
        testSettings = isTestMode;
        autoSaveEnabled = isTestMode;

        binding.ivBackButton.setOnClickListener(v -> onBackPressed());
        submitButton.setOnClickListener(v -> showSubmitDialog());
        binding.ivSubmit.setOnClickListener(v -> showSubmitDialog());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                long now = System.currentTimeMillis();
                saveQuestionTime(currentPosition, now - questionStartTime);
                questionStartTime = now;
                lastPosition = currentPosition;
                currentPosition = page;
                updateProgress();
            }
        });

        startTime = System.currentTimeMillis();
        questionStartTime = startTime;
        if (extras.getBoolean("isForMarkedQuestions", false)) {
            ArrayList<QuizQuestion> list = new Gson().fromJson(extras.getString("markedQuesList", "[]"),
                    new TypeToken<ArrayList<QuizQuestion>>() { }.getType());
            showPracticeQuestions(list != null ? list : new ArrayList<>());
        } else if (isIncorrect && !TextUtils.isEmpty(quizId)) {
            ProgressDialogHelper.showLoading(this, getString(R.string.loading));
            RestClient.getApiService().getAllIncorrectQuestions(params("quizId", quizId).getMap())
                    .enqueue(new IncorrectQuestionResolver(this, this, quizId));
        } else if (extras.getBoolean("isFromPracticeTest", false) || extras.containsKey("count")) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(courseId, "courseId");
            builder.add(extras.getString("ChapterIdPracticeTest", extras.getString("chapterId", "")), "chapterId");
            builder.add(String.valueOf(extras.getInt("count", 10)), "count");
            builder.add(String.valueOf(extras.getInt("quesLevel", 0)), "quesLevel");
            CommonParams p = new CommonParams(builder);
            ProgressDialogHelper.showLoading(this, getString(R.string.loading));
            RestClient.getApiService().getDynamicTest(p.getMap()).enqueue(new IncorrectQuestionResolver(this, this, p.toString()));
        } else {
            CommonParams p = params("quizId", quizId);
            RestClient.getApiService().getTestQuestions(p.getMap()).enqueue(new TestLoadResolver(this, this, p.toString()));
            if (isTimerEnabled) {
                startTimer(this, quizTime * 60L * 1000L);
            }
        }
    }

    /** The request parameters every test call carries, plus one of its own. */
    public CommonParams params(String key, String value) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(value, key);
        if (!TextUtils.isEmpty(quizGuid)) {
            builder.add(quizGuid, "quizguid");
        }
        return new CommonParams(builder);
    }

    /** Practice over a given list: untimed, solutions shown as answers are checked. */
    public void showPracticeQuestions(ArrayList<QuizQuestion> list) {
        markedQuestions = list;
        questions.clear();
        questions.addAll(list);
        pagerAdapter = new QuizPagerAdapter(true, this, questions, true, testId, true, answerMap,
                false, false, (pos, v) -> updateSubmitButton(true));
        viewPager.setAdapter(pagerAdapter);
        updateProgress();
    }

    /** Starts (or restarts) the countdown of a timed test. */
    public static void startTimer(TestActivity activity, long millis) {
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.isTimerEnabled = true;
        activity.countDownTimer = new TestCountdownTimer(activity, millis);
        activity.countDownTimer.start();
    }

    /** Clears the given answers of a practice round, so the questions can be tried again. */
    public static void resetQuestions(TestActivity activity) {
        if (activity.pagerAdapter == null || activity.answerMap.size() < activity.questions.size()) {
            return;
        }
        activity.updateSubmitButton(true);
    }

    /** A question that takes no answer choice (types 5 and 55) moves on by itself after a pause. */
    public static void handleAutoNext(TestActivity activity) {
        activity.handler.removeCallbacks(activity.autoNextRunnable);
        activity.handler.postDelayed(activity.autoNextRunnable, 1500);
    }

    /** A tap on an option of the current question: in a test the answer is saved at once. */
    public void onQuestionTapped(boolean answered) {
        if (!answered || questions.isEmpty()) {
            return;
        }
        QuizQuestion question = questions.get(viewPager.getCurrentItem());
        answerMap.put(question.getId(), question);
        if (autoSaveEnabled) {
            saveAnswer(question, question.getId());
        }
        updateProgress();
    }

    public void saveAnswer(QuizQuestion question, String answerId) {
        if (TextUtils.isEmpty(quizId) || question == null) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "quizId");
        builder.add(answerId, "QuestionId");
        builder.add(question.getUserAnswer() == null ? "" : question.getUserAnswer(), "answer");
        CommonParams p = new CommonParams(builder);
        RestClient.getApiService().saveQuestionAnswer(p.getMap()).enqueue(new SaveAnswerResolver(this, this, p.toString(), question, answerId));
    }

    /** Keeps the time spent on the question at the given position (adding up repeat visits). */
    public void saveQuestionTime(int position, long millis) {
        if (millis <= 0) {
            return;
        }
        Long before = questionTimes.get(position);
        questionTimes.put(position, (before == null ? 0 : before) + millis);
    }

    /** Records the current question's answer state before moving elsewhere. */
    public void updateQuestionStatus() {
        if (questions.isEmpty()) {
            return;
        }
        QuizQuestion question = questions.get(viewPager.getCurrentItem());
        if (!TextUtils.isEmpty(question.getUserAnswer())) {
            answerMap.put(question.getId(), question);
        }
    }

    /** Saves the current question's answer, for tests that save as they go. */
    public void saveProgress() {
        if (!questions.isEmpty()) {
            QuizQuestion question = questions.get(viewPager.getCurrentItem());
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                saveAnswer(question, question.getId());
            }
        }
    }

    public void updateSubmitButton(boolean show) {
        submitButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows how many of the questions are answered. */
    public void updateProgress() {
        binding.tvTextInRow.setText((viewPager.getCurrentItem() + 1) + "/" + questions.size());
        binding.tvCorrectIncorrect.setText(answeredCount() + " " + getString(R.string.attempted));
    }

    public int answeredCount() {
        int count = 0;
        for (QuizQuestion q : questions) {
            if (!TextUtils.isEmpty(q.getUserAnswer()) && !"N".equalsIgnoreCase(q.getUserAnswer())) {
                count++;
            }
        }
        return count;
    }

    public int markedCount() {
        int count = 0;
        for (QuizQuestion q : questions) {
            if ("1".equals(q.getMarked())) {
                count++;
            }
        }
        return count;
    }

    /** The submit sheet: attempted, marked and unattempted counts, time left, submit or go on. */
    public void showSubmitDialog() {
        if (questions.isEmpty()) {
            return;
        }
        if (submitDialog == null) {
            countDialogBinding = OnetimeCountDialogBinding.inflate(getLayoutInflater());
            submitDialog = new Dialog(this);
            submitDialog.setContentView(countDialogBinding.getRoot());
            countDialogBinding.submitText.setOnClickListener(new ViewClickListener(this, 1));
            countDialogBinding.cancelText.setOnClickListener(v -> submitDialog.dismiss());
            submitDialog.setOnDismissListener(d -> countDialogBinding = null);
        } else if (countDialogBinding == null) {
            submitDialog = null;
            showSubmitDialog();
            return;
        }
        int attempted = answeredCount();
        countDialogBinding.attemptedCount.setText(String.valueOf(attempted));
        countDialogBinding.markedCount.setText(String.valueOf(markedCount()));
        countDialogBinding.unAttemptedCount.setText(String.valueOf(questions.size() - attempted));
        int timed = isTimerEnabled ? View.VISIBLE : View.GONE;
        countDialogBinding.timeLeftText.setVisibility(timed);
        countDialogBinding.timeLeftLabel.setVisibility(timed);
        countDialogBinding.timeLeftText.setText(timeText);
        firebaseAnalytics.logEvent("TestScr_submitScr_view", null);
        submitDialog.show();
    }

    public void submitTest(long timeTaken, String message, int currentItem) {
        finishTest(timeTaken, message, currentItem);
    }

    /**
     * Ends the attempt: practice rounds just close; a test sends its answers and opens the result
     * (TestEndQuizResolver).
     */
    public void finishTest(long timeTaken, String message, int currentItem) {
        saveQuestionTime(currentItem, System.currentTimeMillis() - questionStartTime);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (TextUtils.isEmpty(quizId) || pagerAdapter != null) {
            Toast.makeText(this, getString(R.string.completed), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        endQuiz(0, message, quizMode);
    }

    public void endQuiz(long attemptId, String message, int quizMode) {
        ProgressDialogHelper.showLoading(this, message);
        JsonObject answers = new JsonObject();
        for (QuizQuestion q : questions) {
            answers.addProperty(q.getId(), TextUtils.isEmpty(q.getUserAnswer()) ? "N" : q.getUserAnswer());
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "quizId");
        builder.add(String.valueOf(attemptId), "attemptId");
        builder.add(answers.toString(), "answers");
        builder.add(String.valueOf((endTime > 0 ? endTime : System.currentTimeMillis()) - startTime), "timeTaken");
        CommonParams p = new CommonParams(builder);
        RestClient.getApiService().endQuiz(p.getMap()).enqueue(new TestEndQuizResolver(this, this, p.toString(), attemptId, quizMode));
    }

    @Override
    public void onBackPressed() {
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }
        if (!questions.isEmpty() && !TextUtils.isEmpty(quizId) && pagerAdapter == null) {
            showSubmitDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    // The dynamic-test screen state its resolvers read and write: the loaded questions and their
    // sections, the timed and practice modes, and the error, limit and loading views.
    public android.content.SharedPreferences prefs;
    public android.content.SharedPreferences sharedPrefs;
    public android.content.SharedPreferences defaultPreferences;
    public FirebaseAnalytics analytics;
    public com.facebook.appevents.l tracker;
    public com.facebook.appevents.l eventLogger;
    public String testName = "";
    public String quizTitle = "";
    public String quizConfig = "";
    public String userId = "";
    public String catId = "";
    public String catName = "";
    public String quizResponse;
    public String showAnswers = "";
    public String itemCallback = "";
    public String questionTimeLimit = "0";
    public String selectedQuestionId = "0";
    public int bundleId;
    public int questionLimit;
    public int requestedQuestionCount;
    public int maxQuestions;
    public int startPosition;
    public int savedPosition;
    public int pagerPosition;
    public int defaultPageIndex;
    public long testStartTime;
    public long startTimeMillis;
    public boolean isInfinity;
    public boolean isTimed;
    public boolean isTimedTest;
    public boolean isTimedMode;
    public boolean isLoaded;
    public boolean isDataLoaded;
    public boolean dataLoaded;
    public boolean questionsLoaded;
    public boolean questionsReady;
    public boolean isQuestionsLoaded;
    public boolean isRetrying;
    public boolean isPaused;
    public boolean hintShown;
    public boolean attemptSource;
    public boolean sourceId;
    public boolean showExplanation;
    public HashMap<String, QuizQuestion> showFeedback = new HashMap<>();
    public HashMap<String, QuizQuestion> savedAnswers = answerMap;
    public ArrayList<QuizQuestion> questionList = questions;
    public java.util.LinkedHashMap<String, ArrayList<QuizQuestion>> sectionQuestions = new java.util.LinkedHashMap<>();
    public java.util.LinkedHashMap<String, ArrayList<QuizQuestion>> groupedQuestions = sectionQuestions;
    public QuizPagerAdapter quizAdapter;
    public final Handler hintHandler = handler;
    public final Handler loadingHandler = handler;
    public final Handler timerHandler = handler;
    public final Runnable hintRunnable = () -> showSectionHint(true);
    public final Runnable timerTick = hintRunnable;
    public final Runnable loadingMessageRunnable = () -> { };
    public final Runnable loadingTimeoutRunnable = loadingMessageRunnable;
    public final Runnable progressRunnable = loadingMessageRunnable;
    public final Runnable timeoutRunnable = loadingMessageRunnable;
    /** Counts the time of an untimed attempt. */
    public android.widget.Chronometer stopwatch;
    public android.widget.Chronometer timerController;
    public android.widget.Chronometer scoreCalculator;
    public android.widget.Chronometer sessionTracker;
    public View contentView;
    public View contentLayout;
    public View questionsLayout;
    public View errorLayout;
    public View networkErrorView;
    public View offlineView;
    public View infinityLayout;
    public View limitLayout;
    public View limitReachedLayout;
    public View limitActionButton;
    public View limitJoinButton;
    public TextView joinInfinityText;
    public TextView limitTitle;
    public TextView limitMessage;
    public TextView limitTitleText;
    public TextView limitMessageText;
    public TextView limitSubtitleText;
    public TextView messageText;
    public TextView errorText;
    public TextView errorMessageText;
    public TextView retryButton;
    public TextView titleView;
    public TextView titleText;
    public View timerView;
    public View timerLayout;
    public View loadingLayout;
    public View startLayout;
    public View progressLayout;
    public View stopwatchLayout;
    public View stopwatchInfoLayout;
    public View sectionTabs;
    public View sectionContainer;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public com.facebook.shimmer.ShimmerFrameLayout loadingShimmer;
    public com.facebook.shimmer.ShimmerFrameLayout loadingView;

    /** Shows or hides the hint over the section tabs. */
    public void showSectionHint(boolean show) {
        hintShown = show;
    }

    /** Loads a page of dynamic-test questions; moveNext advances the pager once they arrive. */
    public void fetchQuestions(int page, boolean moveNext) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "courseId");
        builder.add(String.valueOf(page), "page");
        builder.add(String.valueOf(questionLimit), "count");
        CommonParams p = new CommonParams(builder);
        RestClient.getApiService().getDynamicTest(p.getMap()).enqueue(new DynamicQuestionsResolver(this, this, p.toString(), moveNext, page));
    }

    public void setSubmitVisible(boolean show) {
        updateSubmitButton(show);
    }

    public void toggleSubmit(boolean show) {
        updateSubmitButton(show);
    }

    public void refreshAnswerState() {
        updateQuestionStatus();
    }

    public void refreshState() {
        updateQuestionStatus();
    }

    public void refreshAttemptCount() {
        updateProgress();
    }

    public void updateCounter() {
        updateProgress();
    }

    public void refreshQuestionPalette() {
        updateQuestionStatus();
    }

    public void updateNavigation() {
        updateQuestionStatus();
    }

    /** Tabs of the sections, each opening its first question. */
    public static void setupSections(TestActivity activity, java.util.LinkedHashMap firstQuestions) {
        activity.sectionTabs.setVisibility(firstQuestions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** In practice, an answered question shows whether it was right at once. */
    public static void showAnswerFeedback(TestActivity activity) {
        activity.updateQuestionStatus();
    }

    /** Restarts the practice clock for the next question. */
    public static void restartTimer(TestActivity activity) {
        activity.questionStartTime = System.currentTimeMillis();
    }

    /** The section header and next button of the dynamic test's navigation. */
    public static final class SectionNav {
        public View sectionHeader;
        public View nextButton;
        public final TouchGate swipeLayout = new TouchGate();
    }

    public final SectionNav navBinding = new SectionNav();
    public final SectionNav contentBinding = navBinding;

    public android.widget.Chronometer timer;

    // The question palette, revision and section views of the test screen, as its listeners use them.
    public boolean isSolutionShown;
    public boolean isQuizSubmitted;
    public boolean isReviewMode;
    public boolean isGridView;
    public boolean hasSections;
    public String quizKey;
    public QuizPagerAdapter quizPagerAdapter;
    public Dialog completionDialog;
    public Dialog answerDialog;
    public final RevisionViews revisionBinding = new RevisionViews();
    public final CompletedViews completedBinding = new CompletedViews();
    public final ChartViews chartBinding = new ChartViews();
    public final ArrayList<String> sectionNames = new ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView questionRecycler;
    public QuestionListAdapter listAdapter;
    public FilterAdapter filterAdapter;
    public SlidingUpPanelLayout slidingLayout;

    /** Moves on to the next question after an answer (the same step as autoNextRunnable). */
    public final Runnable autoAdvanceRunnable = autoNextRunnable;

    /** The revision view: its own question pager and the view-solution / next button. */
    public static final class RevisionViews {
        public View questionPager;
        public TextView actionButton;
    }

    /** The "all done" dialog: its text, action and animation. */
    public static final class CompletedViews {
        public View titleText;
        public View actionText;
        public View animationView;
    }

    /** The stats chart of the result section. */
    public static final class ChartViews {
        public final TouchGate chart = new TouchGate();
    }

    /** A view whose touch handling can be switched off while a list scrolls. */
    public static final class TouchGate {
        public View view;

        public void setTouchEnabled(boolean enabled) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }

    /** A scroll listener's owner: the screen whose chart it holds still. */
    public static final class ScrollOwner {
        public TestActivity outer;
    }

    /** The answered-question filter list of the palette; tabChanged marks a switch of list/grid. */
    public static class FilterAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        public boolean tabChanged;
        public final ArrayList<QuizQuestion> items = new ArrayList<>();

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** The palette as a list or a grid of question numbers; a tap opens that question. */
    public final class QuestionListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        public final ArrayList<QuizQuestion> items;
        public final boolean isListView;
        public final boolean showAnswers;
        public final int from;
        public final int to;

        public QuestionListAdapter(ArrayList<QuizQuestion> items, boolean isListView, boolean showAnswers, int from, int to) {
            this.items = items;
            this.isListView = isListView;
            this.showAnswers = showAnswers;
            this.from = from;
            this.to = to;
        }

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            int index = from + position;
            ((TextView) holder.itemView).setText(String.valueOf(index + 1));
            holder.itemView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        }

        @Override
        public int getItemCount() {
            return Math.max(0, Math.min(to, items.size()) - from);
        }
    }

    /** A question number cell of the palette grid (its click handler reads the screen through this$0). */
    public static final class QuestionGridAdapter {
        public TestActivity this$0;
        public boolean isListView;
    }

    /** A question number cell of the palette list. */
    public static final class QuestionPaletteAdapter {
        public TestActivity testActivity;
        public boolean isListView;
    }

    /** A section header of the palette, which folds its questions away. */
    public static final class SectionAdapter {
        public static final class ViewHolder {
            public final SectionRow binding = new SectionRow();
        }

        public static final class SectionRow {
            public View rvItems;
            public android.widget.ImageView ivArrow;
        }
    }

    /** Keeps the time spent on a question (the same as saveQuestionTime). */
    public void saveTimeSpent(int position, long millis) {
        saveQuestionTime(position, millis);
    }

    /** Restarts the question clock after a move to another section. */
    public void updateTimer() {
        questionStartTime = System.currentTimeMillis();
        startTime = questionStartTime;
    }

    /** Marks the section tabs of answered questions (the palette redraws from the answers). */
    public void updateSectionTabs() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /** Redraws the palette and, when asked, the question pager. */
    public void refreshProgress(boolean pagerToo) {
        updateSectionTabs();
        if (pagerToo && pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /** Starts the quiz over: no answers, first question. */
    public void resetQuiz(TestActivity activity) {
        activity.answerMap.clear();
        for (QuizQuestion question : activity.questions) {
            question.setUserAnswer(null);
        }
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter.notifyDataSetChanged();
        }
        activity.viewPager.setCurrentItem(0);
        activity.isSolutionShown = false;
    }

    /** A question marked special (state 5 or 55) asks before it is submitted. */
    public static void showSpecialDialog(TestActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage("Please review this question before you submit the test.")
                .setPositiveButton(R.string.okay, (d, w) -> d.dismiss())
                .show();
    }
}
