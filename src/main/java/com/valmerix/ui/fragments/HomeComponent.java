package com.valmerix.ui.fragments;

/**
 * Marker type; the Hilt base of AnalysisBottomSheetFragment casts its generated component to it.
 */
public interface HomeComponent {
}
