// Stand-in for Microsoft Clarity session analytics (not served): where an SDK error happened.
package com.microsoft.clarity.models.telemetry;

public enum ErrorType {
    EventProcessing
}
