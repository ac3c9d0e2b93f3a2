/*
 * Wraps an inflated view tree whose root class is chosen by kind: getRoot casts rootGroup to
 * ConstraintLayout when kind is 0 and to LinearLayout for every other value, so a root that does
 * not match its kind fails there with ClassCastException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup rootGroup;
    public final View contentView;

    public ConstraintRootBinding(int kind, View contentView, ViewGroup rootView) {
        this.kind = kind;
        this.rootGroup = rootView;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0 -> {
                return (ConstraintLayout) rootGroup;
            }
            case 1 -> {
                return (LinearLayout) rootGroup;
            }
            default -> {
                return (LinearLayout) rootGroup;
            }
        }
    }
}
