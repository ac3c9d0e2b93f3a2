// Stand-in for Microsoft Clarity session analytics (not served): told how long a traced piece of SDK work took.
package com.microsoft.clarity.performance;

public interface PerformanceListener {
    void onTraceEnd(String label, long elapsedMillis);
}
