package com.valmerix.adapter;

public final class QuizPagerAdapter$NotifyListenerRunnable implements Runnable {
  public final QuizPagerAdapter quizPager;
  public final int position;

  public QuizPagerAdapter$NotifyListenerRunnable(QuizPagerAdapter quizPager, int position) {
    this.quizPager = quizPager;
    this.position = position;
  }

  @Override
  public final void run() {
    quizPager.listener.onPositionReady(position);
  }
}
