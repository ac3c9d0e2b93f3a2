// Stand-in for Microsoft Clarity session analytics (not served): a change of the screen. Recording is off here, so none is ever made.
package com.microsoft.clarity.models.ingest.mutation;

public class BaseMutationEvent {
}
