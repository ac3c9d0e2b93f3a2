/*
 * Receives the RxJava results of one QuestionSearchFragment query. onNext appends each response's
 * questions to questionItems and shows or hides the question section. onComplete clears the window
 * touch block and the spinner. If the five item lists are all empty, it hides the result sections
 * and shows a no-results message quoting the query. onSubscribe keeps no Disposable, so this
 * observer cannot cancel the stream.
 */
package com.valmerix.fragment;

import android.widget.RelativeLayout;

import com.valmerix.datamodels.SearchResponse2;
import com.valmerix.util.ProgressWheel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SearchResultsObserver implements Observer<SearchResponse2> {
    public final QuestionSearchFragment fragment;
    public final String searchQuery;

    public SearchResultsObserver(QuestionSearchFragment questionSearchFragment, String searchQuery) {
        this.fragment = questionSearchFragment;
        this.searchQuery = searchQuery;
    }

    @Override
    public final void onComplete() {
        QuestionSearchFragment questionSearchFragment = this.fragment;
        if (questionSearchFragment.getActivity() != null) {
            // Window flag 16 is cleared before results are checked, so touches come back in every
            // case.
            questionSearchFragment.getActivity().getWindow().clearFlags(16);
        }
        ((ProgressWheel) questionSearchFragment.binding.noResults.progressWheel).stopSpinning();
        ((ProgressWheel) questionSearchFragment.binding.noResults.progressWheel).setVisibility(8);
        // Counts as no results only when questionItems, personItems, testItems, contentItems and
        // courseItems all have size 0; one item in any list keeps the current result views.
        if (questionSearchFragment.getActivity() != null && questionSearchFragment.questionItems.size() == 0 && questionSearchFragment.personItems.size() == 0 && questionSearchFragment.testItems.size() == 0 && questionSearchFragment.contentItems.size() == 0 && questionSearchFragment.courseItems.size() == 0) {
            questionSearchFragment.binding.contentLayout.setVisibility(8);
            questionSearchFragment.binding.testLayout.setVisibility(8);
            questionSearchFragment.binding.courseLayout.setVisibility(8);
            if (questionSearchFragment.getActivity() != null) {
                questionSearchFragment.getActivity().getWindow().clearFlags(16);
            }
            ((RelativeLayout) questionSearchFragment.binding.noResults.noResultsContainer).setVisibility(0);
            questionSearchFragment.binding.noResults.noResultsImage.setVisibility(8);
            questionSearchFragment.binding.noResults.noResultsHint.setVisibility(0);
            // For the query "abc", the message is the no_results_found_for text, then " 'abc'", a
            // newline, then the you_can_try_again text.
            questionSearchFragment.binding.noResults.noResultsText.setText(String.format(questionSearchFragment.getString(com.valmerix.R.string.no_results_found_for) + " '%s'\n " + questionSearchFragment.getString(com.valmerix.R.string.you_can_try_again), this.searchQuery));
            questionSearchFragment.binding.btnTryAgain.setVisibility(0);
        }
    }

    /**
     * onComplete does not run after an error, so the spinner and touch block are cleared here and
     * the try-again button is shown.
     */
    @Override
    public final void onError(Throwable th) {
        QuestionSearchFragment questionSearchFragment = this.fragment;
        if (questionSearchFragment.getActivity() != null) {
            questionSearchFragment.getActivity().getWindow().clearFlags(16);
        }
        ((ProgressWheel) questionSearchFragment.binding.noResults.progressWheel).stopSpinning();
        ((ProgressWheel) questionSearchFragment.binding.noResults.progressWheel).setVisibility(8);
        questionSearchFragment.binding.btnTryAgain.setVisibility(0);
    }

    @Override
    public final void onNext(SearchResponse2 response) {
        // A null question list leaves questionItems unchanged, but the visibility check below
        // still runs.
        if (response.getQuestions() != null) {
            this.fragment.questionItems.addAll(response.getQuestions());
        }
        // Visibility follows the total gathered so far, so a later empty response keeps the
        // section visible if earlier ones added items.
        if (this.fragment.questionItems.size() > 0) {
            this.fragment.questionAdapter.notifyDataSetChanged();
            this.fragment.binding.questionLayout.setVisibility(0);
        } else {
            this.fragment.binding.questionLayout.setVisibility(8);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
