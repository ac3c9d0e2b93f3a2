/*
 * Shows bundle items in a RecyclerView, one card each with a title, an image loaded through
 * Picasso and clickable texts that report the row position to an ItemClickCallback.
 * onCreateViewHolder inflates the item layout, checks each needed child view and wraps them in a
 * binding; onBindViewHolder passes the holder's current position to bind, which reads that item
 * from plans. The row count comes from itemCount, not from the list, so a caller must assign it
 * through one of its setters and keep it within the size of plans. The showBuyNow and hideIcon
 * flags are read at bind time, so they affect only rows bound after they change.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ExamCountdownBinding;
import com.valmerix.datamodels.BundleItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final class BuyTogetherAdapter extends RecyclerView.Adapter {

  /**
   * Source of the rows; setList replaces it as a whole, and bind reads it by position.
   */
  public List<BundleItem> plans;
  public final ItemClickCallback callback;
  public final Context context;
  /**
   * When true, bind hides LLplans, shrinks the image and makes the whole main card clickable.
   */
  public boolean hideIcon;
  public String query = "";
  /**
   * Shared by the Buy-Now accessors and the search accessors: isSearch returns its negation.
   */
  public boolean showBuyNow;
  /**
   * Starts at 0, so no rows show until a setter assigns it; the count, limit, visible-count and
   * display-count setters all write this one field.
   */
  public int itemCount;

  public BuyTogetherAdapter(
      Context context, List<BundleItem> plans, ItemClickCallback callback) {
    this.context = context;
    this.plans = plans;
    this.callback = callback;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
    // attachToRoot is false because RecyclerView attaches item views itself.
    View cv = LayoutInflater.from(context).inflate(R.layout.item_buy_together_new, viewGroup, false);
    // every view of the item layout must be present before the binding is built
    int requiredId = R.id.LLplans;
    LinearLayout plansLayout = ViewBindings.findChildViewById(cv, requiredId);
    if (plansLayout != null) {
      // cardv is only checked for presence; the binding gets no reference to it.
      requiredId = R.id.cardv;
      if (ViewBindings.findChildViewById(cv, requiredId) != null) {
        requiredId = R.id.ivPackageImg;
        RoundedImageView packageImage = ViewBindings.findChildViewById(cv, requiredId);
        if (packageImage != null) {
          requiredId = R.id.mainCard;
          ConstraintLayout mainCard = ViewBindings.findChildViewById(cv, requiredId);
          if (mainCard != null) {
            requiredId = R.id.tvExplore;
            TextView exploreText = ViewBindings.findChildViewById(cv, requiredId);
            if (exploreText != null) {
              requiredId = R.id.tvPackTitle;
              TextView titleText = ViewBindings.findChildViewById(cv, requiredId);
              if (titleText != null) {
                requiredId = R.id.tvViewPlans;
                TextView viewPlansText = ViewBindings.findChildViewById(cv, requiredId);
                if (viewPlansText != null) {
                  // Assumes the inflated root is a CardView; any other root type fails with
                  // ClassCastException.
                  CardView root = (CardView) cv;
                  ExamCountdownBinding binding = new ExamCountdownBinding(root, plansLayout, packageImage,
                      mainCard, exploreText, titleText, viewPlansText);
                  // The holder is built from the root alone and gets its binding afterwards; bind
                  // relies on that field being set.
                  PlanViewHolder holder = new PlanViewHolder(root);
                  holder.binding = binding;
                  return holder;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, with requiredId still holding that view's ID.
    String message = "Missing required view with ID: ".concat(cv.getResources().getResourceName(requiredId));
    throw new NullPointerException(message);
  }

  @Override
  public long getItemId(int position) {
    // The item id is simply the row index.
    return position;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int plan = ((PlanViewHolder) holder).getBindingAdapterPosition();
    ((PlanViewHolder) holder).bind(plan);
  }

  public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public ExamCountdownBinding binding;
    public PlanViewHolder(View view) {
      super(view);

    }

    public void bind(int plan) {
      // Throws if plan is outside plans, so itemCount must never exceed plans.size().
      BundleItem item = plans.get(plan);

      // Leading and trailing whitespace is trimmed from the title; a null title would throw here.
      this.binding.tvPackTitle.setText(item.getTitle().trim());

      RequestCreator request = Picasso.get().load(item.getImageUrl());
      // The loaded image appears without a cross-fade.
      request.noFade();
      Drawable placeholder = context.getResources().getDrawable(R.drawable.infinity_with_confetti);
      // The confetti drawable shows while the image loads.
      request.placeholder(placeholder);
      // Loads asynchronously; passing a null callback means success or failure is not reported
      // back.
      request.into(this.binding.ivPackageImg, null);

      if (showBuyNow){
        binding.tvViewPlans.setText(context.getString(R.string.buy_now));
      }
      // Only in this branch is the main card itself clickable; otherwise the title's compound
      // drawables are cleared.
      if(hideIcon){
        binding.LLplans.setVisibility(View.GONE);
        // Width and height use the same dimension resource, giving a square image.
        binding.ivPackageImg.getLayoutParams().height = (int) context.getResources().getDimension(com.intuit.sdp.a._30sdp);
        binding.ivPackageImg.getLayoutParams().width = (int) context.getResources().getDimension(com.intuit.sdp.a._30sdp);

        binding.mainCard.setOnClickListener(view -> {
          // The position is read when the click happens, not at bind time, so it follows later
          // moves of the row.
          callback.onItemClick(getBindingAdapterPosition(), view);
        });
      } else
        this.binding.tvPackTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

      // Both texts report to the same callback, with the clicked view as second argument.
      binding.tvViewPlans.setOnClickListener(view -> {
        callback.onItemClick(getBindingAdapterPosition(), view);
      });

      binding.tvExplore.setOnClickListener(view -> {
        callback.onItemClick(getBindingAdapterPosition(), view);
      });
    }
  }

  /**
   * Wraps a Kotlin one-argument function as an ItemClickCallback; the clicked view is dropped and
   * only the position is passed on.
   */
  public BuyTogetherAdapter(Context context, List<BundleItem> plans, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onClick) {
    this(context, plans, (position, view) -> onClick.invoke(position));
  }

  public void setItemCount(int count) {
    itemCount = count;
  }
  // The related-exams list of the all-results search under the names that screen uses.
  public List<BundleItem> getList() {
    return plans;
  }

  public void setList(List<BundleItem> list) {
    plans = list;
  }

  public int getItemLimit() {
    return itemCount;
  }

  public void setItemLimit(int limit) {
    itemCount = limit;
  }

  public int getVisibleItemCount() {
    return itemCount;
  }

  public void setVisibleItemCount(int count) {
    itemCount = count;
  }

  public int getDisplayCount() {
    return itemCount;
  }

  public void setDisplayCount(int count) {
    itemCount = count;
  }

  public boolean getShouldShowBuyNowButton() {
    return showBuyNow;
  }

  public void setShouldShowBuyNowButton(boolean show) {
    showBuyNow = show;
  }
  /** Set when the list is shown for a search, which hides the buy button. */
  public boolean isSearch() {
    return !showBuyNow;
  }

  public void setSearch(boolean search) {
    // Stored negated: setSearch(true) sets showBuyNow to false, and setSearch(false) sets it to
    // true.
    showBuyNow = !search;
  }
}
