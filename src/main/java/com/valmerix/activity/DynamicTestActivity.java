/*
 * Lets the user build a custom practice test by picking a question count from a grid and a
 * difficulty from a list, then starts TestActivity with those choices. The two choices live in the
 * activity fields questionCount and quesLevel: the grid adapter's click handler and the difficulty
 * callback write them, and the create-test button reads them and does nothing until both are set.
 * On creation the activity reads the category from default shared preferences and the course ids
 * from intent extras, and it shows a demo dialog on the first two launches only. For users with
 * cached data who are not paid, it also enqueues a request for their dynamic test count. The
 * toolbar info icon reopens the same demo layout on demand, and the unlimited banner opens the
 * payment screen.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.adapter.DifficultyLevelAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ActivityDynamicTestBinding;
import com.valmerix.databinding.DynamicTestDemoBinding;
import com.valmerix.datamodels.PracticeStats;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class DynamicTestActivity extends BaseActivity {
    /**
     * Zero means no count has been chosen yet; grid clicks set it to one of the values from 5 to
     * 50.
     */
    public int questionCount = 0;
    /**
     * Minus one means no difficulty has been chosen; the create-test button checks for this value
     * along with questionCount being zero.
     */
    public int quesLevel = -1, reserved;
    public String testName;
    public Typeface typeface;
    public String categoryId, categoryName;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Kept in a field so onDestroy can dismiss it; each info tap replaces it, so only the latest
     * dialog is held.
     */
    public AlertDialog infoDialog;
    public ActivityDynamicTestBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);
        binding = ActivityDynamicTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        typeface = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Both values default to "0" when the keys are absent and are passed unchanged to the
        // payment screen from the unlimited banner.
        categoryId = sharedPref.getString("catId", "0");
        categoryName = sharedPref.getString("catName", "0");
        UserCacheManager cacheManager = new UserCacheManager(this);
        TextView tvListHeader = findViewById(R.id.tvListHeader);
        TextView tvTitle = findViewById(R.id.tvTitle);
        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivInfo.setVisibility(View.VISIBLE);
        binding.toolbar.ivInfo.setImageResource(R.drawable.ic_question_mark_black);
        // The counter is incremented and saved before the demo is shown, so it shows for stored
        // values 0 and 1 only: a stored 1 passes, saves 2 and shows, and the next launch reads 2
        // and skips it.
        int count = sharedPref.getInt("dynamic_test_alert", 0);
        if (count < 2) {
            sharedPref.edit().putInt("dynamic_test_alert", ++count).apply();
            DynamicTestDemoBinding demoBinding = DynamicTestDemoBinding.inflate(getLayoutInflater());
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            dialogBuilder.setView(demoBinding.getRoot());
            Dialog dialog = dialogBuilder.create();
            demoBinding.actionOne.setOnClickListener(new CourseDialogClickListener(dialog, 15));
            dialog.show();
        }
        // getExtras() is dereferenced directly, so starting this activity without extras throws a
        // NullPointerException here.
        String courseId = getIntent().getExtras().getString("courseId", "");
        String subCourseId = getIntent().getExtras().getString("subCourseId", "");
        binding.toolbar.ivUsrImg.setVisibility(View.GONE);
        binding.toolbar.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicTestDemoBinding infoBinding = DynamicTestDemoBinding.inflate(
                        getLayoutInflater());
                infoDialog = new AlertDialog.Builder(DynamicTestActivity.this).setView(infoBinding.getRoot()).create();
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoDialog != null)
                            infoDialog.dismiss();
                    }
                };
                infoBinding.actionOne.setOnClickListener(listener);
                // Showing only while the activity is alive, and swallowing any exception, keeps a
                // late tap from crashing; in those cases the tap simply does nothing.
                try {
                    if (!isFinishing() && !isDestroyed())
                        infoDialog.show();
                } catch (Exception ignored) {
                }
            }
        });

        binding.toolbar.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        testName = getIntent().getExtras().getString("name", "");
        TextView tvTestName = findViewById(R.id.tvTestName);
        tvTitle.setText(testName);
        tvTitle.setTextColor(getResources().getColor(R.color.pure_black));
        // Each entry is later parsed with Integer.parseInt on click, so every string here must be
        // a plain integer.
        String[] nums = {"5", "10", "15", "20", "25", "30", "35", "40", "45", "50"};
        QuestionCountAdapter questionCountAdapter = new QuestionCountAdapter(nums);
        binding.gridView.setAdapter(questionCountAdapter);
        String[] levels = {"Easy", "Medium", "Hard", "Mixed"};
        // An orientation value of 1 equals LinearLayoutManager.VERTICAL, so the levels are stacked
        // in a vertical, non-reversed list.
        binding.rvDifficultyLevel.setLayoutManager(new LinearLayoutManager(this, 1, false));
        List<String> tempList = Arrays.asList(levels);
        ItemClickCallback itemClickCallback = new ItemClickCallback() {
            @Override
            public void onItemClick(int position, View v) {
                firebaseAnalytics.logEvent("DynamicTest_select_ques", null);
                // Positions outside the four levels leave quesLevel unchanged; the first three
                // positions map to position plus one, so picking "Hard" at position 2 sets level
                // 3.
                if (position > -1 && position < levels.length) {
                    // Mixed is sent as level 0
                    switch (position) {
                        case 0:
                            quesLevel = 1;
                            break;
                        case 1:
                            quesLevel = 2;
                            break;
                        case 2:
                            quesLevel = 3;
                            break;
                        case 3:
                            quesLevel = 0;
                    }
                    String text = String.valueOf(quesLevel);
                }
            }
        };
        DifficultyLevelAdapter levelAdapter = new DifficultyLevelAdapter(this,
                new ArrayList<>(tempList), itemClickCallback);
        binding.tvCreateTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a count and a level are required; with either still at its initial value,
                // the tap is ignored.
                if (questionCount == 0 || quesLevel == -1)
                    return;
                Intent startQuiz = new Intent(DynamicTestActivity.this, TestActivity.class);
                startQuiz.putExtra("courseId", courseId);
                startQuiz.putExtra("subCourseId", subCourseId);
                startQuiz.putExtra("count", questionCount);
                startQuiz.putExtra("name", testName);
                startQuiz.putExtra("quesLevel", quesLevel);
                startActivity(startQuiz);
                // This screen closes after launching the test, so going back from the test skips
                // it; the analytics event and the local broadcast are still sent afterwards from
                // this listener.
                finish();
                firebaseAnalytics.logEvent("DynamicTest_start_test_btn_click", null);
                // The broadcast goes only to receivers registered with LocalBroadcastManager
                // inside this app process.
                LocalBroadcastManager.getInstance(DynamicTestActivity.this).sendBroadcast(new Intent("dynamic_test_started"));
            }
        });
        binding.rvDifficultyLevel.setAdapter(levelAdapter);
        // The count request is made only when cached user data exists and the user is not paid;
        // paid users and users without cached data skip the network call.
        if (cacheManager.getUserData() != null && !cacheManager.isPaidUser()) {
            UserCacheManager manager = new UserCacheManager(this);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(manager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);
            Call<PracticeStats> call = RestClient.getApiService().getUserDynamicTestCount(commonParams.getMap());
            // The activity is passed as both arguments, together with the string form of the
            // request parameters, and the call runs asynchronously.
            call.enqueue(new PracticeStatsResolver(this, this, commonParams.toString()));
        }
        binding.llInfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.Companion.recordPaymentSource(DynamicTestActivity.this, "Practice Test");
                Bundle bundle = new Bundle();
                bundle.putString("catId", categoryId);
                bundle.putString("catName", categoryName);
                bundle.putString("courseId", "0");
                bundle.putString("source", "Practice Test Screen");
                Intent intent = new Intent(DynamicTestActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                firebaseAnalytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open info dialog from outliving its window once the activity is
        // destroyed.
        if (infoDialog != null) {
            infoDialog.dismiss();
        }
    }

    /**
     * Grid adapter with single selection: selectedPosition holds the one highlighted cell, and
     * minus one means none is highlighted.
     */
    public final class QuestionCountAdapter extends BaseAdapter {
        public int selectedPosition = -1;
        public final String[] items;

        public QuestionCountAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null array gives an empty grid instead of throwing.
            return items == null ? 0 : items.length;
        }

        @Override
        public Object getItem(int i) {
            return items[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Recycled views are reused as they are, so text, typeface, click listener and colors
            // are all set again below for every position; otherwise a reused cell would keep the
            // previous cell's state.
            if (view == null) {
                view = LayoutInflater.from(DynamicTestActivity.this).inflate(
                        R.layout.item_view_ques_count, viewGroup, false);
            }
            TextView tvName = view.findViewById(R.id.tvNumber);
            CardView cardView = view.findViewById(R.id.cvNumber);
            final String item = items[position];
            tvName.setText(item);
            tvName.setTypeface(typeface);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putString("value", item);
                    firebaseAnalytics.logEvent("DynamicTest_select_ques", params);
                    // Clicking stores the parsed number in the activity field, for example "25"
                    // becomes 25, which the create-test button then reads.
                    questionCount = Integer.parseInt(item);
                    selectedPosition = position;
                    // Redrawing every cell is what removes the highlight from the previously
                    // selected cell, because the colors are decided only in getView.
                    QuestionCountAdapter.this.notifyDataSetChanged();
                    String test = String.valueOf(questionCount);
                }
            });

            // The selected cell gets the blue card and white text, and every other cell is reset
            // to the default colors, which also clears stale colors on recycled views.
            if (selectedPosition == position) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.text_Blue));
                tvName.setTextColor(getResources().getColor(R.color.white_white));
            } else {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.dialog_white));
                tvName.setTextColor(getResources().getColor(com.payu.payuui.R.color.black));
            }
            return view;
        }
    }
}
