/*
 * Carries a page position so it can be run later, then reports it through onPositionReady; the
 * pager's listener must be non-null by the time it runs.
 */
package com.valmerix.adapter;

public final class QuizPositionReadyRunnable implements Runnable {
  public final QuizPagerAdapter quizPager;
  public final int position;

  public QuizPositionReadyRunnable(QuizPagerAdapter quizPager, int position) {
    this.quizPager = quizPager;
    this.position = position;
  }

  @Override
  public final void run() {
    quizPager.listener.onPositionReady(position);
  }
}
