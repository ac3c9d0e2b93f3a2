/*
 * Shows one user's timeline in a RecyclerView and lets the user narrow it with five content-type
 * filters. onCreateView reads the user id and joining date from the arguments, wires up the views,
 * registers a "question_deleted" receiver, builds the adapter and then calls loadTimeline.
 * loadTimeline sends the request and hands it to TimelineResolver; a forced reload first clears
 * both lists, every filter selection and endDate. allItems is the unfiltered set, which this class
 * only clears and reads. displayedItems is the list given to the adapter, and the filter clicks
 * clear and refill it in place from allItems.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.OtherProfileTimelineAdapter;
import com.valmerix.databinding.FragmentTimelineBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ProfileTimelineFragment extends Fragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public OtherProfileTimelineAdapter adapter;
    /**
     * displayedItems is the same list object passed to the adapter, so it must be changed in place
     * and never reassigned. allItems is what filterByType scans and what a deselected filter
     * restores.
     */
    public ArrayList<TimelineItem> displayedItems, allItems;
    public FirebaseAnalytics analytics;
    public LinearLayout checkBoxLayout,
            joiningDateLayout, noInternetLayout;
    public SwipeRefreshLayout refreshLayout;
    public ProgressWheel progressWheel;
    public ArrayList<String> stringList;
    public RelativeLayout placeholderLayout;
    public TextView joiningDateText, placeholderText;
    public FragmentTimelineBinding binding;
    /**
     * forceReload chooses the clearing branch in loadTimeline. This class sets it to true on
     * retry, swipe and broadcast, and never sets it back to false itself.
     */
    public boolean forceReload = false, loaded = false;
    /**
     * endDate is sent as the EndDate parameter and reset to an empty string on each forced reload;
     * this class never assigns it any other value.
     */
    public String userId, joiningDate, endDate = "";
    public UserCacheManager userCache;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * AdapterRefreshTask posts its adapter notification through this handler.
     */
    public final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout_* attributes are not
        // applied.
        View v = getLayoutInflater().inflate(R.layout.fragment_timeline, null, false);
        binding = FragmentTimelineBinding.bind(v);
        // getArguments() must be non-null here, or this line throws. A missing key yields an empty
        // string.
        userId = getArguments().getString("userId", "");
        joiningDate = getArguments().getString("joining_date", "");

        allItems = new ArrayList<>();
        displayedItems = new ArrayList<>();
        stringList = new ArrayList<>();
        checkBoxLayout = v.findViewById(R.id.llCheckBox);
        joiningDateLayout = v.findViewById(R.id.llJoiningDate);
        noInternetLayout = v.findViewById(R.id.llNoInternet);
        recyclerView = v.findViewById(R.id.mRecyclerView);

        // Retry and swipe-to-refresh both force a reload, so old items and filter state are
        // dropped before the new request is sent.
        v.findViewById(R.id.tvTryAgain).setOnClickListener(v1 -> {
            forceReload = true;
            loadTimeline();
        });

        refreshLayout = v.findViewById(R.id.mSwipeRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.red);
        refreshLayout.setOnRefreshListener(() -> {
            forceReload = true;
            loadTimeline();
        });
        progressWheel = v.findViewById(R.id.progress_wheel);
        placeholderLayout = v.findViewById(R.id.rlPlaceholder);
        placeholderText = v.findViewById(R.id.tvPlaceholder);
        joiningDateText = v.findViewById(R.id.tvJoiningDate);
        placeholderText.setText(getString(R.string.no_more_feed_for_today));
        binding.cvFilterByAnswer.setOnClickListener(this);
        binding.cvFilterByCourse.setOnClickListener(this);
        binding.cvFilterByQuestion.setOnClickListener(this);
        binding.cvFilterByTest.setOnClickListener(this);
        binding.cvFilterByDocVideo.setOnClickListener(this);
        // On API 33 and later the receiver is registered on the activity as not exported; below
        // that it goes through LocalBroadcastManager. onDestroyView branches on the same check to
        // undo the matching registration.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(requireActivity(), refreshReceiver, new IntentFilter("question_deleted"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter("question_deleted"));
        }
        userCache = new UserCacheManager(getActivity());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(
                RecyclerView.VERTICAL));
        // getUserData() is called twice, once for the null check and once for the name; "ValmeRix
        // User" is used when there is no cached user.
        String userName = (userCache.getUserData() == null) ? "ValmeRix User" : userCache.getUserData().getFullName();
        // The adapter receives the same displayedItems list that the filter clicks later clear and
        // refill.
        adapter = new OtherProfileTimelineAdapter(getActivity(), displayedItems, recyclerView, joiningDate, userId, userName);
        recyclerView.setAdapter(adapter);
        // This first call runs with forceReload false and an empty displayedItems, so it takes the
        // placeholder-and-spinner branch.
        loadTimeline();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Starts one timeline request. When forced, both lists are cleared, all five filter labels are
     * deselected and endDate is emptied before sending. Otherwise the loading placeholder and
     * spinner are shown, but only if nothing is displayed yet. In both cases the request is
     * enqueued with TimelineResolver.
     */
    public void loadTimeline() {
        if (forceReload) {
            displayedItems.clear();
            // The new thread only posts to the handler, so notifyDataSetChanged runs on the
            // handler's looper after being queued. If that looper is the current thread, the
            // notify runs only after this method returns, by which point both lists are already
            // empty.
            new Thread(new AdapterRefreshTask(ProfileTimelineFragment.this)).start();
            allItems.clear();
            binding.tvFilterByDocVideo.setSelected(false);
            binding.tvFilterByAnswer.setSelected(false);
            binding.tvFilterByQuestion.setSelected(false);
            binding.tvFilterByTest.setSelected(false);
            binding.tvFilterByCourse.setSelected(false);
            // The next request then carries an empty EndDate instead of the last value.
            endDate = "";
        } else {
            if (displayedItems.size() == 0) {
                placeholderLayout.setVisibility(View.VISIBLE);
                placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
                progressWheel.spin();
                progressWheel.setVisibility(View.VISIBLE);
            }
        }
        // The builder's add takes the value first and the parameter name second, so the request
        // carries apiKey, token, userid and EndDate.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(userId, "userid");
        builder.add(endDate, "EndDate");
        CommonParams commonParams = new CommonParams(builder);
        userCache.getToken();
        // The call is asynchronous. TimelineResolver gets this fragment and the parameters' string
        // form, and the response is handled there.
        RestClient.getApiService().getUserTimeline(commonParams.getMap()).enqueue(new TimelineResolver(this, getActivity(), commonParams.toString()));


    }

    /**
     * Any "question_deleted" broadcast forces a full reload, exactly like the retry and swipe
     * actions.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            forceReload = true;
            loadTimeline();
        }
    };

    @Override
    public void onDestroyView() {
        // Unregister from the same place the receiver was registered with
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().unregisterReceiver(refreshReceiver);
        } else {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Returns early when the fragment is detached, before analytics, the adapter or the
        // bindings are touched.
        if (!isAdded() || getActivity() == null) return;
        analytics.logEvent("OtherProfile_Timeline_filter_click", null);
        // The adapter's isLoading flag is cleared before every filter change, whichever card was
        // tapped.
        adapter.isLoading = false;
        // The five blocks below follow one pattern, and because each compares a different id, at
        // most one of them runs per click. Tapping an unselected filter selects only that label,
        // swaps in filterByType's result and scrolls to the top. Tapping the selected filter
        // deselects everything and restores allItems without scrolling. For example, with Course
        // selected, tapping Test selects Test, clears Course and shows only the "test" items.
        if (v.getId() == R.id.cvFilterByDocVideo) {
            if (!binding.tvFilterByDocVideo.isSelected()) {
                binding.tvFilterByDocVideo.setSelected(true);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                // The adapter is notified twice, once after the list is emptied and once after it
                // is refilled.
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("doc"));
                adapter.notifyDataSetChanged();
                // Scrolling to the top happens only when a filter is selected, not when it is
                // cleared.
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == R.id.cvFilterByCourse) {
            if (!binding.tvFilterByCourse.isSelected()) {
                binding.tvFilterByCourse.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("course"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == R.id.cvFilterByTest) {
            if (!binding.tvFilterByTest.isSelected()) {
                binding.tvFilterByTest.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("test"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == R.id.cvFilterByQuestion) {
            if (!binding.tvFilterByQuestion.isSelected()) {
                binding.tvFilterByQuestion.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("question"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == R.id.cvFilterByAnswer) {
            if (!binding.tvFilterByAnswer.isSelected()) {
                binding.tvFilterByAnswer.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("answer"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a new list of the allItems entries whose content type matches type, ignoring case,
     * and keeps their order. Items with a null or empty type never match, and an empty allItems
     * gives an empty list. For example, "doc" matches "DOC" but not "document".
     */
    public ArrayList<TimelineItem> filterByType(String type) {
        ArrayList<TimelineItem> filteredList = new ArrayList<>();
        for (TimelineItem item : allItems) {
            if (!TextUtils.isEmpty(item.getContentType()) && item.getContentType().equalsIgnoreCase(type)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /** The timeline items of one kind, as the timeline resolver asks for them. */
    public ArrayList<TimelineItem> filterItemsByType(String type) {
        return filterByType(type);
    }
}
