/*
 * Lists subscription plans, showing at most three unless showAll is true. Each bind shows the
 * title, price, description and per-month cost. A struck-through original price appears when it is
 * above the final price, and a badge appears on recommended plans. Binding a recommended plan also
 * stores its per-month cost under "per_month_cost" in the default shared preferences.
 * selectedPosition decides which row is highlighted, and each plan's selected flag is rewritten to
 * match. Clicks go to ViewMorePlansClickListener with the adapter, holder and plan.
 */
package com.valmerix.adapter;

import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.UpgradePopupBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;

import java.text.DecimalFormat;
import java.util.List;

public final class ViewMorePlansAdapter extends RecyclerView.Adapter {
    public final List<ViewMorePlansModel.PlanItem> plans;
    public final String currencySymbol;
    public final PlanListener listener;
    public final SharedPreferences prefs;
    /**
     * While false, getItemCount caps the list at three rows.
     */
    public boolean showAll = false;
    /**
     * Keeps at most one decimal, so 12.34 gives "12.3" and 199.0 gives "199".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.#");
    /**
     * -1 means no plan is highlighted.
     */
    public int selectedPosition = -1;

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until onCreateViewHolder assigns it, right after the holder is built.
         */
        public UpgradePopupBinding binding;

        public PlanViewHolder(View view) {
            super(view);
        }
    }

    public interface PlanListener {
        void onPlanClick(View planLayout, int position, String planId);
    }

    public ViewMorePlansAdapter(FragmentActivity fragmentActivity, List<ViewMorePlansModel.PlanItem> list, String currencySymbol, androidx.work.impl.z planListener) {
        this.plans = list;
        this.currencySymbol = currencySymbol;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(fragmentActivity);
        this.listener = planListener;
    }

    @Override
    public final int getItemCount() {
        List<ViewMorePlansModel.PlanItem> list = this.plans;
        if (this.showAll) {
            return list.size();
        }
        // Collapsed list shows at most three plans
        return list.size() < 4 ? list.size() : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        PlanViewHolder planViewHolder = (PlanViewHolder) b;
        List<ViewMorePlansModel.PlanItem> list = this.plans;
        ViewMorePlansModel.PlanItem planItem = list.get(position);
        UpgradePopupBinding binding = planViewHolder.binding;
        ((TextView) binding.tvPlanTitle).setText(planItem.getTitle());
        binding.tvOriginalPrice.setText(planItem.getTitle());
        LinearLayout linearLayout = (LinearLayout) binding.llPlan;
        int selected = this.selectedPosition;
        if (selected == position) {
            linearLayout.setSelected(true);
            list.get(this.selectedPosition).isSelected();
            // Only the highlighted plan's model flag is set to true; each other bound plan is set
            // to false.
            list.get(this.selectedPosition).setSelected(true);
        } else {
            linearLayout.setSelected(false);
            list.get(position).setSelected(false);
        }
        if (planItem.isRecommended()) {
            // Runs on every bind of a recommended plan, so with several recommended plans the last
            // one bound decides the stored value.
            this.prefs.edit().putString("per_month_cost", this.priceFormat.format(planItem.getPerMonthCost())).apply();
            ImageView imageView = binding.ivRecommended;
            imageView.bringToFront();
            imageView.setVisibility(View.VISIBLE);
            TextView recommendedText = (TextView) binding.tvRecommended;
            if (!TextUtils.isEmpty(planItem.getRecommendedLabel())) {
                recommendedText.setVisibility(View.VISIBLE);
                recommendedText.setText(planItem.getRecommendedLabel());
            }
        } else {
            // Both badge views are hidden so a recycled row does not keep a previous plan's badge.
            binding.ivRecommended.setVisibility(View.GONE);
            binding.tvRecommended.setVisibility(View.GONE);
        }
        // The price is appended as is, without priceFormat; a price of 499 with "$" gives "$499".
        String priceText = this.currencySymbol + planItem.getPrice();
        SpannableString priceSpan = CommonUtil.Companion.formatCurrency(priceText);
        binding.tvPrice.setText(priceSpan);
        // Show the original price struck through when it is higher than the final price
        if (planItem.getOriginalPrice().doubleValue() != 0.0d && planItem.getOriginalPrice() > Double.parseDouble(planItem.getFinalPrice())) {
            StringBuilder originalPrice = new StringBuilder();
            originalPrice.append(this.currencySymbol);
            originalPrice.append(this.priceFormat.format(planItem.getOriginalPrice()));
            SpannableString spannableString = new SpannableString(originalPrice.toString());
            spannableString.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), 0);
            // Shrinks only the first character, the currency symbol when that symbol is one
            // character long.
            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
            binding.tvOriginalPrice.setText(spannableString);
        }
        binding.tvDescription.setText(planItem.getDescription());
        TextView perMonthText = binding.tvPerMonth;
        // One-month plans hide the per-month line, though its text is still set below.
        if (planItem.getMonths() == 1) {
            perMonthText.setVisibility(View.GONE);
        } else {
            perMonthText.setVisibility(View.VISIBLE);
        }
        // The per-month cost is rounded to a whole number, so 83.25 becomes "$83/month".
        perMonthText.setText(CommonUtil.Companion.formatCurrency(this.currencySymbol + Math.round(planItem.getPerMonthCost().doubleValue()) + "/month"));
        // A new listener is made per bind so it carries this row's holder and plan.
        linearLayout.setOnClickListener(new ViewMorePlansClickListener(this, planViewHolder, planItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        UpgradePopupBinding binding = UpgradePopupBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        PlanViewHolder planViewHolder = new PlanViewHolder((LinearLayout) binding.root);
        planViewHolder.binding = binding;
        return planViewHolder;
    }
}
