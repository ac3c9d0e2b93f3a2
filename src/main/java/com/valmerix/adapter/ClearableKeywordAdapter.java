package com.valmerix.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ClearableKeywordAdapter {
    /**
     * Static, so the list is shared by every instance and lasts as long as the process.
     */
    public static final ArrayList<String> keywords = new ArrayList<>();

    /**
     * Only strategy 0 clears the list; any other value leaves it as it is.
     */
    public static void resetKeywords(int clearStrategy) {
        if (clearStrategy == 0) {
            keywords.clear();
        }
    }

    /** The ids of the courses picked on the search screen: the same shared list. */
    public static final ArrayList<String> selectedIds = keywords;

    /** The search screen's name for {@link #resetKeywords(int)}: a count of 0 clears the picks. */
    public static void setSelectedCount(int count) {
        resetKeywords(count);
    }
}
