/*
 * Resolver for the content search (searchType 1) started by ClassAttachSearchActivity, and it
 * drives that activity's views directly. On error it stops the refresh and progress indicators,
 * then shows either the no-internet panel or the error message. On success it hides the
 * no-internet panel and, 1000 ms later, hands the list to SearchResultsRunnable, which stops the
 * indicators and fills the list.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class SearchContentCallback extends ResponseResolver<ArrayList<Content>> {
    /**
     * Kept as the concrete activity type, separate from the Activity passed to the base class, so
     * this callback and SearchResultsRunnable can reach its binding, query and classId.
     */
    public final ClassAttachSearchActivity searchActivity;

    public SearchContentCallback(ClassAttachSearchActivity activity, Activity context, String param) {
        super(context, "Search_Content", param);
        this.searchActivity = activity;
    }

    @Override
    public final void onError(APIError apiError) {
        ClassAttachSearchActivity classAttachSearchActivity = this.searchActivity;
        ((SwipeRefreshLayout) classAttachSearchActivity.binding.imageView).setRefreshing(false);
        ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).progressWheel.stopSpinning();
        ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).progressWheel.setVisibility(8);

        // A network failure shows the no-internet panel. Any other error keeps that panel hidden
        // and writes the message into the placeholder text.
        if (apiError.isNetworkError()) {
            ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).llNoInternet.setVisibility(0);
        } else {
            ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).tvPlaceholder.setText(apiError.getMessage());
            ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).llNoInternet.setVisibility(8);
        }
    }

    @Override
    public void success(ArrayList<Content> contentList) {
        ClassAttachSearchActivity classAttachSearchActivity = this.searchActivity;
        ((NoInternetBinding) classAttachSearchActivity.binding.firstExtra).llNoInternet.setVisibility(8);
        // The Handler is created on the thread running success. The indicators keep spinning until
        // the runnable runs a second later.
        new Handler().postDelayed(new SearchResultsRunnable(this, contentList), 1000L);
    }
}
