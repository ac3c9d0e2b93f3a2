/*
 * Shows the user's recently answered questions in a RecyclerView backed by a FeedAdapter. onCreate
 * binds the views and wires the try again button and pull to refresh so both call loadAnswers,
 * which also runs once at startup. loadAnswers shows the placeholder with a loading message and
 * requests the list with the cached token. Its callback either replaces the list contents or, on
 * failure, chooses between the no internet layout, an error message and the list already loaded.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.FeedAdapter;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * ViewAnswersActivity lists the recently answered questions.
 * It supports pull to refresh and a retry button when there is no internet.
 */
public class ViewAnswersActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    public ArrayList<TimelineItem> answers;
    public FeedAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressWheel progressWheel;
    public LinearLayout noInternetLayout;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public UserCacheManager userCache;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.setupToolbar(this);
        setContentView(R.layout.activity_view_answers);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.recent_answers);
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new MultiClickListener(this, 5));
        userCache = new UserCacheManager(this);
        placeholderLayout = findViewById(R.id.rlPlaceholder);
        placeholderText = findViewById(R.id.tvPlaceholder);
        progressWheel = findViewById(R.id.progress_wheel);
        noInternetLayout = findViewById(R.id.llNoInternet);
        ((TextView) findViewById(R.id.tvTryAgain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                loadAnswers();
            }
        });
        swipeRefresh = findViewById(R.id.mSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                loadAnswers();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rvRecentAnswers);
        // answers is the list handed to FeedAdapter; loadAnswers edits this list in place and then
        // calls notifyDataSetChanged.
        ArrayList<TimelineItem> arrayList = new ArrayList<>();
        answers = arrayList;
        adapter = new FeedAdapter(this, arrayList, recyclerView, "recentAnswered");
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, recyclerView);
        recyclerView.setAdapter(adapter);
        // The views and adapter are all set before this first load, since its callbacks touch
        // them.
        loadAnswers();
    }

    /**
     * Loads the recently answered questions into the list.
     * On failure it shows the error in the placeholder, or the no internet layout when offline.
     */
    public final void loadAnswers() {
        // The placeholder is shown on every load, even over a populated list; only a non-empty
        // success or an error with answers already loaded hides it again.
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingMessage(this));
        progressWheel.start();
        progressWheel.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        // addParam takes the value first and the parameter name second.
        builder.addParam(userCache.getToken(), "token");
        builder.addParam("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getInstance().getRecentAnsweredQuestions(commonParams.build()).enqueue(new ResponseResolver<ArrayList<TimelineItem>>(this, "Get_Recent_UnAnsweredQuestionsListWith_CatId", commonParams.toString()) {
            @Override
            public void success(ArrayList<TimelineItem> response) {
                swipeRefresh.setRefreshing(false);
                noInternetLayout.setVisibility(View.GONE);
                progressWheel.stop();
                progressWheel.setVisibility(View.GONE);
                if (response.size() != 0) {
                    for (TimelineItem item : response) {
                        // Only items whose status is 0 are changed: an empty description gives 18
                        // and any other description gives 20, while items with another status keep
                        // it.
                        if (item.getStatus() == 0) {
                            if (TextUtils.isEmpty(item.getDescription())) {
                                item.setStatus(18);
                            } else {
                                item.setStatus(20);
                            }
                        }
                    }
                    // The list is cleared before adding, so each successful non-empty load
                    // replaces the shown answers rather than appending to them.
                    answers.clear();
                    answers.addAll(response);
                    adapter.notifyDataSetChanged();
                    placeholderLayout.setVisibility(View.GONE);
                } else {
                    // An empty response leaves the placeholder visible with this text and leaves
                    // answers unchanged.
                    placeholderText.setText(R.string.nothing_here_yet);
                }
            }

            @Override
            public void onError(APIError error) {
                // With nothing loaded, offline errors show the no internet layout and other errors
                // put their message in the placeholder; with answers already shown, the
                // placeholder is hidden so the old list stays visible.
                if (answers == null || answers.size() == 0) {
                    if (error.isNoInternet()) {
                        noInternetLayout.setVisibility(View.VISIBLE);
                    } else {
                        placeholderText.setText(error.getMessage());
                        noInternetLayout.setVisibility(View.GONE);
                    }
                } else {
                    placeholderLayout.setVisibility(View.GONE);
                }
                // Refreshing and the progress wheel are stopped on every error path.
                swipeRefresh.setRefreshing(false);
                progressWheel.stop();
                progressWheel.setVisibility(View.GONE);
            }
        });
    }
}
