/*
 * Shows a list of string options in a RecyclerView, each as a text view inside a LinearLayout row,
 * and draws one row as selected when selectedPosition matches it. onCreateViewHolder inflates the
 * row and wraps it in a LinearTextViewBinding, failing at once when the text view is missing.
 * onBindViewHolder sets the text, the selected state and a size chosen by the compact flag, then
 * attaches a DialogOptionClickListener built with this adapter and the bound position. The
 * ItemClickCallback is only stored here.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.LinearTextViewBinding;

import java.util.ArrayList;
import java.util.List;

public final class DialogOptionAdapter extends RecyclerView.Adapter {

    public final List<String> options;
    public final boolean compact;
    public final ItemClickCallback listener;
    public final Context context;
    /**
     * -1 matches no position, so no option is drawn selected; a change only shows after the rows
     * are rebound.
     */
    public int selectedPosition = -1;

    public DialogOptionAdapter(FragmentActivity fragmentActivity, ItemClickCallback itemClickCallback, ArrayList arrayList, boolean compact) {
        this.context = fragmentActivity;
        this.options = arrayList;
        this.compact = compact;
        this.listener = itemClickCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        final int layoutRes = R.layout.tv_dynamic_dialog;
        // The row is inflated without a parent; its child text view still gets LinearLayout
        // params, which onBindViewHolder casts and edits.
        final View view = inflater.inflate(layoutRes, null, false);

        final int id = R.id.tvEasy;
        final TextView viewById = ViewBindings.findChildViewById(view, id);

        // Stops with the resource name of tvEasy when the layout lacks it, instead of failing
        // later on a null binding field.
        if (viewById == null) {
            final Resources resources = view.getResources();
            throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        }

        final DialogOptionViewHolder vh;
        final LinearLayout layout = (LinearLayout) view;
        LinearTextViewBinding binder = new LinearTextViewBinding(layout, viewById, 2);
        vh = new DialogOptionViewHolder(layout);
        vh.binding = binder;
        return vh;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final DialogOptionViewHolder holder = (DialogOptionViewHolder) viewHolder;

        holder.binding.textView.setText(this.options.get(position));

        // Both branches are needed because holders are recycled and would otherwise keep the
        // selected state of an earlier position.
        if(this.selectedPosition == position){
            holder.binding.textView.setSelected(true);
        }else{
            holder.binding.textView.setSelected(false);
        }


        LinearLayout.LayoutParams params;
        // compact sets only the width, to 60sdp, and leaves the height from the layout; otherwise
        // the option becomes a 35sdp square. The recycled view's params are edited in place, and
        // since compact is fixed per adapter, every row gets the same shape.
        if(compact){
            params = (LinearLayout.LayoutParams) holder.binding.textView.getLayoutParams();
            params.width = (int) (context.getResources().getDimension(com.intuit.sdp.R.dimen._60sdp));
            holder.binding.textView.setLayoutParams(params);
        }else {
            params = (LinearLayout.LayoutParams) holder.binding.textView.getLayoutParams();
            params.width = (int) (context.getResources().getDimension(com.intuit.sdp.R.dimen._35sdp));
            params.height = (int) (context.getResources().getDimension(com.intuit.sdp.R.dimen._35sdp));
            holder.binding.textView.setLayoutParams(params);
        }

        // A new listener is attached on every bind so it captures the current position, which
        // stays fixed until the row is bound again.
        holder.binding.root.setOnClickListener(new DialogOptionClickListener(this, position));
    }

    public final class DialogOptionViewHolder extends RecyclerView.ViewHolder {
        public LinearTextViewBinding binding;

        public DialogOptionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
