// Stand-in for Microsoft Clarity session analytics (not served): an analytics event (tap, scroll, ...). Recording is off here, so none is ever made.
package com.microsoft.clarity.models.ingest.analytics;

public class AnalyticsEvent {
}
