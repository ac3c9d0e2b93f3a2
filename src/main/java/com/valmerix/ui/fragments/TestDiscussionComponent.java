package com.valmerix.ui.fragments;

/**
 * Marker type; the Hilt base of TestDiscussionEntryPoint casts its generated component to it.
 */
public interface TestDiscussionComponent {
}
