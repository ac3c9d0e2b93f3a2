package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.valmerix.ClickActionListener;
import com.valmerix.R;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestBinding;
import com.valmerix.databinding.OnetimeCountDialogBinding;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.fragment.TestResultCallback;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.SquareTextView;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The test attempt screen. Opened in one of these modes, by its extras:
 * <ul>
 * <li>isForMarkedQuestions with markedQuesList (JSON): practise the given questions
 * (IncorrectQuestionResolver);</li>
 * <li>topicId: practise a weak topic's questions, page by page (DynamicQuestionsResolver);</li>
 * <li>count and quesLevel: a dynamic test built by the server, two minutes a question
 * (TimedDynamicTestResolver);</li>
 * <li>isFromPracticeTest with ChapterIdPracticeTest: untimed practice of a chapter
 * (DynamicTestResolver);</li>
 * <li>isIncorrect with quizId: practise the test's incorrectly answered questions
 * (IncorrectQuestionResolver);</li>
 * <li>isTestMode false (practice mode of an attempted test): practise and revise the test's
 * questions (TestLoadResolver);</li>
 * <li>otherwise quizGuid or quizId: the one-time attempt of the test, timed by quizTime (minutes)
 * or else by the loaded test's time limit.</li>
 * </ul>
 * The palette (the sliding panel) lists the questions as a list or grid and by section; the submit
 * sheet shows the counts and the time left, and submitting (or the timer running out) sends the
 * answers the pager recorded and opens the result (TestEndQuizResolver).
 */
public class TestActivity extends BaseActivity {
    public ActivityTestBinding binding;
    public ViewPager viewPager;
    public SlidingUpPanelLayout slidingPanel;
    public SlidingUpPanelLayout slidingLayout;
    public TextView tvTimer;
    public TextView submitButton;
    public View progressView;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseAnalytics analytics;
    public AppEventsLogger tracker;
    public AppEventsLogger eventLogger;
    public UserCacheManager userCacheManager;
    public SharedPreferences prefs;
    public SharedPreferences sharedPrefs;
    public SharedPreferences defaultPreferences;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler hintHandler = handler;
    public final Handler loadingHandler = handler;
    public final Handler timerHandler = handler;

    // The test and how it was opened.
    public String quizId = "";
    public String quizGuid = "";
    public String testId = "";
    public String quizType = "";
    public String quizConfig = "";
    public String quizKey = "";
    public String showAnswers = "";
    public String itemCallback = "";
    public String courseId = "";
    public String subCourseId = "";
    public String quizName = "";
    public String testName = "";
    public String quizTitle = "";
    public String courseName = "";
    public String fromScreen = "";
    public String userId = "";
    public String catId = "";
    public String catName = "";
    public String topicId = "";
    public String chapterId = "";
    /** The loaded test's details (JSON text), and its information. */
    public String test;
    public String testInfo;
    public String quizResponse;
    public String questionTimeLimit = "0";
    public String selectedQuestionId = "0";
    public Object docsVideosList;
    public int position = -1;
    public int quizMode;
    public int bundleId;
    public int quesLevel;
    public int questionLimit;
    public int requestedQuestionCount;
    public int maxQuestions;
    public int startPosition;
    public int savedPosition;
    public int pagerPosition;
    public int defaultPageIndex;
    public boolean isInfinity;
    public boolean isIncorrect;
    public boolean isPractice;
    public boolean isTimerEnabled;
    public boolean isTimed;
    public boolean isTimedTest;
    public boolean isTimedMode;
    public boolean testSettings;
    public boolean attemptSource;
    public boolean sourceId;
    public boolean showExplanation;
    public boolean autoSaveEnabled;
    public boolean isLoaded;
    public boolean isDataLoaded;
    public boolean dataLoaded;
    public boolean questionsLoaded;
    public boolean questionsReady;
    public boolean isQuestionsLoaded;
    public boolean isRetrying;
    public boolean isPaused;
    public boolean hintShown;
    public boolean isSolutionShown;
    public boolean isQuizSubmitted;
    public boolean isReviewMode;
    public boolean isGridView;
    public boolean hasSections;

    // The questions, the answers given and the pager adapters of the modes.
    public ArrayList<QuizQuestion> questions = new ArrayList<>();
    public ArrayList<QuizQuestion> questionList = questions;
    public ArrayList<QuizQuestion> markedQuestions = new ArrayList<>();
    public HashMap<String, QuizQuestion> answerMap = new HashMap<>();
    public HashMap<String, QuizQuestion> attemptData = answerMap;
    public HashMap<String, QuizQuestion> savedAnswers = answerMap;
    public HashMap<String, QuizQuestion> showFeedback = answerMap;
    public LinkedHashMap<String, ArrayList<QuizQuestion>> sectionQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, ArrayList<QuizQuestion>> groupedQuestions = sectionQuestions;
    public final ArrayList<String> sectionNames = new ArrayList<>();
    /** The adapter of the marked, incorrect, topic and timed dynamic modes. */
    public QuizPagerAdapter pagerAdapter;
    /** The adapter of a loaded test (practice or one-time attempt). */
    public QuizPagerAdapter questionAdapter;
    /** The adapter of a chapter practice. */
    public QuizPagerAdapter quizAdapter;
    /** The adapter the pager shows, whichever mode built it. */
    public QuizPagerAdapter quizPagerAdapter;

    // Time.
    public CountDownTimer countDownTimer;
    /** Counts the time of an untimed attempt. */
    public Chronometer stopwatch;
    public Chronometer timer;
    public Chronometer timerController;
    public Chronometer scoreCalculator;
    public Chronometer sessionTracker;
    public long startTime;
    public long endTime;
    public long testStartTime;
    public long startTimeMillis;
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
    public Dialog completionDialog;
    public Dialog answerDialog;
    public OnetimeCountDialogBinding countDialogBinding;

    // The views the modes' resolvers show and hide.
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
    public ShimmerFrameLayout shimmerLayout;
    public ShimmerFrameLayout loadingShimmer;
    public ShimmerFrameLayout loadingView;
    public RecyclerView questionRecycler;
    public QuestionListAdapter listAdapter;
    public FilterAdapter filterAdapter;
    public SectionAdapter sectionAdapter;
    public final SectionNav navBinding = new SectionNav();
    public final SectionNav contentBinding = navBinding;
    public final RevisionViews revisionBinding = new RevisionViews();
    public final CompletedViews completedBinding = new CompletedViews();
    public final ChartViews chartBinding = new ChartViews();
    public final ScrollOwner scrollOwner = new ScrollOwner();

    /** Moves the pager on to the next question, if there is one. */
    public final Runnable autoNextRunnable = () -> {
        if (viewPager.getAdapter() != null && viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };
    public final Runnable autoAdvanceRunnable = autoNextRunnable;
    /** Shows the section hint once the questions have been on screen a while. */
    public final Runnable hintRunnable = () -> showSectionHint(hasSections);
    /** The practice clock's tick: the time spent so far. */
    public final Runnable timerTick = () -> tvTimer.setText(timer.getText());
    /** Tells the user a slow load is still going. */
    public final Runnable loadingMessageRunnable = () ->
            ((TextView) binding.progressLayout.getChildAt(0)).setText("This is taking a bit longer, please wait...");
    public final Runnable progressRunnable = loadingMessageRunnable;
    /** A load that never answers shows the retry view. */
    public final Runnable timeoutRunnable = () -> {
        errorLayout.setVisibility(View.VISIBLE);
        messageText.setText(R.string.check_connection);
        retryButton.setVisibility(View.VISIBLE);
    };
    public final Runnable loadingTimeoutRunnable = timeoutRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        firebaseAnalytics = analytics = FirebaseAnalytics.getInstance(this);
        tracker = eventLogger = AppEventsLogger.newLogger(this);
        userCacheManager = new UserCacheManager(this);
        prefs = sharedPrefs = defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        userId = String.valueOf(userCacheManager.getUserId());
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        quizId = extras.getString("quizId", "");
        quizGuid = extras.getString("quizGuid", "");
        testId = quizType = quizConfig = showAnswers = quizKey = quizId;
        courseId = extras.getString("courseId", "");
        subCourseId = extras.getString("subCourseId", "");
        quizName = extras.getString("contentName", extras.getString("quizName", ""));
        testName = quizTitle = extras.getString("name", extras.getString("ChapterNamePracticeTest", quizName));
        courseName = extras.getString("courseName", "");
        fromScreen = extras.getString("FROM_SCREEN", "");
        topicId = extras.getString("topicId", "");
        chapterId = extras.getString("ChapterIdPracticeTest", extras.getString("chapterId", ""));
        bundleId = extras.getInt("bundleId", 0);
        isIncorrect = extras.getBoolean("isIncorrect", false);
        position = extras.getInt("position", -1);
        String contents = extras.getString("docsVideosList");
        if (!TextUtils.isEmpty(contents)) {
            docsVideosList = new Gson().fromJson(contents, Object.class);
        }
        // Only the mode chooser's practice option says isTestMode false: practise and revise.
        isPractice = !extras.getBoolean("isTestMode", true);
        quizMode = isPractice ? 0 : 1;
        testSettings = autoSaveEnabled = !isPractice;
        requestedQuestionCount = maxQuestions = questionLimit = extras.getInt("count", 10);
        quesLevel = extras.getInt("quesLevel", 0);
        isTimedMode = extras.containsKey("count");
        int quizTime = extras.getInt("quizTime", 0);

        wireViews();
        startTime = questionStartTime = System.currentTimeMillis();
        loadQuestions(extras, quizTime);
    }

    /** Loads the questions of the mode the extras name (again on retry). */
    public void loadQuestions(Bundle extras, int quizTime) {
        if (extras.getBoolean("isForMarkedQuestions", false)) {
            MarkedQuestionsResponse list = new Gson().fromJson("{\"questions\":" + extras.getString("markedQuesList", "[]") + "}",
                    MarkedQuestionsResponse.class);
            new IncorrectQuestionResolver(this, this, "").success(list);
        } else if (!TextUtils.isEmpty(topicId)) {
            fetchQuestions(1, false);
        } else if (isTimedMode) {
            CommonParams p = dynamicParams();
            RestClient.getApiService().getDynamicTest(p.getMap()).enqueue(new TimedDynamicTestResolver(this, this, p.toString()));
        } else if (extras.getBoolean("isFromPracticeTest", false)) {
            loadingHandler.postDelayed(loadingMessageRunnable, 5000);
            loadingHandler.postDelayed(loadingTimeoutRunnable, 30000);
            CommonParams p = dynamicParams();
            RestClient.getApiService().getDynamicTest(p.getMap()).enqueue(new DynamicTestResolver(this, this, p.toString()));
        } else if (isIncorrect && !TextUtils.isEmpty(quizId)) {
            ProgressDialogHelper.showLoading(this, getString(R.string.loading));
            RestClient.getApiService().getAllIncorrectQuestions(params("quizId", quizId).getMap())
                    .enqueue(new IncorrectQuestionResolver(this, this, quizId));
        } else if (isPractice) {
            CommonParams p = params("quizId", quizId);
            RestClient.getApiService().getTestQuestions(p.getMap()).enqueue(new TestLoadResolver(this, this, p.toString()));
        } else {
            CommonParams p = params("quizId", quizId);
            RestClient.getApiService().getTestQuestions(p.getMap()).enqueue(new OneTimeTestResolver(this, p.toString(), quizTime));
        }
    }

    /** The views of activity_test that the modes' resolvers and listeners use. */
    private void bindViews() {
        viewPager = binding.viewPager;
        slidingPanel = slidingLayout = binding.slidingPanel;
        tvTimer = binding.tvTimeLeft;
        submitButton = binding.tvSubmitTest;
        progressView = binding.animationView;
        titleView = titleText = findViewById(R.id.tvContentTitle);
        contentView = contentLayout = questionsLayout = binding.questionLayout;
        errorLayout = findViewById(R.id.errorLayout);
        networkErrorView = offlineView = findViewById(R.id.llNoInternet);
        messageText = errorText = errorMessageText = findViewById(R.id.tvErrorMessage);
        retryButton = findViewById(R.id.tvRetry);
        infinityLayout = limitLayout = limitReachedLayout = findViewById(R.id.llLimit);
        limitTitle = limitTitleText = findViewById(R.id.tvLimitTitle);
        limitMessage = limitMessageText = limitSubtitleText = findViewById(R.id.tvLimitMessage);
        joinInfinityText = findViewById(R.id.tvJoinInfinity);
        limitActionButton = limitJoinButton = joinInfinityText;
        loadingLayout = binding.progressLayout;
        shimmerLayout = loadingShimmer = loadingView = findViewById(R.id.shimmerLayout);
        timerView = timerLayout = findViewById(R.id.llTimeLeft);
        stopwatch = timer = timerController = scoreCalculator = sessionTracker = findViewById(R.id.cTimeTaken);
        stopwatchLayout = startLayout = findViewById(R.id.llTimeTaken);
        stopwatchInfoLayout = progressLayout = findViewById(R.id.tvTimeLabel);
        sectionTabs = sectionContainer = binding.tabs;
        navBinding.sectionHeader = binding.sectionHintLayout;
        navBinding.nextButton = binding.nextButton;
        navBinding.swipeLayout.view = slidingPanel;
        chartBinding.chart.view = binding.quesCount.pieChart;
        scrollOwner.outer = this;
        questionRecycler = binding.gridView;
    }

    /** The buttons, the palette and its list/grid tabs, and the pager's question clock. */
    private void wireViews() {
        binding.ivBackButton.setOnClickListener(v -> onBackPressed());
        submitButton.setOnClickListener(v -> showSubmitDialog());
        binding.ivSubmit.setOnClickListener(v -> showSubmitDialog());
        binding.tvSubmitTest1.setOnClickListener(v -> showSubmitDialog());
        binding.ivOpen.setOnClickListener(v -> slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED));
        binding.tvResumeTest1.setOnClickListener(v -> slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED));
        binding.nextButton.setOnClickListener(v -> {
            updateQuestionStatus();
            if (isPractice) {
                openRevision();
            } else {
                autoNextRunnable.run();
            }
        });
        binding.ivPrevious.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() > 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        binding.tvEndTest.setOnClickListener(new ShowResultClickListener(this));
        binding.showResultButton.setOnClickListener(v -> showSubmitDialog());
        retryButton.setOnClickListener(v -> {
            isRetrying = true;
            errorLayout.setVisibility(View.GONE);
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            loadQuestions(extras, extras.getInt("quizTime", 0));
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                long now = System.currentTimeMillis();
                saveQuestionTime(currentPosition, now - questionStartTime);
                questionStartTime = now;
                lastPosition = currentPosition;
                currentPosition = pagerPosition = page;
                refreshAttemptCount();
                refreshQuestionPalette();
            }
        });

        LinearLayoutManager linear = new LinearLayoutManager(this);
        GridLayoutManager grid = new GridLayoutManager(this, 5);
        isGridView = true;
        listAdapter = new QuestionListAdapter(questions, false, false, 0, Integer.MAX_VALUE);
        filterAdapter = new FilterAdapter();
        questionRecycler.setLayoutManager(grid);
        questionRecycler.setAdapter(listAdapter);
        questionRecycler.addOnScrollListener(new QuizScrollListener(grid, linear, this));
        questionRecycler.addOnScrollListener(new TestScrollListener(scrollOwner));
        binding.tabsGridList.addTab(binding.tabsGridList.newTab().setText("List"));
        binding.tabsGridList.addTab(binding.tabsGridList.newTab().setText("Grid"), true);
        binding.tabsGridList.addOnTabSelectedListener(new QuizTabSelectListener(grid, linear, this));
        binding.sectionView.setLayoutManager(new LinearLayoutManager(this));
    }

    /** The user's token and the api key, which every test call carries. */
    private CommonParams.Builder tokenParams() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        return builder;
    }

    /** The request parameters every test call carries, plus one of its own. */
    public CommonParams params(String key, String value) {
        CommonParams.Builder builder = tokenParams();
        builder.add(value, key);
        if (!TextUtils.isEmpty(quizGuid)) {
            builder.add(quizGuid, "quizguid");
        }
        return new CommonParams(builder);
    }

    /** A dynamic test's request: the course or chapter, how many questions and of which level. */
    public CommonParams dynamicParams() {
        CommonParams.Builder builder = tokenParams();
        builder.add(courseId, "courseId");
        builder.add(chapterId, "chapterId");
        builder.add(String.valueOf(requestedQuestionCount), "count");
        builder.add(String.valueOf(quesLevel), "quesLevel");
        return new CommonParams(builder);
    }

    /**
     * The one-time attempt's questions: the loaded test names the attempt (id, name, time limit)
     * where the opener did not; answers are picked freely until submitted and saved as they are
     * given.
     */
    public static final class OneTimeTestResolver extends ResponseResolver<MarkedQuestionsResponse> {
        public final TestActivity activity;
        public final int quizTime;

        public OneTimeTestResolver(TestActivity activity, String params, int quizTime) {
            super(activity, "Test_OneTime_Questions", params);
            this.activity = activity;
            this.quizTime = quizTime;
        }

        @Override
        public void success(MarkedQuestionsResponse response) {
            TestActivity a = activity;
            a.test = response.getTest();
            a.testInfo = response.getTestInfo();
            StartQuiz loaded = a.namesFromTest();
            a.questions.clear();
            a.questions.addAll(response.getQuestions());
            a.questionAdapter = a.quizPagerAdapter = new QuizPagerAdapter(false, a, a.questions, false, a.quizId, false,
                    a.answerMap, false, true, (pos, v) -> a.onQuestionTapped(true));
            a.questionAdapter.listener = new QuizPagerAdapter.QuizPagerListener() {
                @Override
                public void onPageSelected(int page) {
                    if (page != -1 && page < a.questions.size() - 1) {
                        a.binding.nextButton.performClick();
                    }
                }

                @Override
                public void onQuestionChanged() {
                    a.refreshQuestionPalette();
                    a.refreshAttemptCount();
                }

                @Override
                public void onSubmitClicked() {
                    a.submitButton.performClick();
                }

                @Override
                public void onSubmitVisibilityChanged(boolean shouldShow) {
                    a.onQuestionTapped(true);
                }

                @Override
                public void onAllAnswered() {
                }
            };
            a.viewPager.setAdapter(a.questionAdapter);
            a.progressView.setVisibility(View.GONE);
            a.binding.progressLayout.setVisibility(View.GONE);
            a.binding.emptyLayout.setVisibility(View.GONE);
            a.titleText.setText(a.quizName);
            a.isLoaded = a.questionsLoaded = true;
            a.setupSectionsOf(a.questions);
            a.refreshAttemptCount();
            // The opener's time (minutes) or else the test's own; a day or more is no limit.
            int minutes = quizTime > 0 ? quizTime : loaded.getTimeLimit();
            a.isTimerEnabled = minutes > 0 && minutes < 1440;
            a.startTime = a.questionStartTime = System.currentTimeMillis();
            if (a.isTimerEnabled) {
                startTimer(a, minutes * 60L * 1000L);
            } else {
                a.timerLayout.setVisibility(View.GONE);
                a.stopwatchLayout.setVisibility(View.VISIBLE);
                a.stopwatch.start();
            }
            a.firebaseAnalytics.logEvent("TestScr_first_ques_view", null);
        }

        @Override
        public void onError(APIError error) {
            TestActivity a = activity;
            a.progressView.setVisibility(View.GONE);
            a.binding.progressLayout.setVisibility(View.GONE);
            a.errorLayout.setVisibility(View.VISIBLE);
            a.networkErrorView.setVisibility(error.isNetworkError() ? View.VISIBLE : View.GONE);
            a.messageText.setText(error.isNetworkError() ? a.getString(R.string.check_connection) : error.getErrorMessage());
            a.retryButton.setVisibility(View.VISIBLE);
        }
    }

    /** The loaded test names the attempt where the opener did not: its id, name and guid. */
    public StartQuiz namesFromTest() {
        StartQuiz loaded = new Gson().fromJson(test, StartQuiz.class);
        if (TextUtils.isEmpty(quizId)) {
            quizId = testId = quizType = quizKey = String.valueOf(loaded.getQuizId());
        }
        if (TextUtils.isEmpty(quizName)) {
            quizName = testName = quizTitle = loaded.getQuizName();
        }
        if (TextUtils.isEmpty(quizGuid)) {
            quizGuid = loaded.getQuizGuid();
        }
        return loaded;
    }

    /** Groups the questions by section and sets up the section tabs, as the dynamic tests do. */
    public void setupSectionsOf(ArrayList<QuizQuestion> list) {
        if (list.isEmpty() || TextUtils.isEmpty(list.get(0).getSection())) {
            sectionTabs.setVisibility(View.GONE);
            return;
        }
        LinkedHashMap<String, QuizQuestion> firstQuestions = new LinkedHashMap<>();
        sectionQuestions.clear();
        for (QuizQuestion question : list) {
            if (TextUtils.isEmpty(question.getSection())) {
                continue;
            }
            if (!sectionQuestions.containsKey(question.getSection())) {
                sectionQuestions.put(question.getSection(), new ArrayList<>());
                firstQuestions.put(question.getSection(), question);
            }
            sectionQuestions.get(question.getSection()).add(question);
        }
        setupSections(this, firstQuestions);
    }

    /** Starts (or restarts) the countdown of a timed test. */
    public static void startTimer(TestActivity activity, long millis) {
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.isTimerEnabled = true;
        activity.timerLayout.setVisibility(View.VISIBLE);
        activity.countDownTimer = new TestCountdownTimer(activity, millis);
        activity.countDownTimer.start();
    }

    /**
     * In a practice round of given questions, once every question has been answered the ones
     * answered wrongly are cleared to be tried again, from the first of them.
     */
    public static void resetQuestions(TestActivity activity) {
        int first = -1;
        ArrayList<QuizQuestion> list = activity.markedQuestions;
        for (QuizQuestion question : list) {
            if (question.getState() != 5 && question.getState() != 55) {
                return;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState() == 55) {
                list.get(i).clearAnswers();
                list.get(i).setState(99999);
                first = first == -1 ? i : first;
            }
        }
        if (first != -1) {
            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setCurrentItem(first);
        }
    }

    /** A question that takes no answer choice (types 5 and 55) moves on by itself after a pause. */
    public static void handleAutoNext(TestActivity activity) {
        activity.handler.removeCallbacks(activity.autoNextRunnable);
        activity.handler.postDelayed(activity.autoNextRunnable, 1500);
    }

    /** A change to the current question's answer: kept, and in a test saved at once. */
    public void onQuestionTapped(boolean answered) {
        if (!answered || questions.isEmpty()) {
            return;
        }
        QuizQuestion question = questions.get(viewPager.getCurrentItem());
        answerMap.put(question.getId(), question);
        if (autoSaveEnabled) {
            saveAnswer(question, question.getId());
        }
        refreshAttemptCount();
        refreshQuestionPalette();
    }

    public void saveAnswer(QuizQuestion question, String answerId) {
        if (TextUtils.isEmpty(quizId) || question == null) {
            return;
        }
        CommonParams.Builder builder = tokenParams();
        builder.add(quizId, "quizId");
        builder.add(answerId, "QuestionId");
        builder.add(question.getAnswersJoined(), "answer");
        CommonParams p = new CommonParams(builder);
        RestClient.getApiService().saveQuestionAnswer(p.getMap()).enqueue(new SaveAnswerResolver(this, this, p.toString(), question, answerId));
    }

    /** Keeps the time spent on the question at the given position (adding up repeat visits). */
    public void saveQuestionTime(int position, long millis) {
        if (millis > 0 && position >= 0 && position < questions.size()) {
            questions.get(position).addTimeTaken(millis);
        }
    }

    /** Keeps the time on the question showing at a section switch (millis counts from the attempt's start). */
    public void saveTimeSpent(int position, long millis) {
        saveQuestionTime(position, startTime + millis - questionStartTime);
    }

    /** Records the current question as answered, when it holds an answer, before moving on. */
    public void updateQuestionStatus() {
        if (questions.isEmpty()) {
            return;
        }
        QuizQuestion question = questions.get(viewPager.getCurrentItem());
        if (!TextUtils.isEmpty(question.getAnswersJoined())) {
            answerMap.put(question.getId(), question);
        }
        refreshQuestionPalette();
    }

    /** Saves the current question's answer, for tests that save as they go. */
    public void saveProgress() {
        if (!questions.isEmpty()) {
            QuizQuestion question = questions.get(viewPager.getCurrentItem());
            saveAnswer(question, question.getId());
        }
    }

    public void updateSubmitButton(boolean show) {
        submitButton.setVisibility(show ? View.VISIBLE : View.GONE);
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

    public void updateNavigation() {
        refreshQuestionPalette();
    }

    /** The questions the pager shows (a practice of given questions has its own list). */
    public ArrayList<QuizQuestion> shownQuestions() {
        return viewPager.getAdapter() instanceof QuizPagerAdapter ? ((QuizPagerAdapter) viewPager.getAdapter()).questions : questions;
    }

    /** Shows the position and how many questions are attempted, marked and left. */
    public void updateProgress() {
        int attempted = answeredCount();
        int marked = markedCount();
        binding.tvTextInRow.setText((viewPager.getCurrentItem() + 1) + "/" + shownQuestions().size());
        binding.tvCorrectIncorrect.setText(attempted + " " + getString(R.string.attempted));
        ((TextView) findViewById(R.id.tvAttemptedCountTestOption)).setText(String.valueOf(attempted));
        ((TextView) findViewById(R.id.tvMarkedCountTestOption)).setText(String.valueOf(marked));
        ((TextView) findViewById(R.id.tvunAttemptedCountTestOption)).setText(String.valueOf(shownQuestions().size() - attempted));
    }

    public void refreshAttemptCount() {
        updateProgress();
    }

    public void updateCounter() {
        updateProgress();
    }

    /** Redraws the palette: the question list or grid and the section rows. */
    public void refreshQuestionPalette() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        if (filterAdapter != null && questionRecycler.getAdapter() == filterAdapter) {
            filterAdapter.notifyDataSetChanged();
        } else if (!answerMap.isEmpty()) {
            questionRecycler.setAdapter(filterAdapter);
        }
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    public void updateSectionTabs() {
        refreshQuestionPalette();
        if (hasSections && !questions.isEmpty()) {
            int index = sectionNames.indexOf(questions.get(viewPager.getCurrentItem()).getSection());
            TabLayout.Tab tab = binding.tabs.getTabAt(index);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    }

    /** Redraws the palette and, when asked, the question pager. */
    public void refreshProgress(boolean pagerToo) {
        refreshQuestionPalette();
        updateProgress();
        if (pagerToo && pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public int answeredCount() {
        int count = 0;
        for (QuizQuestion q : shownQuestions()) {
            if (!TextUtils.isEmpty(q.getAnswersJoined())) {
                count++;
            }
        }
        return count;
    }

    public int markedCount() {
        int count = 0;
        for (QuizQuestion q : shownQuestions()) {
            if ("1".equals(q.getMarked())) {
                count++;
            }
        }
        return count;
    }

    /** The submit sheet: attempted, marked and unattempted counts, time left, submit or go on. */
    public void showSubmitDialog() {
        if (shownQuestions().isEmpty()) {
            return;
        }
        if (submitDialog == null) {
            countDialogBinding = OnetimeCountDialogBinding.inflate(getLayoutInflater());
            submitDialog = new Dialog(this);
            submitDialog.setContentView(countDialogBinding.getRoot());
            countDialogBinding.submitText.setOnClickListener(new ViewClickListener(this, 1));
            countDialogBinding.cancelText.setOnClickListener(new ClickActionListener(this, 3));
        }
        int attempted = answeredCount();
        countDialogBinding.attemptedCount.setText(String.valueOf(attempted));
        countDialogBinding.markedCount.setText(String.valueOf(markedCount()));
        countDialogBinding.unAttemptedCount.setText(String.valueOf(shownQuestions().size() - attempted));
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
     * Ends the attempt: practice rounds of given questions just close; an own test opens its
     * result; a test sends its answers and opens the result (TestEndQuizResolver).
     */
    public void finishTest(long timeTaken, String message, int currentItem) {
        saveQuestionTime(currentItem, System.currentTimeMillis() - questionStartTime);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isQuizSubmitted = true;
        if (TextUtils.isEmpty(quizId) && test != null) {
            namesFromTest();
        }
        if (TextUtils.isEmpty(quizId) && isTimedMode) {
            // An own test has no id: its questions, graded, go to the result screen's dynamic branch, which sends
            // their score for the server to keep and rank (QuizScoreFragment.loadDynamicStats).
            for (QuizQuestion q : questions) {
                q.setUserAnswer(q.getAnswersJoined());
            }
            TestResultCallback.grade(questions);
            TestResultActivity.resultItems = questions;
            Intent intent = new Intent(this, TestResultActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("quizName", testName);
            intent.putExtra("isDynamic", true);
            intent.putExtra("isPractise", true);
            intent.putExtra("timeTaken", timeTaken);
            startActivity(intent);
            finish();
            return;
        }
        if (TextUtils.isEmpty(quizId)) {
            Toast.makeText(this, getString(R.string.completed_ques2), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        endQuiz(0, message, quizMode);
    }

    /** Sends each question's answer as the pager recorded it ("N" for none). */
    public void endQuiz(long attemptId, String message, int quizMode) {
        ProgressDialogHelper.showLoading(this, message);
        JsonObject answers = new JsonObject();
        for (QuizQuestion q : questions) {
            answers.addProperty(q.getId(), TextUtils.isEmpty(q.getAnswersJoined()) ? "N" : q.getAnswersJoined());
        }
        CommonParams.Builder builder = tokenParams();
        builder.add(quizId, "quizId");
        builder.add(String.valueOf(attemptId), "attemptId");
        builder.add(answers.toString(), "answers");
        builder.add(String.valueOf(((endTime > 0 ? endTime : System.currentTimeMillis()) - startTime) / 1000), "timeTaken");
        CommonParams p = new CommonParams(builder);
        RestClient.getApiService().endQuiz(p.getMap()).enqueue(new TestEndQuizResolver(this, this, p.toString(), attemptId, quizMode));
    }

    @Override
    public void onBackPressed() {
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }
        if (!questions.isEmpty() && !TextUtils.isEmpty(quizId) && !isQuizSubmitted) {
            showSubmitDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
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

    /**
     * Practice: the current question on its own, to see its solution before moving on
     * (NextButtonListener); after the last one the completion dialog offers to start over.
     */
    public void openRevision() {
        if (questions.isEmpty()) {
            return;
        }
        ArrayList<QuizQuestion> current = new ArrayList<>();
        current.add(questions.get(viewPager.getCurrentItem()));
        quizPagerAdapter = new QuizPagerAdapter(true, this, current, true, quizId, true, new HashMap<>(), false, false, (p, v) -> { });
        com.valmerix.util.RevisionQuestionPager pager = new com.valmerix.util.RevisionQuestionPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(quizPagerAdapter);
        revisionBinding.questionPager = pager;
        revisionBinding.actionButton = new TextView(this);
        revisionBinding.actionButton.setText("View Solution");
        revisionBinding.actionButton.setGravity(Gravity.CENTER);
        revisionBinding.actionButton.setOnClickListener(new NextButtonListener(this, false));
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        column.addView(revisionBinding.actionButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        answerDialog = new Dialog(this);
        answerDialog.setContentView(column);
        if (completionDialog == null) {
            LinearLayout done = new LinearLayout(this);
            done.setOrientation(LinearLayout.VERTICAL);
            completedBinding.animationView = new com.airbnb.lottie.LottieAnimationView(this);
            completedBinding.titleText = new TextView(this);
            completedBinding.actionText = new TextView(this);
            ((TextView) completedBinding.actionText).setText(R.string.okay);
            done.addView(completedBinding.animationView);
            done.addView(completedBinding.titleText);
            done.addView(completedBinding.actionText);
            completionDialog = new Dialog(this);
            completionDialog.setContentView(done);
        }
        answerDialog.show();
    }

    /** Shows or hides the hint over the section tabs. */
    public void showSectionHint(boolean show) {
        hintShown = show;
        navBinding.sectionHeader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Loads a page of a topic's practice questions; moveNext advances the pager once they arrive. */
    public void fetchQuestions(int page, boolean moveNext) {
        CommonParams.Builder builder = tokenParams();
        builder.add(courseId, "courseId");
        builder.add(topicId, "chapterId");
        builder.add(String.valueOf(page), "page");
        builder.add(String.valueOf(questionLimit), "count");
        CommonParams p = new CommonParams(builder);
        RestClient.getApiService().getDynamicTest(p.getMap()).enqueue(new DynamicQuestionsResolver(this, this, p.toString(), moveNext, page));
    }

    /** Tabs of the sections, each opening its first question, and the palette's section rows. */
    public static void setupSections(TestActivity activity, LinkedHashMap firstQuestions) {
        // The dynamic tests' resolvers fill the sections' questions under either name; both name
        // the one they filled from here on.
        if (activity.groupedQuestions.keySet().containsAll(firstQuestions.keySet())) activity.sectionQuestions = activity.groupedQuestions;
        activity.groupedQuestions = activity.sectionQuestions;
        activity.sectionNames.clear();
        activity.sectionNames.addAll(firstQuestions.keySet());
        activity.hasSections = !firstQuestions.isEmpty();
        TabLayout tabs = activity.binding.tabs;
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        for (String name : activity.sectionNames) {
            tabs.addTab(tabs.newTab().setText(name));
        }
        tabs.addOnTabSelectedListener(new TestTabSelectedListener(activity, firstQuestions));
        activity.sectionTabs.setVisibility(activity.hasSections ? View.VISIBLE : View.GONE);
        activity.sectionAdapter = activity.new SectionAdapter();
        activity.binding.sectionView.setAdapter(activity.sectionAdapter);
    }

    /** In practice, an answered question shows whether it was right at once. */
    public static void showAnswerFeedback(TestActivity activity) {
        activity.quizAdapter.showItem(activity.viewPager.getCurrentItem(), true);
        activity.refreshQuestionPalette();
    }

    /** Restarts the practice clock for the next question. */
    public static void restartTimer(TestActivity activity) {
        activity.questionStartTime = System.currentTimeMillis();
    }

    /** Restarts the question clock after a move to another section; the attempt's start stays. */
    public void updateTimer() {
        questionStartTime = System.currentTimeMillis();
    }

    /** Starts the quiz over: no answers, first question. */
    public void resetQuiz(TestActivity activity) {
        activity.answerMap.clear();
        for (QuizQuestion question : activity.questions) {
            question.clearAnswers();
            question.setState(99999);
            question.setScore(0);
        }
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter.notifyDataSetChanged();
        }
        activity.viewPager.setCurrentItem(0);
        activity.isSolutionShown = false;
        activity.completionDialog.dismiss();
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

    /** The section hint and next button of the test's navigation, and the panel the palette slides in. */
    public static final class SectionNav {
        public View sectionHeader;
        public View nextButton;
        public final TouchGate swipeLayout = new TouchGate();
    }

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

    /** The stats chart of the palette. */
    public static final class ChartViews {
        public final TouchGate chart = new TouchGate();
    }

    /** A view whose touch handling can be switched off while a list scrolls. */
    public static final class TouchGate {
        public View view;

        public void setTouchEnabled(boolean enabled) {
            if (view instanceof SlidingUpPanelLayout) {
                ((SlidingUpPanelLayout) view).setTouchEnabled(enabled);
            } else {
                view.setEnabled(enabled);
            }
        }
    }

    /** A scroll listener's owner: the screen whose chart it holds still. */
    public static final class ScrollOwner {
        public TestActivity outer;
    }

    /** The palette's list once answers are given; tabChanged marks a switch of list/grid. */
    public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public boolean tabChanged;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return listAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            tabChanged = false;
            listAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return listAdapter.getItemCount();
        }
    }

    /**
     * The palette as a list or a grid of question numbers (from..to); a tap opens that question.
     * Answered questions show selected and marked ones activated; with showAnswers a question
     * shows whether it was answered right.
     */
    public final class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareTextView cell = new SquareTextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setBackgroundResource(R.drawable.circle_grey_border);
            return new RecyclerView.ViewHolder(cell) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SquareTextView cell = (SquareTextView) holder.itemView;
            QuizQuestion question = items.get(from + position);
            cell.setText(String.valueOf(from + position + 1));
            cell.setSelected(!TextUtils.isEmpty(question.getAnswersJoined()));
            cell.setActivated("1".equals(question.getMarked()));
            if (showAnswers) {
                cell.setTextColor(getResources().getColor(question.getState() == 5 ? R.color.green
                        : question.getState() == 55 ? R.color.red : R.color.gray));
            }
            if (isListView) {
                QuestionPaletteAdapter paletteHolder = new QuestionPaletteAdapter();
                paletteHolder.testActivity = TestActivity.this;
                paletteHolder.isListView = true;
                cell.setOnClickListener(new QuestionNumberClickListener(paletteHolder, cell));
            } else {
                QuestionGridAdapter gridHolder = new QuestionGridAdapter();
                gridHolder.this$0 = TestActivity.this;
                gridHolder.isListView = false;
                cell.setOnClickListener(new GridQuestionClickListener(gridHolder, cell));
            }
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

    /** The palette's sections: a header that folds its question numbers away. */
    public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final SectionRow binding = new SectionRow();

            ViewHolder(LinearLayout row) {
                super(row);
            }
        }

        public final class SectionRow {
            public TextView title;
            public View rvItems;
            public ImageView ivArrow;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            LinearLayout header = new LinearLayout(parent.getContext());
            ViewHolder holder = new ViewHolder(row);
            holder.binding.title = new TextView(parent.getContext());
            holder.binding.ivArrow = new ImageView(parent.getContext());
            holder.binding.ivArrow.setImageResource(R.drawable.ic_arrow_dir_up);
            RecyclerView items = new RecyclerView(parent.getContext());
            items.setLayoutManager(new GridLayoutManager(parent.getContext(), 5));
            holder.binding.rvItems = items;
            header.addView(holder.binding.title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            header.addView(holder.binding.ivArrow);
            header.setOnClickListener(new ToggleVisibilityClickListener(holder));
            row.addView(header);
            row.addView(items);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String name = sectionNames.get(position);
            int from = questions.indexOf(sectionQuestions.get(name).get(0));
            holder.binding.title.setText(name + " (" + sectionQuestions.get(name).size() + ")");
            ((RecyclerView) holder.binding.rvItems).setAdapter(
                    new QuestionListAdapter(questions, false, false, from, from + sectionQuestions.get(name).size()));
        }

        @Override
        public int getItemCount() {
            return sectionNames.size();
        }
    }
}
