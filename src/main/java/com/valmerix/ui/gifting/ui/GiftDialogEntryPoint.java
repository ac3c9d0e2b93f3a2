package com.valmerix.ui.gifting.ui;

/**
 * Marker type; the Hilt base of ExplainProcessFragments casts its generated component to it.
 */
public interface GiftDialogEntryPoint {
}
