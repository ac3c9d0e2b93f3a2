/*
 * Concrete top-doubts binding that adds a static table of layout ids, a dirty-flag word guarded by
 * the instance lock, and a variable setter that accepts only id 1.
 */
package com.valmerix.databinding;

import com.valmerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class TopDoubtsBinding extends TopDoubtsBaseBinding {

    /**
     * Filled in the second static block with four layout ids mapped to 2 through 5; static blocks
     * run in source order, so the map exists before it is filled.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Read and written only inside synchronized(this) in the methods shown; h0 returns true for
     * any nonzero value.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
    }

    static {
        viewIdMap.put(R.id.placeHolder, 2);
        viewIdMap.put(R.id.video_tab_1, 3);
        viewIdMap.put(R.id.rvTopDoubt, 4);
        viewIdMap.put(R.id.progress_bar_small_new, 5);
    }

    @Override
    public final void g0() {
        synchronized(this) {
            // Clearing to 0L makes h0 return false until a bit is set again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h0() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean k0(int variableId, BaseViewModel variable) {
        boolean handled = true;
        // Only variable id 1 is accepted; it must be a GroupChatViewModel.
        if (1 == variableId) {
            // A value of any other BaseViewModel subclass throws ClassCastException here instead
            // of returning false.
            GroupChatViewModel viewModel = (GroupChatViewModel) variable;
        } else {
            handled = false;
        }
        return handled;
    }

    public TopDoubtsBinding(View view, NestedScrollView nestedScrollView, EmptyStateBinding emptyStateBinding, ProgressBar progressBar, RecyclerView recyclerView, CardView cardView) {
        super(view, nestedScrollView, emptyStateBinding, progressBar, recyclerView, cardView);
    }
}
