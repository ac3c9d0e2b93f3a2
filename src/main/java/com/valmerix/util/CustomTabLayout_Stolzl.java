package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import com.valmerix.R;

/**
 * TabLayout whose tab titles use the Stolzl font.
 */
public class CustomTabLayout_Stolzl extends CustomTabLayout {
    public CustomTabLayout_Stolzl(Context context) {
        super(context);
    }

    public CustomTabLayout_Stolzl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int fontRes() {
        return R.font.stolzl_medium;
    }
}
