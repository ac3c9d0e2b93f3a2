package com.valmerix;

import com.valmerix.activity.HiltComponentActivity2;

/**
 * Hilt base for PaymentCardsActivity: HiltComponentActivity2 builds the component; it injects once a
 * context is available.
 */
public abstract class Hilt_PaymentCardsActivity extends HiltComponentActivity2 {
    public Hilt_PaymentCardsActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }
}
