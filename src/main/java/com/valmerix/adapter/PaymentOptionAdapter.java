/*
 * Supplies rows for a list of payment options, each a radio button beside the option's text and an
 * icon chosen from the option name. selectedIndex decides which row is checked. getView reads it
 * on every bind and the setter only stores it, so a new selection shows only when the rows are
 * drawn again. The compact flag, and whether the host is PaymentBaseActivity, set the text style
 * and row height.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class PaymentOptionAdapter extends BaseAdapter {
    public final Activity activity;
    public final boolean compact;
    public final ArrayList<String> options;
    /**
     * -1 means no row is checked, since positions start at 0.
     */
    public int selectedIndex = -1;

    public PaymentOptionAdapter(Activity activity, ArrayList<String> options, boolean compact) {
        this.activity = activity;
        this.options = options;
        this.compact = compact;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, though getItem and getView still need a non-null list.
        return this.options == null ? 0 : this.options.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final Object getItem(int position) {
        return this.options.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        Context context = this.activity;
        // Reused rows keep their inflated layout. Every view below is set on each call, so a
        // recycled row shows only this option.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_view_radio, viewGroup, false);
        }
        RadioButton radioButton;
        TextView textView;
        radioButton = convertView.findViewById(R.id.rbOption);
        textView = convertView.findViewById(R.id.tvOption);
        LinearLayout linearLayout = convertView.findViewById(R.id.llRadio);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/lato_regular.ttf");
        Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
        String name = this.options.get(position);
        // The displayed text goes through fromHtml, but the icon match below uses the raw name.
        textView.setText(CommonUtil.Companion.fromHtml(name));
        // The first five names must match in full, ignoring case. "Tez" and "UPI" need only appear
        // in the name, with matching case. Order decides ties, so "Tez UPI" gets the Google Pay
        // icon. Any other name gets 0, which leaves no start icon.
        int paymentIcon = name.equalsIgnoreCase("Debit/Credit Card")
                ?   R.drawable.ic_debit_card :
                name.equalsIgnoreCase("NetBanking") ?
                        R.drawable.ic_netbanking :
                        name.equalsIgnoreCase("PayPal/International Cards") ?
                                R.drawable.ic_paypal :
                                name.equalsIgnoreCase("Paytm") ?
                                        R.drawable.ic_paytm :
                                        name.equalsIgnoreCase("PhonePe") ?
                                                R.drawable.ic_phonepe :
                                                name.contains("Tez") ?
                                                        R.drawable.ic_google_pay_or_tez :
                                                        name.contains("UPI") ?
                                                                R.drawable.ic_upi :
                                                                0;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(paymentIcon, 0, 0, 0);
        // Set on every bind, so after recycling only the row equal to selectedIndex stays checked.
        radioButton.setChecked(position == this.selectedIndex);
        if (this.compact) {
            // Style 0 is normal and unit 2 is scaled pixels, so compact rows use regular 14sp
            // text. Other rows use bold 16sp.
            textView.setTypeface(font, 0);
            textView.setTextSize(2, 14f);
        } else {
            textView.setTypeface(font2, 1);
            textView.setTextSize(2, 16f);
        }
        // This runs after the compact branch, so inside PaymentBaseActivity the text is 16sp and
        // the row is at least 40dp high, whatever compact says.
        if (context instanceof PaymentBaseActivity) {
            linearLayout.setMinimumHeight(AppUtils.dpToPx(40));
            textView.setTextSize(2, 16f);
        }
        return convertView;
    }

    /** The checked row, as the analysis screen's course filter names it. */
    public int getSelectedPosition() {
        return selectedIndex;
    }

    public void setSelectedPosition(int position) {
        // Only stores the index; rows show it the next time getView runs for them.
        selectedIndex = position;
    }
}
