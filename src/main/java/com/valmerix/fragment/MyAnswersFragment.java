/*
 * Shows the current user's answered questions as a paged timeline backed by a local cache.
 * onCreateView builds the views and adapter, registers three local broadcast receivers and
 * observes DiscussTabViewModel's answeredQuestions loaded under the key answered_question_data;
 * every emission triggers loadTimeline. loadTimeline fetches the next page from the server, merges
 * it into timelineItems, writes the whole list back to the content provider under that same key
 * and gives non-premium users a banner item. A refresh, from the retry tap, a profile update or a
 * deletion noticed on resume, clears the list and restarts from page 0.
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.databinding.FragmentMyAnswerBinding;
import com.valmerix.databinding.NoDataViewBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.ValmeRixContent;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public class MyAnswersFragment extends Fragment {
    public FragmentMyAnswerBinding binding;
    public String userId;
    public String userName;
    /**
     * When true, the next loadTimeline clears the list and resets page and isBannerAdded; both
     * server callbacks set it back to false.
     */
    public boolean isRefreshing = false;
    /**
     * Limits the banner to one insertion until the next refresh clears this flag.
     */
    public boolean isBannerAdded = false;
    // Set when cached items were shown, so the first server page replaces them
    public boolean replaceCachedItems = false;
    /**
     * The list handed to the adapter; changes to it are followed by adapter notify calls.
     */
    public ArrayList<TimelineItem> timelineItems;
    public LinearLayout noInternetLayout;
    public TimelineAdapter adapter;
    public RecyclerView recyclerView;
    public Handler handler;
    /**
     * Set by answerDeletedReceiver and consumed by onResume, so a deletion made on another screen
     * refreshes this list when it becomes visible again.
     */
    public boolean answerDeleted = false;
    public boolean isPremium;
    public RelativeLayout placeholderLayout;
    public ProgressWheel progressWheel;
    /**
     * Zero-based page index sent with each request; it grows by one after every successful
     * response and returns to 0 on refresh.
     */
    public int page = 0;
    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public TextView placeholderText;

    @Override
    public final void onDestroyView() {
        // Undoes the three registrations made in onCreateView so the receivers do not outlive the
        // view they update.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.answerDeletedReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.profileUpdatedReceiver);
        }
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.bannerRemovalReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared only after loadTimeline returns, which by then has only queued the
        // request.
        if (getView() != null && isAdded() && this.answerDeleted) {
            this.isRefreshing = true;
            loadTimeline();
            this.answerDeleted = false;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for showEmptyState, which reads its strings from it.
        this.hostContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_my_answer, null, false);
        // Required child views of the layout; a missing one fails like a generated binding
        int id = R.id.fab;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.mRecyclerView;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.nodataView;
                View noDataView = ViewBindings.findChildViewById(view, id);
                if (noDataView != null) {
                    NoDataViewBinding noDataBinding = NoDataViewBinding.bind(noDataView);
                    RelativeLayout layout = (RelativeLayout) view;
                    this.binding = new FragmentMyAnswerBinding(1, layout, noDataBinding);
                    this.userCacheManager = new UserCacheManager(getActivity());
                    UserProfile userProfile = this.userCacheManager.getUserProfile();
                    // With no cached profile the user counts as non-premium and so may see a
                    // banner.
                    this.isPremium = this.userCacheManager.getUserProfile() != null
                            && this.userCacheManager.getUserProfile().isPremium();
                    if (getActivity() != null) {
                        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    }
                    if (!(userProfile == null || TextUtils.isEmpty(userProfile.getDisplayName()))) {
                        userProfile.getDisplayName();
                    }
                    if (userProfile != null) {
                        // userId stays null when no profile is cached.
                        this.userId = String.valueOf(this.userCacheManager.getUserId());
                    }
                    this.handler = new Handler();
                    this.timelineItems = new ArrayList<>();
                    new ArrayList();
                    this.noInternetLayout = (LinearLayout) layout.findViewById(R.id.llNoInternet);
                    this.recyclerView = (RecyclerView) layout.findViewById(R.id.mRecyclerView);
                    TextView textView = (TextView) layout.findViewById(R.id.tvTryAgain);
                    CardView cardView = (CardView) layout.findViewById(R.id.cvViewDownloads);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Retry forces a refresh, so the list is cleared and loading restarts
                            // from page 0.
                            isRefreshing = true;
                            loadTimeline();
                        }
                    });
                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            startActivity(new Intent(getActivity(), OfflineContentActivity.class));
                        }
                    });
                    this.progressWheel = (ProgressWheel) layout.findViewById(R.id.progress_wheel);
                    this.placeholderLayout = (RelativeLayout) layout.findViewById(R.id.rlPlaceholder);
                    this.placeholderText = (TextView) layout.findViewById(R.id.tvPlaceholder);
                    // Default text; onError replaces it with the API error message when the list
                    // is empty.
                    this.placeholderText.setText(getString(R.string.no_more_feed_for_today));
                    getActivity();
                    this.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(1));
                    // Read once here and passed to the adapter; profileUpdatedReceiver later
                    // updates only this field.
                    this.userName = this.userCacheManager.getUserProfile() == null ? "Example User"
                            : this.userCacheManager.getUserProfile().getName();
                    this.adapter = new TimelineAdapter(getActivity(), this.timelineItems, this.recyclerView, this.userId,
                            this.userName, true);
                    this.recyclerView.setAdapter(this.adapter);
                    if (getActivity() != null) {
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.answerDeletedReceiver,
                                new IntentFilter("answer_deleted"));
                    }
                    if (getActivity() != null) {
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.profileUpdatedReceiver,
                                new IntentFilter("profile_updated"));
                    }
                    if (getActivity() != null) {
                        // Shares the profile_updated action with profileUpdatedReceiver, so one
                        // such broadcast both strips banners and triggers a refresh.
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.bannerRemovalReceiver,
                                new IntentFilter("profile_updated"));
                    }
                    // Scoped to the fragment rather than its view, so the ViewModel outlives a
                    // view rebuild while the observer below is added again for each new view.
                    DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                    viewModel.loadData("answered_question_data");
                    // The observer is tied to the view lifecycle, so it is removed with this
                    // view.
                    viewModel.answeredQuestions.observe(getViewLifecycleOwner(), new Observer() {
                        @Override
                        public final void onChanged(Object obj) {
                            // A non-empty cached list replaces the in-memory items minus banner
                            // entries of type 1006, which are added again after a server load;
                            // this drops banners that were saved into the cache earlier.
                            ArrayList arrayList = (ArrayList) obj;
                            if (arrayList != null && arrayList.size() != 0) {
                                timelineItems.clear();
                                timelineItems.addAll(arrayList);
                                Iterator cachedIt = timelineItems.iterator();
                                while (cachedIt.hasNext()) {
                                    TimelineItem cachedItem = (TimelineItem) cachedIt.next();
                                    if (cachedItem != null && cachedItem.getType() == 1006) {
                                        cachedIt.remove();
                                    }
                                }
                                replaceCachedItems = true;
                            }
                            replaceCachedItems = true;
                            // Runs on every emission, even an empty or null one, so the server
                            // request follows whatever the cache held; with replaceCachedItems
                            // set, the first non-empty page replaces the cached items.
                            loadTimeline();
                        }
                    });
                    return layout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * true shows the no-data view with a question icon and a button leading to recent questions,
     * setting its two texts only when hostContext is known; false just hides it.
     */
    public final void showEmptyState(boolean z) {
        if (z) {
            ((LinearLayout) ((NoDataViewBinding) this.binding.includedView).rootLayout).setVisibility(View.VISIBLE);
            ((ImageView) ((NoDataViewBinding) this.binding.includedView).imageView).setImageResource(R.drawable.ic_question);
            Context context = this.hostContext;
            if (context != null) {
                ((TextView) ((NoDataViewBinding) this.binding.includedView).messageText)
                        .setText(context.getString(R.string.you_havnt_answered_any_q));
                ((NoDataViewBinding) this.binding.includedView).actionButton
                        .setText(this.hostContext.getString(R.string.view_recent_questions));
            }
            ((NoDataViewBinding) this.binding.includedView).actionButton.setVisibility(View.VISIBLE);
            ((NoDataViewBinding) this.binding.includedView).actionButton
                    .setOnClickListener(new RecentQuestionsClickListener(this));
        } else {
            ((LinearLayout) ((NoDataViewBinding) this.binding.includedView).rootLayout).setVisibility(View.GONE);
        }
    }

    public final void loadTimeline() {
        // Each load first hides the empty state; success shows it again if the list is still
        // empty.
        showEmptyState(false);
        if (this.isRefreshing) {
            // The clear happens at once but the adapter is notified later, through a thread that
            // posts back to handler, which was created on the thread that ran onCreateView.
            this.timelineItems.clear();
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }).start();
            // Reset with the list so the next response is treated as page 0 and may receive a
            // fresh banner.
            this.page = 0;
            this.isBannerAdded = false;
        }
        // requireActivity throws IllegalStateException if the fragment is detached.
        FragmentActivity activity = requireActivity();
        // Offline, no request is sent and nothing else changes, though a refresh has already
        // cleared the list.
        if (CommonUtil.Companion.isNetworkConnected(activity)) {
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(this.userCacheManager.getToken(), "token");
            builder.add(this.userId, "userid");
            builder.add(this.page, "page");
            builder.add(20, "type");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApiService().getUserProfileTimelineForum(commonParams.getParamsMap()).enqueue(
                    new ResponseResolver<TimelineResponse>(getActivity(), "UserProfile_TimeLine_Pagination",
                            commonParams.toString()) {
                        @Override
                        public final void onError(APIError aPIError) {
                            // With nothing shown, a network error reveals the no-internet view and
                            // any other error puts its message into the placeholder text; with
                            // items shown, the placeholder is hidden so the existing list stays
                            // visible.
                            if (timelineItems.size() == 0) {
                                if (aPIError.isNetworkError()) {
                                    noInternetLayout.setVisibility(0);
                                } else {
                                    placeholderText.setText(aPIError.getMessage());
                                    noInternetLayout.setVisibility(8);
                                }
                            } else {
                                placeholderLayout.setVisibility(8);
                            }
                            // Drop the trailing loading placeholder (a null item)
                            if (timelineItems.size() > 0 && androidx.activity.b.d(1, timelineItems) == null) {
                                timelineItems.remove(timelineItems.size() - 1);
                                // The removed null was at the old size minus 1, which is the
                                // new size.
                                adapter.notifyItemRemoved(timelineItems.size());
                                adapter.isLoading = false;
                            }
                            isRefreshing = false;
                            progressWheel.stopSpinning();
                            progressWheel.setVisibility(8);
                        }

                        @Override
                        public void success(TimelineResponse timelineResponse) {
                            // Counted before the merge, so the next request asks for the following
                            // page even if this one came back empty.
                            page++;
                            noInternetLayout.setVisibility(8);
                            // Cached items are dropped only when they are on screen,
                            // replaceCachedItems is set and the server sent something: with 5
                            // cached items and a 20-item page the list is cleared and refilled
                            // with those 20, while an empty page leaves the cache on screen and
                            // the flag set.
                            if (!(timelineItems.size() == 0 || !replaceCachedItems || timelineResponse.getItems().size() == 0)) {
                                timelineItems.clear();
                                adapter.notifyDataSetChanged();
                                replaceCachedItems = false;
                            }
                            // An empty list here means a first page, a refresh or the cache
                            // cleared above, so the response becomes the whole list; an empty
                            // response then shows the empty state.
                            if (timelineItems.size() == 0) {
                                timelineItems.addAll(timelineResponse.getItems());
                                if (timelineItems.size() == 0) {
                                    placeholderLayout.setVisibility(8);
                                    showEmptyState(true);
                                } else {
                                    showEmptyState(false);
                                    placeholderLayout.setVisibility(8);
                                    adapter.notifyDataSetChanged();
                                    adapter.callback = new ch.qos.logback.core.g(MyAnswersFragment.this, 2);
                                }
                            } else {
                                // Later pages append after the current items, once a trailing null
                                // entry is taken off.
                                if (androidx.activity.b.d(1, timelineItems) == null) {
                                    timelineItems.remove(timelineItems.size() - 1);
                                    adapter.notifyItemRemoved(timelineItems.size());
                                }
                                if (timelineResponse.getItems().size() != 0) {
                                    // For example, 20 items on screen and a 15-item page give
                                    // positions 20 to 34 while i runs 0 to 14, leaving 35 items.
                                    int size = timelineItems.size();
                                    int totalSize = timelineResponse.getItems().size() + size;
                                    int i = 0;
                                    // The loop starts at size, so it runs once per item in the
                                    // response.
                                    for (int position = size; position < totalSize; position++) {
                                        timelineItems.add((TimelineItem) timelineResponse.getItems().get(i));
                                        i++;
                                    }
                                    adapter.notifyDataSetChanged();
                                    adapter.isLoading = false;
                                }
                            }
                            Gson gson = new Gson();
                            // The saved list is what the ViewModel later emits under
                            // answered_question_data, so it is the merged list; a banner inserted
                            // on an earlier page is saved with it and stripped again when read
                            // back.
                            String toJson = gson.toJson(timelineItems);
                            // Cache the list: update the stored row if present, else insert it
                            try {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("list_name", "answered_question_data");
                                contentValues.put("list_data", toJson);
                                String[] strArr = {"list_name"};
                                Uri withAppendedPath = Uri.withAppendedPath(ValmeRixContent.ListData.CONTENT_URI,
                                        "answered_question_data");
                                if (getActivity() != null) {
                                    Cursor query = getActivity().getContentResolver().query(withAppendedPath, strArr, null,
                                            null, null);
                                    // A row for answered_question_data is updated if the query
                                    // finds one, otherwise inserted; the cursor is closed on both
                                    // paths.
                                    if (query != null && query.getCount() != 0) {
                                        query.close();
                                        getActivity().getContentResolver().update(withAppendedPath, contentValues, null,
                                                null);
                                    } else {
                                        if (query != null) query.close();
                                        getActivity().getContentResolver().insert(ValmeRixContent.ListData.CONTENT_URI,
                                                contentValues);
                                    }
                                }
                            } catch (Exception e) {
                                // A caching failure is only logged; the screen is still updated
                                // below.
                                e.printStackTrace();
                            }
                            // Non-premium users get one banner item (type 1006) in the list
                            if (!isPremium) {
                                // An empty or missing banner_data preference means no banner is
                                // inserted.
                                String string = preferences.getString("banner_data", "");
                                if (!isBannerAdded && !TextUtils.isEmpty(string)) {
                                    TimelineItem timelineItem = new TimelineItem();
                                    timelineItem.setType(1006);
                                    // Lists of more than 3 items get the banner at index 2, so 20
                                    // items become 21 with the banner third; lists of 1 to 3 get
                                    // it at the end; an empty list gets none, yet isBannerAdded is
                                    // still set.
                                    if (timelineItems.size() > 3) {
                                        timelineItems.add(2, timelineItem);
                                    } else if (timelineItems.size() != 0) {
                                        timelineItems.add(timelineItem);
                                    }
                                    isBannerAdded = true;
                                }
                            }
                            // One full notify covers the banner insertion and any change above
                            // that was not yet announced.
                            adapter.notifyDataSetChanged();
                            isRefreshing = false;
                            progressWheel.stopSpinning();
                            progressWheel.setVisibility(8);
                        }
                    });
        }
    }

    public final BroadcastReceiver answerDeletedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only flags the deletion; the refresh waits for onResume.
            answerDeleted = true;
        }
    };
    public final BroadcastReceiver profileUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Re-reads the cached profile name before refreshing, with the same fallback as
            // onCreateView.
            userName = userCacheManager.getUserProfile() == null ? "Example User"
                    : userCacheManager.getUserProfile().getName();
            isRefreshing = true;
            loadTimeline();
        }
    };
    public final BroadcastReceiver bannerRemovalReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (timelineItems != null && timelineItems.size() != 0) {
                Iterator it = timelineItems.iterator();
                while (it.hasNext()) {
                    TimelineItem timelineItem = (TimelineItem) it.next();
                    // Removes banner items (1006) and items of type 59; isBannerAdded stays true,
                    // so no banner returns until a refresh resets it.
                    if (timelineItem.getType() == 1006 || timelineItem.getType() == 59) {
                        it.remove();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Set in onAttach and not cleared afterwards.
     */
    public Context hostContext;
}
