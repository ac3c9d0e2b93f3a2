package com.valmerix.ui.gifting.ui;

/**
 * Marker type; the Hilt base of AddUserGiftingDetailsFragments casts its generated component to it.
 */
public interface GiftFragmentEntryPoint {
}
