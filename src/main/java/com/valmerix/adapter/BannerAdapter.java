package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valmerix.R;
import com.valmerix.datamodels.BannerItem;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * A horizontal strip of banner images; a tap opens the banner's link.
 */
public final class BannerAdapter extends RowAdapter {
    public final Activity activity;
    public final List<BannerItem> items;

    public BannerAdapter(Activity activity, List<BannerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    protected int layout() {
        return R.layout.item_banner_page;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        BannerItem banner = items.get(position);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(params);
        holder.ivImage.setAdjustViewBounds(true);
        holder.image(banner.getImage());
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(banner.getLink())) {
                CourseNavigator.navigate(activity, banner.getLink(), false);
            }
        });
    }
}
