package com.valmerix.leaderboardgroupchat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.ClassAttachTestAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Applies a finished test search's results to the activity's views; must run on the main thread.
 */
public final class SearchTestResultsRunnable implements Runnable {
    public final ClassAttachSearchActivity activity;
    public final ArrayList results;

    public SearchTestResultsRunnable(ClassAttachSearchActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.results = arrayList;
    }

    @Override
    public final void run() {
        ClassAttachSearchActivity classAttachSearchActivity = this.activity;
        ((SwipeRefreshLayout) classAttachSearchActivity.binding.imageView).setRefreshing(false);
        ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).progressWheel.stopSpinning();
        ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).progressWheel.setVisibility(8);
        ArrayList arrayList = this.results;
        // A non-empty result shows the count and a fresh adapter; empty shows the placeholder and
        // keeps the old adapter.
        if (arrayList.size() != 0) {
            // The query is inserted into HTML unescaped, so markup in it is rendered, e.g. 5
            // results for "algebra" shows "Showing 5 tests for: algebra" with the query bold.
            classAttachSearchActivity.binding.titleText.setText(CommonUtil.Companion.fromHtml("Showing " + arrayList.size() + " tests for: <b>" + classAttachSearchActivity.query + "</b>"));
            classAttachSearchActivity.binding.titleText.setVisibility(0);
            ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).rootAlias.setVisibility(8);
            ((RecyclerView) classAttachSearchActivity.binding.secondExtra).setAdapter(new ClassAttachTestAdapter(classAttachSearchActivity, arrayList, classAttachSearchActivity.classId, false));
            return;
        }
        ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).rootAlias.setVisibility(0);
        ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).tvPlaceholder.setText("No results found for this '" + classAttachSearchActivity.query + "'. You can try again with a different keyword.");
    }
}
