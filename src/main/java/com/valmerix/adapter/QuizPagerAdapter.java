/*
 * Builds one ViewPager page per QuizQuestion: instantiateItem inflates the page, renders the
 * question, options and solution as TextView text or as WebView HTML, wires the option, check,
 * mark and submit listeners, and restores any answer already on the question. When
 * showDifficultyLevel is set, a restored answer is graded straight away: the score is set, the
 * state becomes 5 or 55, and options or the answer field are coloured and locked. Each built page
 * is stored in viewsByPosition by position, so showAnsweredState and startCountdown can find it
 * again later. The questions list, answerMap, listener, streakCount and the level fields are
 * shared by the pages and the static toast helpers. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page from the current question data.
 */
package com.valmerix.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class QuizPagerAdapter extends PagerAdapter {

    /**
     * The toast most recently built by showStreakToast or showIncorrectToast. It is static, so it
     * is shared by every adapter instance, and each call overwrites it with a new Toast.
     */
    public static Toast toast;

    /**
     * Backing list for the pager; getCount returns 0 when it is null, and showStreakToast scans
     * the state of every element to compute the running average.
     */
    public final ArrayList<QuizQuestion> questions;
    /**
     * Questions keyed by question id. In the graded single-choice path a wrong answer is added
     * when feedback is shown, and a correct answer is removed when hideFeedback is set.
     * showAnsweredState adds the question whenever its id is absent.
     */
    public final HashMap<String, QuizQuestion> answerMap;
    public final UserCacheManager userCache;
    public final Activity mAct;
    /**
     * Selects the practice-style flow: a 1500 ms delayMs, immediate grading of restored answers, a
     * hidden mark-for-review icon, the difficulty label and no submit card unless submitEnabled is
     * also set.
     */
    public final boolean showDifficultyLevel;
    /**
     * When true, the reattempt icon is shown, both static toast helpers do nothing, and a correct
     * single-choice answer is removed from answerMap instead of a wrong one being added.
     */
    public final boolean hideFeedback;
    /**
     * Solution-review mode: hides discuss and the marks badges, shows the report link after
     * grading, and suppresses the submit card on the last page.
     */
    public final boolean showSolutionFlag;
    /**
     * Fixed to false in the constructor.
     */
    public final boolean disabledFlag;
    /**
     * Only suppresses the plain centred correct toast in showStreakToast; milestone toasts still
     * appear.
     */
    public final boolean silentMode;
    public final String quizId;
    public final FirebaseAnalytics mAnalytics;

    /**
     * The constructor's varargs as one string via Arrays.toString, e.g. ("a", "b") gives "[a, b]"
     * and no arguments gives "[]".
     */
    public final String argsText;
    /**
     * Page views by position, appended in instantiateItem and replaced when a position is built
     * again. destroyItem only detaches the view from its container and leaves the entry in place.
     */
    public final SparseArray<View> viewsByPosition = new SparseArray<>();
    /**
     * Six typefaces loaded once from the app's assets in the constructor; pickQuestionTypeface and
     * pickOptionTypeface choose between them depending on whether the text contains a sub tag.
     */
    public final Typeface latoBold, latoBlack, latoRegular,robotoBold,robotoBlack,robotoRegular;
    /**
     * Handler created on the thread that builds the adapter; it posts the delayed label, scroll
     * and toast runnables.
     */
    public final Handler handler;

    /**
     * 1500 when showDifficultyLevel is true, otherwise 0.
     */
    public final int delayMs;
    /**
     * Resolved once from colour resources; instantiateItem uses redColor as the default colour for
     * wrong answers and greenColor for correct ones.
     */
    public final int greenColor, redColor;
    /**
     * Together with showDifficultyLevel being false, makes the report link visible on every page.
     */
    public final boolean reportEnabled;
    public final com.valmerix.callback.ItemClickCallback callback;
    /**
     * When true, hides the mark-for-review icon and lets the submit card appear on the last page
     * even while showDifficultyLevel is set.
     */
    public boolean submitEnabled=false;

    /**
     * One-shot flags for the average-score toasts in showStreakToast. After its toast each flag
     * gets its own value from 1 to 8, and the branch checks for that value, so every band is shown
     * at most once per adapter.
     */
    public Integer goodStartLevel= 0,gettingBetterLevel= 0, impressiveLevel= 0, okayLevel= 0, fireLevel= 0, brainLevel= 0;
    /**
     * hatTrickLevel, fiveInRowLevel and streakLevel work the same way for the streak milestones of
     * 3, 5 and 8 correct answers, set to 1, 2 and 3 after their toast.
     */
    public Integer growthLevel= 0, trophyLevel= 0, hatTrickLevel= 0, fiveInRowLevel= 0,streakLevel=0;

    /**
     * Stores the mode flags and shared collections, loads fonts and colours, and prepares the
     * correct-answer sound. mAct and activity refer to the same Activity.
     */
    public QuizPagerAdapter(boolean silentMode, Activity act, ArrayList<QuizQuestion> questions,
                            boolean showDifficultyLevel, String quizId, boolean showSolutionFlag,
                            HashMap<String, QuizQuestion> answerMap,boolean hideFeedback,
                            boolean reportEnabled, com.valmerix.callback.ItemClickCallback callback, String... strings) {
        this.mAct = act;
        this.activity = act;
        this.questions = questions;
        this.answerMap = answerMap;
        this.showDifficultyLevel = showDifficultyLevel;
        this.hideFeedback = hideFeedback;
        this.userCache = new UserCacheManager(act);
        this.quizId = quizId;
        mAnalytics = FirebaseAnalytics.getInstance(act);

        latoBold = Typeface.createFromAsset(act.getAssets(), "fonts/lato_bold.ttf");
        latoBlack = Typeface.createFromAsset(act.getAssets(), "fonts/lato_black.ttf");
        latoRegular = Typeface.createFromAsset(act.getAssets(), "fonts/lato_regular.ttf");
        robotoBlack = Typeface.createFromAsset(act.getAssets(), "fonts/roboto_black.ttf");
        robotoBold = Typeface.createFromAsset(act.getAssets(), "fonts/roboto_bold.ttf");
        robotoRegular = Typeface.createFromAsset(act.getAssets(), "fonts/roboto_regular.ttf");

        this.greenColor = ContextCompat.getColor(act, com.valmerix.R.color.green);
        this.redColor = ContextCompat.getColor(act, com.valmerix.R.color.red);
        // The delay depends only on the mode: 1500 ms when difficulty levels are shown, 0
        // otherwise.
        this.delayMs = showDifficultyLevel ? 1500 : 0;
        this.handler = new Handler();
        this.showSolutionFlag = showSolutionFlag;
        this.disabledFlag = false;
        this.reportEnabled = reportEnabled;
        streakCount=0;
        // The correct-answer player keeps a quiet volume of 0.2 on both channels for the adapter's
        // lifetime.
        correctSound = MediaPlayer.create(act, com.valmerix.AnimationResources.correct_1);
        MediaPlayer wrongSound = MediaPlayer.create(act, com.valmerix.AnimationResources.wrong_ans);
        if (wrongSound != null) wrongSound.release();
        correctSound.setVolume(0.2f, 0.2f);
        PreferenceManager.getDefaultSharedPreferences(act);
        this.callback = callback;
        this.silentMode = silentMode;
        // Collapses the trailing varargs into argsText, e.g. "[x, y]".
        argsText = Arrays.toString(strings);
    }

    /**
     * Read only inside instantiateItem, so a change applies to pages built afterwards, for example
     * after notifyDataSetChanged.
     */
    public boolean calculatorEnabled=false;
    public boolean isCalculatorEnabled(){
        return calculatorEnabled;
    }

    /**
     * HTML shown as plain text in the reference dialog after Html.fromHtml; only used when
     * referenceDataEnabled is true.
     */
    public String referenceData;
    public boolean referenceDataEnabled=false;
    public boolean isReferenceDataEnabled(){
        return referenceDataEnabled;
    }

    /**
     * Returning POSITION_NONE for every object makes ViewPager destroy and re-create each page on
     * notifyDataSetChanged. This is how setCurrentQuestion and refreshRunnable bring pages in line
     * with changed question data.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * instantiateItem returns the inflated page itself as the key object, so identity comparison
     * is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A null list is treated as an empty quiz, so the pager shows no pages instead of throwing.
     */
    @Override
    public int getCount() {
        return this.questions == null ? 0 : this.questions.size();
    }

    /**
     * Builds the page for one position: inflate, look up every view, apply the mode flags, render
     * question, options and solution, wire listeners, restore or grade any saved answer, set up
     * the button rows and submit card, then attach the page, record it and return it as the key.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        int color1 = redColor;
        HashMap<String, QuizQuestion> map = answerMap;
        final boolean showSolution = showSolutionFlag;
        boolean hideFeedback = this.hideFeedback;
        Activity act = mAct;
        // If inflating the WebView layout throws, the alternate layout is used. Lookups of the wv
        // views below may then return null, which is why each WebView use further down is guarded
        // by a null check.
        try {
            // currentView is a field, so after this call it points at the page inflated most
            // recently, which need not be the page on screen.
            currentView = LayoutInflater.from(act).inflate(com.valmerix.R.layout.item_view_quiz, collection, false);
        }catch (Exception e){
            currentView = LayoutInflater.from(act).inflate(com.valmerix.R.layout.item_view_quiz_no_webview, collection, false);
        }

        final ArrayList<QuizQuestion> questions = this.questions;
        // Default option background; used to reset the options that were not picked when a
        // single-choice answer is graded.
        int option=com.valmerix.R.drawable.blue_bg_selector;
        final QuizQuestion question = questions.get(position);
        View view = currentView;
        TextView tvCountDownTimer = view.findViewById(com.valmerix.R.id.tvCountDownTimer);
        TextView tvMarksForCorrect =  view.findViewById(com.valmerix.R.id.tvMarksForCorrect);
        TextView tvMarksForIncorrect =  view.findViewById(com.valmerix.R.id.tvMarksForIncorrect);
        TextView tvQuestionNo =  view.findViewById(com.valmerix.R.id.tvQuestionNo);
        TextView tvOptionA =  view.findViewById(com.valmerix.R.id.tvOptionA);
        TextView tvOptionB =  view.findViewById(com.valmerix.R.id.tvOptionB);
        TextView tvOptionC =  view.findViewById(com.valmerix.R.id.tvOptionC);
        TextView tvOptionD =  view.findViewById(com.valmerix.R.id.tvOptionD);
        TextView tvOptionE =  view.findViewById(com.valmerix.R.id.tvOptionE);
        LinearLayout llMain =  view.findViewById(com.valmerix.R.id.llMain);
        TextView tvmarked =  view.findViewById(com.valmerix.R.id.tvmarked);
        LinearLayout ll_main =  view.findViewById(com.valmerix.R.id.llMain);
        TextView tvOptionALabel =  view.findViewById(com.valmerix.R.id.tvOptionALabel);
        TextView tvOptionBLabel =  view.findViewById(com.valmerix.R.id.tvOptionBLabel);
        TextView tvOptionCLabel =  view.findViewById(com.valmerix.R.id.tvOptionCLabel);
        TextView tvOptionDLabel =  view.findViewById(com.valmerix.R.id.tvOptionDLabel);
        TextView tvOptionELabel =  view.findViewById(com.valmerix.R.id.tvOptionELabel);
        TextView tvOptionAStatus =  view.findViewById(com.valmerix.R.id.tvOptionAStatus);
        TextView tvOptionBStatus =  view.findViewById(com.valmerix.R.id.tvOptionBStatus);
        TextView tvOptionCStatus =  view.findViewById(com.valmerix.R.id.tvOptionCStatus);
        TextView tvOptionDStatus =  view.findViewById(com.valmerix.R.id.tvOptionDStatus);
        TextView tvOptionEStatus =  view.findViewById(com.valmerix.R.id.tvOptionEStatus);
        TextView tvQuestion =  view.findViewById(com.valmerix.R.id.tvQuestion);
        TextView tvSeeMore = view.findViewById(com.valmerix.R.id.tvSeeMore);
        TextView tvSolution =  view.findViewById(com.valmerix.R.id.tvSolution);
        WebView wvQuestion =  view.findViewById(com.valmerix.R.id.wvQuestion);
        WebView wvOptionA =  view.findViewById(com.valmerix.R.id.wvOptionA);
        WebView wvOptionB =  view.findViewById(com.valmerix.R.id.wvOptionB);
        WebView wvOptionC =  view.findViewById(com.valmerix.R.id.wvOptionC);
        WebView wvOptionD =  view.findViewById(com.valmerix.R.id.wvOptionD);
        WebView wvOptionE =  view.findViewById(com.valmerix.R.id.wvOptionE);
        WebView wvSolution =  view.findViewById(com.valmerix.R.id.wvSolution);
        ImageView ivMarkFORreview =  view.findViewById(com.valmerix.R.id.ivMarkFORreview);
        TextView tvCorrectAnswer =  view.findViewById(com.valmerix.R.id.tvCorrectAnswer);
        TextView tvMultipleMsg =  view.findViewById(com.valmerix.R.id.tvMultipleMsg);
        TextView tvDifficultyLevel =  view.findViewById(com.valmerix.R.id.tvDifficultyLevel);
        // tvSubmit is a field and is overwritten on each build, so it refers to the most recently
        // built or revealed page.
        tvSubmit =  view.findViewById(com.valmerix.R.id.tvSubmit);
        ImageView ivReattempt =  view.findViewById(com.valmerix.R.id.ivReattempt);
        EditText etAnswer =  view.findViewById(com.valmerix.R.id.etAnswer);
        TextView tvmarkmarkss =  view.findViewById(com.valmerix.R.id.tvmarkmarkss);
        TapAwareLinearLayout llOptionALayout =  view.findViewById(com.valmerix.R.id.llOptionALayout);
        TapAwareLinearLayout llOptionBLayout =  view.findViewById(com.valmerix.R.id.llOptionBLayout);
        TapAwareLinearLayout llOptionCLayout =  view.findViewById(com.valmerix.R.id.llOptionCLayout);
        TapAwareLinearLayout llOptionDLayout =  view.findViewById(com.valmerix.R.id.llOptionDLayout);
        TapAwareLinearLayout llOptionELayout =  view.findViewById(com.valmerix.R.id.llOptionELayout);
        LinearLayout llOptionLayout =  view.findViewById(com.valmerix.R.id.llOptionLayout);
        LinearLayout llSolution =  view.findViewById(com.valmerix.R.id.llSolution);
        LinearLayout llAnswer =  view.findViewById(com.valmerix.R.id.llAnswer);
        LinearLayout llOneTimeButtonLayout =  view.findViewById(com.valmerix.R.id.llOneTimeButtonLayout);
        LinearLayout llPracticeButtonLayout =  view.findViewById(com.valmerix.R.id.llPracticeButtonLayout);
        TextView btnMark =  view.findViewById(com.valmerix.R.id.btnMark);
        TextView btnCheck =  view.findViewById(com.valmerix.R.id.btnCheck);
        TextView tvDiscuss =  view.findViewById(com.valmerix.R.id.tvDiscuss);
        TextView btnCalculator =  view.findViewById(com.valmerix.R.id.btnCalculator);
        TextView tvReferenceData =  view.findViewById(com.valmerix.R.id.tvReferenceData);
        View space= view.findViewById(com.valmerix.R.id.space);
        CardView cvSubmit= view.findViewById(com.valmerix.R.id.cvSubmit);
        NestedScrollView scrollView = view.findViewById(com.valmerix.R.id.scrollView);
        LinearLayout llQuesAnswer = view.findViewById(com.valmerix.R.id.llQuesAnswer);
        LinearLayout llQuestionLayout = view.findViewById(com.valmerix.R.id.llQuestionLayout);
        TextView tvReportQues = view.findViewById(com.valmerix.R.id.tvReportQues);

        // The reattempt icon only appears in hideFeedback mode.
        if(hideFeedback){
            ivReattempt.setVisibility(View.VISIBLE);
        }else {
            ivReattempt.setVisibility(View.GONE);
        }

        if(showSolution) {
            tvDiscuss.setVisibility(View.GONE);
            tvMarksForCorrect.setVisibility(View.GONE);
            tvMarksForIncorrect.setVisibility(View.GONE);
        }

        // The report listener receives the adapter and position, so it acts on the question at
        // this page's index.
        tvReportQues.setOnClickListener(new QuizReportClickListener(this, position, tvReportQues));

        // Marks are shown with explicit signs, e.g. marks "4" and negative "1" display as "+4" and
        // "-1".
        tvMarksForCorrect.setText("+"+question.getMarks());
        tvMarksForIncorrect.setText("-"+question.getNegative());

        // Both badges write into the same tvmarkmarkss view, one for the correct-answer marks and
        // one for the penalty.
        tvMarksForCorrect.setOnClickListener(new CorrectAnswerHintClickListener(tvmarkmarkss, question));
        tvMarksForIncorrect.setOnClickListener(new QuizShowPenaltyClickListener(tvmarkmarkss, question));

        // A one-element array so the anonymous layout listener can change it; it limits the
        // See-more measurement to the first layout pass.
        final boolean[] flag = {true};

        // Opens the calculator activity on top of the quiz; the button is hidden unless
        // calculatorEnabled was set before this page was built.
        if(isCalculatorEnabled()){
            btnCalculator.setVisibility(View.VISIBLE);
            btnCalculator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAct.startActivity(new Intent(mAct, MainActivity.class));
                }
            });
        }else {
            btnCalculator.setVisibility(View.GONE);
        }

        // Shows referenceData in an AlertDialog whose window background is white with a 20 px
        // inset; the dialog is created when tapped, so it uses the current referenceData.
        if(isReferenceDataEnabled()){
            tvReferenceData.setVisibility(View.VISIBLE);
            tvReferenceData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String message = String.valueOf(Html.fromHtml(referenceData));
                    AlertDialog.Builder builder = new AlertDialog.Builder(mAct);
                    builder.setTitle("Refernce Data");
                    builder.setMessage(message);
                    Dialog dialog = builder.create();
                    if (dialog.getWindow() != null) {
                        ColorDrawable background = new ColorDrawable(Color.WHITE);
                        InsetDrawable inset = new InsetDrawable(background, 20);
                        dialog.getWindow().setBackgroundDrawable(inset);
                    }
                    dialog.show();
                }
            });
        }else {
            tvReferenceData.setVisibility(View.GONE);
        }

        // Answer type of the question. 1 and 2 show the option list (2 also shows the
        // multiple-answer message), 3 is free text, 4 a single number and 5 a number checked
        // against a range, as the grading below shows.
        int[] type = {question.getAnswerType()};
        // The spacer is hidden only for multiple-answer questions.
        if(type[0]==2){
            space.setVisibility(View.GONE);
        }else {
            space.setVisibility(View.VISIBLE);
        }

        // Single-choice questions are answered by tapping an option, so their check button is
        // hidden further down and the option listeners receive this flag.
        boolean singleChoice = type[0] == 1;
        if(singleChoice) {
            // reattemptListener is a field, so it holds the runnable for the single-choice page
            // built most recently.
            reattemptListener = new QuizPositionReadyRunnable(this, position);
        }

        // In exam mode with reporting on, the report link is visible at once; in difficulty mode
        // it only appears after the solution is shown.
        if(!showDifficultyLevel && reportEnabled){
            tvReportQues.setVisibility(View.VISIBLE);
        }

        switch (type[0]) {
            case 1:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;

            case 2:
                tvMultipleMsg.setVisibility(View.VISIBLE);
                llOptionLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;

            case 3:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                // Free-text answers use a plain text keyboard.
                etAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case 4:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                // setKeyListener, applied last, decides the accepted characters:
                // DigitsKeyListener.getInstance(true, true) allows digits with a sign and a
                // decimal point, e.g. "-2.5".
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etAnswer.setKeyListener(DigitsKeyListener.getInstance(true, true));
                break;

            case 5:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Range answers accept digits, '.', ',' and '-' only, e.g. "-1.25".
                etAnswer.setKeyListener(DigitsKeyListener.getInstance("0123456789.,-"));
                break;
        }

        // Positions are zero-based, so position 0 is labelled "Question 1".
        int questionNo = position + 1;
        tvQuestionNo.setText("Question " + questionNo);

        // A question counts as marked only when getMarked() equals "1" ignoring case; any other
        // value, including empty, shows the unmarked state.
        if (!TextUtils.isEmpty(question.getMarked()) && question.getMarked().equalsIgnoreCase("1")) {
            btnMark.setText(com.valmerix.R.string.marked);
            btnMark.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.orange_new));
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_mark_question, 0, 0, 0);
            ivMarkFORreview.setImageDrawable(act.getResources().getDrawable(com.valmerix.R.drawable.ic_mark_question_20dp));
        } else {
            ivMarkFORreview.setImageDrawable(act.getResources().getDrawable(com.valmerix.R.drawable.ic_bookmark));
            btnMark.setText(com.valmerix.R.string.mark_for_review);
            btnMark.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.text_Blue));
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Question HTML goes to the WebView when it has baseline-aligned sub- or superscript
        // styles, an img tag or an ordered list and a WebView exists; anything else is rendered as
        // styled text in tvQuestion.
        if (!TextUtils.isEmpty(question.getQues())) {
            if ((question.getQues().contains("vertical-align: baseline; bottom:") || question.getQues().contains("vertical-align: baseline; top:") || question.getQues().contains("<img") || question.getQues().contains("<ol")) && wvQuestion != null) {
                tvQuestion.setVisibility(View.GONE);
                wvQuestion.setVisibility(View.VISIBLE);
                // Every img tag gets max-width 100% and a white background so images fit the page
                // width.
                String html = question.getQues().replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ").replaceAll("\"", "\"");
                // The HTML is wrapped in bold and in wrapHtml's solution styling, and loaded with
                // an empty base URL.
                wvQuestion.loadDataWithBaseURL("", "<b>" + wrapHtml(html, true) + "</b>", "text/html; charset=utf-8", "UTF-8", "");
                wvQuestion.setWebViewClient(new ImageRetryWebViewClient());
                wvQuestion.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                wvQuestion.setOnLongClickListener(new LongClickBlocker());
                // The listener stores the press time in the shared lastTapTime field. On release
                // it passes the question HTML to openLink when the press was short, and any
                // exception is ignored. Returning true consumes every touch event, so the WebView
                // does not handle them itself.
                wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastTapTime = System.currentTimeMillis();
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            long tapDuration = System.currentTimeMillis() - lastTapTime;
                            // The threshold is the system tap timeout plus 50 ms; if
                            // getTapTimeout() returned 100, a press released within 150 ms would
                            // count as a tap.
                            if (tapDuration <= ViewConfiguration.getTapTimeout() + 50) {
                                try {
                                    CommonUtil.Companion.openLink(mAct, question.getQues());
                                }catch (Exception e) {
                                }
                            }
                        }
                        return true;
                    }
                });
            } else {
                // Subscript text switches to the Roboto black face.
                if (question.getQues().contains("<sub>")) {
                    tvQuestion.setTypeface(robotoBlack);
                }
                tvQuestion.setVisibility(View.VISIBLE);
                if (wvQuestion != null) wvQuestion.setVisibility(View.GONE);
                try {
                    // Each sub and sup body is wrapped in two small tags so it renders smaller,
                    // e.g. "H<sub>2</sub>O" becomes
                    // "H<sub><small><small>2</small></small></sub>O". If parsing or cleaning
                    // throws, the raw HTML is parsed instead.
                    String htmlQues = question.getQues().replaceAll("<sub>", "<sub><small><small>")
                            .replaceAll("</sub>", "</small></small></sub>")
                            .replaceAll("<sup>", "<sup><small><small>")
                            .replaceAll("</sup>", "</small></small></sup>");

                    Spanned spanned = CommonUtil.Companion.parseHtml(htmlQues);
                    tvQuestion.setText(new SpannableStringBuilder(CommonUtil.Companion.cleanSpanned(spanned, spanned.length())));
                } catch (Exception e) {
                    tvQuestion.setText(CommonUtil.Companion.parseHtml(question.getQues()));
                }
                // Runs after layout so that real heights are known. On the first pass only, it
                // compares the scroll viewport with the padded content height. Taller content
                // shows See more and clamps the question to 7 lines at once; otherwise maxLines
                // grows to 500 over 100 ms.
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int totalHeight = scrollView.getChildAt(0).getBottom();
                        int visibleHeight = scrollView.getHeight();
                        int scrolledHeight = scrollView.getScrollY();
                        if (flag[0]) {
                            flag[0] = false;
                            new DisplayMetrics();
                            int width = mAct.getResources().getDisplayMetrics().widthPixels;
                            int height = mAct.getResources().getDisplayMetrics().heightPixels;
                            int mainHeight = llMain.getMeasuredHeight();
                            int ansHeight = llQuesAnswer.getMeasuredHeight();
                            float density = mAct.getResources().getDisplayMetrics().density;
                            scrollView.getChildAt(0).getPaddingTop();
                            scrollView.getChildAt(0).getPaddingBottom();
                            scrollView.getHeight();
                            int childMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();
                            String contentHeight = String.valueOf(scrollView.getPaddingTop() + childMeasuredHeight + scrollView.getPaddingBottom());
                            llQuesAnswer.getMeasuredHeight();
                            llQuesAnswer.getMeasuredHeightAndState();

                            int scrollHeight = scrollView.getHeight();
                            int childHeight = scrollView.getChildAt(0).getHeight();
                            int fullHeight = scrollView.getPaddingTop() + childHeight + scrollView.getPaddingBottom();

                            // E.g. a viewport of 1200 px against 1500 px of content shows See
                            // more; 1200 against 1100 does not.
                            if (scrollHeight < fullHeight) {
                                tvSeeMore.setVisibility(View.VISIBLE);
                                tvSeeMore.setMovementMethod(LinkMovementMethod.getInstance());
                                ObjectAnimator.ofInt(tvQuestion, "maxLines", 7).setDuration(0L).start();
                            } else {
                                ObjectAnimator.ofInt(tvQuestion, "maxLines", 500).setDuration(100L).start();
                                tvSeeMore.setVisibility(View.GONE);
                            }
                            // A question of four lines or fewer never needs See more and is
                            // enlarged to 23 sp.
                            if(tvQuestion.getLineCount()<=4){
                                tvSeeMore.setVisibility(View.GONE);
                                tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP,23);
                            }
                        }
                        tvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // The expand listener works on tvQuestion and tvSeeMore directly.
                tvSeeMore.setOnClickListener(new QuizExpandQuestionClickListener(tvQuestion, tvSeeMore));
            }
        }

        // Solution images are given max-width 100%. The HTML goes to wvSolution through wrapHtml
        // when a WebView exists, otherwise into tvSolution; it stays hidden until grading or
        // showAnsweredState shows it.
        if (!TextUtils.isEmpty(question.getSol())) {
            String html = question.getSol().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");

            if (wvSolution != null) {
                wvSolution.loadDataWithBaseURL("", wrapHtml(html, true), "text/html; charset=utf-8", "UTF-8", "");
            } else {
                CommonUtil.Companion.setTextHTML(html, tvSolution);
            }
        }

        // Keeps only the RGB bits and formats them as hex without leading zeros, e.g. 0xFF123456
        // gives "123456" and 0xFF00ABCD gives "abcd".
        int color = ContextCompat.getColor(act, com.valmerix.R.color.pure_black);
        String hexColor = Integer.toHexString(color & 0xffffff);

        // Option A uses the WebView for baseline-styled scripts or images, like the question but
        // without the ordered-list check. Otherwise newlines, p and br tags are stripped, sub and
        // sup are shrunk, and the text is wrapped in a span coloured with hexColor.
        if (!TextUtils.isEmpty(question.getOptionA())) {
            // The WebView null check guards every condition that needs the WebView.
            if ((question.getOptionA().contains("vertical-align: baseline; bottom:") || question.getOptionA().contains("vertical-align: baseline; top:") || question.getOptionA().contains("<img")) && wvOptionA != null) {
                String html = wrapHtml(question.getOptionA(), false);
                tvOptionA.setVisibility(View.GONE);
                wvOptionA.setVisibility(View.VISIBLE);
                wvOptionA.loadDataWithBaseURL("", "<p>" + wrapHtml(question.getOptionA(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionA.setWebViewClient(new ImageRetryWebViewClient());
                wvOptionA.setOnLongClickListener(new LongClickBlocker());
            } else {
                tvOptionA.setVisibility(View.VISIBLE);
                if (wvOptionA != null) wvOptionA.setVisibility(View.GONE);
                String htmlOpt = question.getOptionA().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");

                if (htmlOpt.contains("<sub>")) {
                    tvOptionA.setTypeface(robotoRegular);
                }
                tvOptionA.setText(Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + htmlOpt + "</span>"));
            }
        }

        // Option B follows the same rules. An empty A or B leaves its row visible, while empty C,
        // D and E rows are hidden below.
        if (!TextUtils.isEmpty(question.getOptionB())) {
            if ((question.getOptionB().contains("vertical-align: baseline; bottom:") || question.getOptionB().contains("vertical-align: baseline; top:") || question.getOptionB().contains("<img")) && wvOptionB != null) {
                tvOptionB.setVisibility(View.GONE);
                wvOptionB.setVisibility(View.VISIBLE);
                wvOptionB.loadDataWithBaseURL("", "<p>" + wrapHtml(question.getOptionB(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionB.setWebViewClient(new ImageRetryWebViewClient());
                wvOptionB.setOnLongClickListener(new LongClickBlocker());
            } else {
                tvOptionB.setVisibility(View.VISIBLE);
                if (wvOptionB != null) wvOptionB.setVisibility(View.GONE);
                String htmlB = question.getOptionB().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");

                if (htmlB.contains("<sub>")) {
                    tvOptionB.setTypeface(robotoRegular);
                }
                tvOptionB.setText(Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + htmlB + "</span>"));
            }
        }

        if (!TextUtils.isEmpty(question.getOptionC())) {
            if ((question.getOptionC().contains("vertical-align: baseline; bottom:") || question.getOptionC().contains("vertical-align: baseline; top:") || question.getOptionC().contains("<img")) && wvOptionC != null) {
                tvOptionC.setVisibility(View.GONE);
                wvOptionC.setVisibility(View.VISIBLE);
                wvOptionC.loadDataWithBaseURL("", "<p>" + wrapHtml(question.getOptionC(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionC.setWebViewClient(new ImageRetryWebViewClient());
                wvOptionC.setOnLongClickListener(new LongClickBlocker());
            } else {
                tvOptionC.setVisibility(View.VISIBLE);
                if (wvOptionC != null) wvOptionC.setVisibility(View.GONE);
                String htmlC = question.getOptionC().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");

                if (htmlC.contains("<sub>")) {
                    tvOptionC.setTypeface(robotoRegular);
                }
                tvOptionC.setText(Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + htmlC + "</span>"));
            }
        } else {
            // Questions with only two options hide the C row.
            llOptionCLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.getOptionD())) {
            if ((question.getOptionD().contains("vertical-align: baseline; bottom:") || question.getOptionD().contains("vertical-align: baseline; top:") || question.getOptionD().contains("<img")) && wvOptionD != null) {
                tvOptionD.setVisibility(View.GONE);
                wvOptionD.setVisibility(View.VISIBLE);
                wvOptionD.loadDataWithBaseURL("", "<p>" + wrapHtml(question.getOptionD(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionD.setWebViewClient(new ImageRetryWebViewClient());
                wvOptionD.setOnLongClickListener(new LongClickBlocker());
            } else {
                tvOptionD.setVisibility(View.VISIBLE);
                if (wvOptionD != null) wvOptionD.setVisibility(View.GONE);
                String htmlD = question.getOptionD().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");

                if (htmlD.contains("<sub>")) {
                    tvOptionD.setTypeface(robotoRegular);
                }
                tvOptionD.setText(Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + htmlD + "</span>"));
            }
        } else {
            // A missing option D hides its row.
            llOptionDLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.getOptionE())) {
            if ((question.getOptionE().contains("vertical-align: baseline; bottom:") || question.getOptionE().contains("vertical-align: baseline; top:") || question.getOptionE().contains("<img")) && wvOptionE != null) {
                tvOptionE.setVisibility(View.GONE);
                wvOptionE.setVisibility(View.VISIBLE);
                wvOptionE.loadDataWithBaseURL("", "<p>" + wrapHtml(question.getOptionE(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionE.setWebViewClient(new ImageRetryWebViewClient());
                wvOptionE.setOnLongClickListener(new LongClickBlocker());
            } else {
                tvOptionE.setVisibility(View.VISIBLE);
                if (wvOptionE != null) wvOptionE.setVisibility(View.GONE);
                String htmlE = question.getOptionE().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");

                if (htmlE.contains("<sub>")) {
                    tvOptionE.setTypeface(robotoRegular);
                }
                tvOptionE.setText(Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + htmlE + "</span>"));
            }
        } else {
            // A missing option E hides its row.
            llOptionELayout.setVisibility(View.GONE);
        }

        Vibrator vibrator_obj = (Vibrator) act.getSystemService(Context.VIBRATOR_SERVICE);

        // Each option listener gets the other four options' text and label views, its own views,
        // the check button, the adapter, the question, all five rows with its own last, and the
        // single-choice flag. The order of the other options' arguments differs between the A and
        // B listeners and the C, D and E listeners.
        llOptionALayout.setOnClickListener(new OptionAClickListener(option, position,
                tvOptionB, tvOptionBLabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel,
                tvOptionC, tvOptionD, tvOptionE, tvOptionA, tvOptionALabel, btnCheck, QuizPagerAdapter.this, question,
                llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionALayout, singleChoice));

        llOptionBLayout.setOnClickListener(new OptionBClickListener(option, position,
                tvOptionA, tvOptionALabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel,
                tvOptionC, tvOptionD, tvOptionE, tvOptionB, tvOptionBLabel, btnCheck, QuizPagerAdapter.this, question,
                llOptionALayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionBLayout, singleChoice));

        llOptionCLayout.setOnClickListener(new OptionCClickListener(option, position,
                tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionD, tvOptionDLabel,
                tvOptionE, tvOptionELabel, tvOptionC, tvOptionCLabel, btnCheck, QuizPagerAdapter.this, question,
                llOptionALayout, llOptionBLayout, llOptionDLayout, llOptionELayout, llOptionCLayout, singleChoice));

        llOptionDLayout.setOnClickListener(new OptionDClickListener(option, position,
                tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC, tvOptionCLabel,
                tvOptionE, tvOptionELabel, tvOptionD, tvOptionDLabel, btnCheck, QuizPagerAdapter.this, question,
                llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionELayout, llOptionDLayout, singleChoice));

        llOptionELayout.setOnClickListener(new OptionEClickListener(option, position,
                tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC, tvOptionCLabel,
                tvOptionD, tvOptionDLabel, tvOptionE, tvOptionELabel, btnCheck, QuizPagerAdapter.this, question,
                llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, singleChoice));

        // The watcher is tied to this page's question and field, so typing updates that question
        // only.
        etAnswer.addTextChangedListener(new AnswerTextWatcher(question, etAnswer));

        // With the mark icon hidden in difficulty mode, the penalty badge is moved to the end edge
        // of its RelativeLayout.
        if (showDifficultyLevel) {
            ivMarkFORreview.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMarksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvMarksForIncorrect.setLayoutParams(params);
        }

        // The same repositioning applies when submitEnabled hides the mark icon.
        if (submitEnabled) {
            ivMarkFORreview.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMarksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvMarksForIncorrect.setLayoutParams(params);
        }

        // Toggles the mark by comparing the button's current text with the literals "Mark for
        // review" (ignoring case) and "Marked" (exact), so the displayed string resources must
        // match them. The question's marked flag and the icons are updated first, then the server
        // is told.
        ivMarkFORreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("TestScr_mark_for_review", null);
                String mark_string = btnMark.getText().toString();
                int marked = 1;
                // Marking shows the marked-for-review notice for 1200 ms; unmarking shows
                // "Unmarked" for 1000 ms.
                if (mark_string.equalsIgnoreCase("Mark for review")) {
                    question.setMarked("1");
                    btnMark.setText(com.valmerix.R.string.marked);
                    btnMark.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.orange_new));
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_mark_question, 0, 0, 0);
                    ivMarkFORreview.setImageDrawable(act.getResources().getDrawable(com.valmerix.R.drawable.ic_mark_question_20dp));
                    tvmarked.setVisibility(View.VISIBLE);
                    tvmarked.setText(com.valmerix.R.string.marked_for_review);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            tvmarked.setVisibility(View.INVISIBLE);
                        }
                    }, 1200);
                } else if (btnMark.getText().equals("Marked")) {
                    question.setMarked("0");
                    tvmarked.setText("Unmarked");
                    tvmarked.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            tvmarked.setVisibility(View.INVISIBLE);
                        }
                    }, 1000);
                    btnMark.setText(com.valmerix.R.string.mark_for_review);
                    btnMark.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.text_Blue));
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    ivMarkFORreview.setImageDrawable(act.getResources().getDrawable(com.valmerix.R.drawable.ic_bookmark));
                    marked = 0;
                }
                // Offline, the local toggle still applies but no request is sent.
                if (!CommonUtil.Companion.isOnline(act)) return;
                String testId = quizId;
                if (!TextUtils.isEmpty(testId)) {
                    // The builder takes the value first and the key second; selectedValue is 1
                    // after marking and 0 after unmarking, and the response goes to a
                    // NoOpResponseResolver tagged with the request parameters.
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(testId, "quizid");
                    builder.add(question.getId(), "QuestionId");
                    builder.add(marked, "selectedValue");
                    builder.add(userCache.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    CommonParams testParams = new CommonParams(builder);
                    RestClient.getApiService().markForReview(testParams.toMap()).enqueue(new NoOpResponseResolver(act, "Test_OneTime_SaveQuestionsAnswerMarkForReview", testParams.toString()));
                }
            }
        });

        tvDiscuss.setOnClickListener(new DiscussClickListener(QuizPagerAdapter.this, question));

        // One AnswerClickListener receives nearly every view of the page so it can grade and
        // restyle the page when check is pressed; it is also fired by performClick further down.
        AnswerClickListener answerClickListener = new AnswerClickListener(QuizPagerAdapter.this, question, tvCountDownTimer, btnCheck, llPracticeButtonLayout, llOneTimeButtonLayout, llAnswer, llOptionALayout, tvOptionA, tvOptionALabel, llOptionBLayout, option, llOptionCLayout, llOptionDLayout, llOptionELayout, tvOptionAStatus, tvOptionB, tvOptionBLabel, tvOptionBStatus, tvOptionC, tvOptionCLabel, tvOptionCStatus, tvOptionD, tvOptionDLabel, tvOptionDStatus, tvOptionE, tvOptionELabel, tvOptionEStatus, etAnswer, llSolution, wvSolution, tvReportQues, scrollView, llQuestionLayout, tvSolution, tvDifficultyLevel);

        btnCheck.setOnClickListener(answerClickListener);
        // Restores a saved answer. Each option letter found in the joined answer, in either case,
        // is shown selected in bold, e.g. "AC" selects A and C. For types 3 to 5 the text goes
        // into etAnswer with the cursor at the end.
        if (!TextUtils.isEmpty(question.getAnswersJoined())) {
            String answer = question.getAnswersJoined();
            if (answer.contains("A") || answer.contains("a")) {
                tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                tvOptionALabel.setTypeface(latoBlack);
                tvOptionALabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                llOptionALayout.setSelected(true);
            }

            if (answer.contains("B") || answer.contains("b")) {
                tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                tvOptionBLabel.setTypeface(latoBlack);
                tvOptionBLabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                llOptionBLayout.setSelected(true);
            }

            if (answer.contains("C") || answer.contains("c")) {
                tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                tvOptionCLabel.setTypeface(latoBlack);
                tvOptionCLabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                llOptionCLayout.setSelected(true);
            }

            if (answer.contains("D") || answer.contains("d")) {
                tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                tvOptionDLabel.setTypeface(latoBlack);
                tvOptionDLabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                llOptionDLayout.setSelected(true);
            }

            if (answer.contains("E") || answer.contains("e")) {
                tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                tvOptionELabel.setTypeface(latoBlack);
                tvOptionELabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                llOptionELayout.setSelected(true);
            }

            if (!answer.trim().isEmpty() && type[0] >= 3) {
                etAnswer.setText(answer);
                etAnswer.setSelection(answer.length());
            }

            // In difficulty mode a restored answer is graded at once: the practice buttons replace
            // check, llAnswer is shown for every type except single choice, and the listener is
            // told the question changed.
            if(showDifficultyLevel) {
                String ans = question.getAnswersJoined();

                btnCheck.setVisibility(View.GONE);
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);
                int stateArr = question.getAnswerType();
                if(stateArr!=1)
                    llAnswer.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onQuestionChanged();
                }
                int green = greenColor;

                // Each case follows the same rule: the score becomes +marks or -negative, and the
                // state changes to 5 (correct) or 55 (wrong) only when neither is set yet, so the
                // first graded result stays on later rebuilds. Double.parseDouble requires numeric
                // marks, e.g. "4" gives 4.0.
                switch (stateArr) {
                    case 1: {
                        int ansBG;
                        int ansICN;
                        boolean wrong;
                        // Single choice: the joined answer must equal the correct answer ignoring
                        // case, e.g. "b" matches "B".
                        if (ans.equalsIgnoreCase(question.getAnswer())) {
                            ansBG = com.valmerix.R.drawable.green_border;
                            ansICN = com.valmerix.R.string.correct_answer_emoji;
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(5);
                            }
                            if (hideFeedback) {
                                map.remove(question.getId());
                            }
                            question.setScore(Double.parseDouble(question.getMarks()));
                            color1 = green;
                            wrong = false;
                        } else {
                            ansBG = com.valmerix.R.drawable.button_rounded_corner_red;
                            ansICN = com.valmerix.R.string.your_answer_emoji;
                            if (!hideFeedback && !map.containsKey(question.getId())) {
                                map.put(question.getId(), question);
                            }
                            question.setScore(0 - Double.parseDouble(question.getNegative()));
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(55);
                            }
                            wrong = true;
                        }

                        // The picked option gets the result background, colour and status text,
                        // and its label is hidden until a ShowTextRunnable posted 3000 ms later.
                        // The other four rows return to the default background and are deselected.
                        if (ans.contains("A")) {
                            llOptionALayout.setBackgroundResource(ansBG);
                            tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                            tvOptionA.setTextColor(color1);
                            tvOptionALabel.setTypeface(latoBlack);
                            tvOptionALabel.setTextColor(color1);
                            llOptionALayout.setSelected(true);
                            tvOptionALabel.setVisibility(View.GONE);
                            handler.postDelayed(new ShowTextRunnable(tvOptionALabel), 3000);
                            llOptionBLayout.setBackgroundResource(option);
                            llOptionCLayout.setBackgroundResource(option);
                            llOptionDLayout.setBackgroundResource(option);
                            llOptionELayout.setBackgroundResource(option);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionAStatus.setText(ansICN);
                            tvOptionAStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("B")) {
                            llOptionBLayout.setBackgroundResource(ansBG);
                            tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                            tvOptionB.setTextColor(color1);
                            tvOptionBLabel.setTypeface(latoBlack);
                            tvOptionBLabel.setTextColor(color1);
                            llOptionBLayout.setSelected(true);
                            tvOptionBLabel.setVisibility(View.GONE);
                            handler.postDelayed(new ShowTextRunnable(tvOptionBLabel), 3000);
                            llOptionALayout.setBackgroundResource(option);
                            llOptionCLayout.setBackgroundResource(option);
                            llOptionDLayout.setBackgroundResource(option);
                            llOptionELayout.setBackgroundResource(option);
                            llOptionALayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionBStatus.setText(ansICN);
                            tvOptionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("C")) {
                            llOptionCLayout.setBackgroundResource(ansBG);
                            tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                            tvOptionC.setTextColor(color1);
                            tvOptionCLabel.setTypeface(latoBlack);
                            tvOptionCLabel.setTextColor(color1);
                            llOptionCLayout.setSelected(true);
                            tvOptionCLabel.setVisibility(View.GONE);
                            handler.postDelayed(new ShowTextRunnable(tvOptionCLabel), 3000);
                            llOptionALayout.setBackgroundResource(option);
                            llOptionBLayout.setBackgroundResource(option);
                            llOptionDLayout.setBackgroundResource(option);
                            llOptionELayout.setBackgroundResource(option);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionCStatus.setText(ansICN);
                            tvOptionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("D")) {
                            llOptionDLayout.setBackgroundResource(ansBG);
                            tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                            tvOptionD.setTextColor(color1);
                            tvOptionDLabel.setTypeface(latoBlack);
                            tvOptionDLabel.setTextColor(color1);
                            llOptionDLayout.setSelected(true);
                            tvOptionDLabel.setVisibility(View.GONE);
                            handler.postDelayed(new ShowTextRunnable(tvOptionDLabel), 3000);
                            llOptionALayout.setBackgroundResource(option);
                            llOptionBLayout.setBackgroundResource(option);
                            llOptionCLayout.setBackgroundResource(option);
                            llOptionELayout.setBackgroundResource(option);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionDStatus.setText(ansICN);
                            tvOptionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("E")) {
                            llOptionELayout.setBackgroundResource(ansBG);
                            tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                            tvOptionE.setTextColor(color1);
                            tvOptionELabel.setTypeface(latoBlack);
                            tvOptionELabel.setTextColor(color1);
                            llOptionELayout.setSelected(true);
                            tvOptionELabel.setVisibility(View.GONE);
                            handler.postDelayed(new ShowTextRunnable(tvOptionELabel), 3000);
                            llOptionALayout.setBackgroundResource(option);
                            llOptionBLayout.setBackgroundResource(option);
                            llOptionCLayout.setBackgroundResource(option);
                            llOptionDLayout.setBackgroundResource(option);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            tvOptionEStatus.setText(ansICN);
                            tvOptionEStatus.setVisibility(View.VISIBLE);
                        }

                        // on a wrong answer the correct options are highlighted as well
                        if (wrong) {
                            int correctBG = com.valmerix.R.drawable.green_border;
                            String correctAns = question.getAnswer();
                            if (correctAns.contains("A") || correctAns.contains("a")) {
                                llOptionALayout.setBackgroundResource(correctBG);
                                tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                                tvOptionA.setTextColor(green);
                                tvOptionALabel.setTypeface(latoBlack);
                                tvOptionALabel.setTextColor(green);
                                llOptionALayout.setSelected(true);
                                tvOptionAStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                                tvOptionAStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAns.contains("B") || correctAns.contains("b")) {
                                llOptionBLayout.setBackgroundResource(correctBG);
                                tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                                tvOptionB.setTextColor(green);
                                tvOptionBLabel.setTypeface(latoBlack);
                                tvOptionBLabel.setTextColor(green);
                                llOptionBLayout.setSelected(true);
                                tvOptionBStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                                tvOptionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAns.contains("C") || correctAns.contains("c")) {
                                llOptionCLayout.setBackgroundResource(correctBG);
                                tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                                tvOptionC.setTextColor(green);
                                tvOptionCLabel.setTypeface(latoBlack);
                                tvOptionCLabel.setTextColor(green);
                                llOptionCLayout.setSelected(true);
                                tvOptionCStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                                tvOptionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAns.contains("D") || correctAns.contains("d")) {
                                llOptionDLayout.setBackgroundResource(correctBG);
                                tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                                tvOptionD.setTextColor(green);
                                tvOptionDLabel.setTypeface(latoBlack);
                                tvOptionDLabel.setTextColor(green);
                                llOptionDLayout.setSelected(true);
                                tvOptionDStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                                tvOptionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAns.contains("E") || correctAns.contains("e")) {
                                llOptionELayout.setBackgroundResource(correctBG);
                                tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                                tvOptionE.setTextColor(green);
                                tvOptionELabel.setTypeface(latoBlack);
                                tvOptionELabel.setTextColor(green);
                                llOptionELayout.setSelected(true);
                                tvOptionEStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                                tvOptionEStatus.setVisibility(View.VISIBLE);
                            }
                        }

                        // Clearing the option listeners locks the graded page so the answer cannot
                        // be changed.
                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }

                    // Multiple choice needs an exact match of the joined letters ignoring case,
                    // e.g. "AC" against "ac". On a wrong answer green is switched to red, so every
                    // chosen option shows red. Unlike single choice, the correct options are not
                    // highlighted.
                    case 2: {
                        int ansBG;
                        int ansICN;
                        if (ans.equalsIgnoreCase(question.getAnswer())) {
                            question.setScore(Double.parseDouble(question.getMarks()));
                            ansBG = com.valmerix.R.drawable.green_border;
                            ansICN = com.valmerix.R.string.correct_answer_emoji;
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(5);
                            }
                        } else {
                            question.setScore(0 - Double.parseDouble(question.getNegative()));
                            ansBG = com.valmerix.R.drawable.button_rounded_corner_red;
                            ansICN = com.valmerix.R.string.your_answer_emoji;
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(55);
                            }
                            green = color1;
                        }
                        if (ans.contains("A") || ans.contains("a")) {
                            llOptionALayout.setBackgroundResource(ansBG);
                            tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                            tvOptionA.setTextColor(green);
                            tvOptionALabel.setTypeface(latoBlack);
                            tvOptionALabel.setTextColor(green);
                            llOptionALayout.setSelected(true);
                            tvOptionAStatus.setText(ansICN);
                            tvOptionAStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("B") || ans.contains("b")) {
                            llOptionBLayout.setBackgroundResource(ansBG);
                            tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                            tvOptionB.setTextColor(green);
                            tvOptionBLabel.setTypeface(latoBlack);
                            tvOptionBLabel.setTextColor(green);
                            llOptionBLayout.setSelected(true);
                            tvOptionBStatus.setText(ansICN);
                            tvOptionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("C") || ans.contains("c")) {
                            llOptionCLayout.setBackgroundResource(ansBG);
                            tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                            tvOptionC.setTextColor(green);
                            tvOptionCLabel.setTypeface(latoBlack);
                            tvOptionCLabel.setTextColor(green);
                            llOptionCLayout.setSelected(true);
                            tvOptionCStatus.setText(ansICN);
                            tvOptionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("D") || ans.contains("d")) {
                            llOptionDLayout.setBackgroundResource(ansBG);
                            tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                            tvOptionD.setTextColor(green);
                            tvOptionDLabel.setTypeface(latoBlack);
                            tvOptionDLabel.setTextColor(green);
                            llOptionDLayout.setSelected(true);
                            tvOptionDStatus.setText(ansICN);
                            tvOptionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (ans.contains("E") || ans.contains("e")) {
                            llOptionELayout.setBackgroundResource(ansBG);
                            tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                            tvOptionE.setTextColor(green);
                            tvOptionELabel.setTypeface(latoBlack);
                            tvOptionELabel.setTextColor(green);
                            llOptionELayout.setSelected(true);
                            tvOptionEStatus.setText(ansICN);
                            tvOptionEStatus.setVisibility(View.VISIBLE);
                        }
                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }

                    // Text answers are compared trimmed and ignoring case, so " Paris " matches
                    // "paris". The field then shows the result background and is disabled.
                    case 3: {
                        int ansBG;
                        if (ans.trim().equalsIgnoreCase(question.getAnswer().trim())) {
                            question.setScore(Double.parseDouble(question.getMarks()));
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(5);
                            }
                            ansBG = com.valmerix.R.drawable.green_border;
                        } else {
                            question.setScore(0 - Double.parseDouble(question.getNegative()));
                            ansBG = com.valmerix.R.drawable.button_rounded_corner_red;
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(55);
                            }
                        }
                        etAnswer.setBackgroundResource(ansBG);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }

                    // Numeric answers are compared as doubles, so "2.50" equals "2.5"; a value
                    // that isNumeric rejects counts as 0.0.
                    case 4: {
                        int ansBG;
                        double correctValue = CommonUtil.Companion.isNumeric(question.getAnswer()) ? Double.parseDouble(question.getAnswer()) : 0.0;
                        double userValue = CommonUtil.Companion.isNumeric(ans) ? Double.parseDouble(ans) : 0.0;
                        if (userValue == correctValue) {
                            question.setScore(Double.parseDouble(question.getMarks()));
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(5);
                            }
                            ansBG = com.valmerix.R.drawable.green_border;
                        } else {
                            question.setScore(0 - Double.parseDouble(question.getNegative()));
                            ansBG = com.valmerix.R.drawable.button_rounded_corner_red;
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(55);
                            }
                        }
                        etAnswer.setBackgroundResource(ansBG);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }

                    // The correct answer is "lower,upper" with both bounds inclusive: "1.5,2.5"
                    // accepts 2 and 2.5 but not 2.6. A missing or non-numeric bound counts as 0.0.
                    case 5: {
                        int ansBG;
                        String[] sp = question.getAnswer().split(",");
                        double lowerValue = CommonUtil.Companion.isNumeric(sp[0]) ? Double.parseDouble(sp[0]) : 0.0;
                        double upperValue = sp.length > 1 && CommonUtil.Companion.isNumeric(sp[1]) ? Double.parseDouble(sp[1]) : 0.0;
                        double userValue = CommonUtil.Companion.isNumeric(ans) ? Double.parseDouble(ans) : 0.0;
                        if (lowerValue <= userValue && upperValue >= userValue) {
                            question.setScore(Double.parseDouble(question.getMarks()));
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(5);
                            }
                            ansBG = com.valmerix.R.drawable.green_border;
                        } else {
                            question.setScore(0 - Double.parseDouble(question.getNegative()));
                            ansBG = com.valmerix.R.drawable.button_rounded_corner_red;
                            if (question.getState() != 5 && question.getState() != 55) {
                                question.setState(55);
                            }
                        }
                        etAnswer.setBackgroundResource(ansBG);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }
                }

                // After grading, the solution section appears when a solution exists; with a
                // WebView the report link is shown and a ScrollToBottomRunnable for the page is
                // posted after 600 ms.
                if (!TextUtils.isEmpty(question.getSol())) {
                    llSolution.setVisibility(View.VISIBLE);
                    String html = question.getSol().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                    if (wvSolution != null) {
                        wrapHtml(html, true);
                        wvSolution.setVisibility(View.VISIBLE);
                        tvReportQues.setVisibility(View.VISIBLE);
                        handler.postDelayed(new ScrollToBottomRunnable(scrollView, llQuestionLayout), 600);
                    } else {
                        tvSolution.setVisibility(View.VISIBLE);
                    }
                } else {
                    llSolution.setVisibility(View.GONE);
                }

                if (showSolution) {
                    tvReportQues.setVisibility(View.VISIBLE);
                }

                // Non-zero difficulty levels show their label; 3, 2 and 1 also get the hard,
                // medium and easy icons, while any other non-zero value keeps the current icon.
                if(showDifficultyLevel && question.getQuestionDifficultyLevel()!=0){
                    tvDifficultyLevel.setVisibility(View.VISIBLE);
                    tvDifficultyLevel.setText(CommonUtil.Companion.difficultyLabel(question.getQuestionDifficultyLevel()));
                    switch (question.getQuestionDifficultyLevel()){
                        case 3:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_level_hard,0,0,0);
                            break;
                        case 2:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_level_medium,0,0,0);
                            break;
                        case 1:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_level_easy,0,0,0);
                            break;
                    }
                }else{
                    tvDifficultyLevel.setVisibility(View.GONE);
                }
            }
        } else {
            // Without a joined answer, a stored user answer other than "n" or "N" is restored the
            // same way, and text fields are filled read-only.
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                String userAnswer = question.getUserAnswer();
                if (userAnswer != null && !userAnswer.equalsIgnoreCase("n")) {
                    if (userAnswer.contains("A") || userAnswer.contains("a")) {
                        tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                        tvOptionALabel.setTypeface(latoBlack);
                        tvOptionALabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                        llOptionALayout.setSelected(true);
                    }
                    if (userAnswer.contains("B") || userAnswer.contains("b")) {
                        tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                        tvOptionBLabel.setTypeface(latoBlack);
                        tvOptionBLabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                        llOptionBLayout.setSelected(true);
                    }
                    if (userAnswer.contains("C") || userAnswer.contains("c")) {
                        tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                        tvOptionCLabel.setTypeface(latoBlack);
                        tvOptionCLabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                        llOptionCLayout.setSelected(true);
                    }
                    if (userAnswer.contains("D") || userAnswer.contains("d")) {
                        tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                        tvOptionDLabel.setTypeface(latoBlack);
                        tvOptionDLabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                        llOptionDLayout.setSelected(true);
                    }
                    if (userAnswer.contains("E") || userAnswer.contains("e")) {
                        tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                        tvOptionELabel.setTypeface(latoBlack);
                        tvOptionELabel.setTextColor(ContextCompat.getColor(act, com.valmerix.R.color.pure_black));
                        llOptionELayout.setSelected(true);
                    }
                    if (!userAnswer.trim().isEmpty() && type[0] >= 3) {
                        etAnswer.setText(userAnswer);
                        etAnswer.setSelection(userAnswer.length());
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                    }
                }
                // A single-choice question with a stored answer in difficulty mode is sent through
                // the check listener, as if check had been pressed.
                if (singleChoice && showDifficultyLevel) {
                    btnCheck.performClick();
                }
            }
        }

        questions.set(position, question);
        // Exam mode (no difficulty and feedback shown) always uses the one-time button row.
        // Otherwise check is hidden for single choice and the practice row appears only once an
        // answer exists.
        if (!showDifficultyLevel && !hideFeedback) {
            btnCheck.setVisibility(View.GONE);
            llPracticeButtonLayout.setVisibility(View.GONE);

            llOneTimeButtonLayout.setVisibility(View.VISIBLE);
        } else {
            tvDiscuss.setVisibility(View.GONE);
            if (singleChoice) {
                btnCheck.setVisibility(View.GONE);
            } else {
                btnCheck.setVisibility(View.VISIBLE);
            }
            // A one-character correct answer is shown lower-case, e.g. "B" as "b"; longer answers
            // such as "AC" are shown as stored.
            if (!TextUtils.isEmpty(question.getAnswer()) && question.getAnswer().length() == 1)
                tvCorrectAnswer.setText(question.getAnswer().toLowerCase());
            else
                tvCorrectAnswer.setText(question.getAnswer());
            if (!TextUtils.isEmpty(question.getAnswersJoined())) {
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);
            } else {
                llPracticeButtonLayout.setVisibility(View.GONE);
                llOneTimeButtonLayout.setVisibility(View.VISIBLE);
            }
        }

        // The submit card appears only on the last page, never in solution review, and in
        // difficulty mode only when submitEnabled is set. A tap vibrates for 70 ms, logs the click
        // and calls onSubmitClicked.
        if(!showSolution && position == (this.getCount() - 1) && (!showDifficultyLevel || submitEnabled)){
            cvSubmit.setVisibility(View.VISIBLE);
            mAnalytics.logEvent("TestScr_submit_btn_view", null);
            cvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Vibrator obj = (Vibrator) mAct.getSystemService(Context.VIBRATOR_SERVICE);
                    obj.vibrate(70L);
                    mAnalytics.logEvent("TestScr_submit_btn_click", null);
                    if (listener != null) {
                        listener.onSubmitClicked();
                    }
                }
            });
        }else {
            cvSubmit.setVisibility(View.GONE);
        }

        // The page is attached, recorded by position for later lookups, and returned as its own
        // key.
        collection.addView(currentView);
        viewsByPosition.append(position, currentView);
        return currentView;
    }

    /**
     * Only detaches the page; its viewsByPosition entry remains until the position is built again.
     */
    @Override
    public void destroyItem(ViewGroup collection, int position, Object object) {
        collection.removeView((View) object);
    }

    /**
     * Reveals the answered state of the page when show is true; the streak counter resets to 0 in
     * both cases.
     */
    public void showItem(int position,boolean show) {
        if(show){
            showAnsweredState(position);
        }
        streakCount=0;
    }

    /**
     * Created in the constructor at volume 0.2 on both channels.
     */
    public final MediaPlayer correctSound;
    /**
     * Set to "0" by startCountdown when a page has no time limit.
     */
    public String timeLimit;

    public View currentView;
    /**
     * The timer started by the most recent startCountdown call.
     */
    public CountDownTimer countDownTimer;

    public TextView tvSubmit;

    /**
     * Press time shared by every question WebView's touch listener and compared on release.
     */
    public long lastTapTime;

    public QuizPositionReadyRunnable reattemptListener;
    public QuizPagerListener listener;
    /**
     * Compared with 3, 5 and 8 in showStreakToast and reset to 0 by showItem.
     */
    public int streakCount=0;

    /**
     * Shows a motivational toast unless hideFeedback is set. The average is correct questions
     * times 100, integer-divided by answered (states 99, 5, 55) plus skipped (9, 99999) questions.
     * At least one question must be in one of those states, because a zero divisor throws
     * ArithmeticException.
     */
    public static void showStreakToast(QuizPagerAdapter view, QuizQuestion question){
        if (!view.hideFeedback) {
            int LayoutView = com.valmerix.R.layout.toast_practise_test;
            Activity act = view.mAct;
            View layout = View.inflate(act, LayoutView, null);
            toast = new Toast(act);
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 20);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);

            ImageView ivInspirationToast = layout.findViewById(com.valmerix.R.id.ivInspirationToast);
            TextView tvHeadingInspirationToast = layout.findViewById(com.valmerix.R.id.tvHeadingInspirationToast);
            LinearLayout llCard = layout.findViewById(com.valmerix.R.id.llCard);

            ArrayList<QuizQuestion> questions = view.questions;
            int score = 0;
            for (QuizQuestion q : questions) {
                if (q.getState() == 5) {
                    score++;
                }
            }
            int correctScore = score * 100;

            int answeredCount = 0;
            for (QuizQuestion q : questions) {
                if (q.getState() == 99 || q.getState() == 5 || q.getState() == 55) {
                    answeredCount++;
                }
            }
            int skippedCount = 0;
            for (QuizQuestion q : questions) {
                if (q.getState() == 9 || q.getState() == 99999) {
                    skippedCount++;
                }
            }
            // E.g. 3 correct among 4 answered and 0 skipped gives 300 / 4 = 75, which falls into
            // the 75 to 87.5 band. As the average is an int, 12 falls in the first band and 13 in
            // the second.
            int avg = correctScore / (answeredCount + skippedCount);

            Handler handler5 = view.handler;
            // Streak milestones come before the average bands. 3, 5 and 8 each fire once, guarded
            // by their level fields, while every streak above 8 fires again. The chosen message is
            // also stored in question.correctText.
            if(view.streakCount==3 && view.hatTrickLevel!=1){
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_dart_board);
                tvHeadingInspirationToast.setText("That’s a Hat-trick!");
                question.correctText = "That’s a Hat-trick!";
                llCard.setBackgroundColor(Color.parseColor("#BCD4FF"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.hatTrickLevel=1;
            }else if(view.streakCount==5 && view.fiveInRowLevel!=2){
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_wow);
                llCard.setBackgroundColor(Color.parseColor("#FFD15B"));
                tvHeadingInspirationToast.setText("Superb, 5 in a row!");
                question.correctText = "Superb, 5 in a row!";
                handler5.postDelayed(new CancelToastAdapterToastRunnable(), 600);
                view.fiveInRowLevel=2;
            }else if(view.streakCount==8 && view.streakLevel!=3){
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_hot_streak);
                tvHeadingInspirationToast.setText("You are on a winning streak!");
                question.correctText = "You are on a winning streak!";
                llCard.setBackgroundColor(Color.parseColor("#97D5FF"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.streakLevel=3;
            }else if(view.streakCount>8){
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_smileyy);
                tvHeadingInspirationToast.setText(view.streakCount + " in a row - winning streak!");
                question.correctText = view.streakCount + " in a row - winning streak!";
                llCard.setBackgroundColor(Color.parseColor("#DF99C1"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
            }
            else if (avg >= 0 && avg < 12.5 && view.goodStartLevel != 1) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_pencil_rocket);
                tvHeadingInspirationToast.setText("Good Start!");
                question.correctText = "Good Start!";
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.goodStartLevel = 1;
            } else if (avg >= 12.5 && avg < 25 && view.gettingBetterLevel != 2) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_thumbs_up);
                tvHeadingInspirationToast.setText("Getting Better!");
                question.correctText = "Getting Better!";
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.gettingBetterLevel = 2;
            } else if (avg >= 25 && avg < 37.5 && view.impressiveLevel != 3) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_congo);
                tvHeadingInspirationToast.setText("Getting impressive!");
                question.correctText = "Getting impressive!";
                llCard.setBackgroundColor(Color.parseColor("#FFCA7F"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.impressiveLevel = 3;
            } else if (avg >= 37.5 && avg < 50 && view.okayLevel != 4) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_okay);
                tvHeadingInspirationToast.setText("Good going, keep it up!");
                question.correctText = "Good going, keep it up!";
                llCard.setBackgroundColor(Color.parseColor("#D9FFD0"));
                handler5.postDelayed(new CancelRunnable(0), 600);
                view.okayLevel = 4;
            } else if (avg >= 50 && avg < 62.5 && view.fireLevel != 5) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_fire);
                tvHeadingInspirationToast.setText("Superb, you're on fire!");
                question.correctText = "Superb, you're on fire!";
                llCard.setBackgroundColor(Color.parseColor("#D3EB77"));
                handler5.postDelayed(new CancelTaskRunnable(0), 600);
                view.fireLevel = 5;
            } else if (avg >= 62.5 && avg < 75 && view.brainLevel != 6) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_brain);
                tvHeadingInspirationToast.setText("Hidden Genius");
                question.correctText = "Hidden Genius";
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.brainLevel = 6;
            } else if (avg >= 75 && avg < 87.5 && view.growthLevel != 7) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_growth);
                tvHeadingInspirationToast.setText("Getting close to Perfection!");
                question.correctText = "Getting close to Perfection!";
                llCard.setBackgroundColor(Color.parseColor("#FFB17E"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.growthLevel = 7;
            } else if (avg >= 87.5 && avg < 100 && view.trophyLevel != 8) {
                ivInspirationToast.setImageResource(com.valmerix.R.drawable.ic_trophy);
                tvHeadingInspirationToast.setText("You are the MASTER!");
                question.correctText = "You are the MASTER!";
                llCard.setBackgroundColor(Color.parseColor("#FFF16A"));
                handler5.postDelayed(new CancelQuizToastRunnable(), 600);
                view.trophyLevel = 8;
            } else {
                question.correctText = "Correct!";
                if(!view.silentMode && (TextUtils.isEmpty(question.getUserAnswer()) || question.getUserAnswer().equalsIgnoreCase("N"))) {
                    View correctLayout = View.inflate(act, com.valmerix.R.layout.toast_correct, null);
                    toast = new Toast(act);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(correctLayout);
                    toast.show();
                    handler5.postDelayed(new CancelQuizToastRunnable(), 400);
                }
            }
            // The top toast built above is shown whenever a milestone or band message was chosen.
            if (!"Correct!".equals(question.correctText)) toast.show();
        }
    }

    /**
     * Shows the centred incorrect toast only when feedback is shown and the stored user answer is
     * empty or "N", then posts a CancelQuizToastRunnable after 400 ms.
     */
    public static void showIncorrectToast(QuizPagerAdapter view, QuizQuestion question ){
        if (!view.hideFeedback && (TextUtils.isEmpty(question.getUserAnswer()) || question.getUserAnswer().equalsIgnoreCase("N"))) {
            int LayoutView = com.valmerix.R.layout.toast_incorrect;

            View layout = View.inflate(view.mAct, LayoutView, null);
            toast = new Toast(view.mAct);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            view.handler.postDelayed(new CancelQuizToastRunnable(), 400);
        }
    }

    /**
     * Regular weight for option text: Roboto when the text contains a sub tag, Lato otherwise,
     * including for null or empty text.
     */
    public static Typeface pickOptionTypeface(QuizPagerAdapter adapter, String text){
        return !TextUtils.isEmpty(text) && text.contains("<sub>") ? adapter.robotoRegular : adapter.latoRegular;
    }

    /**
     * Bold weight for emphasised text: Roboto bold only for text containing a sub tag; null, empty
     * or other text gets Lato bold.
     */
    public Typeface pickQuestionTypeface(String text){
        return TextUtils.isEmpty(text) ? latoBold : text.contains("<sub>") ? robotoBold : latoBold;
    }

    /**
     * Reveals the correct answer on an already built page. The position must have a view in
     * viewsByPosition, or the first findViewById throws a NullPointerException. Solution zoom is
     * enabled, the question is added to answerMap, and practice buttons replace check.
     */
    public void showAnsweredState(int position) {
        View view = viewsByPosition.get(position);
        QuizQuestion question = questions.get(position);
        TextView tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvOptionE, tvSolution,  tvOptionALabel, tvOptionBLabel,
                tvOptionCLabel, tvOptionDLabel, tvOptionELabel, tvOptionAStatus, tvOptionBStatus,
                tvOptionCStatus, tvOptionDStatus, tvOptionEStatus, tvDifficultyLevel;
        TapAwareLinearLayout llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout;
        NestedScrollView scrollView;
        LinearLayout llSolution, llAnswer, llOneTimeButtonLayout, llPracticeButtonLayout, llMain, ll_main, llQuestionLayout;
        TextView btnCheck, tvmarked;
        WebView wvSolution;
        tvOptionA = view.findViewById(com.valmerix.R.id.tvOptionA);
        tvOptionB = view.findViewById(com.valmerix.R.id.tvOptionB);
        tvOptionC = view.findViewById(com.valmerix.R.id.tvOptionC);
        tvOptionD = view.findViewById(com.valmerix.R.id.tvOptionD);
        tvOptionE = view.findViewById(com.valmerix.R.id.tvOptionE);
        llMain = view.findViewById(com.valmerix.R.id.llMain);
        tvmarked = view.findViewById(com.valmerix.R.id.tvmarked);
        ll_main = view.findViewById(com.valmerix.R.id.llMain);
        tvOptionALabel = view.findViewById(com.valmerix.R.id.tvOptionALabel);
        tvOptionBLabel = view.findViewById(com.valmerix.R.id.tvOptionBLabel);
        tvOptionCLabel = view.findViewById(com.valmerix.R.id.tvOptionCLabel);
        tvOptionDLabel = view.findViewById(com.valmerix.R.id.tvOptionDLabel);
        tvOptionELabel = view.findViewById(com.valmerix.R.id.tvOptionELabel);
        tvOptionAStatus = view.findViewById(com.valmerix.R.id.tvOptionAStatus);
        tvOptionBStatus = view.findViewById(com.valmerix.R.id.tvOptionBStatus);
        tvOptionCStatus = view.findViewById(com.valmerix.R.id.tvOptionCStatus);
        tvOptionDStatus = view.findViewById(com.valmerix.R.id.tvOptionDStatus);
        tvOptionEStatus = view.findViewById(com.valmerix.R.id.tvOptionEStatus);
        tvSolution = view.findViewById(com.valmerix.R.id.tvSolution);
        wvSolution = view.findViewById(com.valmerix.R.id.wvSolution);
        tvDifficultyLevel = view.findViewById(com.valmerix.R.id.tvDifficultyLevel);
        tvSubmit =  view.findViewById(com.valmerix.R.id.tvSubmit);
        llOptionALayout = view.findViewById(com.valmerix.R.id.llOptionALayout);
        llOptionBLayout = view.findViewById(com.valmerix.R.id.llOptionBLayout);
        llOptionCLayout = view.findViewById(com.valmerix.R.id.llOptionCLayout);
        llOptionDLayout = view.findViewById(com.valmerix.R.id.llOptionDLayout);
        llOptionELayout = view.findViewById(com.valmerix.R.id.llOptionELayout);
        llSolution = view.findViewById(com.valmerix.R.id.llSolution);
        llAnswer = view.findViewById(com.valmerix.R.id.llAnswer);
        llOneTimeButtonLayout = view.findViewById(com.valmerix.R.id.llOneTimeButtonLayout);
        llPracticeButtonLayout = view.findViewById(com.valmerix.R.id.llPracticeButtonLayout);
        btnCheck = view.findViewById(com.valmerix.R.id.btnCheck);
        scrollView = view.findViewById(com.valmerix.R.id.scrollView);
        llQuestionLayout = view.findViewById(com.valmerix.R.id.llQuestionLayout);
        TextView tvReportQues = view.findViewById(com.valmerix.R.id.tvReportQues);
        int[] ansBG = {position};

        // In solution review the report link is always visible on a revealed page.
        if(showSolutionFlag) tvReportQues.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(question.getSol())) {
            llSolution.setVisibility(View.VISIBLE);
            if (wvSolution != null) {
                wvSolution.getSettings().setSupportZoom(true);
                wvSolution.getSettings().setBuiltInZoomControls(true);
                wvSolution.getSettings().setDisplayZoomControls(false);
                wvSolution.setVisibility(View.VISIBLE);
                tvReportQues.setVisibility(View.VISIBLE);
            }
            else
                tvSolution.setVisibility(View.VISIBLE);
        } else {
            llSolution.setVisibility(View.GONE);
        }
        if(!answerMap.containsKey(question.getId()))
            answerMap.put(question.getId(),question);
        btnCheck.setVisibility(View.GONE);
        llPracticeButtonLayout.setVisibility(View.VISIBLE);
        llOneTimeButtonLayout.setVisibility(View.GONE);
        int stateArr = question.getAnswerType();
        if(stateArr!=1)
            llAnswer.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onQuestionChanged();
        }

        Typeface blackFont = latoBlack;
        int green = greenColor;

        // Only option types are restyled here. Correct options turn green with the correct-answer
        // status text; types 3 to 5 leave the answer field unchanged.
        switch (stateArr) {
            case 1:
                ansBG[0] = com.valmerix.R.drawable.green_border;
                String ans1 = question.getAnswer();

                if (ans1.contains("A") || ans1.contains("a")) {
                    llOptionALayout.setBackgroundResource(ansBG[0]);
                    tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                    tvOptionA.setTextColor(green);
                    tvOptionALabel.setTypeface(blackFont);
                    tvOptionALabel.setTextColor(green);
                    llOptionALayout.setSelected(true);
                    tvOptionAStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionAStatus.setVisibility(View.VISIBLE);
                }
                if (ans1.contains("B") || ans1.contains("b")) {
                    llOptionBLayout.setBackgroundResource(ansBG[0]);
                    tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                    tvOptionB.setTextColor(green);
                    tvOptionBLabel.setTypeface(blackFont);
                    tvOptionBLabel.setTextColor(green);
                    llOptionBLayout.setSelected(true);
                    tvOptionBStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionBStatus.setVisibility(View.VISIBLE);
                }
                if (ans1.contains("C") || ans1.contains("c")) {
                    llOptionCLayout.setBackgroundResource(ansBG[0]);
                    tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                    tvOptionC.setTextColor(green);
                    tvOptionCLabel.setTypeface(blackFont);
                    tvOptionCLabel.setTextColor(green);
                    llOptionCLayout.setSelected(true);
                    tvOptionCStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionCStatus.setVisibility(View.VISIBLE);
                }
                if (ans1.contains("D") || ans1.contains("d")) {
                    llOptionDLayout.setBackgroundResource(ansBG[0]);
                    tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                    tvOptionD.setTextColor(green);
                    tvOptionDLabel.setTypeface(blackFont);
                    tvOptionDLabel.setTextColor(green);
                    llOptionDLayout.setSelected(true);
                    tvOptionDStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionDStatus.setVisibility(View.VISIBLE);
                }
                if (ans1.contains("E") || ans1.contains("e")) {
                    llOptionELayout.setBackgroundResource(ansBG[0]);
                    tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                    tvOptionE.setTextColor(green);
                    tvOptionELabel.setTypeface(blackFont);
                    tvOptionELabel.setTextColor(green);
                    llOptionELayout.setSelected(true);
                    tvOptionEStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionEStatus.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                ansBG[0] = com.valmerix.R.drawable.green_border;

                String ans = question.getAnswer();

                if (ans.contains("A") || ans.contains("a")) {
                    llOptionALayout.setBackgroundResource(ansBG[0]);
                    tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                    tvOptionA.setTextColor(green);
                    tvOptionALabel.setTypeface(blackFont);
                    tvOptionALabel.setTextColor(green);
                    llOptionALayout.setSelected(true);
                    tvOptionAStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionAStatus.setVisibility(View.VISIBLE);
                }
                if (ans.contains("B") || ans.contains("b")) {
                    llOptionBLayout.setBackgroundResource(ansBG[0]);
                    tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                    tvOptionB.setTextColor(green);
                    tvOptionBLabel.setTypeface(blackFont);
                    tvOptionBLabel.setTextColor(green);
                    llOptionBLayout.setSelected(true);
                    tvOptionBStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionBStatus.setVisibility(View.VISIBLE);
                }
                if (ans.contains("C") || ans.contains("c")) {
                    llOptionCLayout.setBackgroundResource(ansBG[0]);
                    tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                    tvOptionC.setTextColor(green);
                    tvOptionCLabel.setTypeface(blackFont);
                    tvOptionCLabel.setTextColor(green);
                    llOptionCLayout.setSelected(true);
                    tvOptionCStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionCStatus.setVisibility(View.VISIBLE);
                }
                if (ans.contains("D") || ans.contains("d")) {
                    llOptionDLayout.setBackgroundResource(ansBG[0]);
                    tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                    tvOptionD.setTextColor(green);
                    tvOptionDLabel.setTypeface(blackFont);
                    tvOptionDLabel.setTextColor(green);
                    llOptionDLayout.setSelected(true);
                    tvOptionDStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionDStatus.setVisibility(View.VISIBLE);
                }
                if (ans.contains("E") || ans.contains("e")) {
                    llOptionELayout.setBackgroundResource(ansBG[0]);
                    tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                    tvOptionE.setTextColor(green);
                    tvOptionELabel.setTypeface(blackFont);
                    tvOptionELabel.setTextColor(green);
                    llOptionELayout.setSelected(true);
                    tvOptionEStatus.setText(com.valmerix.R.string.correct_answer_without_emoji);
                    tvOptionEStatus.setVisibility(View.VISIBLE);
                }

                // For multiple choice the user's chosen letters are then shown bold and selected
                // with black labels. This runs after the green pass, so a chosen correct option
                // keeps its green background but gets a black label.
                String ansText = question.getAnswersJoined();

                if (ansText.contains("A") || ansText.contains("a")) {
                    tvOptionA.setTypeface(pickQuestionTypeface(question.getOptionA()));
                    tvOptionALabel.setTypeface(blackFont);
                    tvOptionALabel.setTextColor(ContextCompat.getColor(mAct, com.valmerix.R.color.pure_black));
                    llOptionALayout.setSelected(true);
                }
                if (ansText.contains("B") || ansText.contains("b")) {
                    tvOptionB.setTypeface(pickQuestionTypeface(question.getOptionB()));
                    tvOptionBLabel.setTypeface(blackFont);
                    tvOptionBLabel.setTextColor(ContextCompat.getColor(mAct, com.valmerix.R.color.pure_black));
                    llOptionBLayout.setSelected(true);
                }

                if (ansText.contains("C") || ansText.contains("c")) {
                    tvOptionC.setTypeface(pickQuestionTypeface(question.getOptionC()));
                    tvOptionCLabel.setTypeface(blackFont);
                    tvOptionCLabel.setTextColor(ContextCompat.getColor(mAct, com.valmerix.R.color.pure_black));
                    llOptionCLayout.setSelected(true);
                }

                if (ansText.contains("D") || ansText.contains("d")) {
                    tvOptionD.setTypeface(pickQuestionTypeface(question.getOptionD()));
                    tvOptionDLabel.setTypeface(blackFont);
                    tvOptionDLabel.setTextColor(ContextCompat.getColor(mAct, com.valmerix.R.color.pure_black));
                    llOptionDLayout.setSelected(true);
                }

                if (ansText.contains("E") || ansText.contains("e")) {
                    tvOptionE.setTypeface(pickQuestionTypeface(question.getOptionE()));
                    tvOptionELabel.setTypeface(blackFont);
                    tvOptionELabel.setTextColor(ContextCompat.getColor(mAct, com.valmerix.R.color.pure_black));
                    llOptionELayout.setSelected(true);
                }

                llOptionALayout.setOnClickListener(null);
                llOptionBLayout.setOnClickListener(null);
                llOptionCLayout.setOnClickListener(null);
                llOptionDLayout.setOnClickListener(null);
                llOptionELayout.setOnClickListener(null);
                break;
        }

        if (showDifficultyLevel && question.getQuestionDifficultyLevel()!=0){
            tvDifficultyLevel.setVisibility(View.VISIBLE);
            tvDifficultyLevel.setText(CommonUtil.Companion.difficultyLabel(question.getQuestionDifficultyLevel()));
            switch (question.getQuestionDifficultyLevel()){
                case 3:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_level_hard,0,0,0);
                    break;
                case 2:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_level_medium,0,0,0);
                    break;
                case 1:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(com.valmerix.R.drawable.ic_level_easy,0,0,0);
                    break;
            }
        }else{
            tvDifficultyLevel.setVisibility(View.GONE);
        }

        // All option listeners are cleared whatever the type, so a revealed page cannot be
        // answered again.
        llOptionALayout.setOnClickListener(null);
        llOptionBLayout.setOnClickListener(null);
        llOptionCLayout.setOnClickListener(null);
        llOptionDLayout.setOnClickListener(null);
        llOptionELayout.setOnClickListener(null);

        // The page fades in from transparent over 400 ms, and a ScrollToBottomRunnable is posted
        // after 1000 ms.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(ll_main, "alpha", 0f, 1f);
        fadeIn.setDuration(400);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        fadeIn.setInterpolator(interpolator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(fadeIn);
        animatorSet.start();

        handler.postDelayed(new ScrollToBottomRunnable(scrollView, llQuestionLayout), 1000);

    }

    /**
     * Starts a countdown on a built page if it has a timer view. timeLimit is in seconds, e.g.
     * "30" gives 30000 ms; a non-numeric value throws NumberFormatException. While the timer runs
     * the marks badges are hidden.
     */
    public void startCountdown(int position, String timeLimit){
        View view = viewsByPosition.get(position);
        if(view!=null && view.findViewById(com.valmerix.R.id.tvCountDownTimer)!=null){
            TextView tvCountDownTimer = view.findViewById(com.valmerix.R.id.tvCountDownTimer);
            if(timeLimit!=null && !timeLimit.equalsIgnoreCase("0")){
                tvCountDownTimer.setVisibility(View.VISIBLE);
                long timeLeft = 1000 * Integer.parseInt(timeLimit);
                countDownTimer = new ExamCountDownTimer(this, timeLeft, tvCountDownTimer, position).start();
                view.findViewById(com.valmerix.R.id.tvMarksForCorrect).setVisibility(View.GONE);
                view.findViewById(com.valmerix.R.id.tvMarksForIncorrect).setVisibility(View.GONE);
            }else {
                tvCountDownTimer.setVisibility(View.GONE);
                this.timeLimit = "0";
            }
        }
    }

    /**
     * Callbacks from the pager to its host; implementers supply the five abstract methods, and the
     * defaults forward to them.
     */
    public interface QuizPagerListener {
        void onPageSelected(int page);
        void onQuestionChanged();
        void onSubmitClicked();
        void onSubmitVisibilityChanged(boolean shouldShow);
        void onAllAnswered();

        /**
         * setOptionSelected and setAnswerSelected both forward to onSubmitVisibilityChanged with
         * the same flag.
         */
        default void setOptionSelected(boolean selected) {
            onSubmitVisibilityChanged(selected);
        }

        default void setAnswerSelected(boolean selected) {
            onSubmitVisibilityChanged(selected);
        }

        /**
         * onOptionClicked forwards to onAllAnswered, onAnswerChanged to onQuestionChanged, and
         * onPositionReady to onPageSelected with the same position.
         */
        default void onOptionClicked() {
            onAllAnswered();
        }

        default void onAnswerChanged() {
            onQuestionChanged();
        }

        default void onPositionReady(int position) {
            onPageSelected(position);
        }
    }

    /**
     * Wraps a fragment in a full HTML page that loads the Lato regular font from assets and forces
     * text and background colours with !important. Solutions use the screen_bg_white colour and
     * options the course_card colour.
     */
    public String wrapHtml(String html, boolean isSolution) {
        int color = ContextCompat.getColor(mAct, isSolution ? com.valmerix.R.color.screen_bg_white : com.valmerix.R.color.course_card);
        String backgroundHex = Integer.toHexString(color & 0xffffff);
        color = ContextCompat.getColor(mAct, com.valmerix.R.color.pure_black);
        String textHex = Integer.toHexString(color & 0xffffff);
        // The final replace turns "#0;" into "#000;", because toHexString of a colour whose RGB
        // bits are all zero returns "0", which is not a valid CSS colour.
        return ("<html><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "} p {\n" +
                "background-color: #" + backgroundHex + " !important;} * ,body {color: #" + textHex + " !important; background-color: #" + Integer.toHexString(ContextCompat.getColor(mAct, isSolution ? com.valmerix.R.color.screen_bg_white : com.valmerix.R.color.course_card) & 0xffffff) + " !important;}," +
                "li span { color:#" + textHex + " !important; } </style><body>" + html
                + "</body></html>").replace("#0;", "#000;");
    }


    /** The dynamic test's page listener (the adapter's listener), and whether the pager shows a dynamic test. */
    public QuizPagerListener getPagerListener() {
        // Returns the same listener field that instantiateItem, showAnsweredState and the submit
        // card call.
        return listener;
    }

    /**
     * Replaces the listener for pages built before and after the call, because their handlers read
     * the field when they run.
     */
    public void setPagerListener(QuizPagerListener pagerListener) {
        this.listener = pagerListener;
    }

    public boolean isDynamic;

    /** Whether an answered question moves the pager on by itself. */
    public boolean autoScrollEnabled;
    /** The question the pager shows. */
    public int currentQuestion;

    /**
     * Stores the position; with notify true every page is rebuilt, since getItemPosition returns
     * POSITION_NONE.
     */
    public void setCurrentQuestion(int position, boolean notify) {
        currentQuestion = position;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * The same Activity as mAct, assigned in the constructor.
     */
    public final Activity activity;
    /** Rebuilds the pages after an answer when a delayed refresh was requested. */
    public final Runnable refreshRunnable = this::notifyDataSetChanged;
    /**
     * The same Runnable instance as refreshRunnable, so posting either one calls
     * notifyDataSetChanged.
     */
    public final Runnable delayedRunnable = refreshRunnable;

    /**
     * Delegates to pickOptionTypeface, returning the regular Roboto or Lato face.
     */
    public static Typeface pickTypeface(QuizPagerAdapter adapter, String text) {
        return pickOptionTypeface(adapter, text);
    }

    /**
     * Delegates to showIncorrectToast, so the same hideFeedback and empty-answer conditions apply.
     */
    public static void recordWrongAnswer(QuizPagerAdapter adapter, QuizQuestion question) {
        showIncorrectToast(adapter, question);
    }

    /** Lets the current page grow to the given height once a solution has been laid out. */
    public void updateHeight(int height) {
        // currentView is the page inflated most recently; because ViewPager also builds
        // neighbouring pages, this may be a neighbour of the page on screen.
        if (currentView != null) {
            currentView.setMinimumHeight(height);
        }
    }
}
