/*
 * Shows the user's marked-for-review (or saved) questions and lets them filter by test through a
 * bottom sheet. onCreate builds the lists and adapters, wires the clicks, then calls
 * fetchAllQuestions, which puts the screen into its loading state and enqueues a request answered
 * through MarkedForReviewResponseResolver. Tapping the test selector enqueues fetchTestList,
 * handled by MarkedForReviewResolver, while no tests are held, and otherwise opens
 * showConfirmSheet over the names already loaded. The tests, testNames and markedQuestions lists
 * are created once in onCreate and handed to the adapters and static helpers, which all work on
 * those same lists through the activity.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.BottomSheetBinding;
import com.valmerix.databinding.DialogButtonsBinding;
import com.valmerix.databinding.ActivityMarkedForReviewBinding;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MarkedForReviewActivity extends BaseActivity {

    public TextView placeholderView, testNameView;
    public LinearLayout noInternetLayout;
    public com.valmerix.databinding.ActivityMarkedForReviewBinding binding;
    public SharedPreferences preferences;
    /**
     * Built over testNames; the retry click resets its selectedIndex to 0 so it matches the
     * all-tests label shown at the same time.
     */
    public com.valmerix.adapter.PaymentOptionAdapter testListAdapter;
    public com.valmerix.adapter.MarkedQuestionAdapter markedQuestionAdapter;
    /**
     * Lists the same testNames inside the bottom sheet; the item click callback keeps its
     * selectedPosition equal to the activity's selectedIndex.
     */
    public com.valmerix.adapter.BottomSheetTestAdapter bottomSheetAdapter;
    public UserCacheManager userCacheManager;
    public ArrayList<Test> tests;
    public ArrayList<String> testNames;
    /**
     * Index into testNames of the test picked in the bottom sheet; starts at 0 and is changed only
     * by an in-range item click.
     */
    public int selectedIndex = 0;
    public ArrayList<QuizQuestion> markedQuestions;

    /**
     * Static and given the activity, so it reuses the activity's bottomSheetAdapter instead of
     * creating one; each call builds a fresh dialog and binding, but the adapter and its selection
     * carry over between openings.
     */
    public static void showConfirmSheet(MarkedForReviewActivity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        BottomSheetBinding bottomsheetBinding =
                BottomSheetBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(bottomsheetBinding.rootScrollView);
        // A transparent window background lets the inflated layout's own background show in place
        // of the dialog's default fill.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        bottomsheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        bottomsheetBinding.recyclerView.setAdapter(activity.bottomSheetAdapter);
        // Nested scrolling is off so the list moves with the enclosing rootScrollView instead of
        // scrolling separately inside it.
        bottomsheetBinding.recyclerView.setNestedScrollingEnabled(false);
        bottomsheetBinding.buttonsLayout.confirmButton.setText(activity.getResources().getString(com.valmerix.R.string.confirm));
        RecyclerView.Adapter adapter = activity.bottomSheetAdapter;
        // Forces a rebind so the sheet shows the current testNames and the highlighted
        // selectedPosition, even if they changed while no sheet was open.
        if (adapter != null)
            adapter.notifyDataSetChanged();

        DialogButtonsBinding dialogButtonPanelBinding = bottomsheetBinding.buttonsLayout;
        // Confirm hands both the activity and the dialog to MarkedReviewClickListener; cancel
        // passes only the dialog to DismissBottomSheetListener.
        dialogButtonPanelBinding.confirmButton.setOnClickListener(new MarkedReviewClickListener(activity,dialog));
        dialogButtonPanelBinding.cancelButton.setOnClickListener(new DismissBottomSheetListener(dialog));
        try {
            // A finishing or destroyed activity has no usable window for a dialog, so the sheet is
            // skipped then; any exception from show is printed rather than crashing the screen.
            if(!activity.isFinishing() && !activity.isDestroyed())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both callers in this activity use it while tests is empty; the request is asynchronous, so
     * this returns before any names arrive and the resolver, which receives the activity, handles
     * the response.
     */
    public static void fetchTestList(MarkedForReviewActivity activity) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // The builder takes the value first and the key second: the cached user token under
        // "token", then the API key under "apiKey".
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        // toMap() becomes the request parameters, while toString() of the same params is handed to
        // the resolver with the activity.
        RestClient.getInstance().getMarkedForReviewTestList(commonParams.toMap()).enqueue(new MarkedForReviewResolver(
                activity, activity, commonParams.toString()));
    }

    /**
     * Sets the loading state before the request: the or-layout and both no-internet views are
     * hidden, the shimmer starts and the empty-state message is preset. It reads userCacheManager
     * and noInternetLayout, so onCreate must assign both before its first call.
     */
    public final void fetchAllQuestions(){
        binding.orLayout.setVisibility(View.GONE);
        CommonUtil.Companion.showShimmer(binding.loadingView);
        binding.tryAgainText.setText(CommonUtil.Companion.getEmptyMessage(this));
        binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        // The response is handled asynchronously by MarkedForReviewResponseResolver, which
        // receives this activity.
        RestClient.getInstance().getAllMarkedForReviewQuestions(commonParams.toMap()).enqueue(new MarkedForReviewResponseResolver(
                this, this, commonParams.toString()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so whatever it applies is already in effect when the
        // views are created.
        CommonUtil.Companion.applyTheme(this);
        binding = ActivityMarkedForReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        tests = new ArrayList<>();
        testNames = new ArrayList<>();
        testListAdapter = new com.valmerix.adapter.PaymentOptionAdapter(this, testNames, true);
        ImageView backIV = findViewById(R.id.ivBackButton);
        backIV.setVisibility(View.VISIBLE);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        // The isFromSavedList extra, false when absent, picks the title and whether rootView is
        // visible; both modes then load the same question list at the end of onCreate.
        if(getIntent().getBooleanExtra("isFromSavedList", false)) {
            tvTitle.setText("Saved Test questions");
            binding.rootView.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(R.string.marked_for_review_questions);
            binding.rootView.setVisibility(View.GONE);
        }
        // Created before the final fetchAllQuestions call, which reads its token.
        userCacheManager = new UserCacheManager(this);
        markedQuestions = new ArrayList<>();
        RecyclerView rvCustomList = findViewById(R.id.rvCustomList);
        rvCustomList.setNestedScrollingEnabled(false);
        markedQuestionAdapter = new com.valmerix.adapter.MarkedQuestionAdapter(this, markedQuestions);
        rvCustomList.setLayoutManager(new LinearLayoutManager(this));
        rvCustomList.setAdapter(markedQuestionAdapter);
        noInternetLayout = findViewById(R.id.llNoInternet);
        placeholderView = findViewById(R.id.tvPlaceholder);
        testNameView = findViewById(R.id.tvTestName);
        bottomSheetAdapter = new com.valmerix.adapter.BottomSheetTestAdapter(this,testNames, new ItemClickCallback() {
            @Override
            public void onItemClick(int pos, View v) {
                // Ignores out-of-range positions such as -1; for example, pos 3 with only 3 names
                // is dropped and the previous selection stays.
                if(pos > -1 && pos < testNames.size()) {
                    selectedIndex = pos;
                    // The activity and adapter selections change together, then the whole list
                    // rebinds so the old highlight clears and the new one appears.
                    bottomSheetAdapter.selectedPosition = pos;
                    bottomSheetAdapter.notifyDataSetChanged();
                }
            }
        });
        findViewById(R.id.cvTestName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no tests held, the tap only enqueues the test-list request; a later tap
                // opens the sheet once tests has entries.
                if(tests.size() == 0) {
                    fetchTestList(MarkedForReviewActivity.this);
                } else {
                    showConfirmSheet(MarkedForReviewActivity.this);
                }
            }
        });
        // Behaves exactly like the selector card's click above.
        binding.exploreCourseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tests.size() == 0) {
                    fetchTestList(MarkedForReviewActivity.this);
                } else {
                    showConfirmSheet(MarkedForReviewActivity.this);
                }
            }
        });
        findViewById(R.id.tvTryAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry puts the filter back to its all-tests state, index 0 and the all_tests
                // label, before reloading every marked question.
                testListAdapter.selectedIndex = 0;
                testNameView.setText(R.string.all_tests);
                fetchAllQuestions();
            }
        });
        binding.placeholderText.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // TestActivity gets the current markedQuestions as one Gson JSON string under
                   // markedQuesList, together with isForMarkedQuestions set to true.
                   Intent intent = new Intent(MarkedForReviewActivity.this, TestActivity.class);
                   intent.putExtra("isForMarkedQuestions", true);
                   intent.putExtra("markedQuesList", new Gson().toJson(markedQuestions));
                   startActivity(intent);
               }
          });
        // The initial load runs last, so every view, adapter and the user cache it touches is
        // already set up.
        fetchAllQuestions();
    }
}
