package com.valmerix.databinding;

import android.widget.LinearLayout;

/** The home content as DeviceLimitResolver (which nothing creates) casts it. */
public final class ContentHomeBinding {
    public LinearLayout deviceRestrictionLayout;
}
