/*
 * Shows the discuss feed: a RecyclerView driven by FeedAdapter over feedItems, with group
 * selection and group creation arriving through the adapter's callbacks. onCreateView binds the
 * views and builds the adapter, a background HandlerThread and a local receiver for
 * "content_purchased". onViewCreated then posts a cache load to that thread and observes the view
 * model's groups LiveData once, to fill feedItems from the cache. loadFeed adds flag-guarded rows
 * of types 1002, 1007 and 1008, saves the list on a new thread through FeedCacheSaveRunnable and
 * hides the placeholder. onResume reloads when the list is empty or was filled from the cache, and
 * the try-again button resets the flags and rebuilds the list.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.adapter.ChatGroupListAdapter;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.valmerix.viewmodels.FeedCacheLoadRunnable;
import com.valmerix.viewmodels.GroupFeedViewModel;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.databinding.CreateGroupBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ShimmerQuotesBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class DiscussFeedFragment extends Fragment implements View.OnClickListener, FeedAdapter.GroupActionListener, ChatGroupListAdapter.GroupSelectListener {
    /**
     * Counts loadFeed calls since the last reset; header and groups rows are only inserted while
     * it is 0, and onCreateView and the try-again button set it back to 0.
     */
    public int loadCount = 0;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public GroupFeedViewModel feedViewModel;
    /**
     * The list passed to FeedAdapter; this class changes it in place (clear, addAll, iterator
     * remove) and then calls notifyDataSetChanged.
     */
    public ArrayList<TimelineItem> feedItems;
    /**
     * Collects every non-empty list delivered by CachedFeedObserver; this class appends to it and
     * never clears it.
     */
    public ArrayList<TimelineItem> cachedFeedItems;
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;
    public FeedAdapter feedAdapter;
    public ShimmerQuotesBinding binding;
    /**
     * headerAdded and groupsItemAdded stop loadFeed from inserting the 1002 and 1007 rows twice;
     * they are reset together with footerAdded in onCreateView and in the try-again handler.
     */
    public boolean headerAdded;
    public boolean groupsItemAdded;
    /**
     * On a "content_purchased" local broadcast, removes every item of type 1006 or 59 from
     * feedItems and redraws. Removal goes through the iterator, because removing from the list
     * inside a for-each loop would throw ConcurrentModificationException. Registered in
     * onCreateView and unregistered in onDestroyView.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            ArrayList<TimelineItem> arrayList = DiscussFeedFragment.this.feedItems;
            // There is nothing to remove or redraw when the list is null or still empty, e.g. for
            // a broadcast that arrives before the first load.
            if (arrayList == null || arrayList.size() == 0) {
                return;
            }
            Iterator<TimelineItem> iterator = DiscussFeedFragment.this.feedItems.iterator();
            while (iterator.hasNext()) {
                TimelineItem next = iterator.next();
                if (next.getType() == 1006 || next.getType()== 59) {
                    iterator.remove();
                }
            }
            DiscussFeedFragment.this.feedAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Set true when CachedFeedObserver fills the list from the cache, and false when loadFeed
     * starts a fresh build at loadCount 0; onResume reloads while it is true.
     */
    public boolean feedUpdated = false;
    /**
     * Makes the refresh of a non-empty list in onResume happen only once per fragment instance,
     * because nothing sets it back to false.
     */
    public boolean adapterRefreshed = false;
    public boolean footerAdded = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public FragmentActivity activity;
    public SharedPreferences preferences;
    /**
     * websiteDialogShown is true between onResume and onPause; the first scroll to the bottom in
     * that window increments websiteDialogViewCount, stores it under "website_dialog_view_count"
     * and clears the flag, so each resume counts at most once.
     */
    public int websiteDialogViewCount = 0;
    public Boolean websiteDialogShown = false;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;

    /**
     * One-shot observer for feedViewModel.groups. On a non-empty list it replaces the contents of
     * feedItems, appends the list to cachedFeedItems and sets feedUpdated so onResume rebuilds. In
     * every case it then unregisters itself, so later emissions are ignored.
     */
    public class CachedFeedObserver implements Observer {
        public CachedFeedObserver() {
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            ArrayList arrayList = (ArrayList) obj;
            if (arrayList != null && arrayList.size() != 0) {
                DiscussFeedFragment.this.feedItems.clear();
                DiscussFeedFragment.this.feedItems.addAll(arrayList);
                DiscussFeedFragment.this.feedAdapter.notifyDataSetChanged();
                DiscussFeedFragment.this.cachedFeedItems.addAll(arrayList);
                String.valueOf(DiscussFeedFragment.this.feedItems.size());
                DiscussFeedFragment.this.feedUpdated = true;
            }
            DiscussFeedFragment.this.feedViewModel.groups.removeObserver(this);
        }
    }

    /**
     * Adapter callback that opens a cancelable create-group bottom sheet; Create is handled by
     * CreateGroupClickListener and Cancel only dismisses it. The early return when detached avoids
     * requireActivity, which would throw.
     */
    @Override
    public final void onCreateGroupClick() {
        if (getActivity() == null) {
            return;
        }
        this.analytics.logEvent("Discuss_Groups_create_icon", null);
        CreateGroupBinding inflateCreateGroup = CreateGroupBinding.inflateCreateGroup(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme3);
        bottomSheetDialog.setContentView((ConstraintLayout) inflateCreateGroup.rootLayout);
        bottomSheetDialog.setCancelable(true);
        inflateCreateGroup.createText.setOnClickListener(new CreateGroupClickListener(this,inflateCreateGroup,bottomSheetDialog));

        inflateCreateGroup.cancelText.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    public final void loadFeed() {
        ArrayList arrayList = new ArrayList();
        Iterator<TimelineItem> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            TimelineItem next = iterator.next();
            if (next.getType() == 0) {
                if (TextUtils.isEmpty(next.getTitle())) {
                    next.setType(18);
                } else {
                    next.setType(20);
                }
            }
        }
        // Only the first load after a reset clears feedItems and inserts the header and groups
        // rows. With both flags false, the header goes to index 0, the size is then 1, the size >
        // 1 test fails, and the groups item is appended, which again lands at index 1.
        if (this.loadCount == 0) {
            this.feedUpdated = false;
            this.feedItems.clear();
            if (!this.headerAdded) {
                TimelineItem headerItem = new TimelineItem();
                headerItem.setType(1002);
                arrayList.add(0, headerItem);
                this.headerAdded = true;
            }
            if (!this.groupsItemAdded) {
                TimelineItem groupsItem = new TimelineItem();
                groupsItem.setType(1007);
                // add(1, ...) needs at least one element already present; with size 0 the groups
                // item simply becomes the first element.
                if (arrayList.size() > 1) {
                    arrayList.add(1, groupsItem);
                } else {
                    arrayList.add(groupsItem);
                }
                this.groupsItemAdded = true;
            }
        }
        // footerAdded is never reset here, so the 1008 footer is added once per build of the list;
        // callers that rebuild the list clear it first.
        if (!this.footerAdded) {
            TimelineItem footerItem = new TimelineItem();
            footerItem.setType(1008);
            arrayList.add(footerItem);
            this.footerAdded = true;
        }
        // feedItems was cleared above only when loadCount was 0; on later calls the new rows are
        // appended after the existing ones.
        this.feedItems.addAll(arrayList);
        this.feedAdapter.notifyDataSetChanged();
        // The save runs on a new plain Thread, not on backgroundHandler, and only while the
        // fragment is attached, because FeedCacheSaveRunnable takes its ContentResolver from
        // getActivity().
        if (isAdded() && getActivity() != null) {
            new Thread(new FeedCacheSaveRunnable(this,arrayList)).start();
        }
        ((NoInternetBinding) this.binding.quotesText).rootAlias.setVisibility(8);
        ((NoInternetBinding) this.binding.quotesText).progressWheel.c();
        ((NoInternetBinding) this.binding.quotesText).progressWheel.setVisibility(8);
        // Incremented last, so later calls skip the reset block until the try-again button or
        // onCreateView sets the count back to 0.
        this.loadCount++;
    }

    @Override
    public final void onGroupSelected(ChatGroup chatGroup) {
        this.analytics.logEvent("Discuss_Groups_click", null);
        Intent intent = new Intent(getActivity(), LeaderBoardGroupActivity.class);
        intent.putExtra("classId", chatGroup.getClassId());
        intent.putExtra("classInviteLink", chatGroup.getInviteLink());
        intent.putExtra("ClassGroupName", chatGroup.getGroupName());

        // Request code 55 is matched in onActivityResult.
        startActivityForResult(intent, 55);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. loadCount is not reset here, so this reload does not clear
        // feedItems or re-add the header and groups rows.
        if ((requestCode == 55) && resultCode == -1) {
            loadFeed();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onClick(View view) {
        // The try-again button first asks the adapter to reload chat groups if the row at position
        // 0 is bound, then resets loadCount and all three row flags so loadFeed rebuilds the list
        // from scratch.
        if (view.getId() == R.id.tvTryAgain) {
            // The casts throw ClassCastException if a holder at those positions is of another
            // type; the catch lets the reset and reload below still run.
            try {
                FeedAdapter.GroupHolder groupHolder = (FeedAdapter.GroupHolder) this.recyclerView.findViewHolderForAdapterPosition(0);
                FeedAdapter.PackagesHolder packagesHolder = (FeedAdapter.PackagesHolder) this.recyclerView.findViewHolderForAdapterPosition(1);
                if (groupHolder != null) {
                    this.feedAdapter.loadChatGroups(groupHolder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.loadCount = 0;
            this.headerAdded = this.groupsItemAdded = this.footerAdded = false;
            loadFeed();
        }
    }

    /**
     * Follows the view-binding pattern: each required child is looked up in turn and i holds the
     * id of the last lookup, so a missing view ends in the NullPointerException below, which names
     * that id.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_feed, null, false);
        int i = R.id.placeholder;
        View placeholderView = ViewBindings.findChildViewById(inflate, i);
        if (placeholderView != null) {
            NoInternetBinding noInternetBinding = NoInternetBinding.bind(placeholderView);
            i = R.id.progress_bar_small_new;
            ProgressBar progressBar = ViewBindings.findChildViewById(inflate, i);
            if (progressBar != null) {
                i = R.id.rvFeed;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    this.binding = new ShimmerQuotesBinding((RelativeLayout) inflate,noInternetBinding,recyclerView);
                    this.feedItems = new ArrayList<>();
                    this.cachedFeedItems = new ArrayList<>();
                    this.loadCount = 0;
                    this.headerAdded = this.groupsItemAdded = this.footerAdded = false;
                    this.activity = getActivity();
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.activity);
                    this.analytics = instance;
                    preferences= PreferenceManager.getDefaultSharedPreferences(getActivity());
                    UserCacheManager userCacheManager = new UserCacheManager(this.activity);
                    this.userCacheManager = userCacheManager;
                    if (userCacheManager.getUserData() != null) {
                        this.userCacheManager.getUserData().getUserId();
                    }
                    this.recyclerView = (RecyclerView) this.binding.shimmerLayout;
                    this.layoutManager = new LinearLayoutManager(getActivity());
                    DiscussTabViewModel discussTabViewModel = (DiscussTabViewModel) new ViewModelProvider(this).get(DiscussTabViewModel.class);
                    ((RecyclerView) this.binding.shimmerLayout).setLayoutManager(this.layoutManager);
                    FeedAdapter feedAdapter = new FeedAdapter(this.activity, getChildFragmentManager(), this.feedItems, (RecyclerView) this.binding.shimmerLayout, this, this, discussTabViewModel);
                    this.feedAdapter = feedAdapter;
                    ((RecyclerView) this.binding.shimmerLayout).setAdapter(feedAdapter);
                    // start() must come before getLooper(), which returns null for a thread that
                    // has not started; onViewCreated posts the cache load to the resulting
                    // handler.
                    HandlerThread handlerThread = new HandlerThread("background-handler");
                    this.backgroundThread = handlerThread;
                    handlerThread.start();
                    this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
                    if (this.activity != null) {
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
                        IntentFilter intentFilter = new IntentFilter("content_purchased");
                        localBroadcastManager.registerReceiver(this.purchaseReceiver, intentFilter);
                    }
                    ((NoInternetBinding) this.binding.quotesText).tvTryAgain.setOnClickListener(this);
                    ((RecyclerView) this.binding.shimmerLayout).addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                            // canScrollVertically(1) is false once the list cannot move further
                            // down, i.e. at the bottom; apply() writes the preference
                            // asynchronously.
                            if (!recyclerView.canScrollVertically(1)) {
                                if (websiteDialogShown) {
                                    websiteDialogViewCount++;
                                    preferences.edit().putInt("website_dialog_view_count", websiteDialogViewCount).apply();
                                    websiteDialogShown = false; // Reset the flag after storing
                                }

                                int viewCount = preferences.getInt("website_dialog_view_count", 0);
                            }
                        }
                    });

                    return (RelativeLayout) this.binding.rootGroup;
                }
            }
        }
        // i is the id of the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Tears down what onCreateView set up, the background looper and the purchase receiver, before
     * calling super.
     */
    @Override
    public final void onDestroyView() {
        this.backgroundThread.quitSafely();
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(null);
        }
        Handler handler2 = this.backgroundHandler;
        if (handler2 != null) {
            handler2.getLooper().quit();
        }
        if (getActivity() != null) {
            // The receiver must be unregistered on the same activity-scoped LocalBroadcastManager
            // it was registered on in onCreateView.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.purchaseReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        this.backgroundThread.quitSafely();
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(null);
        }
        Handler handler2 = this.backgroundHandler;
        if (handler2 != null) {
            handler2.getLooper().quit();
        }
        // Ends the window in which a scroll to the bottom counts a website dialog view; onResume
        // opens it again.
        websiteDialogShown = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        websiteDialogShown = true;
        // Reloads when the list exists and is empty, or was filled from the cache (feedUpdated),
        // and only while a view is attached. After a cache fill on the first resume, loadCount is
        // still 0, so loadFeed clears the cached items, rebuilds the list and sets feedUpdated
        // back to false.
        if (((this.feedItems != null && this.feedItems.size() == 0) || this.feedUpdated) && getView() != null && isAdded()) {
            if (this.feedItems == null) {
                this.feedItems = new ArrayList<>();
                this.cachedFeedItems = new ArrayList<>();
            }
            loadFeed();
        }
        if (this.feedItems != null && !this.feedItems.isEmpty() && !this.adapterRefreshed) {
            this.adapterRefreshed = true;
            RecyclerView.Adapter genericAdapter = this.feedAdapter;
            if (genericAdapter != null) {
                genericAdapter.notifyDataSetChanged();
            }
        }

        if (this.feedAdapter != null) {
            // A stored "discuss_visit" of 5 or more causes an extra full refresh on every resume;
            // this class only reads the key.
            int visitCount= preferences.getInt("discuss_visit", 0);
            if (visitCount > 4) {
                this.feedAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the static pending-screen fields in CommonUtil each time this fragment stops.
        CommonUtil.pendingScreenData=null;
        CommonUtil.pendingScreenItem=null;
        CommonUtil.pendingScreenCallback=null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Relies on onCreateView having created backgroundHandler. The cache load runs on the
        // background thread, while the observer is tied to the view lifecycle, so LiveData drops
        // it when the view is destroyed.
        super.onViewCreated(view, bundle);
        if (this.feedViewModel == null) {
            this.feedViewModel = (GroupFeedViewModel) new ViewModelProvider(this).get(GroupFeedViewModel.class);
        }
        GroupFeedViewModel feedViewModel = this.feedViewModel;
        this.backgroundHandler.post(new FeedCacheLoadRunnable(feedViewModel, getContext()));
        feedViewModel.groups.observe(getViewLifecycleOwner(), new CachedFeedObserver());
    }
}
