package com.valmerix.ui.gifting.ui;

import com.valmerix.activity.HiltComponentActivity2;
import com.valmerix.activity.HiltInjectionListener;

/**
 * Hilt base of GiftMainActivity: HiltComponentActivity2 builds its component; the injection listener is
 * registered in the constructor, before a context is available.
 */
public abstract class Hilt_GiftMainActivity extends HiltComponentActivity2 {
    public Hilt_GiftMainActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 1));
    }
}
