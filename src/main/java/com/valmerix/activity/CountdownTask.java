package com.valmerix.activity;

/** The countdown step the subscription screen posts and removes on its handler. */
public abstract class CountdownTask implements Runnable {
}
