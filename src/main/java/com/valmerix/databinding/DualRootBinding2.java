/*
 * Holds a kind code, a root ViewGroup and one content view; getRoot casts the root to LinearLayout
 * when kind is 0 and to ConstraintLayout for any other value, so a mismatched root throws
 * ClassCastException there.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualRootBinding2 implements ViewBinding {
    public final int kind;
    public final ViewGroup rootGroup;
    public final View contentView;

    public DualRootBinding2(int kind, View contentView, ViewGroup rootView) {
        this.kind = kind;
        this.rootGroup = rootView;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0 -> {
                return (LinearLayout) rootGroup;
            }
            default -> {
                return (ConstraintLayout) rootGroup;
            }
        }
    }
}
