/*
 * Binds a payment options panel with three option rows (gpayOption, phonePeOption, upiOption), an
 * other-options text and a separator under a ConstraintLayout root. bind looks up nine children in
 * order and throws, naming the first one missing. Four of them (tvContentTitle, tvGpay, tvPhonePe,
 * tvUpi) must be present but are not stored; only the three rows, the other-options text and the
 * separator are kept.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class PaymentOptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout gpayOption;
    public final LinearLayout phonePeOption;
    public final TextView otherOptionsText;
    public final LinearLayout upiOption;
    public final View separatorView;

    /**
     * Parameter order differs from field declaration order: upiOption comes before
     * otherOptionsText here, so positional callers must follow this list.
     */
    public PaymentOptionsBinding(ConstraintLayout root, LinearLayout gpayOption,
                                 LinearLayout phonePeOption, LinearLayout upiOption,
                                 TextView otherOptionsText, View separatorView) {
        this.root = root;
        this.gpayOption = gpayOption;
        this.phonePeOption = phonePeOption;
        this.upiOption = upiOption;
        this.otherOptionsText = otherOptionsText;
        this.separatorView = separatorView;
    }

    /**
     * Each lookup is nested inside the previous success, so lookups stop at the first view that is
     * absent.
     */
    public static PaymentOptionsBinding bind(View root) {
        int id = R.id.llGpay;
        LinearLayout gpayOption = ViewBindings.findChildViewById(root, id);
        if (gpayOption != null) {
            id = R.id.llPhonePe;
            LinearLayout phonePeOption = ViewBindings.findChildViewById(root, id);
            if (phonePeOption != null) {
                id = R.id.llUpi;
                LinearLayout upiOption = ViewBindings.findChildViewById(root, id);
                if (upiOption != null) {
                    // tvContentTitle, tvGpay, tvPhonePe and tvUpi are required here, but only
                    // their presence is checked.
                    id = R.id.tvContentTitle;
                    TextView contentTitle = ViewBindings.findChildViewById(root, id);
                    if (contentTitle != null) {
                        id = R.id.tvGpay;
                        TextView gpayText = ViewBindings.findChildViewById(root, id);
                        if (gpayText != null) {
                            id = R.id.tvOtherOptions;
                            TextView otherOptionsText = ViewBindings.findChildViewById(root, id);
                            if (otherOptionsText != null) {
                                id = R.id.tvPhonePe;
                                TextView phonePeText = ViewBindings.findChildViewById(root, id);
                                if (phonePeText != null) {
                                    id = R.id.tvUpi;
                                    TextView upiText = ViewBindings.findChildViewById(root, id);
                                    if (upiText != null) {
                                        // Matched as a plain View, so any view class carrying
                                        // viewSeparator passes the check.
                                        id = R.id.viewSeparator;
                                        View separatorView = ViewBindings.findChildViewById(root, id);
                                        if (separatorView != null) {
                                            // The root must be a ConstraintLayout; any other class
                                            // throws ClassCastException after all nine lookups
                                            // have passed.
                                            return new PaymentOptionsBinding((ConstraintLayout) root, gpayOption, phonePeOption,
                                                    upiOption, otherOptionsText, separatorView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if llUpi is missing, id is still R.id.llUpi and the message names it, while
        // the llGpay and llPhonePe lookups have already passed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
