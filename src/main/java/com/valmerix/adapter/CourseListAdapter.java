/*
 * Binds a horizontal list of study packages. Each row shows either a partner package card with its
 * image and title, or, at position 0 when hasInfinityPackage is false, an infinity package card
 * titled with the category name stored in default shared preferences. Partner cards get a wider
 * outer margin on the first and last item, and when isExpanded is set the infinity card takes
 * nearly the full screen width. Six click listeners are attached on every bind, each given this
 * adapter and, as needed, the holder, the stored category id or the position.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.databinding.ItemViewHorizontalClassBinding;
import com.valmerix.util.CommonUtil;
import com.intuit.sdp.R;

import java.util.ArrayList;

public final class CourseListAdapter extends RecyclerView.Adapter {
    public final ArrayList<StudyPackage> items;
    public final Activity activity;
    /**
     * When false, the item at position 0 is replaced on screen by the infinity card, and its own
     * name and image are not shown.
     */
    public final boolean hasInfinityPackage;
    public final String categoryId;
    /**
     * Read only when the infinity card is bound; changing it needs a rebind to take effect.
     */
    public boolean isExpanded;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewHorizontalClassBinding binding;

        public ItemViewHolder(ItemViewHorizontalClassBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public CourseListAdapter(String categoryId, Activity activity, ArrayList<StudyPackage> items, boolean hasInfinityPackage) {
        this.activity = activity;
        this.items = items;
        this.hasInfinityPackage = hasInfinityPackage;
        this.categoryId = categoryId;
    }

    @Override
    public final int getItemCount() {
        ArrayList<StudyPackage> arrayList = this.items;
        // A null list gives zero rows instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Activity activity = this.activity;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Both values default to the string "0" when the key is missing, so a missing category
        // shows "0" in the infinity titles. catId is what the click listeners get, not the
        // categoryId field.
        String catId = preferences.getString("catId", "0");
        String catName = preferences.getString("catName", "0");
        ArrayList<StudyPackage> arrayList = this.items;
        StudyPackage studyPackage = arrayList.get(position);
        ItemViewHorizontalClassBinding binding = itemViewHolder.binding;
        // The infinity card is shown only at position 0 with hasInfinityPackage false; with it
        // true, position 0 is a normal partner card.
        if (position != 0 || this.hasInfinityPackage) {
            binding.llInfinityPackage.setVisibility(View.GONE);
            binding.llPartnerPackage.setVisibility(View.VISIBLE);
            String name = studyPackage.getName();
            binding.tvTitle.setText(name);
            // Margins go left, top, right, bottom: the first card gets 20sdp on the left and the
            // last gets 20sdp on the right, so the row has wider outer edges. With a single item,
            // position 0 wins and only the left edge widens.
            if (position == 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardPartnerPackage.getLayoutParams();
                // getDimension returns pixels as a float, and the cast to int drops the fraction.
                layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._20sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp));
                binding.cardPartnerPackage.setLayoutParams(layoutParams);
            } else if (position == arrayList.size() - 1) {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardPartnerPackage.getLayoutParams();
                layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._20sdp), (int) activity.getResources().getDimension(R.dimen._10sdp));
                binding.cardPartnerPackage.setLayoutParams(layoutParams);
            } else {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardPartnerPackage.getLayoutParams();
                layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp));
                binding.cardPartnerPackage.setLayoutParams(layoutParams);
            }
            // Image loading is skipped for a finishing or destroyed activity, and the card then
            // keeps whatever image it had before.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                CommonUtil.Companion companion = CommonUtil.INSTANCE;
                String imageUrl = studyPackage.getImageUrl();
                String fallbackUrl = studyPackage.getImageUrl();
                companion.getClass();
                CommonUtil.Companion.loadImage(activity, binding.ivImage, imageUrl, fallbackUrl, "c", true);
            }
        } else {
            binding.llInfinityPackage.setVisibility(View.VISIBLE);
            binding.llPartnerPackage.setVisibility(View.GONE);
            // The two titles differ only in the line break before "for".
            binding.tvItemTitle.setText("Learnly Infinity Package for \n" + catName);
            binding.tvTitleInfinity.setText("Learnly Infinity Package for " + catName);
            binding.ivItemImage.setImageResource(DrawableResources.ic_infinity_newer);
            if (this.isExpanded) {
                binding.tvTitleInfinity.setVisibility(View.GONE);
                binding.cardSingleInfinity.setVisibility(View.VISIBLE);
                binding.tvSingleItemTitle.setText("Learnly Infinity Package\nfor " + catName);
                binding.cardInfinity.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.cardSingleInfinity.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The width is the screen width in pixels minus 65sdp. For example, 1080 px minus
                // 195 px gives 885 px.
                layoutParams.width = (int) (displayMetrics.widthPixels - activity.getResources().getDimension(R.dimen._65sdp));
                binding.cardSingleInfinity.setRadius(8.0f);
                binding.cardSingleInfinity.setLayoutParams(layoutParams);
            }
            // A new layout listener is added to the title on each bind, and it receives the holder
            // and the preferences.
            binding.tvItemTitle.getViewTreeObserver().addOnGlobalLayoutListener(new InfinityLayoutListener(itemViewHolder, preferences));
        }
        // Listeners are reassigned on every bind, so a recycled holder never keeps the previous
        // row's handlers.
        binding.ivImage.setOnClickListener(new PackageClickListener(this, itemViewHolder, catId));
        binding.rlInfinityDetail.setOnClickListener(new PackageInfinityClickListener(this, catId));
        binding.tvExplore.setOnClickListener(new PackageExploreClickListener2(this, itemViewHolder, catId));
        binding.tvViewPlans.setOnClickListener(new BuyNowClickListener(this, itemViewHolder));
        binding.tvExplore1.setOnClickListener(new PackageExploreClickListener(this, catId, position));
        binding.tvViewPlans1.setOnClickListener(new PackageViewPlansClickListener(this, itemViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Inflated from the activity's inflater into the RecyclerView parent.
        ItemViewHorizontalClassBinding inflate = ItemViewHorizontalClassBinding.inflate(LayoutInflater.from(this.activity), recyclerView);
        return new ItemViewHolder(inflate);
    }
}
