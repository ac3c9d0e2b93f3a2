package com.valmerix.activity;

/** A timer step the subscription screen keeps a reference to. */
public abstract class TimerRunnable implements Runnable {
}
