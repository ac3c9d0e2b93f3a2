// Stand-in for Microsoft Clarity session analytics (not served): a payload ready to send. Recording is off here, so none is ever made.
package com.microsoft.clarity.models.ingest;

public class SerializedSessionPayload {
}
