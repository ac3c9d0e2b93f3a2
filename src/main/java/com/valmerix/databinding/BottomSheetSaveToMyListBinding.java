package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/bottom_sheet_save_to_my_list.xml.
 */
public final class BottomSheetSaveToMyListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button okGotitBtn;
    public final Button showMySavedListBtn;

    public BottomSheetSaveToMyListBinding(LinearLayout rootView, Button okGotitBtn, Button showMySavedListBtn) {
        this.rootView = rootView;
        this.okGotitBtn = okGotitBtn;
        this.showMySavedListBtn = showMySavedListBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetSaveToMyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSaveToMyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_save_to_my_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BottomSheetSaveToMyListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.okGotitBtn;
            Button okGotitBtn = ViewBindings.findChildViewById(rootView, id);
            if (okGotitBtn == null) {
                break missingId;
            }
            id = R.id.showMySavedListBtn;
            Button showMySavedListBtn = ViewBindings.findChildViewById(rootView, id);
            if (showMySavedListBtn == null) {
                break missingId;
            }
            return new BottomSheetSaveToMyListBinding((LinearLayout) rootView, okGotitBtn, showMySavedListBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
