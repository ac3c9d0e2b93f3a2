package com.valmerix.callback;

/**
 * Receives the transaction id of a PayU payment once it has been created.
 */
public interface PayUCallback {
    void onSuccess(String transactionId);

    default void onTransactionId(String transactionId) {
        onSuccess(transactionId);
    }
}
