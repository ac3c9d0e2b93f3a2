/*
 * Shows a list of timeline items fetched from the server in a RecyclerView, with a placeholder
 * panel covering the loading, empty and error states. onCreateView checks and binds the layout,
 * creates the shared list and its adapter, calls loadQuestions, and registers a local broadcast
 * receiver that onDestroyView unregisters. loadQuestions sends one request; on success it retypes
 * items, may insert a banner entry for non-premium users and replaces the list contents, then
 * starts a second request handled by RecentUnansweredResolver. The list in questions is shared by
 * the adapter, the receiver and the request callbacks, and the changes made here are followed by
 * notifyDataSetChanged.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.databinding.MultiVariantBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class AnswerFragment extends Fragment {
    /**
     * Built with the RecyclerView as view and the placeholder binding as extra; the casts on
     * binding.view and binding.extra below depend on that.
     */
    public MultiVariantBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * Worked out once in onCreateView; a missing user record counts as not premium, and only
     * non-premium users get the banner entry.
     */
    public boolean isPremium;
    /**
     * The adapter holds this same list instance, so it is changed in place and is assigned only
     * once, in onCreateView.
     */
    public ArrayList<TimelineItem> questions;
    public FeedAdapter adapter;
    /**
     * Reset at the start of each load so that a single load inserts at most one banner entry.
     */
    public boolean bannerAdded = false;
    /**
     * Set only when an activity is attached during onCreateView; the success callback reads it for
     * non-premium users.
     */
    public SharedPreferences preferences;
    /**
     * The same instance must be passed to both registerReceiver and unregisterReceiver for
     * unregistering to take effect.
     */
    public final ContentPurchasedReceiver receiver = new ContentPurchasedReceiver();

    /**
     * Runs on the "content_purchased" local broadcast and drops entries of type 1006, the banner
     * type set in loadQuestions, and type 59 from the shown list.
     */
    public final class ContentPurchasedReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            //remove banner and type 59 items
            if (questions != null && questions.size() != 0) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list during a for-each loop would throw.
                for (Iterator<TimelineItem> iterator = questions.iterator(); iterator.hasNext(); ) {
                    TimelineItem item = iterator.next();
                    if (item.getItemType() == 1006 ||
                            item.getItemType() == 59)
                        iterator.remove();
                }
                // The adapter is notified only when the list was non-empty, because otherwise
                // nothing can have been removed.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id always holds the last one tried, so the
        // exception at the end names the first view that was not found.
        View view = getLayoutInflater().inflate(R.layout.fragment_difficult_question, container, false);
        int id = R.id.llPlaceHolder;
        View placeholderView = ViewBindings.findChildViewById(view, id);
        if (placeholderView != null) {
            NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholderView);
            id = R.id.rvDifficultQuestions;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvCourseQuestionH;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvHeading;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tvSubheading;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            binding = new MultiVariantBinding(2, recyclerView, (RelativeLayout) view, placeholderBinding);
                            userCacheManager = new UserCacheManager(getActivity());
                            // getUserData is called twice; a null result on the first call
                            // short-circuits to false.
                            isPremium = userCacheManager.getUserData() != null && userCacheManager.getUserData().isPremium();

                            if (getActivity() != null) {
                                preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            }

                            ((NoInternetBinding) binding.extra).tvTryAgain.setOnClickListener(v -> loadQuestions());
                            ((NoInternetBinding) binding.extra).cvViewDownloads.setOnClickListener(v -> startActivity(new Intent(getActivity(), OfflineContentActivity.class)));

                            // Created before the adapter so that the adapter and later loads share
                            // this one list.
                            questions = new ArrayList<>();

                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_Answer_view", null);

                            // The adapter is given the shared list and the RecyclerView; the last
                            // argument is a fixed source label.
                            adapter = new FeedAdapter(getActivity(), questions, (RecyclerView) binding.view, "difficultUnanswered");
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) binding.view).setLayoutManager(linearLayoutManager);
                            ((RecyclerView) binding.view).setAdapter(adapter);

                            // Needs binding, userCacheManager, questions and adapter, so it must
                            // stay after all of them are set.
                            loadQuestions();

                            // Registered only when an activity is attached; onDestroyView
                            // unregisters under the same check.
                            if(getActivity() != null) LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("content_purchased"));
                            return (RelativeLayout) binding.getRoot();
                        }
                    }
                }
            }
        }
        // the layout lacks one of the views it needs
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shows the placeholder with a loading message and spinner, then posts the request; the
     * callbacks update the list and the placeholder when it completes.
     */
    public final void loadQuestions() {
        // Cleared so that a reload can insert the banner entry again.
        bannerAdded = false;
        ((NoInternetBinding) binding.extra).rootAlias.setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.extra).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
        ((NoInternetBinding) binding.extra).progressWheel.spin();
        ((NoInternetBinding) binding.extra).progressWheel.setVisibility(View.VISIBLE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        userCacheManager.getToken();
        // The resolver receives the activity, an operation name and the request parameters as
        // text, and calls success or onError.
        RestClient.getApiService().getDifficultQuestions(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<TimelineItem>>(getActivity(),"Get_Recent_UnAnsweredQuestionsListWith_CatId",commonParams.toString()) {
            @Override
            public void success(ArrayList<TimelineItem> responses) {
                ((NoInternetBinding) binding.extra).progressWheel.stopSpinning();
                ((NoInternetBinding) binding.extra).progressWheel.setVisibility(View.GONE);
                // An empty response leaves the list untouched and shows the nothing_here_yet text
                // instead.
                if(responses.size()!=0) {
                    for (TimelineItem item: responses) {
                        // Items of type 0 are retyped by title: an item with an empty or null
                        // title becomes type 18, and one with any title becomes 20.
                        if(item.getItemType() == 0){
                            if(TextUtils.isEmpty(item.getTitle()))
                                item.setItemType(18);
                            else
                                item.setItemType(20);
                        }
                    }

                    //Add banner
                    if (!isPremium) {
                        // An empty default means no stored banner data, and then no banner entry
                        // is added.
                        String js = preferences.getString("banner_data", "");
                        if (!bannerAdded && !TextUtils.isEmpty(js)) {
                            TimelineItem item5 = new TimelineItem();
                            item5.setItemType(1006);
                            // With 8 responses the banner goes to index 4 and becomes the fifth
                            // entry; with 5 or fewer it is appended, for example at index 5 after
                            // five items.
                            if (responses.size() > 5)
                                responses.add(4, item5);
                            else
                                responses.add(item5);
                            bannerAdded = true;
                        }
                    }
                    // Clearing and refilling keeps the same list object the adapter holds, so
                    // notifyDataSetChanged shows the new contents.
                    questions.clear();
                    questions.addAll(responses);
                    String.valueOf(questions.size());
                    adapter.notifyDataSetChanged();
                    ((NoInternetBinding) binding.extra).rootAlias.setVisibility(View.GONE);
                }else{
                    ((NoInternetBinding) binding.extra).tvPlaceholder.setText( R.string.nothing_here_yet);
                }
                ((NoInternetBinding) binding.extra).rootAlias.setVisibility(View.VISIBLE);
                ((NoInternetBinding) binding.extra).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
                ((NoInternetBinding) binding.extra).progressWheel.spin();
                ((NoInternetBinding) binding.extra).progressWheel.setVisibility(View.VISIBLE);

                //Load recent questions
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(userCacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                CommonParams commonParams = new CommonParams(builder);

                // The second request's result is handled by RecentUnansweredResolver, which is
                // given this fragment so it can reach its state.
                RestClient.getApiService().getRecentQuestions(commonParams.getMap()).enqueue(new RecentUnansweredResolver(AnswerFragment.this, getActivity(), commonParams.toString()));
            }

            @Override
            public void onError(APIError error) {
                // When nothing is shown yet, the panel shows either the no-internet view or the
                // error text; when items are already listed, the panel is hidden so they stay
                // visible.
                if (questions == null || questions.size() == 0) {
                    if(error.isNoInternet())
                        ((NoInternetBinding) binding.extra).llNoInternet.setVisibility(View.VISIBLE);
                    else {
                        ((NoInternetBinding) binding.extra).tvPlaceholder.setText(error.getErrorMessage());
                        ((NoInternetBinding) binding.extra).llNoInternet.setVisibility(View.GONE);
                    }
                }else
                    ((NoInternetBinding) binding.extra).rootAlias.setVisibility(View.GONE);
                ((NoInternetBinding) binding.extra).progressWheel.stopSpinning();
                ((NoInternetBinding) binding.extra).progressWheel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onDestroyView() {
        // Undoes the registration made in onCreateView so the receiver does not outlive the view
        // it updates.
        if(getActivity() != null) LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroyView();
    }
}
