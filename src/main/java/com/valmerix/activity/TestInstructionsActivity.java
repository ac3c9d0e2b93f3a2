/*
 * Shows the instructions for one quiz and decides where the user goes next. onCreate binds the
 * layout, reads the quiz ids and list extras from the intent, sends the start request through
 * startQuiz2 and wires the buttons. StartQuizCallback then fills the public fields and views.
 * State is kept in public fields because the listener and resolver classes in this package read
 * and write it directly. Every payment screen is opened with request code 200, and a successful
 * result makes onActivityResult send the start request again.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.m0;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ChapterTestsAdapter;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.databinding.ActivityTestInstructionsBinding;
import com.valmerix.databinding.ScrollListBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The activity registers itself as the screenshot listener of its own helper field.
 */
public class TestInstructionsActivity extends BaseActivity implements ScreenshotDetectionDelegate.ScreenshotListener {
    public RelativeLayout startQuizLayout;
    /**
     * Parsed from the docsVideosList JSON extra, and serialized again when a real position is
     * forwarded to the next screen.
     */
    public ArrayList<ContentPageList> docsVideosList;
    public String quizId;
    public String quizGuid;
    public String courseId;
    public String source;
    /**
     * Comes from the intent; an empty or "0" value makes outgoing extras use the quiz's own
     * sub-course id.
     */
    public String subCourseId;
    public String catId;
    public String catName;
    public String sourceId;
    public ProgressWheel progressWheel;
    public Button okButton;
    public CheckBox skipCheckBox;
    public SharedPreferences preferences;
    public LinearLayout noInternetLayout;
    public FirebaseAnalytics analytics;
    public boolean isInfinity;
    /**
     * Sent as the sourceUrl parameter of the start request.
     */
    public String sourceUrl;
    public ActivityTestInstructionsBinding binding;
    /**
     * The calendar button opens the calendar only when this is non-empty; while it is empty, the
     * button calls fetchWebUrl(1) instead.
     */
    public String description;
    /**
     * Set to this in onCreate, and used as the context for the attempted-quiz sheet and the
     * special-offer check.
     */
    public TestInstructionsActivity selfActivity;
    public ArrayList<Course> enrolledCourses;
    /**
     * Enrolled courses that pass SelfPaceCourseFilter on API 24 and above. CourseItemClickListener
     * indexes this list by position.
     */
    public ArrayList<Course> filteredCourses;
    public RecyclerView chapterListView;
    public RecyclerView enrolledCoursesView;
    public TextView sheetTitleView;
    public ChapterTestsAdapter chapterAdapter;
    /**
     * Replaced, together with chapterList, each time the practice sheet opens.
     */
    public HashMap<String, ArrayList<Test>> chapterMap;
    /**
     * The elapsedRealtime of the latest course tap, used for the one-second debounce in
     * CourseItemClickListener.
     */
    public long lastClickTime;
    /**
     * Null until the start request succeeds; until then, the start layout's tap only checks the
     * skip box.
     */
    public StartQuiz quiz;
    public UserCacheManager userCacheManager;
    /**
     * Set to -1 when the intent has no position, which suppresses the position and list extras
     * sent to later screens.
     */
    public int position;
    public int bundleId;
    public int sourceType;
    public TextView quizNameView;
    public TextView questionCountView;
    public TextView startQuizButton;
    public TextView timeView;
    public TextView startingOnView;
    public TextView endingOnView;
    public TextView placeholderView;
    public TextView tryAgainView;
    public TextView totalMarksView;
    public RelativeLayout startingOnLayout;
    public RelativeLayout endingOnLayout;
    public RelativeLayout placeholderLayout;
    /**
     * Started in onCreate; its share job, if one exists, is cancelled in onDestroy.
     */
    public final ScreenshotDetectionDelegate helper = new ScreenshotDetectionDelegate(this, this);
    public ArrayList chapterList = new ArrayList<>();
    public final ArrayList<ContentPageList> contentList = new ArrayList<>();

    /**
     * Opens the calendar's event editor with a reminder named after the quiz. The event runs from
     * now to 86400000 ms, which is 24 hours, later and carries the stored description.
     */
    public static void addToCalendar(TestInstructionsActivity activity) {
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTimeInMillis(System.currentTimeMillis());
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(System.currentTimeMillis() + 86400000L);
        Intent intent = new Intent("android.intent.action.EDIT");
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", "Study Reminder: " + activity.quizNameView.getText().toString());
        intent.putExtra("beginTime", beginTime.getTimeInMillis());
        intent.putExtra("endTime", endTime.getTimeInMillis());
        intent.putExtra("allDay", false);
        intent.putExtra("description", activity.description);
        // resolveActivity returns null when no app handles the event intent. Skipping
        // startActivity in that case avoids an ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Copies the quiz response into the instruction views. StartQuizCallback calls this on both
     * the attempted and the normal path.
     */
    public static void bindQuiz(TestInstructionsActivity activity, StartQuiz quiz) {
        activity.questionCountView.setText(String.valueOf(quiz.getTotalQuestions()));
        activity.quizNameView.setText(quiz.getQuizName());
        activity.quizNameView.setOnClickListener(new QuizNameClickListener(activity, quiz));
        activity.totalMarksView.setText(quiz.getTotalMarks());
        // 1440 minutes is one day; longer tests are shown without a limit
        if (quiz.getTimeLimit() < 1440) {
            androidx.compose.material3.d.k(quiz.getTimeLimit(), " min", activity.timeView);
        } else {
            activity.timeView.setText(R.string.no_limit);
        }
        if (!TextUtils.isEmpty(quiz.getStartDate())) {
            activity.startingOnLayout.setVisibility(0);
            // A date row stays visible only when DateUtil.getDaysFromNow is under 365 and
            // DateUtil.isPastDate is false. Otherwise the row is hidden again right after being
            // shown.
            if (DateUtil.getDaysFromNow(quiz.getStartDate()) < 365 && !DateUtil.isPastDate(quiz.getStartDate())) {
                activity.startingOnView.setText(DateUtil.formatDate(quiz.getStartDate()));
            } else {
                activity.startingOnLayout.setVisibility(8);
            }
        } else {
            activity.startingOnLayout.setVisibility(8);
        }
        if (!TextUtils.isEmpty(quiz.getEndDate())) {
            activity.endingOnLayout.setVisibility(0);
            if (DateUtil.getDaysFromNow(quiz.getEndDate()) < 365 && !DateUtil.isPastDate(quiz.getEndDate())) {
                activity.endingOnView.setText(DateUtil.formatDate(quiz.getEndDate()));
            } else {
                activity.endingOnLayout.setVisibility(8);
            }
        } else {
            activity.endingOnLayout.setVisibility(8);
        }
        // Resumable quizzes only relabel the button; the tap handler in onCreate treats both cases
        // the same way.
        if (quiz.isResumable()) {
            activity.startQuizButton.setText(R.string.resume_test);
        } else {
            activity.startQuizButton.setText(R.string.start_quiz);
        }
    }

    /**
     * Requests a web link for this quiz and tracks the screen on every call. linkRequest is passed
     * unchanged to TestWebUrlResolver: the calendar button passes 1 and the end of onCreate passes
     * 2.
     */
    public final void fetchWebUrl(int linkRequest) {
        CommonUtil.Companion.trackScreen(this, "Test Instructions Screen");
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        androidx.activity.result.d.f(builder, "Id", quizId, 3, "type");
        androidx.compose.animation.a.f(userCacheManager, builder, "userId");
        // catId and catName fall back to the string "0" when the preferences lack them.
        builder.add(preferences.getString("catId", "0"), "catId");
        builder.add(preferences.getString("catName", "0"), "catName");
        builder.add(30, "linkType");
        CommonParams params = new CommonParams(builder);
        RestClient.getClient().createWebUrl(params.toMap()).enqueue(new TestWebUrlResolver(this, this, params.toString(), linkRequest));
    }

    /**
     * Shows the loading placeholder, hides the OK button and the no-internet panel, and sends the
     * start request whose result StartQuizCallback applies. It is called from onCreate and again
     * after a successful payment result.
     */
    public final void startQuiz2(String quizId, String quizGuid, String courseId) {
        placeholderLayout.setVisibility(0);
        TextView placeholder = this.placeholderView;
        placeholder.setText(CommonUtil.Companion.getLoadingText(this));
        progressWheel.spin();
        progressWheel.setVisibility(0);
        okButton.setVisibility(8);
        noInternetLayout.setVisibility(8);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "quizId", quizId);
        builder.add(quizGuid, "quizguid");
        // An empty course id is sent as "-1"; for example, "" becomes "-1" while "12" is sent as
        // it is.
        builder.add(!TextUtils.isEmpty(courseId) ? courseId : "-1", "CourseID");
        CommonParams params = m0.m(builder, "sourceUrl", sourceUrl, builder);
        RestClient.getClient().startQuiz(params.toMap())
                .enqueue(new StartQuizCallback(this, this, params.toString(), quizId, quizGuid, courseId));
    }

    // Returns the child view with the given id or fails the way generated view bindings do
    private static View requireView(int id, View parent) {
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Only request code 200 with RESULT_OK sends the start request again with the stored ids; a
     * cancelled payment leaves the screen as it is.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            startQuiz2(quizId, quizGuid, courseId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        // The layout is inflated by hand, and each required child is looked up with requireView. A
        // missing id therefore fails here, with its resource name in the message.
        View view = getLayoutInflater().inflate(R.layout.activity_test_instructions, null, false);
        requireView(R.id.cbSkip, view);
        ImageView imageView61 = (ImageView) requireView(R.id.imageView61, view);
        ImageView imageView62 = (ImageView) requireView(R.id.imageView62, view);
        ImageView ivAddToCal = (ImageView) requireView(R.id.ivAddToCal, view);
        ImageView backButtonView = (ImageView) requireView(R.id.ivBackButton, view);
        requireView(R.id.ivShare2, view);
        requireView(R.id.rlEndingOn, view);
        requireView(R.id.rlLeftSideIcon, view);
        requireView(R.id.rlRightSideIcon, view);
        requireView(R.id.rlStartQuiz, view);
        requireView(R.id.rlStartingOn, view);
        View scheduledTest = requireView(R.id.scheduledTest, view);
        // These children are searched inside the scheduled-test include, whose root is the
        // NestedScrollView wrapped by ScrollListBinding.
        CardView attemptTest = (CardView) requireView(R.id.attemptTest, scheduledTest);
        CardView cvBackToHome = (CardView) requireView(R.id.cvBackToHome, scheduledTest);
        requireView(R.id.cvView, scheduledTest);
        CardView exploreCourse = (CardView) requireView(R.id.exploreCourse, scheduledTest);
        ImageView ivIcon = (ImageView) requireView(R.id.ivIcon, scheduledTest);
        requireView(R.id.llBackToHome, scheduledTest);
        LinearLayout llOr = (LinearLayout) requireView(R.id.llOr, scheduledTest);
        LinearLayout llUnlockTests = (LinearLayout) requireView(R.id.llUnlockTests, scheduledTest);
        RecyclerView rvDocsImprove = (RecyclerView) requireView(R.id.rvDocsImprove, scheduledTest);
        NestedScrollView scheduledTestRoot = (NestedScrollView) scheduledTest;
        requireView(R.id.tvBackToHome, scheduledTest);
        TextView tvDate = (TextView) requireView(R.id.tvDate, scheduledTest);
        TextView tvDocVids = (TextView) requireView(R.id.tvDocVids, scheduledTest);
        requireView(R.id.tvUnlockQues, scheduledTest);
        CardView viewDoc = (CardView) requireView(R.id.viewDoc, scheduledTest);
        CardView watchVid = (CardView) requireView(R.id.watchVid, scheduledTest);
        ScrollListBinding scheduledTestBinding = new ScrollListBinding(scheduledTestRoot, attemptTest, cvBackToHome,
                exploreCourse, ivIcon, llOr, llUnlockTests, rvDocsImprove, tvDate, tvDocVids, viewDoc, watchVid);
        requireView(R.id.textView91, view);
        requireView(R.id.textView94, view);
        requireView(R.id.textView97, view);
        requireView(R.id.toolbar, view);
        requireView(R.id.tvContentTitle, view);
        requireView(R.id.tvEndingOn, view);
        requireView(R.id.tvEndingOnLabel, view);
        requireView(R.id.tvFour, view);
        requireView(R.id.tvOne, view);
        requireView(R.id.tvStartQuiz, view);
        requireView(R.id.tvStartingOn, view);
        requireView(R.id.tvStartingOnLabel, view);
        requireView(R.id.tvTestName, view);
        requireView(R.id.tvThree, view);
        requireView(R.id.tvTime, view);
        requireView(R.id.tvTotalMarks, view);
        requireView(R.id.tvTotalQuestions, view);
        requireView(R.id.tvTwo, view);
        RelativeLayout rootLayout = (RelativeLayout) view;
        binding = new ActivityTestInstructionsBinding(rootLayout, imageView61, imageView62, ivAddToCal, backButtonView,
                scheduledTestBinding, 1);
        setContentView(rootLayout);

        selfActivity = this;
        // Screenshot detection starts before the intent check, so it runs even when onCreate
        // returns early for missing extras.
        helper.startScreenshotDetection();

        analytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");

        // Without extras the screen shows an error toast and returns before any view field is
        // looked up, any listener is set or any request is sent.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // Notification opens are logged only for that exact source, compared
            // case-insensitively.
            if (extras.get("source") != null && extras.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                String notiTitle = extras.getString("notiTitle");
                String notiDes = extras.getString("notiDes");
                String notificationType = extras.getString("notificationType");
                String notificationTypeName = extras.getString("notificationTypeName");
                CommonUtil.Companion.logNotificationOpened(this, notiTitle, notiDes, notificationType, notificationTypeName);
            }
            quizId = getIntent().getExtras().getString("quizId", "");
            quizGuid = getIntent().getExtras().getString("quizGuid", "");
            courseId = getIntent().getExtras().getString("courseId", "");
            position = getIntent().getExtras().getInt("position", -1);
            source = getIntent().getExtras().getString("source", "");
            subCourseId = getIntent().getExtras().getString("subCourseId", "");
            sourceType = getIntent().getExtras().getInt("sourceType", 0);
            sourceId = getIntent().getExtras().getString("sourceId", "");
            sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            getIntent().getExtras().getBoolean("isActiveSubscription", false);

            // The default is the JSON of an empty list, so a missing extra parses to an empty list
            // rather than null.
            Gson gson = new Gson();
            String json = gson.toJson(new ArrayList<>());
            json = getIntent().getExtras().getString("docsVideosList", json);
            Type type = new TypeToken<ArrayList<ContentPageList>>() {
            }.getType();
            docsVideosList = gson.fromJson(json, type);
        } else {
            position = -1;
            docsVideosList = new ArrayList<>();

            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG)
                    .show();
            return;
        }

        ImageView ivBackButton = findViewById(R.id.ivBackButton);

        questionCountView = findViewById(R.id.tvTotalQuestions);
        quizNameView = findViewById(R.id.tvTestName);
        startQuizButton = findViewById(R.id.tvStartQuiz);
        timeView = findViewById(R.id.tvTime);
        startingOnView = findViewById(R.id.tvStartingOn);
        endingOnView = findViewById(R.id.tvEndingOn);
        placeholderView = findViewById(R.id.tvPlaceholder);
        tryAgainView = findViewById(R.id.tvTryAgain);
        totalMarksView = findViewById(R.id.tvTotalMarks);

        startingOnLayout = findViewById(R.id.rlStartingOn);
        endingOnLayout = findViewById(R.id.rlEndingOn);
        placeholderLayout = findViewById(R.id.rlPlaceholder);
        startQuizLayout = findViewById(R.id.rlStartQuiz);

        progressWheel = findViewById(R.id.progress_wheel);
        okButton = findViewById(R.id.btnOk);
        skipCheckBox = findViewById(R.id.cbSkip);
        noInternetLayout = findViewById(R.id.llNoInternet);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The start layout routes by the loaded quiz. Locked paid quizzes go to payment; quizzes
        // not yet started, or expired, show a dialog unless the quiz is unrestricted; any other
        // quiz opens TestActivity. Payment is checked before dates, so a locked paid quiz that has
        // also expired still goes to payment.
        startQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle startQuizBundle = new Bundle();
                androidx.privacysandbox.ads.adservices.java.internal.a.j(questionCountView, startQuizBundle, "QuestionCount");
                analytics.logEvent("TestScr_instruction_start_test_btn", startQuizBundle);

                // Taps that arrive before the start response do nothing except the skip-box check
                // below.
                if (quiz != null) {
                    if (!quiz.isUnlocked() && quiz.isPaid()) {
                        CommonUtil.Companion.trackPaymentSource(TestInstructionsActivity.this, "Test Instructions paid test");
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", quiz.getCourseId());
                        bundle.putString("catId", catId);
                        bundle.putString("catName", catName);
                        bundle.putString("source", "Paid Test");
                        bundle.putString("id", "qid=" + quiz.getQuizId());
                        bundle.putString("loader", "Locked Test \nPart of Lumora Infinity Package");
                        bundle.putInt("bundleId", bundleId);
                        bundle.putBoolean("isInfinity", isInfinity);

                        Intent intent = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 200);
                        finish();
                    } else if (!quiz.isStarted() && !quiz.isUnrestricted()) {
                        new SimpleDialogHelper(TestInstructionsActivity.this).showMessageDialog(null, "This test has not started yet!", getString(R.string.ok), true, new SimpleDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    } else if (quiz.isExpired() && !quiz.isUnrestricted()) {
                        new SimpleDialogHelper(TestInstructionsActivity.this).showMessageDialog(null, "This test has expired!", getString(R.string.ok), true, new SimpleDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    } else {
                        // finish only schedules the close, so the fields read for the bundle below
                        // are still set.
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putInt("sourceType", sourceType);
                        bundle.putString("sourceId", sourceId);
                        bundle.putString("quizGuid", quiz.getQuizGuid());
                        bundle.putString("courseId", quiz.getCourseId());
                        androidx.privacysandbox.ads.adservices.java.internal.a.j(questionCountView, bundle, "QuestionCount");
                        // An empty or "0" sub-course id from the intent falls back to the quiz's
                        // own value.
                        if (TextUtils.isEmpty(subCourseId) || subCourseId.equalsIgnoreCase("0")) {
                            bundle.putString("subCourseId", quiz.getSubCourseId());
                        } else {
                            bundle.putString("subCourseId", subCourseId);
                        }
                        // Position and list extras are forwarded only when the intent supplied a
                        // position other than -1.
                        if (position != -1) {
                            bundle.putInt("position", position);
                            bundle.putString("docsVideosList", new Gson().toJson(docsVideosList));
                        }
                        Intent intent = new Intent(TestInstructionsActivity.this, TestActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                // The skip box is checked on every tap, whichever branch ran above, including when
                // quiz is still null.
                if (skipCheckBox.isChecked()) {
                    android.support.v4.media.a.r(preferences, "skip_test_instructions", true);
                }
            }
        });

        ((ImageView) binding.ivAddToCal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("test_calendar_click", null);
                // The calendar needs a description; without one, the button requests a web link
                // with linkRequest 1 instead.
                if (TextUtils.isEmpty(description)) {
                    fetchWebUrl(1);
                } else {
                    addToCalendar(TestInstructionsActivity.this);
                }
            }
        });
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Either id alone is enough to send the start request. With neither, a dialog reports the
        // test as removed, and its confirm action closes the screen.
        if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
            new SimpleDialogHelper(this).showMessageDialog(null, getString(R.string.test_removed), "OK", false, new SimpleDialogHelper.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        } else {
            startQuiz2(quizId, quizGuid, courseId);
        }
        SharedPreferences.Editor edit = preferences.edit();
        androidx.activity.b.i(preferences.getInt("special_offer_iteration_TEST", 0), 1, edit, "special_offer_iteration_TEST");

        CommonUtil.Companion.checkSpecialOffer(selfActivity, 2);

        // The scheduled-test panel's cards are reached through binding.tagObject, which holds the
        // ScrollListBinding built above.
        ScrollListBinding scrollListBinding = (ScrollListBinding) binding.tagObject;

        ((CardView) scrollListBinding.headerBinding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = androidx.compose.animation.f.h("default_selection", "show_all_courses", false, true);
                bundle.putBoolean("show_category_courses", true);
                Context context = TestInstructionsActivity.this;
                Intent intent = new Intent(context, JoinNewCourseActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        ((CardView) scrollListBinding.infoBinding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putBoolean("recommended", true);
                analytics.logEvent("MyProfile_DocVidTab_viewDoc", null);
                Intent i = new Intent(TestInstructionsActivity.this, RecommendedDocActivity.class);
                i.putExtras(b);
                startActivity(i);
            }
        });

        // The top card opens the practice sheet, which reads filteredCourses; that list is built
        // later in this method, before any tap can arrive.
        scrollListBinding.topCard.setOnClickListener(new PracticeSessionClickListener(this));

        ((CardView) scrollListBinding.footerBinding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putBoolean("viewed", true);
                Intent i = new Intent(TestInstructionsActivity.this, RecommendedDocActivity.class);
                i.putExtras(b);
                startActivity(i);
            }
        });

        ((CardView) scrollListBinding.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(TestInstructionsActivity.this, HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing home screen in the back stack
                // instead of stacking a new one.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });

        ((LinearLayout) scrollListBinding.bannerBinding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // This uses the course id from the intent, not the one from the quiz response, and
                // "Paid Test" when the source is empty.
                bundle.putString("courseId", courseId);
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", TextUtils.isEmpty(source) ? "Paid Test" : source);
                bundle.putInt("bundleId", bundleId);
                bundle.putBoolean("isInfinity", isInfinity);
                Intent intent = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);
            }
        });

        Type type = new TypeToken<ArrayList<Course>>() {}.getType();
        // Enrolled courses come from the enrolled_course JSON preference. A missing key makes Gson
        // return null, which is replaced by an empty list below.
        enrolledCourses = new Gson().fromJson(preferences.getString("enrolled_course", null), type);

        filteredCourses = new ArrayList<>();

        if (enrolledCourses == null || enrolledCourses.isEmpty()) {
            enrolledCourses = new ArrayList<>();
        }
        List<Course> coursesList = enrolledCourses;

        List<Course> filteredList = new ArrayList<>();
        // Streams need API 24; older devices skip SelfPaceCourseFilter and keep every enrolled
        // course.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredList = coursesList.stream()
                    .filter(new SelfPaceCourseFilter())
                    .collect(Collectors.toList());
        } else {
            filteredList.addAll(coursesList);
        }
        filteredCourses = (ArrayList<Course>) filteredList;

        // A second web-link request is sent at the end of setup, with linkRequest 2.
        fetchWebUrl(2);
    }

    @Override
    public final void onDestroy() {
        // When the activity goes away, the screenshot helper's share job is cancelled if one
        // exists.
        super.onDestroy();
        String fontPath = "fonts/lato_bold.ttf";
        Typeface lato_bold = Typeface.createFromAsset(getAssets(), fontPath);
        if (helper.getShareJob() != null) {
            helper.getShareJob().cancel(null);
        }
        String fontPath2 = "fonts/lato_bold.ttf";
        Typeface lato_bold2 = Typeface.createFromAsset(getAssets(), fontPath2);
    }

    /** The next-content pages listed under the instructions. */
    public final java.util.ArrayList<com.valmerix.datamodels.contentPage.ContentPageList> contentPages = new java.util.ArrayList<>();
}
