package com.valmerix.ui.gifting.ui;

/**
 * Marker type; the Hilt base of SelectPlanFragment casts its generated component to it.
 */
public interface GiftListEntryPoint {
}
