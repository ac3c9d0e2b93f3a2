package com.valmerix.commondialog;

/**
 * Marker type; the Hilt base of PaymentFailureDialogFragment casts its generated component to it.
 */
public interface SubscriptionFragmentComponent {
}
