/*
 * Wraps two bottom-sheet layouts in one binding type, told apart by variant. inflate builds the
 * dialog_ask_filter layout as variant 0. bind wraps an already inflated view holding
 * button_pay_now, tvVPALabel and vpa as variant 1. Both factories check each required child in
 * turn and throw NullPointerException naming the first absent id. Only variant 0 fills the alias
 * fields, which happens after the constructor has stored the shared ones.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class BottomSheetBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootLayout;
    public final Object extra;
    public final View contentView;

    public static BottomSheetBinding bind(View view) {
        // id always holds the id currently being checked, so the single throw below reports
        // whichever lookup failed first. tvVPALabel is only checked for presence and is not
        // stored.
        int id = R.id.button_pay_now;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tvVPALabel;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.vpa;
                EditText editText = ViewBindings.findChildViewById(view, id);
                if (editText != null) {
                    // Variant 1 stores vpa as contentView and the button_pay_now view as extra.
                    // Casting the root to RelativeLayout throws ClassCastException if the view
                    // passed in is some other type.
                    return new BottomSheetBinding(1, editText, (RelativeLayout) view, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, not attached to any
        // parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_ask_filter, (ViewGroup) null, false);
        int id = R.id.llButtons;
        View buttonsView = ViewBindings.findChildViewById(inflate, id);
        if (buttonsView != null) {
            // The buttons binding is created as soon as llButtons is found, before the remaining
            // checks. A later missing view therefore throws after that binding has already been
            // built.
            DialogButtonsBinding bind = DialogButtonsBinding.bind(buttonsView);
            id = R.id.rgDarkMode;
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.rvFilterList;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, id);
                if (recyclerView != null) {
                    id = R.id.tvDialogTitle;
                    if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                        // rgDarkMode and tvDialogTitle are checked but not kept. The root is cast
                        // to NestedScrollView, matching the case 0 branch of getRoot.
                        return new BottomSheetBinding(0, recyclerView, (NestedScrollView) inflate, bind);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * The four fields are set before bindExtraViews runs, because that method reads variant,
     * contentView, extra and rootLayout. Called first, it would see the defaults (variant 0 and
     * nulls) and fill every alias with null.
     */
    public BottomSheetBinding(int i, View view, ViewGroup viewGroup, Object obj) {
        this.variant = i;
        this.rootLayout = viewGroup;
        this.extra = obj;
        this.contentView = view;
        bindExtraViews();
    }

    @Override
    public final View getRoot() {
        // The root's type depends on which layout was bound.
        switch (this.variant) {
            case 0:
                // Both casts return the same stored object and only enforce that the root matches
                // the variant. A constructor call with a mismatched root and variant fails here
                // with ClassCastException.
                return (NestedScrollView) this.rootLayout;
            default:
                return (RelativeLayout) this.rootLayout;
        }
    }

    // The filter sheet's list, buttons and root under the other names its screens read them by.
    public androidx.recyclerview.widget.RecyclerView filterList;
    /**
     * The alias fields are non-final and stay null for variant 1. Code reading them must handle
     * null or already know it holds a variant 0 binding.
     */
    public DialogButtonsBinding dialogButtons;
    public android.view.View rootScrollView;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public DialogButtonsBinding buttonsLayout;

    private void bindExtraViews() {
        if (variant != 0) return;
        // filterList and recyclerView end up as the same RecyclerView, and dialogButtons and
        // buttonsLayout as the same DialogButtonsBinding. A change made through one name shows
        // through the other.
        filterList = recyclerView = (RecyclerView) contentView;
        dialogButtons = buttonsLayout = (DialogButtonsBinding) extra;
        rootScrollView = rootLayout;
    }
}
