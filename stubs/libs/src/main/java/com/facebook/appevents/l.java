// Stand-in: AppEventsLogger (minified name l in the served library Facebook SDK, over its real API)
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

/** AppEventsLogger of a context. */
public final class l {
    private final AppEventsLogger logger;

    public l(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    public void a(String event) {
        logger.logEvent(event);
    }

    /** a, as the test screen's attempt resolver names it. */
    public void track(String event) {
        a(event);
    }

    public void b(String event, Bundle params) {
        logger.logEvent(event, params);
    }

    public void c(BigDecimal amount, Currency currency, Bundle params) {
        logger.logPurchase(amount, currency, params);
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle params) {
        logger.logPurchase(amount, currency, params);
    }

    /** The logger as callers reach it (`a_4.d(...)`). */
    public final l a_4 = this;

    public void d(String event, double valueToSum, Bundle params) {
        logger.logEvent(event, valueToSum, params);
    }
}
