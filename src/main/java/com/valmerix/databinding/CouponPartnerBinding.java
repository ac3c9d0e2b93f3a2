/*
 * Binds one of two dialog layouts, told apart by kind. inflate builds kind 0 from
 * dialog_partner_course with images, a title and an okay button, while bind wraps an existing view
 * tree as kind 1 with price rows and coupon labels. Both factories look up each required ID in a
 * fixed order inside a labeled block. The first missing ID breaks out with id still holding it,
 * and a NullPointerException names that resource. Each constructor ends by calling bindNamedViews,
 * which fills three optional fields from under the root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CouponPartnerBinding implements ViewBinding {
    /**
     * 0 from the image-layout constructor and 1 from the price-layout one; getRoot returns
     * rootLayout for both.
     */
    public final int kind;
    public final LinearLayout rootLayout;
    public final View primaryImage;
    public final View secondaryImage;
    public final View tertiaryImage;
    public final View quaternaryImage;
    public final TextView dialogTitle;
    public final TextView okayButton;
    public final TextView subheading;
    public final TextView title1;
    public final TextView title3;
    public final TextView title2;
    /**
     * Same object as rootLayout, assigned in each constructor.
     */
    public final LinearLayout root;

    public CouponPartnerBinding(
            LinearLayout rootView,
            ImageView primaryImage,
            ImageView secondaryImage,
            ImageView tertiaryImage,
            ImageView quaternaryImage,
            TextView dialogTitle,
            TextView okayButton,
            TextView subheading,
            TextView title1,
            TextView title3,
            TextView title2
    ) {
        kind = 0;
        this.rootLayout = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.quaternaryImage = quaternaryImage;
        this.dialogTitle = dialogTitle;
        this.okayButton = okayButton;
        this.subheading = subheading;
        this.title1 = title1;
        this.title3 = title3;
        this.title2 = title2;
        this.root = this.rootLayout;
        // Called last, after kind and rootLayout are set, because bindNamedViews reaches the views
        // through getRoot.
        bindNamedViews();
    }

    /**
     * Kind 1 layout: three RelativeLayouts go into fields declared as View, and a TextView goes
     * into quaternaryImage.
     */
    public CouponPartnerBinding(
            LinearLayout rootLayout,
            RelativeLayout primaryImage,
            RelativeLayout secondaryImage,
            RelativeLayout tertiaryImage,
            TextView dialogTitle,
            TextView okayButton,
            TextView subheading,
            TextView title1,
            TextView title3,
            TextView title2,
            TextView quaternaryImage
    ) {
        kind = 1;
        this.rootLayout = rootLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.dialogTitle = dialogTitle;
        this.okayButton = okayButton;
        this.subheading = subheading;
        this.title1 = title1;
        this.title3 = title3;
        this.title2 = title2;
        this.quaternaryImage = quaternaryImage;
        this.root = this.rootLayout;
        bindNamedViews();
    }

    /**
     * Requires the passed root to be a LinearLayout holding all thirteen IDs below. For example,
     * if rlValmerixMny is absent, the first lookup passes, id is left as R.id.rlValmerixMny, and
     * the message ends with a name of the form package:id/rlValmerixMny.
     */
    public static CouponPartnerBinding bind(View root) {
        int id;
        // A break jumps past the return to the throw after the block, so id must be assigned
        // before each lookup.
        missingId:
        {
            id = R.id.rlCouonDiscount;
            RelativeLayout primaryImage1 = ViewBindings.findChildViewById(root, id);
            if (primaryImage1 == null) break missingId;

            id = R.id.rlValmerixMny;
            RelativeLayout secondaryImage = ViewBindings.findChildViewById(root, id);
            if (secondaryImage == null) break missingId;

            id = R.id.rlOfferDiscount;
            RelativeLayout tertiaryImage = ViewBindings.findChildViewById(root, id);
            if (tertiaryImage == null) break missingId;

            id = R.id.rlPackagePr;
            RelativeLayout secondaryImage1 = ViewBindings.findChildViewById(root, id);
            if (secondaryImage1 == null) break missingId;

            id = R.id.tvCouponApplied;
            // tvCouponApplied is the fifth required ID; the local name primaryImage is reused here
            // for a TextView, distinct from primaryImage1 above.
            TextView primaryImage = ViewBindings.findChildViewById(root, id);
            if (primaryImage == null) break missingId;

            id = R.id.tvCouponOff;
            TextView dialogTitle = ViewBindings.findChildViewById(root, id);
            if (dialogTitle == null) break missingId;

            id = R.id.tvEmonyOff;
            TextView okayButton = ViewBindings.findChildViewById(root, id);
            if (okayButton == null) break missingId;

            id = R.id.tvOfferDiscount;
            TextView title1 = ViewBindings.findChildViewById(root, id);
            if (title1 == null) break missingId;

            id = R.id.tvPackagePrice;
            TextView subheading = ViewBindings.findChildViewById(root, id);
            if (subheading == null) break missingId;

            id = R.id.tvPackagePriceBase;
            TextView title2 = ViewBindings.findChildViewById(root, id);
            if (title2 == null) break missingId;

            id = R.id.tvPackagePriceTitle;
            TextView title3 = ViewBindings.findChildViewById(root, id);
            if (title3 == null) break missingId;

            id = R.id.tvRemoveCoupon;
            TextView tertiaryImage1 = ViewBindings.findChildViewById(root, id);
            if (tertiaryImage1 == null) break missingId;

            id = R.id.tvTotalPrice;
            TextView quaternaryImage = ViewBindings.findChildViewById(root, id);
            if (quaternaryImage == null) break missingId;

            // Local names do not follow the fields: rlPackagePr fills tertiaryImage,
            // tvPackagePriceBase fills title1, tvRemoveCoupon fills title2 and tvTotalPrice fills
            // quaternaryImage. The LinearLayout cast runs only after every lookup has passed.
            return new CouponPartnerBinding((LinearLayout) root, primaryImage1, secondaryImage, secondaryImage1, dialogTitle, okayButton, subheading, title2,
                title3, tertiaryImage1, quaternaryImage);
        }
        // getResourceName turns the failing ID into a package:type/entry string for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CouponPartnerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the returned root,
        // for example as a dialog's content view.
        View root = inflater.inflate(R.layout.dialog_partner_course, null, false);
        int id;
        missingId:
        {
            // Lookups run in this order; the first ID not found stops the rest and is the one
            // reported.
            id = R.id.ivIM3;
            ImageView primaryImage = ViewBindings.findChildViewById(root, id);
            if (primaryImage == null) break missingId;

            id = R.id.ivIconImage;
            ImageView secondaryImage = ViewBindings.findChildViewById(root, id);
            if (secondaryImage == null) break missingId;

            id = R.id.ivIm1;
            ImageView tertiaryImage = ViewBindings.findChildViewById(root, id);
            if (tertiaryImage == null) break missingId;

            id = R.id.ivIm2;
            ImageView quaternaryImage = ViewBindings.findChildViewById(root, id);
            if (quaternaryImage == null) break missingId;

            id = R.id.tvDialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(root, id);
            if (dialogTitle == null) break missingId;

            id = R.id.tvOkay;
            TextView okayButton = ViewBindings.findChildViewById(root, id);
            if (okayButton == null) break missingId;

            id = R.id.tvSubheading;
            TextView subheading = ViewBindings.findChildViewById(root, id);
            if (subheading == null) break missingId;

            id = R.id.tvTitle1;
            TextView title1 = ViewBindings.findChildViewById(root, id);
            if (title1 == null) break missingId;

            id = R.id.tvTitle3;
            TextView title3 = ViewBindings.findChildViewById(root, id);
            if (title3 == null) break missingId;

            id = R.id.tvtile2;
            TextView title2 = ViewBindings.findChildViewById(root, id);
            if (title2 == null) break missingId;

            // Arguments follow the kind 0 constructor's parameter order one for one.
            return new CouponPartnerBinding((LinearLayout) root, primaryImage, secondaryImage, tertiaryImage, quaternaryImage, dialogTitle, okayButton, subheading, title1, title3, title2);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so kind does not change the root here.
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    // Views the screens read by name; found once the root is bound.
    public android.widget.TextView tvMessage;
    /**
     * Null when the layout has no layoutRoot view.
     */
    public android.view.View layoutRoot;
    public android.widget.TextView tvCancel;

    /**
     * Uses findViewById on the root, which checks the root and its descendants and returns null
     * instead of throwing. Unlike bind and inflate, an absent view here just leaves its field
     * null.
     */
    private void bindNamedViews() {
        tvMessage = getRoot().findViewById(R.id.tvMessage);
        layoutRoot = getRoot().findViewById(R.id.layoutRoot);
        tvCancel = getRoot().findViewById(R.id.tvCancel);
    }
}
