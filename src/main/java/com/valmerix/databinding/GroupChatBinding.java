package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c;
import androidx.databinding.library.a;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

/**
 * Data binding for the group chat screen; mDirtyFlags tracks pending rebinds and is guarded by
 * this object's lock.
 */
public final class GroupChatBinding extends GroupChatBindingBase {
    public long mDirtyFlags;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root and slots 1 to
     * 12 follow this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.placeHolder, 1);
        sViewsWithIds.put(ViewIds.rvGroupChat, 2);
        sViewsWithIds.put(ViewIds.cvAskQuestion, 3);
        sViewsWithIds.put(ViewIds.rlSearchLayout, 4);
        sViewsWithIds.put(ViewIds.rlSearchBar, 5);
        sViewsWithIds.put(ViewIds.ivBackButton2, 6);
        sViewsWithIds.put(ViewIds.etSearch, 7);
        sViewsWithIds.put(ViewIds.ivSearch2, 8);
        sViewsWithIds.put(ViewIds.tvSearchPrompt, 9);
        sViewsWithIds.put(ViewIds.rvSuggestions, 10);
        sViewsWithIds.put(ViewIds.trans_overlay, 11);
        sViewsWithIds.put(ViewIds.tvNoResults, 12);
    }

    public GroupChatBinding(View view) {
        this(view, bindChildren(view));
    }

    private GroupChatBinding(View root, Object[] bindings) {
        // Slot 1 is optional: when it is absent, the no-internet binding is passed as null instead
        // of being bound.
        super(root, (ImageView) bindings[6], (ImageView) bindings[8], bindings[1] != null ? NoInternetBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[2], (View) bindings[11], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(a.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so the rebind requested next runs at least once.
            this.mDirtyFlags = 2L;
        }
        j0();
    }

    private static Object[] bindChildren(View view) {
        // Thirteen slots: the root plus the twelve ids registered in the static table.
        Object[] bindings = new Object[13];
        c.i0(view, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public final void g0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h0() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean k0(int variableId, BaseViewModel variable) {
        boolean z = true;
        if (1 == variableId) {
            GroupChatViewModel model = (GroupChatViewModel) variable;
        } else {
            z = false;
        }
        return z;
    }
}
