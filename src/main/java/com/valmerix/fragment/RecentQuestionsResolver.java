/*
 * Loads recent unanswered questions for a RecentQuestionFragment through the
 * "Get_Recent_UnAnsweredQuestionsListWith_CatId" call, then updates that fragment's list, adapter
 * and no-internet layout. On success it stops the progress wheel, gives display types to untyped
 * items, may insert one banner item, and replaces the fragment's questions with the result. On
 * failure it chooses between the no-internet view and an error message, depending on whether items
 * are already shown.
 */
package com.valmerix.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecentQuestionsResolver extends ResponseResolver<ArrayList<TimelineItem>> {
    public final RecentQuestionFragment fragment;

    public RecentQuestionsResolver(RecentQuestionFragment recentQuestionFragment, FragmentActivity requireActivity, String apiParam) {
        super(requireActivity, "Get_Recent_UnAnsweredQuestionsListWith_CatId", apiParam);
        this.fragment = recentQuestionFragment;
    }

    @Override
    public final void onError(APIError error) {
        RecentQuestionFragment recentQuestionFragment = fragment;
        ArrayList<TimelineItem> arrayList = recentQuestionFragment.questions;
        // The error takes over the screen only while nothing is listed; with existing items the
        // overlay root is hidden, so the old list stays visible.
        if (arrayList == null || arrayList.size() == 0) {
            // No connection shows llNoInternet; any other error puts its message in tvPlaceholder
            // and hides llNoInternet.
            if (error.isNoInternet()) {
                ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).llNoInternet.setVisibility(0);
            } else {
                ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).tvPlaceholder.setText(error.getMessage());
                ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).llNoInternet.setVisibility(8);
            }
        }
        else {
            ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).rootAlias.setVisibility(8);
        }
        ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).progressWheel.c();
        ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).progressWheel.setVisibility(8);
    }

    @Override
    public void success(ArrayList<TimelineItem> arrayList) {
        RecentQuestionFragment recentQuestionFragment = fragment;
        ArrayList<TimelineItem> list = arrayList;
        ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).progressWheel.c();
        ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).progressWheel.setVisibility(8);
        // An empty result leaves questions untouched and only sets the placeholder text.
        if (list.size() != 0) {
            // Items without a view type get one depending on whether they have content
            Iterator<TimelineItem> it = list.iterator();
            while (it.hasNext()) {
                TimelineItem timelineItem = it.next();
                // Example: an item of type 0 with empty content becomes 18, one with text becomes
                // 20, and any item with a nonzero type keeps it.
                if (timelineItem.getViewType() == 0) {
                    if (TextUtils.isEmpty(timelineItem.getContent())) {
                        timelineItem.setViewType(18);
                    } else {
                        timelineItem.setViewType(20);
                    }
                }
            }
            // A banner item of type 1006 is added only for non-premium users, only when
            // banner_data in preferences is non-empty, and only once while isLoaded stays true.
            if (!recentQuestionFragment.isPremium) {
                String string = recentQuestionFragment.preferences.getString("banner_data", "");
                if (!recentQuestionFragment.isLoaded && !TextUtils.isEmpty(string)) {
                    TimelineItem bannerItem = new TimelineItem();
                    bannerItem.setViewType(1006);
                    // Example: with 8 items the banner goes to index 4 and becomes the fifth of 9;
                    // with 5 or fewer items it is appended at the end.
                    if (list.size() > 5) {
                        list.add(4, bannerItem);
                    } else {
                        list.add(bannerItem);
                    }
                    recentQuestionFragment.isLoaded = true;
                }
            }
            // Refills the fragment's existing list in place, so questions must be non-null here;
            // notifyDataSetChanged then redraws every row.
            recentQuestionFragment.questions.clear();
            recentQuestionFragment.questions.addAll(list);
            recentQuestionFragment.adapter.notifyDataSetChanged();
            ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).rootAlias.setVisibility(8);
        } else {
            ((NoInternetBinding) recentQuestionFragment.binding.includedLayout).tvPlaceholder.setText(com.valmerix.R.string.nothing_here_yet);
        }
    }
}
