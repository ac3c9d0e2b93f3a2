package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.valmerix.R;

/**
 * TextView set in Lato Regular.
 */
public class LatoRegularText extends AppCompatTextView {
    public LatoRegularText(Context context) {
        this(context, null);
    }

    public LatoRegularText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            try {
                setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
            } catch (RuntimeException ignored) {
                // The default typeface stays when the font can't be loaded.
            }
        }
    }
}
