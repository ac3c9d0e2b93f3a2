/*
 * Runnable that sets the adapter's height to the explanation view's measured height plus 200, so
 * 600 becomes 800.
 */
package com.valmerix.adapter;

public final class HeightUpdater implements Runnable {
    public final AnswerClickListener listener;

    public HeightUpdater(AnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.adapter.updateHeight(listener.explanationWeb.getHeight() + 200);
    }
}
