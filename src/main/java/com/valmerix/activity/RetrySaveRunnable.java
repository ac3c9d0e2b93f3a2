package com.valmerix.activity;

/**
 * Retry step posted by SaveAnswerResolver: it increments the activity's retryCount before
 * resending the same question and answer id, so each retry moves the counter toward the limit.
 */
public final class RetrySaveRunnable implements Runnable {
    public final SaveAnswerResolver resolver;

    public RetrySaveRunnable(SaveAnswerResolver saveAnswerResolver) {
        this.resolver = saveAnswerResolver;
    }

    @Override
    public final void run() {
        this.resolver.activity.retryCount++;
        this.resolver.activity.saveAnswer(this.resolver.question, this.resolver.answerId);
    }
}
