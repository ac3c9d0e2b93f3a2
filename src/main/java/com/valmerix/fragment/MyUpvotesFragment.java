/*
 * Shows the cached user's upvoted questions as a paged timeline, first from a stored copy and then
 * from the network. onCreateView binds the views, builds the adapter over the shared items list,
 * registers local broadcast receivers and asks DiscussTabViewModel for the stored
 * "upvoted_question_data" list; its observer fills items and calls loadTimeline. loadTimeline
 * requests one page, replaces or extends items, writes the whole list back through the content
 * provider and may insert a banner row. The fields page, refreshing, pendingReload and bannerAdded
 * carry paging state from one call to the next.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.databinding.FeedbackCardBinding;
import com.valmerix.databinding.SubtitleBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.ContentUris;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public class MyUpvotesFragment extends Fragment {

    public RecyclerView recyclerView;
    public LinearLayout llNoInternet;
    public Context context;
    public ProgressWheel progressWheel;
    /**
     * Set by the retry button and onResume so the next loadTimeline empties the list and starts
     * again from page 0; only the success and error handlers set it back to false.
     */
    public boolean refreshing = false;
    /**
     * True while items holds rows restored from the stored copy; the first non-empty network page
     * then clears them instead of appending after them.
     */
    public boolean pendingReload = false;
    public ArrayList<TimelineItem> items;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public TimelineAdapter timelineAdapter;
    /**
     * Page index sent with the next request: 0 at start and after a refresh, and incremented by
     * each successful response, so two successes in a row request pages 0 and then 1.
     */
    public int page = 0;
    public UserCacheManager userCacheManager;
    public String userId;
    public String userName;
    public SubtitleBinding binding;
    public Handler handler;
    public SharedPreferences prefs;
    /**
     * Set by upvoteReceiver and consumed in onResume, which reloads from page 0 once and clears
     * it.
     */
    public boolean upvoteUpdated;
    /**
     * Allows at most one banner row per load sequence; only the start of a refresh resets it.
     */
    public boolean bannerAdded = false;
    public boolean isSubscribed;
    /**
     * Strips rows of type 1006, the banner type used in loadTimeline, and of type 59 from the list
     * in place. The Iterator's remove avoids the ConcurrentModificationException that removing
     * inside a for-each loop would throw.
     */
    public final BroadcastReceiver removeItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (items == null || items.size() == 0)
                return;

            Iterator<TimelineItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                TimelineItem item = iterator.next();
                if (item.getType() == 1006 || item.getType() == 59) {
                    iterator.remove();
                }
            }

            // One full refresh covers any number of removed rows.
            timelineAdapter.notifyDataSetChanged();
        }
    };


    public MyUpvotesFragment() {
        // Required empty public constructor
    }

    /**
     * Re-reads the display name, falling back to "Demo User" when no user data is cached, and
     * loads again. Without refreshing set, the request uses the current page, so a list that
     * already has rows takes the append path.
     */
    public final BroadcastReceiver profileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            userName = userCacheManager.getUserData() == null ? "Demo User" : userCacheManager.getUserData().getFullName();
            loadTimeline();
        }
    };

    public final BroadcastReceiver upvoteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            upvoteUpdated = true;
        }
    };

    public final void loadTimeline() {
        // Hides the no-data card up front; the response decides whether it comes back.
        toggleEmptyState(false);

        // A refresh empties the list, restarts paging at page 0 and allows the banner again.
        if (refreshing) {
            items.clear();

            // The adapter learns of the cleared list through handler, which was created in
            // onCreateView, so the notify runs on that thread's looper.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (timelineAdapter != null)
                                timelineAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }).start();

            bannerAdded = false;
            page = 0;
        } else if (items.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            progressWheel.spin();
            progressWheel.setVisibility(View.VISIBLE);
        }

        // Offline, no request is sent: the placeholder and wheel set above stay as they are, and
        // refreshing keeps its value.
        if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
            return;
        }

        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userId, "userid");
        builder.add(page, "page");
        builder.add(22, "type");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getService().getUserProfileTimelineForum(commonParams.getMap())
                .enqueue(new ResponseResolver<TimelineResponse>(getActivity(), "UserProfile_TimeLine_Pagination", commonParams.toString()) {
                    @Override
                    public void success(TimelineResponse timelineResponse) {
                        // Advanced first, so the next request, including one started by the paging
                        // callback below, asks for the following page.
                        page++;
                        llNoInternet.setVisibility(View.GONE);

                        // Example: 8 rows restored from the stored copy and a first page of 10
                        // rows; the 8 are dropped here and the size-0 branch below loads the 10.
                        // An empty page leaves the stored rows and the flag in place.
                        if (items.size() != 0 && pendingReload && timelineResponse.getList().size() != 0) {
                            items.clear();
                            timelineAdapter.notifyDataSetChanged();
                            pendingReload = false;
                        }

                        // An empty list here means a first page, a refresh, or stored rows that
                        // were just dropped.
                        if (items.size() == 0) {
                            items.addAll(timelineResponse.getList());
                            // Still empty after adding means the server returned no upvoted
                            // questions, so the no-data card replaces the placeholder.
                            if (items.size() == 0) {
                                placeholderLayout.setVisibility(View.GONE);
                                toggleEmptyState(true);
                            } else {
                                toggleEmptyState(false);
                                placeholderLayout.setVisibility(View.GONE);
                                timelineAdapter.notifyDataSetChanged();

                                // Loads the next page behind a trailing loading item
                                timelineAdapter.callback = () -> {
                                    // The null entry is the trailing loading row; it is appended
                                    // and announced before the request so it shows while the page
                                    // loads.
                                    items.add(null);
                                    timelineAdapter.notifyItemInserted(items.size() - 1);
                                    // Since items is no longer empty, the success for this request
                                    // takes the append branch.
                                    loadTimeline();
                                };
                            }
                        } else {
                            if (androidx.activity.b.d(1, items) == null) {
                                // The old last index equals the new size, so this reports the
                                // right position: with 11 rows, index 10 is removed and
                                // notifyItemRemoved(10) follows.
                                items.remove(items.size() - 1);
                                timelineAdapter.notifyItemRemoved(items.size());
                            }

                            int currentSize;
                            // An empty page appends nothing here; the final notify below still
                            // runs.
                            if (timelineResponse.getList().size() != 0) {
                                currentSize = items.size();
                                int nextLimit = currentSize + timelineResponse.getList().size();
                                // This loop adds every entry. For example, with 10 rows and a
                                // page of 5, i runs from 10 to 14, so entries 0–4 are appended.
                                for (int i = currentSize; i < nextLimit; i++) {
                                    items.add((TimelineItem) timelineResponse.getList().get(i - currentSize));
                                }

                                timelineAdapter.notifyDataSetChanged();
                                // isExpanded is set back to false after a page is appended, as
                                // onError does when it removes the last row.
                                timelineAdapter.isExpanded = false;
                            }
                        }

                        // The whole current list, not only the new page, is stored under
                        // "upvoted_question_data", the same name passed to viewModel.loadData; the
                        // banner is added after this, so it is not part of the stored copy.
                        Gson gson = new Gson();
                        String replies = gson.toJson(items);
                        try {
                            ContentValues cv = new ContentValues();
                            cv.put("list_name", "upvoted_question_data");
                            cv.put("list_data", replies);

                            // Only list_name is projected because the cursor is used just to check
                            // whether a row exists.
                            final String[] FEEDS_SUMMARY_PROJECTION = {
                                    "list_name"
                            };

                            Uri uri = Uri.withAppendedPath(ContentUris.Lists.CONTENT_URI, "upvoted_question_data");
                            // The response can arrive after the fragment has left its activity;
                            // then nothing is written.
                            if (getActivity() != null) {
                                Cursor c = getActivity().getContentResolver().query(uri, FEEDS_SUMMARY_PROJECTION, null, null, null);

                                // Inserts when no cached row exists and otherwise updates it; the
                                // cursor is closed on both paths.
                                if (c == null || c.getCount() == 0) {
                                    if (c != null) c.close();
                                    getActivity().getContentResolver().insert(ContentUris.Lists.CONTENT_URI, cv);
                                } else {
                                    c.close();
                                    getActivity().getContentResolver().update(uri, cv, null, null);
                                }
                            }
                        } catch (Exception e) {
                            // A failure while storing is printed and does not stop the list update
                            // below.
                            e.printStackTrace();
                        }

                        // Example: with 5 rows the banner goes in at index 2 and becomes the third
                        // row; with 2 rows it is appended as the third; with none it is not added,
                        // yet bannerAdded is still set, so no banner appears until a refresh
                        // resets the flag. isSubscribed is read once in onCreateView.
                        if (!isSubscribed) {
                            final String data = prefs.getString("banner_data", "");
                            if (!bannerAdded && !TextUtils.isEmpty(data)) {
                                TimelineItem bannerItem = new TimelineItem();
                                bannerItem.setType(1006);
                                if (items.size() > 3) {
                                    items.add(2, bannerItem);
                                } else if (items.size() != 0) {
                                    items.add(bannerItem);
                                }

                                bannerAdded = true;
                            }
                        }

                        timelineAdapter.notifyDataSetChanged();
                        // Apart from onError, this is the only place that clears refreshing and
                        // stops the wheel.
                        refreshing = false;
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(APIError error) {
                        // With an empty list the error is shown, as the no-internet panel or the
                        // server message; with rows on screen the list stays and only the
                        // placeholder is hidden.
                        if (items.size() == 0) {
                            if (error.isNoInternet()) {
                                llNoInternet.setVisibility(View.VISIBLE);
                            } else {
                                placeholderText.setText(error.getMessage());
                                llNoInternet.setVisibility(View.GONE);
                            }
                        } else {
                            placeholderLayout.setVisibility(View.GONE);
                        }

                        if (items.size() > 0) {
                            // Uses the same check as the success path to remove the last row, so
                            // the list and adapter stay in step after a failed page.
                            if (androidx.activity.b.d(1, items) == null) {
                                items.remove(items.size() - 1);
                                timelineAdapter.notifyItemRemoved(items.size());
                                timelineAdapter.isExpanded = false;
                            }
                        }

                        refreshing = false;
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows or hides the no-data card in the nodataView binding; when shown it gets the question
     * icon, the not-upvoted message and a visible button wired to
     * OpenRecentQuestionsClickListener. The two texts are set only when context is non-null, and
     * onAttach is what sets it.
     */
    public final void toggleEmptyState(boolean showEmpty) {
        if (showEmpty) {
            ((LinearLayout) ((FeedbackCardBinding) binding.subtitleText).noDataLayout).setVisibility(View.VISIBLE);
            ((ImageView) ((FeedbackCardBinding) binding.subtitleText).firstView).setImageResource(R.drawable.ic_question);
            if (context != null) {
                ((TextView) ((FeedbackCardBinding) binding.subtitleText).contentView).setText(context.getString(R.string.you_havnt_upvoted_any_q));
                ((FeedbackCardBinding) binding.subtitleText).textView.setText(context.getString(R.string.view_top_answers));
            }
            ((FeedbackCardBinding) binding.subtitleText).textView.setVisibility(View.VISIBLE);
            ((FeedbackCardBinding) binding.subtitleText).textView.setOnClickListener(new OpenRecentQuestionsClickListener(this));
        } else {
            ((LinearLayout) ((FeedbackCardBinding) binding.subtitleText).noDataLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = getLayoutInflater().inflate(R.layout.fragment_my_upvotes, null, false);
        // Checks that the layout holds fab, mRecyclerView and nodataView, in that order; missingId
        // follows the id being checked, so the exception at the end names the first one absent.
        // Example: with fab present but no mRecyclerView, missingId stays R.id.mRecyclerView.
        int missingId = R.id.fab;
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.mRecyclerView;
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.nodataView;
                View noDataView = ViewBindings.findChildViewById(view, missingId);
                if (noDataView != null) {
                    FeedbackCardBinding noDataBinding = FeedbackCardBinding.bind(noDataView);
                    RelativeLayout rootView = (RelativeLayout) view;
                    binding = new SubtitleBinding(0, rootView, noDataBinding);
                    userCacheManager = new UserCacheManager(getActivity());
                    UserProfile profile = userCacheManager.getUserData();
                    TextView tvTryAgain;
                    // Read once here; a change in subscription takes effect only when the view is
                    // created again.
                    isSubscribed = userCacheManager.getUserData() != null && userCacheManager.getUserData().isSubscribed();
                    if (getActivity() != null)
                        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

                    if (profile != null && !TextUtils.isEmpty(profile.getImage())) {
                    }

                    // Without a cached profile userId stays null, and that null is what the
                    // request and the adapter receive.
                    if (profile != null)
                        userId = String.valueOf(userCacheManager.getUserId());

                    // The no-argument Handler binds to the looper of the thread running
                    // onCreateView, so the posts from loadTimeline's worker thread run there.
                    handler = new Handler();
                    items = new ArrayList<>();
                    new ArrayList<>();

                    llNoInternet = rootView.findViewById(R.id.llNoInternet);
                    tvTryAgain = rootView.findViewById(R.id.tvTryAgain);
                    CardView cvViewDownloads = rootView.findViewById(R.id.cvViewDownloads);
                    recyclerView = rootView.findViewById(R.id.mRecyclerView);

                    tvTryAgain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry empties the list and restarts from page 0.
                            refreshing = true;
                            loadTimeline();
                        }
                    });

                    cvViewDownloads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), OfflineContentActivity.class));
                        }
                    });

                    progressWheel = rootView.findViewById(R.id.progress_wheel);
                    placeholderLayout = rootView.findViewById(R.id.rlPlaceholder);
                    placeholderText = rootView.findViewById(R.id.tvPlaceholder);
                    placeholderText.setText(getString(R.string.no_more_feed_for_today));

                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL));
                    userName = userCacheManager.getUserData() == null ? "Demo User" : userCacheManager.getUserData().getFullName();
                    // The adapter shares this items list, so every add or remove in this class is
                    // followed by a notify call on it.
                    timelineAdapter = new TimelineAdapter(getActivity(), items, recyclerView, userId, userName, true);
                    recyclerView.setAdapter(timelineAdapter);

                    if (getActivity() != null) {
                        // Each receiver registered here is unregistered in onDestroyView.
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(upvoteReceiver, new IntentFilter("upvote_updated"));
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(profileReceiver, new IntentFilter("profile_updated"));
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(removeItemsReceiver, new IntentFilter("profile_updated"));
                    }

                    DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                    viewModel.loadData("upvoted_question_data");
                    // The observer runs for each emitted value: a non-empty stored list is shown
                    // at once and marked with pendingReload, and loadTimeline then fetches fresh
                    // data whether or not stored rows existed.
                    viewModel.upvotedQuestions.observe(getViewLifecycleOwner(), data -> {
                        if (data != null && data.size() != 0) {
                            items.clear();
                            items.addAll(data);
                            pendingReload = true;
                        }

                        loadTimeline();
                    });

                    return rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(upvoteReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(removeItemsReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 only after an upvote broadcast; the flag is cleared after the call,
        // so one broadcast causes one reload.
        if (getView() != null && isAdded() && upvoteUpdated) {
            refreshing = true;
            loadTimeline();
            upvoteUpdated = false;
        }
    }

}
