/*
 * Builds rows for a list of payment option labels, each with a radio button and the label, and
 * picks a start icon by matching the label text. The constructor loads two fonts once and getView
 * reuses them, along with any convertView it is given. When the hosting activity is a
 * PaymentBaseActivity, getView applies its own row height, text size and radio sizing after the
 * general styling, so those settings win.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.AppUtils;

import java.util.ArrayList;

public final class PaymentOptionIconAdapter extends BaseAdapter {
	public final int selectedPosition;
	public final ArrayList<String> items;
	public final Activity activity;
	public final boolean compactText;
	public final Typeface regularTypeface;
	public final Typeface boldTypeface;

	public PaymentOptionIconAdapter(Activity activity, ArrayList<String> list) {
		this.selectedPosition = -1;
		this.activity = activity;
		this.items = list;
		this.compactText = true;
		this.regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
		this.boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
	}


	@Override
	public int getCount() {
		// A null list is reported as zero rows, so the list shows nothing instead of failing.
		return (items == null) ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Views are reused as given, and the child lookups below run on every call because no
		// holder is cached in a tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_radio_dialog, parent, false);
		}
		RadioButton rbOption = convertView.findViewById(R.id.rbOption);
		TextView tvOption = convertView.findViewById(R.id.tvOption);
		LinearLayout llRadio = convertView.findViewById(R.id.llRadio);

		String item = items.get(position);
		tvOption.setText(item);
		int resIcon = 0;
		// Exact labels are matched ignoring case first; the Tez and UPI checks after them are
		// case-sensitive substring tests, so a label containing both gets the Tez icon.
		if (item.equalsIgnoreCase("Debit/Credit Card")) {
			resIcon = R.drawable.ic_debit_card;
		} else if (item.equalsIgnoreCase("NetBanking")) {
			resIcon = R.drawable.ic_netbanking;
		} else if (item.equalsIgnoreCase("PayPal/International Cards")) {
			resIcon = R.drawable.ic_paypal;
		} else if (item.equalsIgnoreCase("Paytm")) {
			resIcon = R.drawable.ic_paytm;
		} else if(item.equalsIgnoreCase("PhonePe")) {
			resIcon = R.drawable.ic_phonepe;
		} else if (item.contains("Tez")) {
			resIcon = R.drawable.ic_google_pay_or_tez;
		} else if (item.contains("UPI")) {
			resIcon = R.drawable.ic_upi;
		}
		// An unmatched label keeps resIcon at 0, which removes any icon that a reused view still
		// showed.
		tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(resIcon, 0, 0, 0);
		rbOption.setChecked(position == selectedPosition);
		if(compactText) {
			tvOption.setTypeface(regularTypeface, Typeface.NORMAL);
			tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		} else {
			tvOption.setTypeface(boldTypeface, Typeface.BOLD);
			tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}
		// Runs after the compactText styling, so on this screen the text is 16sp regular, rows are
		// at least 40dp high and the radio is 35dp wide with a 4dp right margin.
		if (activity instanceof PaymentBaseActivity) {
			llRadio.setMinimumHeight(AppUtils.dpToPx(40));
			tvOption.setTypeface(regularTypeface, Typeface.NORMAL);
			tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(35), LinearLayout.LayoutParams.MATCH_PARENT);
			layoutParams.setMargins(0, 0, AppUtils.dpToPx(4), 0);
			rbOption.setLayoutParams(layoutParams);

		}
		return convertView;
	}

}
