/*
 * RecyclerView adapter that shows subscription plans as selectable cards, marks one plan as
 * selected, and tells a PlanSelectListener about it. Binding a highlighted plan also writes its
 * prices and discount into the default shared preferences. The row count is not taken from the
 * list: it stays zero until setItemCount or setDisplayCount is called. Taps on a card go to a
 * PlanClickListener, which gets this adapter, the holder and the plan.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.UpgradePopupBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;

import java.text.DecimalFormat;
import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {

	/**
	 * Row to force-select on bind; -1 matches no row.
	 */
	public int selectedPosition = -1;

	public final List<ViewMorePlansModel.PlanItem> plans;
	public final String currencySymbol;
	public final PlanSelectListener listener;
	/**
	 * Prints at most one decimal digit, for example 12.0 as "12" and 9.5 as "9.5".
	 */
	public final DecimalFormat priceFormat= new DecimalFormat("#.#");
	public final boolean hasEmoney;
	
	public int itemCount;
	/**
	 * Shared across binds and never cleared here, so once it is set, no later default plan is
	 * selected automatically.
	 */
	public boolean selectedFound;
	public final SharedPreferences prefs;

	public PlansAdapter(Context context, List<ViewMorePlansModel.PlanItem> plans, String currencySymbol, PlanSelectListener listener) {
		this.plans = plans;
		this.currencySymbol = currencySymbol;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.listener = listener;
		hasEmoney = false;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		// The holder wraps the binding's root layout, and the binding is attached right after
		// construction so that onBindViewHolder can reach the views.
		UpgradePopupBinding binding = UpgradePopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

		PlanViewHolder planViewHolder = new PlanViewHolder((LinearLayout) binding.rootLayout);
        planViewHolder.binding = binding;
		return planViewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		PlanViewHolder holder = (PlanViewHolder) viewHolder;
		ViewMorePlansModel.PlanItem plan = plans.get(position);

        ((TextView) holder.binding.tvPlanName).setText(plan.getPlanName());
        holder.binding.tvSubtitle.setText(plan.getPlanName());

		// A forced selection marks the plan selected and reports it with isCourseItem false.
		if(selectedPosition==position) {
			plans.get(selectedPosition).prepareSelection();
			plans.get(selectedPosition).setSelected(true);
			listener.onPlanSelected((LinearLayout) holder.binding.llPlanItem, holder.getBindingAdapterPosition(), plans.get(holder.getBindingAdapterPosition()).getPlanList(), false);
		}
		else if(plan.isDefault()) {
			// Looks for the first plan already marked selected. If its duration differs from this
			// default plan's, that choice is kept; otherwise this default plan becomes the
			// selected one.
			for (int i = 0; i < plans.size(); i++) {
				if(plans.get(i).isSelected()) {
					if (!plans.get(i).getDuration().equals(plan.getDuration()))
						selectedFound = true;
					break;
				}
			}
			if(!selectedFound) {
				plan.setSelected(true);
				selectedFound = true;
				listener.onPlanSelected((LinearLayout) holder.binding.llPlanItem, holder.getBindingAdapterPosition(), plans.get(holder.getBindingAdapterPosition()).getPlanList(), false);
			}
		}

		if(plan.isHighlighted()) {
			if(hasEmoney) {
				prefs.edit().putString("originalPriceBeforeDiscounts", priceFormat.format(plan.getOriginalPrice())).apply();
				prefs.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
				prefs.edit().putString("totalCoursesAvailable", String.valueOf(plan.getTotalCourses())).apply();
			}
			prefs.edit().putString("per_month_cost",priceFormat.format(plan.getPerMonthCost())).apply();
			prefs.edit().putString("originalPriceBeforeDiscounts",String.valueOf(plan.getOriginalPrice())).apply();
			prefs.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
			prefs.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
			// Double.parseDouble on the price string throws NumberFormatException when the price
			// is not numeric.
			prefs.edit().putString("priceAfterEmoneyApply", CommonUtil.Companion.toSpannablePrice(currencySymbol +plan.getPrice()).toString()).apply();
			prefs.edit().putString("showingprice",currencySymbol + priceFormat.format(plan.getShowingPrice())).apply();

			// The price gap is cut to an int before scaling. For a showing price of 100 and a
			// price of "78", the gap is 22, giving 2200 / 100 = 22.
			int discPercentage =  (int) (((int) (plan.getShowingPrice() - Double.parseDouble(plan.getPrice()))) * 100 / plan.getShowingPrice());
			// This moves the value up to a multiple of 5: 22 % 5 = 2, so 5 - 2 + 22 = 25.
			discPercentage = 5 - ((discPercentage) % 5) + (discPercentage);

            prefs.edit().putString("PERCENTAGE_OFF",discPercentage + "%").apply();

            holder.binding.ivHighlight.bringToFront();
			holder.binding.ivHighlight.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(plan.getHighlightLabel())) {
				((TextView) holder.binding.tvHighlightLabel).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.tvHighlightLabel).setText(plan.getHighlightLabel());
			}
		}
		else {
			holder.binding.ivHighlight.setVisibility(View.GONE);
			((TextView) holder.binding.tvHighlightLabel).setVisibility(View.GONE);
		}
		SpannableString spannedCost = CommonUtil.Companion.toSpannablePrice(currencySymbol +plan.getPrice());
		holder.binding.tvPrice.setText(spannedCost);
		((LinearLayout) holder.binding.llPlanItem).setSelected(plan.isSelected());

		// When the list price is above the final price, the plan-name subtitle is replaced by the
		// list price struck through, with its first character, normally the currency symbol, drawn
		// at 80% size.
		if (plan.getShowingPrice() != 0 && plan.getShowingPrice() > Double.parseDouble(plan.getFinalPrice())) {
			String priceStr = currencySymbol + priceFormat.format(plan.getShowingPrice());
			SpannableString spanStrikethrough = new SpannableString(priceStr);
			spanStrikethrough.setSpan(new StrikethroughSpan(), 0, priceStr.length(), 0);
			spanStrikethrough.setSpan(new RelativeSizeSpan(.8f), 0, 1, 0);

			holder.binding.tvSubtitle.setText(spanStrikethrough);
		}

		holder.binding.tvPlanInfo.setText(plan.getDescription());
		// The per-month line is hidden for one-month plans or costs under 1, but its text is still
		// set.
		if(plan.getDuration()==1 || plan.getPerMonthCost()<1)
			holder.binding.tvPerMonth.setVisibility(View.GONE);
		else
			holder.binding.tvPerMonth.setVisibility(View.VISIBLE);

		String price = priceFormat.format(plan.getPerMonthCost()) + "/month";
		holder.binding.tvPerMonth.setText(CommonUtil.Companion.toSpannablePrice(currencySymbol + price));
		
		((LinearLayout) holder.binding.llPlanItem).setOnClickListener(new PlanClickListener(this, holder, plan));
	}

	@Override
	public int getItemCount() {
		// Because the count comes from setItemCount and not from plans.size(), it must not be more
		// than plans.size(), or plans.get(position) fails.
		return itemCount;
	}

	public final void setItemCount(int size) {
		itemCount = size;
		
		notifyDataSetChanged();
	}

	public final class PlanViewHolder extends RecyclerView.ViewHolder {
		public UpgradePopupBinding binding;

		public PlanViewHolder(View v) {
			super(v);
		}
	}

	public interface PlanSelectListener {
		void onPlanSelected(LinearLayout view, int position, List plansModel, boolean isCourseItem);
	}

	/** One entry of a plan's list as the selection listener receives it. */
	public static class PlanData {
	}

	/** The payment screen's name for {@link #setItemCount(int)}. */
	public final void setDisplayCount(int count) {
		setItemCount(count);
	}
}
