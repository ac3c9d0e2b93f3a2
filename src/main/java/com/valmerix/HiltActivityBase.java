package com.valmerix;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base shared by the written Hilt_ activities on AppCompatActivity (PaymentCardsActivity,
 * FlashCardActivityNew, GiftMainActivity): it builds the component lazily and routes view-model
 * creation through Hilt; each subclass registers its own injection listener.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
