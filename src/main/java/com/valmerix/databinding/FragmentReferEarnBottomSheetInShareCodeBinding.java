package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_refer_earn_bottom_sheet_in_share_code.xml.
 */
public final class FragmentReferEarnBottomSheetInShareCodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvShareCodeValue;
    public final TextView tvWhatsapp;
    public final TextView tvCopyCode;
    public final TextView tvShareCode;

    public FragmentReferEarnBottomSheetInShareCodeBinding(
            LinearLayout rootView,
            TextView tvShareCodeValue,
            TextView tvWhatsapp,
            TextView tvCopyCode,
            TextView tvShareCode) {
        this.rootView = rootView;
        this.tvShareCodeValue = tvShareCodeValue;
        this.tvWhatsapp = tvWhatsapp;
        this.tvCopyCode = tvCopyCode;
        this.tvShareCode = tvShareCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentReferEarnBottomSheetInShareCodeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvShareCodeValue;
            TextView tvShareCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCodeValue == null) {
                break missingId;
            }
            id = R.id.tvWhatsapp;
            TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsapp == null) {
                break missingId;
            }
            id = R.id.tvCopyCode;
            TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyCode == null) {
                break missingId;
            }
            id = R.id.tvShareCode;
            TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCode == null) {
                break missingId;
            }
            return new FragmentReferEarnBottomSheetInShareCodeBinding((LinearLayout) rootView, tvShareCodeValue, tvWhatsapp, tvCopyCode, tvShareCode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public TextView getCardView2() {
        return tvShareCodeValue;
    }
}
