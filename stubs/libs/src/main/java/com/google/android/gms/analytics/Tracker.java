// Stand-in for legacy Google Analytics (play-services-analytics, not served): a tracker keeps its
// settings; it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
    public final String trackingId;
    private boolean exceptionReporting;
    private boolean autoActivityTracking;
    private boolean advertisingIdCollection;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void enableAutoActivityTracking(boolean enable) {
        autoActivityTracking = enable;
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        advertisingIdCollection = enable;
    }
}
