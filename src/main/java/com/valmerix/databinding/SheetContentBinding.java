package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by several layouts; the variant tells which one and so the type of the root.
 */
public final class SheetContentBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;
    public final ViewGroup rootGroup;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final Object tagObject;
    /** The title and the pager of the class leaderboard screen (variant 0). */
    public final Object tvTitle;
    public final Object viewPager;

    @NonNull
    @Override
    public View getRoot() {
        // Variants 0 and 1 cast to RelativeLayout, and 2 and every other value cast to
        // ConstraintLayout. A root of the wrong type throws ClassCastException here, not at
        // construction.
        switch (variant) {
            case 0: return (RelativeLayout) rootGroup;
            case 1: return (RelativeLayout) rootGroup;
            case 2: return (ConstraintLayout) rootGroup;
            default: return (ConstraintLayout) rootGroup;
        }
    }

    /**
     * The variant comes last and is not checked against rootGroup's type. The mismatch only
     * surfaces when getRoot() is called.
     */
    public SheetContentBinding(@NonNull ViewGroup rootGroup, @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull Object tag, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.tagObject = tag;
        this.tvTitle = view4;
        this.viewPager = tag;
    }

}
