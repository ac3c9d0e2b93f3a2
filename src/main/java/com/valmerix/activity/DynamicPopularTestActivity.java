/*
 * Builds the screen for creating a custom test. It binds every child view by hand, sets up the
 * toolbar, and enqueues several API requests whose callback classes each receive this activity.
 * Recently practised items stored as JSON in default preferences are shown in a horizontal-style
 * list, or the list is hidden when none are stored. A local broadcast named "dynamic_test_started"
 * closes the screen; its receiver is registered in onCreate and unregistered in onDestroy. A
 * footer click shows a loading dialog and requests all incorrect questions.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.adapter.RecentlyPracticedAdapter;
import com.valmerix.adapter.TestListAdapters;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.LottieCardBinding2;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.PracticeItem;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DynamicPopularTestActivity extends BaseActivity implements TestListAdapters.DynamicTestListener {
    public LottieCardBinding2 binding;
    /**
     * Both lists are created empty in onCreate, after the first network requests have already been
     * enqueued.
     */
    public ArrayList<QuizQuestion> courseTests;
    public ArrayList<QuizQuestion> practiceTests;
    public FirebaseAnalytics firebaseAnalytics;
    public static final int NO_POSITION = 0;
    /**
     * Any component sending the "dynamic_test_started" local broadcast closes this screen.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    public UserCacheManager userCacheManager;
    public boolean isCourseLoaded, isPracticeLoaded;
    /**
     * Holds the same object as this; it is assigned at the start of onCreate.
     */
    public DynamicPopularTestActivity activityRef;
    public int retryCount = 0;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle bundle) {
        CommonUtil.Companion.configureWindow(this);
        super.onCreate(bundle);
        activityRef=this;
        firebaseAnalytics=FirebaseAnalytics.getInstance(this);
        final int i = 2;
        // Inflated with no parent; the root becomes the content view only after every child lookup
        // succeeds.
        View rootView = getLayoutInflater().inflate(R.layout.activity_dynamic_popular_test, null, false);
        // Look up every child view; the first one that is missing is reported below
        LottieCardBinding2 inflatedBinding = null;
        // viewId always holds the id being looked up, so after a failed lookup it names the
        // missing view. For example, if rvPracticeTest is absent, viewId stays R.id.rvPracticeTest
        // and the exception reports that resource name.
        int viewId = R.id.llOr;
        LinearLayout llOr = ViewBindings.findChildViewById(rootView, viewId);
        if (llOr != null) {
            viewId = R.id.rvCourseTest;
            RecyclerView rvCourseTest = ViewBindings.findChildViewById(rootView, viewId);
            if (rvCourseTest != null) {
                viewId = R.id.rvPracticeTest;
                RecyclerView rvPracticeTest = ViewBindings.findChildViewById(rootView, viewId);
                if (rvPracticeTest != null) {
                    viewId = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbar != null) {
                        // The included toolbar is wrapped in its own binding and passed into the
                        // screen binding.
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        viewId = R.id.tvCourseTitle;
                        TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvCourseTitle != null) {
                            viewId = R.id.tvFromAttemptQuestion;
                            TextView tvFromAttemptQuestion = ViewBindings.findChildViewById(rootView, viewId);
                            if (tvFromAttemptQuestion != null) {
                                viewId = R.id.tvPractice;
                                TextView tvPractice = ViewBindings.findChildViewById(rootView, viewId);
                                if (tvPractice != null) {
                                    viewId = R.id.tvPracticeIncorrectQuestion;
                                    TextView tvPracticeIncorrectQuestion = ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvPracticeIncorrectQuestion != null) {
                                        viewId = R.id.tvPracticeSaveQuestion;
                                        TextView tvPracticeSaveQuestion = ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvPracticeSaveQuestion != null) {
                                            inflatedBinding = new LottieCardBinding2((RelativeLayout) rootView, llOr, rvCourseTest, rvPracticeTest, toolbarBinding,
                                                    tvCourseTitle, tvFromAttemptQuestion, tvPractice, tvPracticeIncorrectQuestion, tvPracticeSaveQuestion);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // inflatedBinding stays null unless all nine lookups succeed, so any missing view aborts
        // onCreate here.
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        this.binding = inflatedBinding;
        // The layout root must be a RelativeLayout, or this cast fails.
        setContentView((RelativeLayout) rootView);
        this.userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String categoryName = prefs.getString("catName", "0");
        String strCatId = prefs.getString("catId", "0");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 3;
        ((ToolbarBinding) binding.animationView).tvTitle.setLayoutParams(layoutParams);
        ((ToolbarBinding) binding.animationView).tvTitle.setText(R.string.create_your_own_test);
        ((ImageView) ((ToolbarBinding) binding.animationView).ivBackButton).setVisibility(View.VISIBLE);
        ((ImageView) ((ToolbarBinding) binding.animationView).ivBackButton).setOnClickListener(new CourseDialogClickListener(this, i));
        ((ImageView) ((ToolbarBinding) binding.animationView).ivInfo).setVisibility(View.VISIBLE);
        ((ImageView) ((ToolbarBinding) binding.animationView).ivInfo).setOnClickListener(new DynamicTestInstructionClickListener(this));

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = m0.n(this.userCacheManager, builder, "token", builder);
        // Requests the top tests and course data. The callback gets this activity twice and the
        // parameters' string form.
        RestClient.getApi().getTopDynamicTestAndCourseData(commonParams.toMap()).enqueue(new TopTestsCallback(this, this, commonParams.toString()));

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        DynamicTestBottomSheetBinding dynamicTestBottomSheetBinding = DynamicTestBottomSheetBinding.inflate(activityRef.getLayoutInflater());
        IntentFilter intentFilter = new IntentFilter("dynamic_test_started");
        // Registration must stay paired with the unregister call in onDestroy, or the receiver
        // outlives the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.finishReceiver, intentFilter);
        // The stats count is requested only when a user id exists and the user is not a guest.
        if (this.userCacheManager.getUserId() != null && !this.userCacheManager.isGuest()) {
            CommonParams.Builder statsBuilder = new CommonParams.Builder();
            statsBuilder.put(this.userCacheManager.getToken(), "token");
            statsBuilder.put("YOUR_API_KEY", "apiKey");
            CommonParams statsParams = new CommonParams(statsBuilder);
            RestClient.getApi().getUserDynamicTestCount(statsParams.toMap()).enqueue(new QuizStatsResolver(this, this.activityRef, statsParams.toString()));
        }

        // If the key was never written, string is null; Gson then returns null, which takes the
        // hidden branch below.
        String string = this.prefs.getString("recentpracticedata", null);
        // The anonymous TypeToken subclass keeps the generic List<PracticeItem> type available at
        // runtime for Gson.
        ArrayList<PracticeItem> arrayList = (ArrayList) new Gson().fromJson(string, new TypeToken<List<PracticeItem>>() {
        }.getType());
        // Both binding.imageView and actionText are hidden when nothing is stored or the stored
        // list is empty.
        if (arrayList == null || arrayList.size() <= 0) {
            ((RecyclerView) this.binding.imageView).setVisibility(View.GONE);
            this.binding.actionText.setVisibility(View.GONE);
        } else {
            ((RecyclerView) this.binding.imageView).setVisibility(View.VISIBLE);
            // The adapter is set up by assigning its public fields directly, and itemCount must
            // match the list size.
            RecentlyPracticedAdapter recentlyPracticedAdapter = new RecentlyPracticedAdapter();
            recentlyPracticedAdapter.activity = this;
            recentlyPracticedAdapter.items = arrayList;
            recentlyPracticedAdapter.itemCount = arrayList.size();
            recentlyPracticedAdapter.preferences = PreferenceManager.getDefaultSharedPreferences(this);
            recentlyPracticedAdapter.analytics = FirebaseAnalytics.getInstance(this);
            recentlyPracticedAdapter.sourceScreen = "DynamicTest";
            ((RecyclerView) this.binding.imageView).setAdapter(recentlyPracticedAdapter);
            ((RecyclerView) this.binding.imageView).setLayoutManager(new GridLayoutManager(this, 1, 0, false));
        }

        this.courseTests = new ArrayList<>();
        this.practiceTests = new ArrayList<>();

        // Unlike the stats request, the marked-for-review and incorrect-count requests are sent
        // for every user, guests included.
        CommonParams.Builder markedBuilder = new CommonParams.Builder();
        markedBuilder.put(this.userCacheManager.getToken(), "token");
        markedBuilder.put("YOUR_API_KEY", "apiKey");
        CommonParams markedParams = new CommonParams(markedBuilder);
        RestClient.getApi().getAllMarkedForReviewQuestions(markedParams.toMap()).enqueue(new PopularTestMarkedQuestionsResolver(this, this, markedParams.toString()));

        CommonParams.Builder incorrectBuilder = new CommonParams.Builder();
        incorrectBuilder.put(this.userCacheManager.getToken(), "token");
        incorrectBuilder.put("YOUR_API_KEY", "apiKey");
        CommonParams incorrectParams = new CommonParams(incorrectBuilder);
        RestClient.getApi().getAllIncorrectCountQuestions(incorrectParams.toMap()).enqueue(new InCorrectCountResolver(this, this, incorrectParams.toString()));

        ((TextView) binding.footerLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The loading dialog is shown before the request is enqueued;
                // MarkedQuestionsResolver receives the result.
                ProgressDialogHelper.showDefaultLoading(DynamicPopularTestActivity.this);
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.put(DynamicPopularTestActivity.this.userCacheManager.getToken(), "token");
                builder.put("YOUR_API_KEY", "apiKey");
                CommonParams commonParams = new CommonParams(builder);
                RestClient.getApi().getAllIncorrectQuestions(commonParams.toMap()).enqueue(new MarkedQuestionsResolver(DynamicPopularTestActivity.this, DynamicPopularTestActivity.this, commonParams.toString()));
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.finishReceiver);
        super.onDestroy();
    }

    /**
     * Returns the instance created in onCreate, or null if it is called before onCreate.
     */
    public FirebaseAnalytics getAnalytics() {
        return firebaseAnalytics;
    }
}
