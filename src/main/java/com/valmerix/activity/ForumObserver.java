/*
 * RxJava observer for the forum's filter-options reply. A non-empty list rebuilds the screen's
 * options and their labels, and resets the selection to the first option. It then takes that
 * option's id as quizId and reloads questions from page 0. An empty list shows the empty view, a
 * null list changes nothing, and an error stops the shimmer and hides the content. onSubscribe and
 * onComplete do nothing.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.BottomSheetTestAdapter;
import com.valmerix.datamodels.FilterOption;
import com.valmerix.datamodels.FilterOptionsResponse;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForumObserver implements Observer {
    public final ForumActivity1 forumActivity;

    public ForumObserver(ForumActivity1 forumActivity) {
        this.forumActivity = forumActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // On error the content is hidden but the empty view is not shown.
        CommonUtil.Companion.stopShimmer(
                this.forumActivity.binding.shimmerLayout);
        this.forumActivity.binding.contentLayout.setVisibility(8);
    }

    @Override
    public final void onNext(Object response) {
        // The item is cast without a check, so any other reply type throws ClassCastException
        // here.
        FilterOptionsResponse filterResponse = (FilterOptionsResponse) response;
        // getOptions is read before the null check; String.valueOf tolerates a null list.
        String.valueOf(filterResponse.getOptions());
        // A null list leaves the shimmer and all views as they are.
        if (filterResponse.getOptions() != null) {
            if (filterResponse.getOptions().size() != 0) {
                // Options and labels are rebuilt in the same order, so label i always names option
                // i.
                this.forumActivity.filterOptions.clear();
                this.forumActivity.filterOptions.addAll(filterResponse.getOptions());
                this.forumActivity.filterLabels.clear();
                for (int i = 0; i < filterResponse.getOptions().size(); i++) {
                    FilterOption option = (FilterOption) filterResponse.getOptions().get(i);
                    this.forumActivity.filterLabels.add(option.getName());
                }
                BottomSheetTestAdapter bottomSheetTestAdapter = this.forumActivity.filterAdapter;
                // The activity and the adapter are both reset to position 0 so they agree with the
                // first option chosen as quizId below.
                this.forumActivity.selectedFilter = 0;
                bottomSheetTestAdapter.selectedPosition = 0;
                bottomSheetTestAdapter.notifyDataSetChanged();
                RecyclerView.Adapter adapter = this.forumActivity.filterAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The first option's id becomes the quiz filter, for example id 42 gives quizId
                // "42".
                this.forumActivity.quizId = String.valueOf(
                        ((FilterOption) filterResponse.getOptions().get(
                                0)).getId());
                // The page is reset before loadQuestions, so the new filter starts from its first
                // page.
                this.forumActivity.pageNumber = 0;
                this.forumActivity.loadQuestions();
                this.forumActivity.binding.contentLayout.setVisibility(0);
            } else {
                // An empty list stops and hides the shimmer and shows the empty view instead of
                // the content.
                CommonUtil.Companion.stopShimmer(
                        this.forumActivity.binding.shimmerLayout);
                this.forumActivity.binding.shimmerLayout.setVisibility(8);
                this.forumActivity.binding.emptyView.setVisibility(0);
                this.forumActivity.binding.contentLayout.setVisibility(8);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
