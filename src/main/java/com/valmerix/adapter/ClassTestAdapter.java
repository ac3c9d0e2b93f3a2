/*
 * Shows class tests as banner cards. onCreateViewHolder inflates item_class_common_test and builds
 * a BannerCardBinding by hand, checking that each required child view exists; onBindViewHolder
 * fills in title, question count and duration from ClassInfo and attaches a
 * ClassCardClickListener. The row count comes from the public itemCount field, not the list size,
 * so the caller sets it and must keep it no larger than tests.size(), or get() throws
 * IndexOutOfBoundsException.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.BannerCardBinding;
import com.valmerix.datamodels.ClassInfo;

import java.util.ArrayList;

public final class ClassTestAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * Starts at 0, so the list shows no rows until a caller assigns it.
     */
    public int itemCount;
    public final ArrayList<ClassInfo> tests;

    public ClassTestAdapter(FragmentActivity activity, ArrayList arrayList) {
        this.tests = arrayList;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassTestViewHolder holder = (ClassTestViewHolder) viewHolder;

        ClassInfo classInfo = this.tests.get(position);

        holder.binding.subtitleText.setText(classInfo.getTitle());
        ((TextView) holder.binding.footerView).setText("" + classInfo.getQuestionCount() + " Ques");
        holder.binding.titleText.setText("" + classInfo.getDuration() + " mins");

        ((CardView) holder.binding.cardView).setOnClickListener(new ClassCardClickListener(this, classInfo));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());

        View view = layoutInflater.inflate(R.layout.item_class_common_test, recyclerView, false);
        // viewId is updated before each lookup, so when a lookup returns null the exception below
        // names the id that was missing.
        int viewId = R.id.ivIconImage;
        ImageView imageView = ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            CardView cardView = (CardView) view;
            viewId = R.id.tvDuration;
            TextView durationText = ViewBindings.findChildViewById(view, viewId);
            if (durationText != null) {
                viewId = R.id.tvQuizTitle;
                TextView quizTitleText = ViewBindings.findChildViewById(view, viewId);
                if (quizTitleText != null) {
                    viewId = R.id.tvScore;
                    // tvScore must exist for the binding to be built, though it is not passed into
                    // BannerCardBinding.
                    if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = R.id.tvTotalQuestion;
                        TextView totalQuestionText = ViewBindings.findChildViewById(view, viewId);
                        if (totalQuestionText != null) {
                            // The CardView root is passed twice, as both the binding root and its
                            // card view field.
                            BannerCardBinding binding = new BannerCardBinding(cardView, imageView, cardView, durationText, quizTitleText, totalQuestionText);
                            return new ClassTestViewHolder(binding);
                        }
                    }
                }
            }
        }

        // getResourceName gives the full "package:id/name" form of the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }


    public static final class ClassTestViewHolder extends RecyclerView.ViewHolder {
        public final BannerCardBinding binding;

        public ClassTestViewHolder(BannerCardBinding bannerCardBinding) {
            super((CardView) bannerCardBinding.root);
            this.binding = bannerCardBinding;
        }

    }
}
