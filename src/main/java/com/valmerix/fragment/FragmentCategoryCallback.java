package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.callback.ItemClickCallback;

/**
 * A tap on a category chip of a search screen. For the question search (kind 2) the chip becomes
 * the selected category and the search runs again, as {@link ItemClickHandler} does it.
 */
public final class FragmentCategoryCallback implements ItemClickCallback {
    public final Fragment fragment;
    public final int kind;

    public FragmentCategoryCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, View view) {
        new ItemClickHandler(fragment, 0).onItemClick(position, view);
    }
}
