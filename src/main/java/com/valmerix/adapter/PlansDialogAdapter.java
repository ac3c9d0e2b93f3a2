/*
 * Shows up to three subscription plans in a list. Each row has a title, the current price, an
 * optional struck-through original price, a per-month price and a popular badge. The selection
 * lives in selectedPosition: tapping a row stores its adapter position and refreshes the whole
 * list, and each bind then marks the model and row as selected or not. Binding a popular plan also
 * saves its monthly price as text in the default shared preferences under per_month_cost.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ScoreChartBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PlanClickContext;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class PlansDialogAdapter extends RecyclerView.Adapter {
    public final String currencyPrefix;
    public final PlanSelectListener listener;
    public final List<ViewMorePlansModel.PlanItem> plans;
    public final SharedPreferences preferences;
    /**
     * With the pattern "#.#", whole numbers drop the decimal and others keep one digit: 149.0
     * gives "149" and 12.37 gives "12.4".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.#");
    /**
     * -1 means no plan is chosen yet, so no row matches it until the first tap.
     */
    public int selectedPosition = -1;

    public interface PlanSelectListener {
    }

    public PlansDialogAdapter(Activity activity, ArrayList plans, String currencyPrefix, PlanClickContext planClickContext) {
        this.plans = plans;
        this.currencyPrefix = currencyPrefix;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.listener = planClickContext;
    }

    // Shows at most three plans.
    @Override
    public final int getItemCount() {
        // For example, 2 plans give 2 rows and 5 plans give 3; plans past index 2 are never bound.
        return this.plans.size() < 4 ? this.plans.size() : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlanViewHolder holder = (PlanViewHolder) viewHolder;
        ViewMorePlansModel.PlanItem planItem = this.plans.get(position);
        holder.binding.tvPlanShortMessage.setText(planItem.getTitle());
        // Cleared first; it is replaced by the struck-through original price below when a
        // discount applies, otherwise it stays empty.
        holder.binding.tvPlanCostPrice.setText("");
        // Only the selected row calls onPlanSelected on its model, so the call runs again on every
        // rebind of that row, such as after each tap.
        if (this.selectedPosition == position) {
            holder.binding.llPlan.setSelected(true);
            this.plans.get(this.selectedPosition).onPlanSelected();
            this.plans.get(this.selectedPosition).setSelected(true);
        } else {
            holder.binding.llPlan.setSelected(false);
            // Only models that get bound are cleared here.
            this.plans.get(position).setSelected(false);
        }
        if (planItem.isPopular()) {
            // Every popular plan that is bound writes this key, so with more than one popular plan
            // the last one bound wins.
            this.preferences.edit().putString("per_month_cost", this.priceFormat.format(planItem.getMonthlyPrice())).apply();
            // bringToFront moves the badge above its siblings in its parent so it draws over them.
            holder.binding.ivPlanBestValue.bringToFront();
            holder.binding.ivPlanBestValue.setVisibility(View.VISIBLE);
            // With no badge text the popular label is hidden.
            if (!TextUtils.isEmpty(planItem.getBadge())) {
                holder.binding.tvPopular.setVisibility(View.VISIBLE);
                holder.binding.tvPopular.setText(planItem.getBadge());
            } else {
                holder.binding.tvPopular.setVisibility(View.GONE);
            }
        } else {
            holder.binding.ivPlanBestValue.setVisibility(View.GONE);
            holder.binding.tvPopular.setVisibility(View.GONE);
        }
        // The currency prefix is joined to the plan's price text before formatting.
        holder.binding.tvPlanPrice.setText(CommonUtil.Companion.formatPriceSpannable(this.currencyPrefix + planItem.getPriceText()));
        // The strike-through appears only for a nonzero original price above the selling price.
        // When this check fails the field stays empty, as cleared earlier.
        if (planItem.getOriginalPrice().doubleValue() != 0.0d && planItem.getOriginalPrice() > planItem.getSellingPrice()) {
            StringBuilder originalPriceBuilder = new StringBuilder();
            originalPriceBuilder.append(this.currencyPrefix);
            originalPriceBuilder.append(this.priceFormat.format(planItem.getOriginalPrice()));
            String originalPriceText = originalPriceBuilder.toString();
            SpannableString spannableString = new SpannableString(originalPriceText);
            // The strike-through covers the whole text, while the 0.8 size span shrinks only the
            // first character, which is the start of the prefix when one is set. For example,
            // prefix "$" and an original price of 499 give "$499" struck through, with a smaller
            // "$".
            spannableString.setSpan(new StrikethroughSpan(), 0, originalPriceText.length(), 0);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
            holder.binding.tvPlanCostPrice.setText(spannableString);
        }
        holder.binding.tvPlanMessage.setText(planItem.getSubtitle());
        // Plan type 1 hides the per-month line, but its text is still set below.
        if (planItem.getPlanType() == 1) {
            holder.binding.tvPlanPerMonth.setVisibility(View.GONE);
        } else {
            holder.binding.tvPlanPerMonth.setVisibility(View.VISIBLE);
        }
        TextView perMonthView = holder.binding.tvPlanPerMonth;
        String prefix = this.currencyPrefix;
        StringBuilder perMonthBuilder = new StringBuilder();
        // The monthly price is rounded to a whole number: 83.33 gives "83/month" and 83.5 gives
        // "84/month".
        perMonthBuilder.append(Math.round(planItem.getMonthlyPrice().doubleValue()));
        perMonthBuilder.append("/month");
        String perMonthText = perMonthBuilder.toString();
        perMonthView.setText(CommonUtil.Companion.formatPriceSpannable(prefix + perMonthText));
        // A new listener is set on each bind; it reads the holder's position at tap time rather
        // than the position bound here.
        holder.binding.llPlan.setOnClickListener(new PlanSelectClickListener(this, holder, planItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_moreplans_popup, parent, false);
        // Each required child is looked up in turn; the first missing one is reported below.
        int id = R.id.ivCheckPlan;
        ImageView ivCheckPlan = ViewBindings.findChildViewById(root, id);
        if (ivCheckPlan != null) {
            id = R.id.ivPlanBestValue;
            ImageView ivPlanBestValue = ViewBindings.findChildViewById(root, id);
            if (ivPlanBestValue != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                id = R.id.llPlan;
                LinearLayout llPlan = ViewBindings.findChildViewById(root, id);
                if (llPlan != null) {
                    id = R.id.llPlanCost;
                    // llPlanCost and rlPlan are only checked for presence; they are not kept in
                    // the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.rlPlan;
                        if ((RelativeLayout) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.tvPlanCostPrice;
                            TextView tvPlanCostPrice = ViewBindings.findChildViewById(root, id);
                            if (tvPlanCostPrice != null) {
                                id = R.id.tvPlanMessage;
                                TextView tvPlanMessage = ViewBindings.findChildViewById(root, id);
                                if (tvPlanMessage != null) {
                                    id = R.id.tvPlanPerMonth;
                                    TextView tvPlanPerMonth = ViewBindings.findChildViewById(root, id);
                                    if (tvPlanPerMonth != null) {
                                        id = R.id.tvPlanPrice;
                                        TextView tvPlanPrice = ViewBindings.findChildViewById(root, id);
                                        if (tvPlanPrice != null) {
                                            id = R.id.tvPlanShortMessage;
                                            TextView tvPlanShortMessage = ViewBindings.findChildViewById(root, id);
                                            if (tvPlanShortMessage != null) {
                                                id = R.id.tvPopular;
                                                TextView tvPopular = ViewBindings.findChildViewById(root, id);
                                                if (tvPopular != null) {
                                                    ScoreChartBinding binding = new ScoreChartBinding(rootLayout,
                                                            ivCheckPlan, ivPlanBestValue, llPlan, tvPlanCostPrice,
                                                            tvPlanMessage, tvPlanPerMonth, tvPlanPrice,
                                                            tvPlanShortMessage, tvPopular);
                                                    PlanViewHolder holder = new PlanViewHolder(rootLayout);
                                                    holder.binding = binding;
                                                    return holder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the view that was not found, so the message names it.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inner class whose binding is set right after construction in onCreateViewHolder, so it is
     * null until then.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public ScoreChartBinding binding;

        public PlanViewHolder(View view) {
            super(view);
        }
    }

    /** Marks the tapped plan as the chosen one. */
    public static final class PlanSelectClickListener implements View.OnClickListener {
        public final PlansDialogAdapter adapter;
        public final PlanViewHolder holder;
        public final ViewMorePlansModel.PlanItem planItem;

        public PlanSelectClickListener(PlansDialogAdapter adapter, PlanViewHolder holder, ViewMorePlansModel.PlanItem planItem) {
            this.adapter = adapter;
            this.holder = holder;
            this.planItem = planItem;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is not bound to an item, for example while it is being
            // removed, and the tap is then ignored.
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                // A full refresh rebinds every row, so the previously selected row clears its
                // selected state.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
