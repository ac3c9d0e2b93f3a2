package com.valmerix.adapter;

import android.app.Activity;

/** A test attached to a class as a message. */
public final class SaveMessageCallback extends ClassMessageCallback {
    public SaveMessageCallback(ClassAttachTestAdapter adapter, Activity activity, String params) {
        super(adapter, activity, params);
    }
}
