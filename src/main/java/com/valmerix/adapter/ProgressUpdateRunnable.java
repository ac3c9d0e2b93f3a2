package com.valmerix.adapter;

import android.view.View;

/**
 * Copies the last test id and attempt state from the test adapter to the chapter
 * adapter and shows the holder's show-more view when there are more than 10 questions.
 */
public final class ProgressUpdateRunnable implements Runnable {

    public final UnattemptedChapterAdapter controller;
    public final UnattemptedChapterTestAdapter source;
    public final UnattemptedChapterAdapter.ChapterViewHolder holder;

    public ProgressUpdateRunnable(UnattemptedChapterAdapter controller, UnattemptedChapterTestAdapter source,
                           UnattemptedChapterAdapter.ChapterViewHolder holder) {
        this.controller = controller;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public void run() {
        // The test adapter's last test id and attempt state are copied into the chapter adapter.
        controller.lastTestID = source.testId;
        controller.showAll = source.isAttempted;
        // Show more appears only above 10 questions, so exactly 10 questions hide it.
        if (source.totalQuestions > 10) {
            holder.binding.showMoreView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.showMoreView.setVisibility(View.GONE);
        }
    }
}
