package com.valmerix;

/**
 * Hilt base for PaymentCardsActivity: HiltActivityBase builds the component; it injects once a
 * context is available.
 */
public abstract class Hilt_PaymentCardsActivity extends HiltActivityBase {
    public Hilt_PaymentCardsActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }
}
