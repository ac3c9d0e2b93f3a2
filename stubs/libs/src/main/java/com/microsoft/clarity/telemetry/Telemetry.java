// Stand-in for Microsoft Clarity session analytics (not served): the SDK's own telemetry; no listener is set here.
package com.microsoft.clarity.telemetry;

import com.microsoft.clarity.performance.PerformanceListener;

public final class Telemetry {
    public static PerformanceListener performanceListener;
}
