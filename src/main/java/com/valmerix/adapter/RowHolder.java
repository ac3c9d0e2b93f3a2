package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;

/**
 * Holder of the generic rows (item_generic_row, item_generic_card, item_generic_chip,
 * item_generic_check, item_banner_page): the views a row layout lacks are null.
 */
public class RowHolder extends RecyclerView.ViewHolder {
    public final ImageView ivImage;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvAction;
    public final CompoundButton cbSelect;

    public RowHolder(View itemView) {
        super(itemView);
        ivImage = itemView.findViewById(R.id.ivImage);
        tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        tvAction = itemView.findViewById(R.id.tvAction);
        cbSelect = itemView.findViewById(R.id.cbSelect);
        tvTitle = cbSelect != null ? cbSelect : (TextView) itemView.findViewById(R.id.tvTitle);
    }

    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** The holder's position in its adapter, or -1 while it isn't bound. */
    public final int getMAdapterPosition() {
        return getBindingAdapterPosition();
    }

    /** Shows the texts; an empty subtitle is hidden. */
    public final void bind(CharSequence title, CharSequence subTitle) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSubTitle != null) {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows the action text, or hides it when empty. */
    public final void action(CharSequence text) {
        if (tvAction != null) {
            tvAction.setText(text);
            tvAction.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the whole title and hides the action, its "more" label, until measure (a layout
     * listener) decides whether the title is cut.
     */
    public final void collapsible(CharSequence more, ViewTreeObserver.OnGlobalLayoutListener measure) {
        tvTitle.setMaxLines(Integer.MAX_VALUE);
        tvAction.setText(more);
        tvAction.setVisibility(View.GONE);
        tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(measure);
    }

    /** A tap on the action shows the whole title and hides the action. */
    public final void expandOnAction() {
        tvAction.setOnClickListener(v -> {
            tvTitle.setMaxLines(Integer.MAX_VALUE);
            tvAction.setVisibility(View.GONE);
        });
    }

    /** Loads the image from a URL; without a URL the image view is hidden. */
    public final void image(String url) {
        if (ivImage == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ivImage.setVisibility(View.GONE);
            return;
        }
        ivImage.setVisibility(View.VISIBLE);
        Glide.with(ivImage).load(url).into(ivImage);
    }

    /** A tap on the view calls back with this row's position (nothing while the row isn't bound). */
    public final void reportClick(View view, ItemClickCallback callback) {
        view.setOnClickListener(v -> {
            int adapterPosition = getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                callback.onItemClick(adapterPosition, v);
            }
        });
    }
}
