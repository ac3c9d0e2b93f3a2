package com.valmerix.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ContextAvailableListener;

/**
 * Hilt base for FlashCardActivityNew: it builds the component lazily, injects once a context is
 * available and routes view model creation through Hilt. The subclass inflates its binding, made
 * on first use.
 */
public abstract class Hilt_FlashCardActivityNew<VB extends ViewBinding> extends AppCompatActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    private VB binding;

    public Hilt_FlashCardActivityNew() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    public abstract ViewBinding inflateViewBinding();

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        if (binding == null) binding = (VB) inflateViewBinding();
        return binding;
    }

    /** The binding as the screen's loader casts it. */
    public ViewBinding getViewBinding() {
        return getBinding();
    }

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
