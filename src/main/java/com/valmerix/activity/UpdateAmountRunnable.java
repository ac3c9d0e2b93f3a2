/*
 * Runs on the UI thread after a DeferredUpdateRunnable posts it, writing the formatted total into
 * the amount view and then restarting the activity's countdown.
 */
package com.valmerix.activity;

import com.valmerix.util.CommonUtil;

public final class UpdateAmountRunnable implements Runnable {
    public final DeferredUpdateRunnable deferredUpdate;

    public UpdateAmountRunnable(DeferredUpdateRunnable deferredUpdateRunnable) {
        this.deferredUpdate = deferredUpdateRunnable;
    }

    @Override
    public final void run() {
        DeferredUpdateRunnable thisRunnable = deferredUpdate;

        // The shown total is formatted from timerProgress and prefixed with the currency symbol
        // before formatPriceText is applied.
        String amountStr = thisRunnable.activity.priceFormat.format(thisRunnable.activity.timerProgress);
        thisRunnable.activity.binding.tvTotalAmount.setText(CommonUtil.Companion.formatPriceText(thisRunnable.activity.currencySymbol + amountStr));

        // The countdown starts only after the text is set, using the reset flag stored when the
        // deferred runnable was created.
        thisRunnable.activity.startCountdown(thisRunnable.reset);
    }
}
