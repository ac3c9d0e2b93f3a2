/*
 * Shows a quiz result screen with two pager tabs, scorecard and solutions, plus a bottom bar that
 * opens the next item in a course content list. onCreate reads the quiz and the ordered content
 * list from intent extras. It installs three static callbacks on QuizScoreFragment and remembers
 * them so onDestroy clears only its own. When no list arrived, it asks the server for up-next
 * content through UpNextContentCallback. updateNextQuizButton decides from position and
 * contentList whether the bar shows, isLastPage keeps tab switches consistent with that, and back
 * presses go through handleBackPress, which may show a feedback dialog once before closing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.animation.core.m0;
import androidx.compose.ui.graphics.C;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.TestResultBinding;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.SolutionFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.RatingFeedbackHelper;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

public class TestResultActivity extends HiltBaseActivity3 implements RatingFeedbackHelper.BackPressListener {
    /**
     * Course, quiz and content ids are read from extras with "" as the default; courseId "0" or ""
     * means no course, which hides the done button.
     */
    public String courseId;
    public String quizId;
    public String contentId;
    public UserCacheManager userCacheManager;
    public boolean isDynamic;
    public boolean showInfo;
    public TestResultBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public TabPagerAdapter pagerAdapter;
    /**
     * Ordered course items in which position indexes this quiz; the item at position + 1 is the
     * one the bottom bar offers.
     */
    public ArrayList<ContentPageList> contentList = new ArrayList<>();
    /**
     * Cleared after the feedback dialog is shown, so the following back press closes the screen.
     */
    public boolean canShowFeedback = true;
    /**
     * Defaults to -1 when the extra is missing, which makes item 0 the next one offered.
     */
    public int position;
    /**
     * 0 is the scorecard tab and 1 the solutions tab, matching the order the fragments are added.
     */
    public int selectedTab = 0;
    /**
     * Keeps the bottom-bar view event to one log per activity instance.
     */
    public boolean nextQuizLogged;
    /**
     * True when no item follows position; both the tab listener and showBottomBar keep the bar
     * hidden while it is set.
     */
    public boolean isLastPage;
    public static ArrayList<QuizQuestion> resultItems;
    /**
     * Exact objects this activity put into QuizScoreFragment's static fields, kept for the
     * identity checks in onDestroy.
     */
    private Object ownHideQuizAnime;
    private Object ownTestResultListener;
    private Object ownResultCallback;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupStatusBar(this);
        binding = TestResultBinding.inflate(getLayoutInflater());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("TestResult_Screen_View", null);
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        // Starts as the last page so the bar stays hidden until updateNextQuizButton finds a
        // following item.
        isLastPage = true;

        String quizName = "";
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString("courseId", "");
            if (!TextUtils.isEmpty(courseId)) {
                // The comparison ignores case, so only an exact "0" hides the button; any other
                // non-empty id shows it.
                if (TextUtils.isEmpty(courseId) || !courseId.equalsIgnoreCase("0")) {
                    binding.tvDone.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDone.setVisibility(View.GONE);
                }
            } else {
                binding.tvDone.setVisibility(View.GONE);
            }
            getIntent().getExtras().getString("subCourseId", "");
            quizId = getIntent().getExtras().getString("quizId", "");
            quizName = getIntent().getExtras().getString("quizName", "");
            position = getIntent().getExtras().getInt("position", -1);
            isDynamic = getIntent().getExtras().getBoolean("isDynamic", false);
            contentId = getIntent().getExtras().getString("contentId", "");
            Gson gson = new Gson();
            // The default is the JSON of the still-empty list, "[]", so a missing extra parses to
            // an empty list rather than failing.
            String json = getIntent().getExtras().getString("docsVideosList", gson.toJson(contentList));
            if (!TextUtils.isEmpty(json)) {
                // An anonymous TypeToken subclass keeps the generic element type that Gson needs
                // to build ContentPageList objects.
                Type type = new TypeToken<ArrayList<ContentPageList>>() {}.getType();
                contentList = (ArrayList<ContentPageList>) gson.fromJson(json, type);
            }
            // getBoolean with no default gives false when the extra is missing.
            showInfo = getIntent().getExtras().getBoolean("isShowInfo");
        }

        // Registers this screen with the helper singleton so the helper can call back into
        // onBackPressHandled.
        RatingFeedbackHelper.INSTANCE.setBackPressListener(this);
        if (userCacheManager.getUserData() != null
                && userCacheManager.isLoggedIn()) {
            List<CourseSection2> courseList =  userCacheManager.getUserData().getCourses();
            for (int i = 0; i < courseList.size(); i++) {
                if (String.valueOf(courseList.get(i).getCourseId()).equals(courseId) ||
                        String.valueOf(courseList.get(i).getCourseId()).equals(courseId)) {
                    break;
                }
            }
        }

        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(view -> finish());

        if (!TextUtils.isEmpty(quizName)) {
            // The quiz name follows the result string resource, for example "Result: Algebra 1";
            // without a name only the generic title shows.
            binding.tvTitle.setText(String.format(getString(R.string.result) + ": %s", quizName));
        } else {
            binding.tvTitle.setText(getString(R.string.test_result));
        }


        ViewPager viewPager = binding.viewPager;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        Bundle bundle = getIntent().getExtras();

        // The callbacks go into QuizScoreFragment's static fields before the fragment exists, so
        // the scorecard can reach this screen through them.
        QuizScoreFragment.hideQuizAnime = new TestResultHolder(this);
        QuizScoreFragment.testResultListener = new C(this,5);
        QuizScoreFragment.resultCallback = new QuizScoreAnimationCallback(this);
        ownHideQuizAnime = QuizScoreFragment.hideQuizAnime;
        ownTestResultListener = QuizScoreFragment.testResultListener;
        ownResultCallback = QuizScoreFragment.resultCallback;
        QuizScoreFragment quizScoreFragment = new QuizScoreFragment();
        // Both fragments receive the same intent extras as their arguments.
        quizScoreFragment.setArguments(bundle);
        pagerAdapter.addFragment(quizScoreFragment, "Scorecard");


        bundle = getIntent().getExtras();
        SolutionFragment solutionFragment = new SolutionFragment();
        solutionFragment.setArguments(bundle);
        pagerAdapter.addFragment(solutionFragment, "Solutions");

        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 5 keeps both fragments alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(false, new ZoomPageTransformer());
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                selectedTab = i;
                // The solutions tab always hides the bar; the scorecard tab restores it only when
                // a next item exists.
                if(i == 1){
                    binding.rlBottomBar.setVisibility(View.GONE);
                    firebaseAnalytics.logEvent("TestResultScr_solution_tab_click", null);
                }else {
                    firebaseAnalytics.logEvent("TestResultScr_scorecard_tab_click", null);
                    binding.rlBottomBar.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
                }
            }
        });
        binding.rlBottomBar.setOnClickListener(v -> {

            firebaseAnalytics.logEvent("TestResultScr_next_quiz_float_click", null);

            // Acts only when an item follows; with position -1 and three items, -1 < 2 opens item
            // 0, while position 2 gives 2 < 2 and the tap does nothing.
            if (position < contentList.size() - 1) {
                ContentPageList item = contentList.get(position+1);
                // A quiz is opened through CourseNavigator with its index, source type 4 and this
                // quiz as the source.
                if (item.getContentType().equals("q")) {
                    finish();
                    CourseNavigator.openQuizActivity(TestResultActivity.this,item.getQuizId(), item.getGuid(), item.getCourseId(), new Gson().toJson(contentList), contentList.indexOf(item), 4, quizId);
                } else if (item.getContentType().equals("f")) {
                    Intent intent = new Intent(this, FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(item.getConId()));
                    intent.putExtra("courseId", item.getCourseId());
                    intent.putExtra("baseCourseId", item.getCourseId());
                    intent.putExtra("TITLE", item.getTitle());
                    intent.putExtra("DURATION", item.getDuration());
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                    // Passing 0, 0 removes the transition animation as this screen closes.
                    overridePendingTransition(0, 0);
                    Intent intent = new Intent(this, ContentDisplayActivity.class);
                    // Types "t" and "p" open in DocViewerActivity; every other type goes to
                    // ContentDisplayActivity.
                    if (item.getContentType().equals("t") || item.getContentType().equals("p")) {
                        intent = new Intent(this, DocViewerActivity.class);
                    }

                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("conId", item.getConId());
                    bundle1.putString("contentType", item.getContentType());
                    bundle1.putString("pageNo", item.getDuration());
                    // The full list and the new index travel with the intent so the next screen
                    // can offer the item after it.
                    bundle1.putString("docsVideosList", new Gson().toJson(contentList));
                    bundle1.putInt("position", contentList.indexOf(item));
                    bundle1.putString("click_src", "Test Results");
                    bundle1.putString("click_src_name", "Test Results");
                    bundle1.putInt("sourceType", 4);
                    bundle1.putString("sourceId", quizId);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                    CommonUtil.Companion companion2 = CommonUtil.companion;
                    String contentType = item.getContentType();
                    companion2.getClass();
                    CommonUtil.Companion.logContentClick(this, "TestResultActivity", contentType);
                }
            }
        });
        // Dynamic quizzes get no share action.
        if (!isDynamic) {
            binding.ivShare.setOnClickListener(new ShareTestClickListener(this));
        }

        if (contentList != null && contentList.size() > 0) {
            updateNextQuizButton();
            TabPagerAdapter pagerAdapter = (TabPagerAdapter) binding.viewPager.getAdapter();
            if (pagerAdapter != null) {
                // The cast holds because the scorecard was added first and sits at index 0; it
                // receives the list and position it needs.
                QuizScoreFragment deleteFragment = (QuizScoreFragment) pagerAdapter.getFragment(0);
                deleteFragment.contentPages = contentList;
                deleteFragment.position = position;
            }
        } else if (contentList == null || contentList.isEmpty()) {

            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            builder.add(courseId, "CourseId");
            CommonParams params = m0.m(builder, "ContentId", quizId.isEmpty() ? contentId : quizId, builder);

            Call<ArrayList<ContentPageList>> call = androidx.compose.ui.layout.x.g(params).getUpNextContent(params.getParams());
            String requestBody = params.toString();
            call.enqueue(new UpNextContentCallback(this,this,requestBody ));
        }

        binding.tvDone.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("TestResultScr_view_course_btn_click", null);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Opens the course saved under testResultCourseId and falls back to this screen's
            // courseId when none is stored.
            CourseNavigator.openCourse(this, preferences.getString("testResultCourseId", courseId));
        });
    }

    public final void updateNextQuizButton() {
        // Needs an item at position + 1; with four items, position 2 gives 4 > 3 and shows item
        // 3's title, while position 3 gives 4 > 4 and hides the bar.
        if (contentList != null && contentList.size() > 0 && contentList.size() > position + 1) {
            if (!nextQuizLogged) {
                nextQuizLogged = true;
                firebaseAnalytics.logEvent("TestResultScr_next_quiz_float_view", null);
            }
            CommonUtil.Companion companion = CommonUtil.companion;
            ContentPageList contentPageList = contentList.get(position + 1);
            companion.getClass();
            // Called with the next item before its title is shown.
            CommonUtil.Companion.openContentPage(this,contentPageList);
            binding.tvTitleItem.setText(contentList.get(position + 1).getTitle());
            // Clearing isLastPage lets later switches back to the scorecard tab restore the bar.
            isLastPage = false;
            binding.rlBottomBar.setVisibility(View.VISIBLE);
        } else {
            isLastPage = true;
            binding.rlBottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // Closes any loading dialog, such as one left from a share request, so it does not outlive
        // the activity.
        ProgressDialogHelper.dismissLoading();
        // Each static is cleared only if it still holds this activity's object, so a newer result
        // screen that replaced it keeps its own.
        if (QuizScoreFragment.hideQuizAnime == ownHideQuizAnime) {
            QuizScoreFragment.hideQuizAnime = null;
        }
        if (QuizScoreFragment.testResultListener == ownTestResultListener) {
            QuizScoreFragment.testResultListener = null;
        }
        if (QuizScoreFragment.resultCallback == ownResultCallback) {
            QuizScoreFragment.resultCallback = null;
        }
        super.onDestroy();
    }

    public final void handleBackPress() {
        // Screens opened just to show info skip the feedback prompt entirely.
        if (showInfo) {
            super.onBackPressed();
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        RatingFeedbackHelper.RatingInfo info = RatingFeedbackHelper.INSTANCE.getRatingInfo(this, 2);

        String listJson = new Gson().toJson(info);
        String key = RatingFeedbackHelper.INSTANCE.buildRatingKey(2);

        // A stored entry whose key differs from the one built for type 2 is removed from the
        // "test_rating_info" preference.
        if (!info.getRatingKey().equals(key)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().remove("test_rating_info").apply();
        }


        // Read again after the possible removal, so the checks below use whatever the helper
        // returns once any mismatched entry is gone.
        RatingFeedbackHelper.RatingInfo ratingInfo = RatingFeedbackHelper.INSTANCE.getRatingInfo(this, 2);
        String ratingInfoListJson = new Gson().toJson(ratingInfo);
        Set<String> shownFeedbackSet = prefs.getStringSet("test_morefeedback_list", new HashSet<>());

        if (shownFeedbackSet != null) {
            Log.d("chapter content ", new Gson().toJson(shownFeedbackSet));
            Log.d("chapter duration", ratingInfo.getCount() +"..." + quizId);
            // Ask for feedback once per quiz, only while fewer than four ratings were given
            if ( !shownFeedbackSet.contains(quizId)  && ratingInfo.getCount() <= 3 && canShowFeedback) {
                UserCacheManager cacheManager = new UserCacheManager(this);
                String userId = cacheManager.getUserId();
                // Showing the dialog consumes this back press; with canShowFeedback now false, the
                // next press falls to super.onBackPressed.
                RatingFeedbackHelper.INSTANCE.showFeedbackDialog(this, 2, cacheManager.getToken(), quizId, 0L, "");
                canShowFeedback = false;
                return;
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }


    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return super.getOnBackInvokedDispatcher();
    }

    @Override
    public final void onBackPressHandled() {
        // Invoked through the BackPressListener registered in onCreate.
        handleBackPress();
    }

    /** Set while the score tab keeps the bottom bar out of the way (solutions card in view). */
    public boolean isBottomBarHidden;

    /** The tab open in the result pager. */
    public int getOpenedTab() {
        return selectedTab;
    }

    /** Brings the bottom bar back unless this is the last page. */
    public void showBottomBar() {
        // isLastPage still decides visibility, so clearing the flag never shows the bar when no
        // next item exists.
        isBottomBarHidden = false;
        binding.rlBottomBar.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
    }
}
