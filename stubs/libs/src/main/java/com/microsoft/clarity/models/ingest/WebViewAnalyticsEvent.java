// Stand-in for Microsoft Clarity session analytics (not served): an analytics event from a web view. Recording is off here, so none is ever made.
package com.microsoft.clarity.models.ingest;

public class WebViewAnalyticsEvent {
}
