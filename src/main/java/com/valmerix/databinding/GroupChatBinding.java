/*
 * Binds the group-chat screen for data binding. A static table maps child view ids to slot numbers
 * in a 13-entry array. bindChildren passes that array and table to c.i0, and the constructor hands
 * selected slots to the base class. A long of dirty flags records pending state: the overrides
 * clear it, report whether any flag remains, and accept the view model under variable id 1.
 */
package com.valmerix.databinding;

import com.valmerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c;
import androidx.databinding.library.a;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class GroupChatBinding extends GroupChatBindingBase {
    public long mDirtyFlags;
    /**
     * Slot numbers 1 to 12 index into the array built by bindChildren; no id in this table maps to
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.placeHolder, 1);
        sViewsWithIds.put(R.id.rvGroupChat, 2);
        sViewsWithIds.put(R.id.cvAskQuestion, 3);
        sViewsWithIds.put(R.id.rlSearchLayout, 4);
        sViewsWithIds.put(R.id.rlSearchBar, 5);
        sViewsWithIds.put(R.id.ivBackButton2, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivSearch2, 8);
        sViewsWithIds.put(R.id.tvSearchPrompt, 9);
        sViewsWithIds.put(R.id.rvSuggestions, 10);
        sViewsWithIds.put(R.id.trans_overlay, 11);
        sViewsWithIds.put(R.id.tvNoResults, 12);
    }

    public GroupChatBinding(View view) {
        this(view, bindChildren(view));
    }

    private GroupChatBinding(View root, Object[] bindings) {
        // Passes slots 6 and 8 as the two image views, passes slot 1 through
        // NoInternetBinding.bind only when that slot is non-null (otherwise null), and then passes
        // slots 2, 11 and 9.
        super(root, (ImageView) bindings[6], (ImageView) bindings[8], bindings[1] != null ? NoInternetBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[2], (View) bindings[11], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(a.dataBinding, this);
        // The flags are set to 2 under this object's lock before j0 is called; g0 and h0 take the
        // same lock.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        j0();
    }

    private static Object[] bindChildren(View view) {
        Object[] bindings = new Object[13];
        c.i0(view, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public final void g0() {
        synchronized (this) {
            // Clearing the flags to 0 is what makes h0 report false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h0() {
        synchronized (this) {
            // Any nonzero flag value yields true.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean k0(int variableId, BaseViewModel variable) {
        boolean z = true;
        // Only variable id 1 is accepted, and the cast throws ClassCastException if that variable
        // is not a GroupChatViewModel; any other id returns false.
        if (1 == variableId) {
            GroupChatViewModel model = (GroupChatViewModel) variable;
        } else {
            z = false;
        }
        return z;
    }
}
