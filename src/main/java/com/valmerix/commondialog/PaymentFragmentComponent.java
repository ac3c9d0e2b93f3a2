package com.valmerix.commondialog;

/**
 * Marker type; the Hilt base of PaymentBottomSheet casts its generated component to it.
 */
public interface PaymentFragmentComponent {
}
