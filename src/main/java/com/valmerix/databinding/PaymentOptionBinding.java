/*
 * Binds one of three payment layouts behind a single type, told apart by kind. inflate builds kind
 * 0 from dialog_payment_option with a LinearLayout root, bind wraps a NestedScrollView as kind 1,
 * and bindCompact wraps a ConstraintLayout as kind 2. Each factory first checks its own required
 * IDs, throws a NullPointerException naming the first one missing, and then keeps one content
 * view. The constructor then calls bindExtraViews, which searches the same root for many optional
 * views and nested bindings and leaves each absent one null. getRoot casts the root back by kind.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentOptionBinding implements ViewBinding {
    /**
     * 0, 1 or 2 from the factories; getRoot sends any value other than 0 and 1 to the
     * ConstraintLayout cast.
     */
    public final int kind;
    public final ViewGroup rootGroup;
    /**
     * The RecyclerView for kind 0, the placeholder image for kind 1 and the icon image for kind 2.
     */
    public final View contentView;

    public PaymentOptionBinding(int kind, View contentView, ViewGroup rootView) {
        this.kind = kind;
        this.rootGroup = rootView;
        this.contentView = contentView;
        // rootView duplicates rootGroup and must be assigned before bindExtraViews, which reads
        // it; it is final, so only the constructor can set it.
        this.rootView = rootView;
        bindExtraViews();
    }

    /**
     * Expects a NestedScrollView root. The cast sits after the first three lookups, so a root of
     * another class throws ClassCastException only once those three IDs are found.
     */
    public static PaymentOptionBinding bind(View root) {
        int id;
        missingId:
        {
            id = R.id.btnRetry;
            Button button = ViewBindings.findChildViewById(root, id);
            if (button == null) break missingId;

            id = R.id.ivFailureImage;
            RoundedImageView failureImage = ViewBindings.findChildViewById(root, id);
            if (failureImage == null) break missingId;

            id = R.id.ivPlaceholder;
            ImageView placeholder = ViewBindings.findChildViewById(root, id);
            if (placeholder == null) break missingId;

            NestedScrollView rootView = (NestedScrollView) root;

            id = R.id.llPackageView;
            LinearLayout llPackageView = ViewBindings.findChildViewById(root, id);
            if (llPackageView == null) break missingId;

            id = R.id.tvCall2;
            TextView tvCall2 = ViewBindings.findChildViewById(root, id);
            if (tvCall2 == null) break missingId;

            id = R.id.tvFailureAmount;
            TextView tvFailureAmount = ViewBindings.findChildViewById(root, id);
            if (tvFailureAmount == null) break missingId;

            id = R.id.tvFailureStatement;
            TextView tvFailureStatement = ViewBindings.findChildViewById(root, id);
            if (tvFailureStatement == null) break missingId;

            id = R.id.tvFailureTitle;
            TextView tvFailureTitle = ViewBindings.findChildViewById(root, id);
            if (tvFailureTitle == null) break missingId;

            id = R.id.tvFailureTxnId;
            TextView tvFailureTxnId = ViewBindings.findChildViewById(root, id);
            if (tvFailureTxnId == null) break missingId;

            id = R.id.tvWhatsApp2;
            TextView tvWhatsApp2 = ViewBindings.findChildViewById(root, id);
            if (tvWhatsApp2 == null) break missingId;

            // Kind 1 records the placeholder image as contentView.
            return new PaymentOptionBinding(1, placeholder, rootView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Requires ivIcon, tv1 and tvreAttempt; the root is cast to ConstraintLayout only after all
     * three are found.
     */
    public static PaymentOptionBinding bindCompact(View root) {
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            ImageView contentView = ViewBindings.findChildViewById(root, id);
            if (contentView == null) break missingId;

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(root, id);
            if (tv1 == null) break missingId;

            id = R.id.tvreAttempt;
            TextView tvreAttempt = ViewBindings.findChildViewById(root, id);
            if (tvreAttempt == null) break missingId;

            // Kind 2; a root that is not a ConstraintLayout throws ClassCastException here.
            return new PaymentOptionBinding(2, contentView, (ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated with no parent and not attached; the root must be a LinearLayout and contain
     * rvPaymentOptions and tvOrderTotalLabel.
     */
    public static PaymentOptionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_payment_option, null, false);
        int id;
        missingId:
        {
            id = R.id.rvPaymentOptions;
            RecyclerView contentView = ViewBindings.findChildViewById(root, id);
            if (contentView == null) break missingId;

            id = R.id.tvOrderTotalLabel;
            TextView tvOrderTotalLabel = ViewBindings.findChildViewById(root, id);
            if (tvOrderTotalLabel == null) break missingId;

            // Kind 0; the LinearLayout cast runs after both lookups.
            return new PaymentOptionBinding(0, contentView, (LinearLayout) root);
        }
        // Reached only by a break, with id set to the ID that was not found; getResourceName
        // renders it in package:type/entry form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Each case must match the factory that set kind: 0 from inflate, 1 from bind and 2 from
        // bindCompact.
        switch (kind) {
            case 0 -> {
                return (LinearLayout) rootGroup;
            }
            case 1 -> {
                return (NestedScrollView) rootGroup;
            }
            default -> {
                return (ConstraintLayout) rootGroup;
            }
        }
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public PaymentOptionLlCardRazorPayBinding llCardRazorPay;
    public PaymentOptionLlInternationalBinding llInternational;
    public PaymentOptionLlUPIRazorPayBinding llUPIRazorPay;
    public android.widget.LinearLayout llPaymentOptions2;
    public android.widget.TextView tvCatName;
    public android.widget.TextView tvTotal;
    public android.view.View v2;
    public android.widget.TextView tvSavings;
    public android.widget.LinearLayout llWalletsTtile;
    public androidx.cardview.widget.CardView cvPaypal;
    public android.widget.TextView tvWallets;
    public androidx.cardview.widget.CardView cvPayLater;
    public android.widget.LinearLayout llSimplPayLater;
    public android.widget.LinearLayout llLazyPayLater;
    public android.widget.LinearLayout llICICIBankPayLater;
    public androidx.core.widget.NestedScrollView mScroll;
    public android.view.View paymentWebview;
    public androidx.recyclerview.widget.RecyclerView netBankingAvailableOptionsList;
    public PaymentOptionCardLayoutBinding cardLayout;
    public android.widget.LinearLayout bankListLayout;
    public android.widget.LinearLayout loadingLayout;
    public PaymentOptionCardDetailsBinding cardDetails;
    public android.widget.LinearLayout bankContainer;
    public android.webkit.WebView webView;
    public android.widget.ListView lvPaymentOptions;
    public android.widget.LinearLayout paymentOptionsLayout;
    public PaymentOptionHeaderLayoutBinding headerLayout;
    public PaymentOptionUpiLayoutBinding upiLayout;
    /**
     * Same group as rootGroup; every lookup in bindExtraViews starts here.
     */
    public final ViewGroup rootView;
    /**
     * Alias of loadingLayout, taken after that field is filled.
     */
    public View loadingView;
    /**
     * Always a new Part, even when paymentOptionsLayout was not found, in which case both of its
     * fields are null.
     */
    public Part optionsLayout;
    /**
     * Wraps the view with ID rlUpiPayment, or null if the root has none.
     */
    public Part footerLayout;

    /**
     * findViewById checks the root and its descendants and returns null rather than throwing, so
     * any of these fields can be null for a layout that lacks the view. Assignments to typed
     * fields cast the result, so a view with a matching ID but another class throws
     * ClassCastException.
     */
    private void bindExtraViews() {
        View llCardRazorPayView = rootView.findViewById(com.valmerix.R.id.llCardRazorPay);
        // A nested binding is built only when its root view exists, so bind never receives null;
        // otherwise the field stays null.
        llCardRazorPay = llCardRazorPayView == null ? null : PaymentOptionLlCardRazorPayBinding.bind(llCardRazorPayView);
        View llInternationalView = rootView.findViewById(com.valmerix.R.id.llInternational);
        llInternational = llInternationalView == null ? null : PaymentOptionLlInternationalBinding.bind(llInternationalView);
        View llUPIRazorPayView = rootView.findViewById(com.valmerix.R.id.llUPIRazorPay);
        llUPIRazorPay = llUPIRazorPayView == null ? null : PaymentOptionLlUPIRazorPayBinding.bind(llUPIRazorPayView);
        // Plain view fields are assigned straight from findViewById and may be null.
        llPaymentOptions2 = rootView.findViewById(com.valmerix.R.id.llPaymentOptions2);
        tvCatName = rootView.findViewById(com.valmerix.R.id.tvCatName);
        tvTotal = rootView.findViewById(com.valmerix.R.id.tvTotal);
        v2 = rootView.findViewById(com.valmerix.R.id.v2);
        tvSavings = rootView.findViewById(com.valmerix.R.id.tvSavings);
        llWalletsTtile = rootView.findViewById(com.valmerix.R.id.llWalletsTtile);
        cvPaypal = rootView.findViewById(com.valmerix.R.id.cvPaypal);
        tvWallets = rootView.findViewById(com.valmerix.R.id.tvWallets);
        cvPayLater = rootView.findViewById(com.valmerix.R.id.cvPayLater);
        llSimplPayLater = rootView.findViewById(com.valmerix.R.id.llSimplPayLater);
        llLazyPayLater = rootView.findViewById(com.valmerix.R.id.llLazyPayLater);
        llICICIBankPayLater = rootView.findViewById(com.valmerix.R.id.llICICIBankPayLater);
        mScroll = rootView.findViewById(com.valmerix.R.id.mScroll);
        paymentWebview = rootView.findViewById(com.valmerix.R.id.paymentWebview);
        netBankingAvailableOptionsList = rootView.findViewById(com.valmerix.R.id.netBankingAvailableOptionsList);
        View cardLayoutView = rootView.findViewById(com.valmerix.R.id.cardLayout);
        cardLayout = cardLayoutView == null ? null : PaymentOptionCardLayoutBinding.bind(cardLayoutView);
        bankListLayout = rootView.findViewById(com.valmerix.R.id.bankListLayout);
        loadingLayout = rootView.findViewById(com.valmerix.R.id.loadingLayout);
        View cardDetailsView = rootView.findViewById(com.valmerix.R.id.cardDetails);
        cardDetails = cardDetailsView == null ? null : PaymentOptionCardDetailsBinding.bind(cardDetailsView);
        bankContainer = rootView.findViewById(com.valmerix.R.id.bankContainer);
        webView = rootView.findViewById(com.valmerix.R.id.webView);
        lvPaymentOptions = rootView.findViewById(com.valmerix.R.id.lvPaymentOptions);
        paymentOptionsLayout = rootView.findViewById(com.valmerix.R.id.paymentOptionsLayout);
        View headerLayoutView = rootView.findViewById(com.valmerix.R.id.headerLayout);
        headerLayout = headerLayoutView == null ? null : PaymentOptionHeaderLayoutBinding.bind(headerLayoutView);
        View upiLayoutView = rootView.findViewById(com.valmerix.R.id.upiLayout);
        upiLayout = upiLayoutView == null ? null : PaymentOptionUpiLayoutBinding.bind(upiLayoutView);
        // Must follow the loadingLayout lookup above, or loadingView would copy a null.
        loadingView = loadingLayout;
        // Built after paymentOptionsLayout is assigned, for the same reason.
        optionsLayout = new Part(paymentOptionsLayout);
        // Searched on rootView directly, so rlUpiPayment has no field of its own.
        footerLayout = new Part(rootView.findViewById(com.valmerix.R.id.rlUpiPayment));
    }

    /** A part of the screen that the payment callbacks show or hide as a whole. */
    public static final class Part {
        /**
         * layoutContainer and rootLayout hold the same view; callers may use either name.
         */
        public final View layoutContainer;
        public final View rootLayout;

        /**
         * Accepts null and stores it in both fields without checking.
         */
        Part(View view) {
            this.layoutContainer = view;
            this.rootLayout = view;
        }
    }
}
