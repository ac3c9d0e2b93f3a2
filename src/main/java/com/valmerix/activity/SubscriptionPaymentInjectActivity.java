/*
 * Base for the subscription screen that injects itself once. inject() sets the injected flag
 * before calling onSubscriptionScreen on the generated component, so repeat calls do nothing. The
 * casts require a SubscriptionListener component and a SubscriptionInfinityScreen instance.
 */
package com.valmerix.activity;

public abstract class SubscriptionPaymentInjectActivity extends SubscriptionPaymentBaseClass {
    public boolean injected = false;

    public SubscriptionPaymentInjectActivity() {
        addOnContextAvailableListener(new SubscriptionInjectionListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SubscriptionListener) this.generatedComponent()).onSubscriptionScreen((SubscriptionInfinityScreen) this);
        }
    }
}
