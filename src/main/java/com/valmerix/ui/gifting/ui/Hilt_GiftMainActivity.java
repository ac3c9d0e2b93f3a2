package com.valmerix.ui.gifting.ui;

import com.valmerix.HiltActivityBase;
import com.valmerix.activity.HiltInjectionListener;

/**
 * Hilt base of GiftMainActivity: HiltActivityBase builds its component; the injection listener is
 * registered in the constructor, before a context is available.
 */
public abstract class Hilt_GiftMainActivity extends HiltActivityBase {
    public Hilt_GiftMainActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 1));
    }
}
