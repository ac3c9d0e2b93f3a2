package com.valmerix.activity;

/**
 * Runs a while after a reply is posted: reloads the question so the new answer shows with the
 * server's counts.
 */
public final class AnswerPostedRunnable implements Runnable {
    public final QuestionActivity activity;
    /** Whether the question had a single answer when the reply was sent. */
    public final boolean singleAnswer;

    public AnswerPostedRunnable(QuestionActivity activity, boolean singleAnswer) {
        this.activity = activity;
        this.singleAnswer = singleAnswer;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.fetchForumPostDetails("");
        }
    }
}
