// Stand-in for Microsoft Clarity session analytics (not served): one stored part (payload) of a session. Recording is off here, so none is ever made.
package com.microsoft.clarity.models;

public class PayloadMetadata {
}
