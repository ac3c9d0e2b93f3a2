package com.valmerix.ui.fragments;

/**
 * Marker type; the Hilt base of ContactSupportBottomSheet casts its generated component to it.
 */
public interface DiscussQuestionComponent {
}
