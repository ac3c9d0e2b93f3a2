/*
 * Shows content search results after SearchContentCallback's one-second delay. It first stops the
 * refresh and progress indicators. For a non-empty list it sets a heading with the count and the
 * query wrapped in <b> tags, attaches an AttachmentAdapter with the class id, and hides the
 * placeholder. For an empty list it keeps the placeholder visible with the no-results string. It
 * reaches the activity through the callback's searchActivity field.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.R;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.AttachmentAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Runnable used to process search content results in a delayed manner.
 */
public final class SearchResultsRunnable implements Runnable {
    public final SearchContentCallback callback;
    /**
     * The list received by SearchContentCallback.success, passed unchanged to AttachmentAdapter.
     */
    public final ArrayList results;

    public SearchResultsRunnable(SearchContentCallback callback, ArrayList results) {
        this.callback = callback;
        this.results = results;
    }

    @Override
    public final void run() {
        SearchContentCallback contentCallback = this.callback;
        ((SwipeRefreshLayout) contentCallback.searchActivity.binding.imageView).setRefreshing(false);
        ClassAttachSearchActivity activity = contentCallback.searchActivity;
        ((NoInternetBinding) activity.binding.firstExtra).progressWheel.stopSpinning();
        ((NoInternetBinding) activity.binding.firstExtra).progressWheel.setVisibility(8);
        ArrayList arrayList = this.results;

        // In the empty case the placeholder shows R.string.no_results_found, and the RecyclerView
        // keeps whatever adapter it had before.
        if (arrayList.size() != 0) {
            int size = arrayList.size();
            TextView titleText = activity.binding.titleText;
            CommonUtil.Companion companion = CommonUtil.companion;
            String text = androidx.appcompat.widget.P.j(size, "Showing ", " docs/videos for: <b>").append(activity.query)
                    .append("</b>").toString();
            companion.getClass();
            titleText.setText(CommonUtil.Companion.fromHtml(text));
            activity.binding.titleText.setVisibility(0);

            // Setting the adapter replaces results from an earlier load, so a refresh shows only
            // the newest list.
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(activity, arrayList, activity.classId);
            ((RecyclerView) activity.binding.secondExtra).setAdapter(attachmentAdapter);
            ((NoInternetBinding) activity.binding.firstExtra).rootAlias.setVisibility(8);
        } else {
            ((NoInternetBinding) activity.binding.firstExtra).rootAlias.setVisibility(0);
            ((NoInternetBinding) activity.binding.firstExtra).tvPlaceholder.setText(R.string.no_results_found);
        }
    }
}
