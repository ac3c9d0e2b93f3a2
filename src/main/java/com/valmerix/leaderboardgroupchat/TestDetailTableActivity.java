/*
 * Shows the details of one class test under a toolbar, with tabs over a view pager. onCreate binds
 * the layout, reads TestGuid, testName and classId from the intent, and sends the test-details
 * request through TestDetailsViewModel. TestDetailsResolver writes the response into the view
 * model's LiveData, which ClassTestDetailsObserver watches. Pressing the toolbar back button and
 * pressing system back both end the activity with RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.databinding.ClassTestDetailsBinding;
import com.valmerix.databinding.DarkModeBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout_Stolzl;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;

public class TestDetailTableActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Always 0, assigned in the static block below.
     */
    public static final int DEFAULT_TAB;
    public DarkModeBinding binding;
    public String testName;
    public String testGuid;
    public int classId;
    public TestDetailsViewModel viewModel;
    public ClassTestDetails testDetails;
    /**
     * Three fixed tab titles, in this order.
     */
    public final String[] tabTitles = new String[]{"Top Scorers", "Top Accuracy", "Low Performing"};

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void onBackPressed() {
        // The result is RESULT_OK on every back press, whether or not anything happened on this
        // screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyTheme(this);
        // Logs the event with no parameters on every onCreate, including after recreation.
        FirebaseAnalytics.getInstance(this).logEvent("gp_test_view", null);
        View view = getLayoutInflater().inflate(R.layout.activity_test_detail_table, null, false);
        // a missing view ends in an exception naming the id of the view that was looked up last
        int id = R.id.label_leaderboard;
        lookup:
        {
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.ll_avgTestData;
                View avgTestView = ViewBindings.findChildViewById(view, id);
                if (avgTestView != null) {
                    // These lookups search the card, not the root.
                    int innerId = R.id.mCardViewStudents;
                    if (ViewBindings.findChildViewById(avgTestView, innerId) != null) {
                        innerId = R.id.tvAvgAccuracy;
                        TextView tvAvgAccuracy = ViewBindings.findChildViewById(avgTestView, innerId);
                        if (tvAvgAccuracy != null) {
                            innerId = R.id.tvAvgTime;
                            TextView tvAvgTime = ViewBindings.findChildViewById(avgTestView, innerId);
                            if (tvAvgTime != null) {
                                innerId = R.id.tvQuestions;
                                TextView tvQuestions = ViewBindings.findChildViewById(avgTestView, innerId);
                                if (tvQuestions != null) {
                                    innerId = R.id.tvStudent;
                                    TextView tvStudent = ViewBindings.findChildViewById(avgTestView, innerId);
                                    if (tvStudent != null) {
                                        ClassTestDetailsBinding inAvgTest = new ClassTestDetailsBinding((LinearLayout) avgTestView, tvAvgAccuracy, tvAvgTime, tvQuestions, tvStudent);
                                        id = R.id.mViewPager;
                                        ViewPager mViewPager = ViewBindings.findChildViewById(view, id);
                                        if (mViewPager != null) {
                                            id = R.id.tabs;
                                            CustomTabLayout_Stolzl tabs = ViewBindings.findChildViewById(view, id);
                                            if (tabs != null) {
                                                id = R.id.toolbar;
                                                View toolbarView = ViewBindings.findChildViewById(view, id);
                                                if (toolbarView != null) {
                                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    // The pager becomes secondaryView, the tabs
                                                    // tertiaryView and the toolbar rootGroup; the casts
                                                    // below depend on that order.
                                                    this.binding = new DarkModeBinding(root, inAvgTest, mViewPager, tabs, toolbar, 0);
                                                    setContentView(root);
                                                    testGuid = getIntent().getStringExtra("TestGuid");
                                                    testName = getIntent().getStringExtra("testName");
                                                    // Without a classId extra, -1 is stored and sent in
                                                    // the request.
                                                    classId = getIntent().getIntExtra("classId", -1);
                                                    // The view model outlives recreation, but each
                                                    // onCreate still sends a new request.
                                                    viewModel = new ViewModelProvider(this).get(TestDetailsViewModel.class);
                                                    ((ImageView) ((ToolbarBinding) binding.rootGroup).ivBackButton).setVisibility(View.VISIBLE);
                                                    ((ImageView) ((ToolbarBinding) binding.rootGroup).ivMore).setVisibility(View.GONE);
                                                    ((ToolbarBinding) binding.rootGroup).tvTitle.setText(testName);

                                                    // add click listeners
                                                    ((ImageView) ((ToolbarBinding) binding.rootGroup).ivMore).setOnClickListener(this);
                                                    ((ImageView) ((ToolbarBinding) binding.rootGroup).ivBackButton).setOnClickListener(this);
                                                    ((ToolbarBinding) binding.rootGroup).llUser.setOnClickListener(this);
                                                    TestDetailsViewModel testDetailsViewModel = viewModel;
                                                    int requestClassId = classId;
                                                    String guid = testGuid;
                                                    // The cache must be set before the token is read for
                                                    // the request.
                                                    testDetailsViewModel.userCache = new UserCacheManager(this);
                                                    CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
                                                    androidx.compose.animation.core.f.f(testDetailsViewModel.userCache, builder, "token", "TestGuid", guid);
                                                    // Same value-then-key order as the other builder
                                                    // calls.
                                                    builder.add(requestClassId, "classId");
                                                    CommonParams params = new CommonParams(builder);
                                                    String.valueOf(requestClassId);
                                                    testDetailsViewModel.userCache.getToken();
                                                    Call<ClassTestDetails> call = RestClient.getApiService().getClassTestDetails(params.getParams());
                                                    // The resolver writes the response into
                                                    // testDetailsViewModel.details.
                                                    call.enqueue(new TestDetailsResolver(testDetailsViewModel, this, params.toString()));

                                                    ClassTestDetailsObserver classTestDetailsObserver = new ClassTestDetailsObserver(this);
                                                    // LiveData hands an already set value to an observer
                                                    // once it becomes active, so registering after the
                                                    // request is sent still receives the response.
                                                    testDetailsViewModel.details.observe(this, classTestDetailsObserver);
                                                    ((CustomTabLayout_Stolzl) binding.tertiaryView).setupWithViewPager((ViewPager) binding.secondaryView);
                                                    return;
                                                }
                                            }
                                        }
                                        // Reached when the pager, tabs or toolbar is missing; it
                                        // skips the card's throw and goes to the last one, where
                                        // id names the failed root lookup.
                                        break lookup;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when the card was found but one of its children was not.
                    throw new NullPointerException("Missing required view with ID: ".concat(avgTestView.getResources().getResourceName(innerId)));
                }
            }
        }
        // Reached when the label or the card itself was missing, or through the break above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back button is handled; any other view that uses this listener is
        // ignored.
        if (view.getId() == R.id.ivBackButton) {
            onBackPressed();
        }
    }
}
