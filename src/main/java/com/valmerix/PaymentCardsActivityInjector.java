package com.valmerix;

/**
 * Injects members into a PaymentCardsActivity.
 */
public interface PaymentCardsActivityInjector {
    void injectPaymentCardsActivity(PaymentCardsActivity activity);

    default void inject(PaymentCardsActivity activity) {
        injectPaymentCardsActivity(activity);
    }
}
