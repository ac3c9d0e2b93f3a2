/*
 * Lists recently answered questions in a RecyclerView backed by a FeedAdapter over the fragment's
 * questions list. onCreateView binds the layout, prepares the user cache, preferences and
 * placeholder buttons, and then calls loadRecentQuestions. loadRecentQuestions shows the loading
 * placeholder and enqueues the API call with a RecentQuestionsResolver built from this fragment. A
 * local "content_purchased" receiver is registered in onCreateView and unregistered in
 * onDestroyView. When it fires, it strips items of types 1006 and 59 from the list and refreshes
 * the adapter.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class RecentQuestionFragment extends Fragment {
    /**
     * Built over the same questions list instance, so edits to that list show after
     * notifyDataSetChanged.
     */
    public FeedAdapter adapter;
    /**
     * Generic binding reused for this layout: primaryView holds the RecyclerView, secondaryView
     * the NoInternetBinding placeholder and rootGroup the RelativeLayout root.
     */
    public com.valmerix.databinding.FilterSheetsBinding binding;
    public boolean isLoaded = false;
    /**
     * False when no cached user data exists.
     */
    public boolean isPremium;
    public SharedPreferences preferences;
    /**
     * Null until onCreateView creates it; the receiver checks for that.
     */
    public ArrayList<TimelineItem> questions;
    public UserCacheManager userCacheManager;

    /**
     * Drops items of types 1006 and 59 when "content_purchased" arrives.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A null or empty list returns at once, with no adapter refresh.
            if (RecentQuestionFragment.this.questions == null || RecentQuestionFragment.this.questions.size() == 0) {
                return;
            }
            // Removing through the Iterator lets the list shrink during the walk without a
            // ConcurrentModificationException.
            Iterator<TimelineItem> it = RecentQuestionFragment.this.questions.iterator();
            while (it.hasNext()) {
                TimelineItem next = it.next();
                if (next.getType() == 1006 || next.getType() == 59) {
                    it.remove();
                }
            }
            // A full refresh, because any number of positions may have been removed.
            RecentQuestionFragment.this.adapter.notifyDataSetChanged();
        }
    };

    /**
     * Also serves as the try-again handler, so every tap shows the loading placeholder again and
     * sends a new request.
     */
    public final void loadRecentQuestions() {
        ((com.valmerix.databinding.NoInternetBinding) this.binding.secondaryView).rootAlias.setVisibility(0);
        ((com.valmerix.databinding.NoInternetBinding) this.binding.secondaryView).tvPlaceholder.setText(CommonUtil.companion.getLoadingMessage(getActivity()));
        ((com.valmerix.databinding.NoInternetBinding) this.binding.secondaryView).progressWheel.spin();
        ((com.valmerix.databinding.NoInternetBinding) this.binding.secondaryView).progressWheel.setVisibility(0);
        // Both entries are added value first and key second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        // The same params go out as the request map and, as a string, to the resolver along with
        // this fragment.
        RestClient.getApiService().getRecentAnsweredQuestions(params.toMap()).enqueue(new RecentQuestionsResolver(this, getActivity(), params.toString()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater passed in.
        View inflate = getLayoutInflater().inflate(com.valmerix.R.layout.fragment_recent_question, viewGroup, false);
        // viewId always holds the last id checked, so the exception at the end names the first
        // required view that is missing.
        int viewId = com.valmerix.R.id.llPlaceHolder;
        View placeholderView = ViewBindings.findChildViewById(inflate, viewId);
        if (placeholderView != null) {
            NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholderView);
            viewId = com.valmerix.R.id.rvRecentQuestions;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, viewId);
            if (recyclerView != null) {
                viewId = com.valmerix.R.id.tvCourseQuestionH;
                // These three TextViews are only checked for presence; their references are not
                // kept.
                if (((TextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                    viewId = com.valmerix.R.id.tvHeading;
                    if (((TextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                        viewId = com.valmerix.R.id.tvSubheading;
                        if (((TextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                            this.binding = new com.valmerix.databinding.FilterSheetsBinding(2, recyclerView, (RelativeLayout) inflate, placeholderBinding);
                            this.userCacheManager = new UserCacheManager(getActivity());
                            this.isPremium = this.userCacheManager.getUserData() != null && this.userCacheManager.getUserData().isPremium();
                            if (getActivity() != null) {
                                // When there is no activity, preferences stays null.
                                this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            }
                            ((com.valmerix.databinding.NoInternetBinding) this.binding.secondaryView).tvTryAgain.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    RecentQuestionFragment.this.loadRecentQuestions();
                                }
                            });
                            ((com.valmerix.databinding.NoInternetBinding) this.binding.secondaryView).cvViewDownloads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    RecentQuestionFragment.this.startActivity(new Intent(RecentQuestionFragment.this.getActivity(), OfflineContentActivity.class));
                                }
                            });
                            // The adapter receives this same list instance, and the receiver edits
                            // it.
                            this.questions = new ArrayList<>();
                            this.adapter = new FeedAdapter(getActivity(), this.questions, (RecyclerView) this.binding.primaryView, "recentUnanswered");
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) this.binding.primaryView).setLayoutManager(linearLayoutManager);
                            ((RecyclerView) this.binding.primaryView).setAdapter(this.adapter);
                            // The first request is sent only after the layout manager and adapter
                            // are attached.
                            loadRecentQuestions();
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_Recent_view", null);
                            if (getActivity() != null) {
                                // Registered only when an activity exists; onDestroyView removes
                                // it with the same guard.
                                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.contentPurchasedReceiver, new IntentFilter("content_purchased"));
                            }
                            return (RelativeLayout) this.binding.rootGroup;
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent. For example, a layout without tvHeading fails
        // with "Missing required view with ID: " followed by that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroyView() {
        if (getActivity() != null) {
            // Each onCreateView registers the receiver again, so removing it here keeps at most
            // one registration per view.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.contentPurchasedReceiver);
        }
        super.onDestroyView();
    }
}
