package com.valmerix.ui;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ContextAvailableListener;
import com.valmerix.activity.HiltComponentActivity2;

/**
 * Hilt base for FlashCardActivityNew: HiltComponentActivity2 builds the component; it injects once a
 * context is available. The subclass inflates its binding, made on first use.
 */
public abstract class Hilt_FlashCardActivityNew<VB extends ViewBinding> extends HiltComponentActivity2 {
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
}
