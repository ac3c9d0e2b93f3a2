/*
 * Feeds a RecyclerView with study package cards. Each row is inflated from item_view_packages, and
 * its child views are looked up by hand into a RoundedCardBinding held by PackageViewHolder.
 * Binding fills in the title, course count, current price and a struck-through old price, sets
 * card margins by row position and loads the image. It also attaches a PackageItemClickListener,
 * which reads the package from the same list at click time.
 */
package com.valmerix.payment.adapters;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.databinding.RoundedCardBinding;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.util.CommonUtil;
import com.intuit.sdp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class PackagesAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * The adapter keeps the list it was given without copying it, so changes made to it elsewhere
     * show up on the next bind or click.
     */
    public final ArrayList<StudyPackage> packages;

    public PackagesAdapter(FragmentActivity activity,
                           ArrayList<StudyPackage> packages) {
        this.activity = activity;
        this.packages = packages;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(com.valmerix.R.layout.item_view_packages, viewGroup, false);
        // Bind the item views by hand and fail if one of them is missing
        int id = com.valmerix.R.id.cvPartnerPackage;
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that view. For example, a layout without tvprice fails with the resource name of
        // tvprice.
        CardView cardView = ViewBindings.findChildViewById(itemView, id);
        if (cardView != null) {
            id = com.valmerix.R.id.ivImage;
            RoundedImageView imageView = ViewBindings.findChildViewById(itemView, id);
            if (imageView != null) {
                id = com.valmerix.R.id.tvTitle;
                TextView primaryText = ViewBindings.findChildViewById(itemView, id);
                if (primaryText != null) {
                    id = com.valmerix.R.id.tvincludedCourses;
                    TextView secondaryText = ViewBindings.findChildViewById(itemView, id);
                    if (secondaryText != null) {
                        id = com.valmerix.R.id.tvprice;
                        TextView tertiaryText = ViewBindings.findChildViewById(itemView, id);
                        if (tertiaryText != null) {
                            id = com.valmerix.R.id.tvpriceOld;
                            TextView footerText = ViewBindings.findChildViewById(itemView, id);
                            if (footerText != null) {
                                // The root is cast to ConstraintLayout, so the layout's root view
                                // must be one.
                                return new PackageViewHolder(new RoundedCardBinding((ConstraintLayout) itemView, cardView,
                                        imageView, primaryText, secondaryText, tertiaryText, footerText));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null. getResourceName turns the
        // failing id into its resource name for the message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PackageViewHolder holder = (PackageViewHolder) viewHolder;
        // catId is read from the default preferences on every bind, falling back to "0", and is
        // handed to the click listener below.
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(activity);
        String catId = mPref.getString("catId", "0");
        String catName = mPref.getString("catName", "0");
        StudyPackage data = packages.get(position);
        holder.binding.primaryText.setText(data.getTitle());
        // courseCount is shown as is; for example, 3 gives "Includes this course+ 3 more".
        holder.binding.secondaryText.setText("Includes this course+ " + data.courseCount + " more");
        String price = "Rs. " + data.yearlyprice;
        holder.binding.tertiaryText.setText(price);
        String PriceOld = "Rs. " + data.yearlyShowingprice;
        SpannableString showingPrice = new SpannableString(PriceOld);
        // The strikethrough covers the whole old price, while the 0.8 size span covers only index
        // 0. For example, in "Rs. 1200" only the "R" is drawn smaller.
        showingPrice.setSpan(new StrikethroughSpan(), 0, PriceOld.length(), 0);
        showingPrice.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
        holder.binding.footerText.setText(showingPrice);

        CardView view = holder.binding.cardView;
        // All four margins are set in every branch because holders are recycled: a holder last
        // used for the first row would otherwise keep its 20sdp left margin in a middle row. The
        // first card gets 20sdp on the left, the last gets 20sdp on the right, and the rest get
        // 10sdp all round. With a single package only the first branch runs. getDimension returns
        // pixels as a float, and the int cast drops the fraction. The cast to
        // ConstraintLayout.LayoutParams requires the card's parent to be a ConstraintLayout.
        if (position == 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.setMargins((int) activity.getResources().getDimension(R.dimen._20sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp));
            view.setLayoutParams(params);
        } else if (position == packages.size() - 1) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.setMargins((int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._20sdp), (int) activity.getResources().getDimension(R.dimen._10sdp));
            view.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.setMargins((int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp), (int) activity.getResources().getDimension(R.dimen._10sdp));
            view.setLayoutParams(params);
        }

        // Image loading is skipped once the activity is finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            CommonUtil.Companion.loadImage(activity, holder.binding.imageView, data.getImage(), data.getImage(), "c", true);
        }

        // A new listener is set on each bind, replacing the one from the holder's previous row, so
        // the catId read above is the one used on click.
        holder.binding.cardView.setOnClickListener(new PackageItemClickListener(this, holder, catId));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return packages == null ? 0 : packages.size();
    }

    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding's root is the item view passed to the RecyclerView.ViewHolder constructor.
         */
        public final RoundedCardBinding binding;

        public PackageViewHolder(RoundedCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
