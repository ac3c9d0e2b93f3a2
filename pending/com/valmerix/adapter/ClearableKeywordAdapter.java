package com.valmerix.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ClearableKeywordAdapter extends RecyclerView.Adapter<Object> {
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
}
