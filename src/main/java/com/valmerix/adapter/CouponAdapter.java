package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Coupon;

import java.util.List;

/**
 * Coupons the user can apply: the code and what it takes off, with "Apply", which reports the
 * position to the callback.
 */
public class CouponAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Activity activity;
    public final List<Coupon> coupons;
    public final ItemClickCallback callback;

    public CouponAdapter(Activity activity, List<Coupon> coupons, ItemClickCallback callback) {
        this.activity = activity;
        this.coupons = coupons;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        holder.bind(coupon.getCouponCode(), "Save \u20B9" + coupon.getOffAmount());
        holder.image(null);
        holder.action("Apply");
        holder.tvAction.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                callback.onItemClick(adapterPosition, v);
            }
        });
    }
}
