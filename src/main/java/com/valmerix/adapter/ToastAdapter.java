package com.valmerix.adapter;

import android.widget.Toast;

/**
 * Holds the toast on screen, so that a delayed task can cancel it.
 */
public final class ToastAdapter {
    public static Toast toast;

    private ToastAdapter() {
    }
}
