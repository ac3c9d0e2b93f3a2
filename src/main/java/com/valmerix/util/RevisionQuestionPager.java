package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of a test's questions in revision mode. */
public class RevisionQuestionPager extends ViewPager {
    public RevisionQuestionPager(Context context) {
        super(context);
    }

    public RevisionQuestionPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
