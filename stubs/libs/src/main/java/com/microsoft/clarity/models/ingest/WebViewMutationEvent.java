// Stand-in for Microsoft Clarity session analytics (not served): a page change in a web view. Recording is off here, so none is ever made.
package com.microsoft.clarity.models.ingest;

public class WebViewMutationEvent {
}
