/*
 * Shows educators in a RecyclerView, one row per EducatorModel with a rounded image, a name and
 * experience text. The row count is taken once in the constructor, so later changes to the list
 * size are not seen, and a null list gives zero rows. onCreateViewHolder checks that all four
 * child views exist, builds a MultiStateBinding and attaches one MultiClickListener2 per holder.
 * onBindViewHolder fills the texts and loads the image only while the hosting Activity is alive.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.MultiClickListener2;
import com.valmerix.databinding.MultiStateBinding;
import com.valmerix.datamodels.EducatorModel;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class TopEducatorAdapter extends RecyclerView.Adapter {

    public final ArrayList<EducatorModel> educators;
    public final Context context;

    /**
     * Fixed at construction; it is the only value getItemCount returns.
     */
    public int itemCount;

    public static final class TopEducatorViewHolder extends RecyclerView.ViewHolder {
        public final MultiStateBinding binding;
        public TopEducatorViewHolder(MultiStateBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
        }
    }

    public TopEducatorAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.context = fragmentActivity;
        this.educators = arrayList;
        // A null list maps to 0, so no bind call ever reads educators.
        this.itemCount = arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        final int layoutRes = R.layout.item_view_top_educator;
        final View view = inflater.inflate(layoutRes, parent, false);

        // id holds the last looked-up view, reported when it is missing
        int id = R.id.ivUserImage;
        final RoundedImageView ivUserImage = ViewBindings.findChildViewById(view, id);
        // Each view is looked up only after the previous one was found, so the first missing view
        // decides the message.
        if (ivUserImage != null) {
            id = R.id.tvExp;
            final TextView tvExp = ViewBindings.findChildViewById(view, id);
            if (tvExp != null) {
                id = R.id.tvName;
                final TextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    id = R.id.tvSubject;
                    // tvSubject must exist but is not kept; the binding gets only the image,
                    // experience and name views.
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        final LinearLayout layout = (LinearLayout) view;
                        final MultiStateBinding binding = new MultiStateBinding(layout, ivUserImage, tvExp, tvName, 2);
                        final TopEducatorViewHolder vh = new TopEducatorViewHolder(binding);
                        // The click listener is set once per holder here and is given the holder
                        // rather than a position, since the holder is rebound to other positions.
                        layout.setOnClickListener(new MultiClickListener2(4, this, vh));
                        return vh;
                    }
                }
            }
        }

        // Reached when any lookup failed; id then names the view that was missing.
        final Resources resources = view.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final TopEducatorViewHolder holder = (TopEducatorViewHolder) viewHolder;
        final EducatorModel educatorModel = (EducatorModel) this.educators.get(position);
        final MultiStateBinding binder = holder.binding;
        ((TextView)binder.lastView).setText(educatorModel.getName());
        ((TextView)binder.extraBinding).setText(educatorModel.getExperience());

        // Image loading needs a live Activity: it is skipped when the context is not an Activity,
        // or when the Activity is finishing or destroyed, so a late bind after the screen closes
        // loads nothing.
        if(this.context != null && this.context instanceof Activity && !((Activity) this.context).isFinishing() && !((Activity) this.context).isDestroyed()){
            String image = educatorModel.getImage();
            String image2 = educatorModel.getImage();
            // The same image string is passed for both image arguments.
            CommonUtil.Companion.loadImage(this.context, (RoundedImageView) binder.firstView, image, image2, "c", true);
        }
    }

    @Override
    public final int getItemCount() {
        // Returns the count fixed at construction, not educators.size().
        return this.itemCount;
    }
}
