package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The user's own forum questions (timeline type 21), a page at a time as the list reaches its end.
 * With none, the empty view offers asking in the forum.
 */
public class MyQuestionsFragment extends Fragment {
    public final ArrayList<TimelineItem> timelineItems = new ArrayList<>();
    public TimelineAdapter adapter;
    public RecyclerView recyclerView;
    public UserCacheManager userCacheManager;
    public ProgressWheel progressWheel;
    public View placeholderLayout;
    public TextView placeholderText;
    public View noInternetLayout;
    public String userId = "";
    public int page = 0;
    public boolean isLoading;
    public boolean hasMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_my_answer, container, false);
        userCacheManager = new UserCacheManager(requireActivity());
        userId = String.valueOf(userCacheManager.getUserId());
        String userName = userCacheManager.getUserProfile() == null ? "" : userCacheManager.getUserProfile().getName();
        recyclerView = layout.findViewById(R.id.mRecyclerView);
        progressWheel = layout.findViewById(R.id.progress_wheel);
        placeholderLayout = layout.findViewById(R.id.rlPlaceholder);
        placeholderText = layout.findViewById(R.id.tvPlaceholder);
        noInternetLayout = layout.findViewById(R.id.llNoInternet);
        layout.findViewById(R.id.tvTryAgain).setOnClickListener(v -> reload());
        layout.findViewById(R.id.fab).setOnClickListener(new ForumFeedClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new TimelineAdapter(requireActivity(), timelineItems, recyclerView, userId, userName, true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && hasMore && !isLoading) {
                    loadQuestions();
                }
            }
        });
        reload();
        return layout;
    }

    private void reload() {
        page = 0;
        hasMore = true;
        timelineItems.clear();
        adapter.notifyDataSetChanged();
        loadQuestions();
    }

    public void loadQuestions() {
        if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
            if (timelineItems.isEmpty()) {
                noInternetLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        noInternetLayout.setVisibility(View.GONE);
        isLoading = true;
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userId, "userid");
        builder.add(page, "page");
        builder.add(21, "type");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserProfileTimelineForum(params.getMap()).enqueue(
                new ResponseResolver<TimelineResponse>(getActivity(), "UserProfile_TimeLine_Pagination", params.toString()) {
                    @Override
                    public void success(TimelineResponse response) {
                        isLoading = false;
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                        page++;
                        ArrayList<TimelineItem> items = response == null || response.getItems() == null
                                ? new ArrayList<>() : response.getItems();
                        hasMore = !items.isEmpty();
                        timelineItems.addAll(items);
                        adapter.notifyDataSetChanged();
                        boolean empty = timelineItems.isEmpty();
                        placeholderLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                        if (empty) {
                            placeholderText.setText(getString(R.string.no_more_feed_for_today));
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        isLoading = false;
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                        if (timelineItems.isEmpty()) {
                            if (error.isNetworkError()) {
                                noInternetLayout.setVisibility(View.VISIBLE);
                            } else {
                                placeholderLayout.setVisibility(View.VISIBLE);
                                placeholderText.setText(error.getMessage());
                            }
                        }
                    }
                });
    }
}
