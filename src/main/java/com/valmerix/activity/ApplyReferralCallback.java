/*
 * Handles the response to an "ApplyReferral" request on a subscription payment screen, writing the
 * result into the payment activity's fields, views and dialogs. success first updates shared
 * state: it sets the coupon flag, hides the coupon input and stops the loading shimmer. It then
 * takes one of three paths. A gift code refetches plans and shows a non-cancelable success dialog.
 * An applied code replaces the plan list, picks a plan, derives the display amounts and shows a
 * cancelable confirmation dialog whose dismissal starts the countdown. Otherwise plans are
 * refetched and a coupon dialog may be shown. onError only stops and hides the loading view, and
 * every path reuses the activity's single dialog field.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseClickListener2;
import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.datamodels.CouponResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.android.material.textview.MaterialTextView;

public final class ApplyReferralCallback extends ResponseResolver<CouponResponse> {
   /**
    * The activity whose binding, plan list, price fields and dialog slot both callbacks read and
    * write; every visible effect of this callback goes through it.
    */
   public final SubscriptionPaymentActivity_Depricated paymentActivity;
   /**
    * The code that was submitted: a non-empty value raises isPriceSet, it is upper-cased into the
    * confirmation title, and it is compared case-insensitively with the stored
    * "valid_coupon_code".
    */
   public final String couponCode;
   /**
    * Compared with "0000" at the end of success, where only that value triggers onCouponApplied;
    * on the applied-code path it is also copied into amountText before the discount branches
    * overwrite it.
    */
   public final String statusCode;

   public ApplyReferralCallback(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity, Activity activity, String params, String couponCode, String statusCode) {
      // The superclass receives the activity, two true flags, the tag "ApplyReferral" and the
      // request params; this class only supplies the two result handlers.
      super(activity, true, true, "ApplyReferral", params);
      this.paymentActivity = subscriptionPaymentActivity;
      this.couponCode = couponCode;
      this.statusCode = statusCode;
   }

   @Override
   public final void onError(APIError apiError) {
      apiError.getErrorMessage();
      // On failure the only effect is stopping and hiding the loading shimmer; plan data, coupon
      // flags and any open dialog are left as they were.
      this.paymentActivity.binding.loadingView.stopShimmer();
      this.paymentActivity.binding.loadingView.setVisibility(View.GONE);
   }

   @Override
   public void success(CouponResponse couponResponse) {
      Log.e("applyReferral", "success: ,,,,,,," + couponResponse.isCodeApplied() + "shc_" + couponResponse);
      // The activity receives the whole response before any of the branch-specific handling below
      // runs.
      SubscriptionPaymentActivity_Depricated.onSubscriptionLoaded(this.paymentActivity, couponResponse);
      // Set for every successful response, even when the final branch finds the code did not
      // apply.
      this.paymentActivity.couponApplied = true;
      ((ConstraintLayout) SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).couponLayout.container).setVisibility(View.GONE);
      SubscriptionPaymentActivity_Depricated.onEmptyResponse(this.paymentActivity, this.couponCode);
      SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).loadingView.stopShimmer();
      SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).loadingView.setVisibility(View.GONE);
      // isPriceSet is raised only for a non-empty code; the confirmation dialog's dismiss listener
      // lowers it again.
      if (!TextUtils.isEmpty(this.couponCode)) {
         this.paymentActivity.isPriceSet = true;
      }

      Log.d("SubscriptionPaymentActivity_Depricated", "success: -----" + couponResponse.isGiftSubCodeApplied() + "referralData.isCodeApplied()" + couponResponse.isCodeApplied());
      // Kept in a local because it is read again after the try block, so onCouponApplied runs
      // whichever branch was taken, including the error path, unless the stored-valid-code branch
      // returns early.
      String status = this.statusCode;
      if (status.equals("0000")) {
         Log.d("SubscriptionPaymentActivity_Depricated", "success: ......0000");
      } else {
         Log.d("SubscriptionPaymentActivity_Depricated", "success: .....0000Else");
      }
      // An exception thrown in any of the three branches, for example from parsing a price or
      // indexing the plan list, is handled by the catch below, which replaces the dialog with a
      // generic error dialog.
      try {
         // Gift codes win: isCodeApplied is checked only when isGiftSubCodeApplied is false.
         if (couponResponse.isGiftSubCodeApplied()) {
            Log.d("SubscriptionPaymentActivity_Depricated", "success: ...isGiftSubCodeApplied..");
            // On this path plans are refetched instead of being taken from the response.
            this.paymentActivity.fetchSubscriptionPlans();
            final SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity = this.paymentActivity;
            final View giftSuccessView = LayoutInflater.from(subscriptionPaymentActivity).inflate(R.layout.layout_gift_coupon_success, null);
            ((MaterialTextView) giftSuccessView.findViewById(R.id.message)).setText(String.format(subscriptionPaymentActivity.getString(R.string.code_applied) + " %s", couponResponse.getCouponCode()));
            final TextView btnPositive = (TextView) giftSuccessView.findViewById(R.id.btnPositive);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(subscriptionPaymentActivity);
            // Not cancelable, so btnPositive, whose listener is attached only after a successful
            // show, is the way to close it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(giftSuccessView);
            subscriptionPaymentActivity.dialog = dialogBuilder.create();

            try {
               // Nothing is shown on a finishing or destroyed activity, and exceptions here are
               // swallowed so the outer catch does not swap the gift dialog for an error dialog.
               if (!subscriptionPaymentActivity.isFinishing() && !subscriptionPaymentActivity.isDestroyed()) {
                  if (SubscriptionPaymentActivity_Depricated.getDialog(subscriptionPaymentActivity).getWindow() != null) {
                     // A transparent background inset by 20 pixels on each side, so the inflated
                     // layout supplies the visible shape.
                     ColorDrawable colorDrawable = new ColorDrawable(0);
                     InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                     SubscriptionPaymentActivity_Depricated.getDialog(subscriptionPaymentActivity).getWindow().setBackgroundDrawable(insetDrawable);
                  }

                  SubscriptionPaymentActivity_Depricated.getDialog(subscriptionPaymentActivity).show();
                  // Both analytics loggers record the popup view only after show() has returned.
                  subscriptionPaymentActivity.appEventsLogger.logEvent("Sub_offer_applied_popup_view");
                  subscriptionPaymentActivity.firebaseAnalytics.logEvent("Sub_offer_applied_popup_view", null);
                  btnPositive.setOnClickListener(new CourseClickListener2(this, 2));
               }
            } catch (Exception ignored) {
            }
         } else if (couponResponse.isCodeApplied()) {
            Log.d("SubscriptionPaymentActivity_Depricated", "success: .....isCodeApplied");
            // The selected plan's id is saved before the plan list is replaced, because the new
            // list may order plans differently; -1 means no plan was selected, giving a null id.
            Object selectedPlanId = this.paymentActivity.selectedPlanIndex2 != -1 ? this.paymentActivity.plans.get(this.paymentActivity.selectedPlanIndex2).getPlanId() : null;
            // A null or empty list keeps the old plans on screen, but the matching loops below
            // read the response's list directly; a null list there raises an exception that
            // reaches the outer catch.
            if (couponResponse.getPlans() != null && !couponResponse.getPlans().isEmpty()) {
               this.paymentActivity.plans = couponResponse.getPlans();
               ((RecyclerView) SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).plansLayout.rvPlans).setVisibility(View.VISIBLE);
               // At most three plans are shown at first, and the view-more card appears only when
               // there are more; e.g. 5 plans show 3 plus the card, while 2 plans show both and
               // hide the card.
               if (couponResponse.getPlans().size() > 3) {
                  ((CardView) SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).plansLayout.cvViewMore).setVisibility(View.VISIBLE);
                  this.paymentActivity.showPlans(3, couponResponse.getPlans());
               } else {
                  this.paymentActivity.showPlans(this.paymentActivity.plans.size(), couponResponse.getPlans());
                  ((CardView) SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).plansLayout.cvViewMore).setVisibility(View.GONE);
               }
            }

            SubscriptionPaymentActivity_Depricated.setReferralCode(this.paymentActivity, this.couponCode);
            SubscriptionPaymentActivity_Depricated.markPaymentCanceled(this.paymentActivity);
            // amountText first receives the status code; every discount branch below except the
            // server-message one then overwrites it.
            this.paymentActivity.amountText = status;

            final View couponAppliedView = View.inflate(this.paymentActivity, R.layout.dialog_coupon_applied, null);
            SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity);
            final TextView tvCouponName = (TextView) couponAppliedView.findViewById(R.id.tvCouponName);
            final TextView tvCouponDiscount = (TextView) couponAppliedView.findViewById(R.id.tvCouponDiscount);
            final TextView tvMessage = (TextView) couponAppliedView.findViewById(R.id.tvMessage);
            final TextView tvSavings = (TextView) couponAppliedView.findViewById(R.id.tvSavings);
            View thanksView = couponAppliedView.findViewById(R.id.tvThanks);
            // Filled only by the server-message branch or the minimum-price branch; when it stays
            // empty, tvMessage is hidden.
            String message = "";
            double planDiscount = 0;
            // planDiscount comes from the plan already picked by the user, matched by planId.
            // If no plan is picked yet, it comes from the server's default plan. If neither
            // matches, planDiscount stays 0 and no plan is marked selected.
            if (this.paymentActivity.selectedPlanIndex2 != -1) {
               for (int planIndex = 0; planIndex < couponResponse.getPlans().size(); planIndex++) {
                  if (couponResponse.getPlans().get(planIndex).getPlanId().equals(selectedPlanId)) {
                     planDiscount = couponResponse.getPlans().get(planIndex).getDiscount();
                     couponResponse.getPlans().get(planIndex).setSelected(true);
                     this.paymentActivity.lastIndex = planIndex;
                     break;
                  }
               }
            } else {
               for (int planIndex = 0; planIndex < couponResponse.getPlans().size(); planIndex++) {
                  if (couponResponse.getPlans().get(planIndex).isDefaultPlan()) {
                     planDiscount = couponResponse.getPlans().get(planIndex).getDiscount();
                     couponResponse.getPlans().get(planIndex).setSelected(true);
                     this.paymentActivity.lastIndex = planIndex;
                     // After a default plan matches, selectedPlanIndex2 comes from the activity's
                     // selected payment index, not from planIndex.
                     this.paymentActivity.selectedPlanIndex2 = SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity);
                     SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity);
                     break;
                  }
               }
            }

            // The discount is truncated to an int, e.g. 49.9 becomes 49; the pending referral or
            // coupon code may replace it further down.
            this.paymentActivity.originalPrice = (int) planDiscount;
            // Three display cases: a server message hides the coupon name, discount and savings; a
            // discount of at most 5, or a discounted price equal to the minimum price, shows the
            // multiple-offers text; otherwise the code and its discount are shown.
            if (!TextUtils.isEmpty(couponResponse.getMessage())) {
               tvSavings.setVisibility(View.GONE);
               tvCouponName.setVisibility(View.GONE);
               tvCouponDiscount.setVisibility(View.GONE);
               message = couponResponse.getMessage();
            } else if (planDiscount <= 5.0 || couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getDiscountedPrice().equals(couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getMinimumPrice())) {
               tvSavings.setVisibility(View.GONE);
               tvCouponName.setText(R.string.multiple_offers_applied);
               tvCouponDiscount.setVisibility(View.GONE);
               message = "We have auto detected best offers and clubbed them together to give you the maximum discount possible. You have now reached the minimum price possible.";
               // Clamped at zero; e.g. price "99" with a discount of 120 gives -21, which becomes
               // 0.
               double remainingPrice = Double.parseDouble(couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getPrice()) - planDiscount;
               if (remainingPrice < 0.0) {
                  remainingPrice = 0.0;
               }

               // A non-zero remainder copies couponCodeInput into amountText; a zero remainder
               // shows the formatted discount instead.
               if (remainingPrice != 0.0) {
                  SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity);
                  this.paymentActivity.amountText = this.paymentActivity.couponCodeInput;
                  this.paymentActivity.invoiceNumber = SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity);
                  this.paymentActivity.additionalDiscount = SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity);
               } else {
                  this.paymentActivity.amountText = SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(planDiscount);
                  this.paymentActivity.invoiceNumber = SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity);
                  this.paymentActivity.additionalDiscount = SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity);
               }

               // Shows the activity's current finalAmount, which nothing in this branch changes.
               this.paymentActivity.showTotalAmount(this.paymentActivity.finalAmount);
            } else {
               tvCouponName.setText(String.format(this.paymentActivity.getString(R.string.code_) + "%s " + this.paymentActivity.getString(R.string.applied), this.couponCode.toUpperCase()));
               double remainingPrice = Double.parseDouble(couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getPrice()) - planDiscount;
               if (remainingPrice < 0.0) {
                  remainingPrice = 0.0;
               }

               // When the discount covers the whole price, the discount itself becomes amountText
               // and is shown in tvCouponDiscount.
               if (remainingPrice == 0.0) {
                  this.paymentActivity.amountText = SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(planDiscount);
                  // A non-empty couponCodeInput other than "0" is added to the parsed pending
                  // referral code; e.g. "30" and "20" give invoiceNumber "50.0". If either value
                  // fails to parse, combinedValue stays 0.0 and invoiceNumber becomes "0.0".
                  if (!TextUtils.isEmpty(this.paymentActivity.couponCodeInput) && !this.paymentActivity.couponCodeInput.equalsIgnoreCase("0")) {
                     double combinedValue = 0.0;
                     try {
                        combinedValue = Double.parseDouble(SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity)) + Double.parseDouble(this.paymentActivity.couponCodeInput);
                     } catch (NumberFormatException ex) {
                     }

                     this.paymentActivity.invoiceNumber = String.valueOf(combinedValue);
                     this.paymentActivity.additionalDiscount = SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity);
                  } else {
                     this.paymentActivity.invoiceNumber = SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(planDiscount);
                     this.paymentActivity.additionalDiscount = SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity);
                  }

                  tvCouponDiscount.setText(this.paymentActivity.currencySymbol + SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(planDiscount));
               } else {
                  // Example: price "499" and couponCodeInput "100" give an amountText of 399 and
                  // an additionalDiscount of 499, both in the price format, while tvSavings shows
                  // the price minus planDiscount.
                  double price = Double.parseDouble(couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getPrice());
                  double reducedPrice = price;
                  try {
                     // If couponCodeInput does not parse, reducedPrice stays at the price and amountText
                     // shows the price.
                     reducedPrice = price - Double.parseDouble(this.paymentActivity.couponCodeInput);
                  } catch (NumberFormatException ex) {
                  }

                  this.paymentActivity.amountText = SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(reducedPrice);
                  SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity);
                  this.paymentActivity.additionalDiscount = SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(price);
                  StringBuilder discountText = new StringBuilder();
                  discountText.append(this.paymentActivity.currencySymbol);
                  discountText.append(SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(price));
                  tvCouponDiscount.setText(CommonUtil.Companion.formatPrice(discountText.toString()));
                  StringBuilder savingsFormat = new StringBuilder();
                  savingsFormat.append(this.paymentActivity.getString(R.string.total_savings));
                  savingsFormat.append(" %s%s ");
                  savingsFormat.append(this.paymentActivity.getString(R.string.money));
                  // The currency symbol and the formatted remaining price fill the two %s
                  // placeholders, in that order, between the total-savings and money strings.
                  tvSavings.setText(String.format(savingsFormat.toString(), this.paymentActivity.currencySymbol, SubscriptionPaymentActivity_Depricated.getPriceFormat(this.paymentActivity).format(remainingPrice)));
               }
            }

            // Built before the try so that both the catch and the dismiss listener can fall back
            // to showing it in tvPrice.
            StringBuilder payableText = new StringBuilder();
            payableText.append(this.paymentActivity.currencySymbol);
            payableText.append(couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getPayableAmount());
            final String payableAmountText = payableText.toString();

            try {
               // A pending referral code takes priority over a pending coupon code for
               // originalPrice; non-numeric text throws, and the catch shows the payable amount
               // instead.
               if (!TextUtils.isEmpty(SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity))) {
                  this.paymentActivity.originalPrice = Integer.parseInt(SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity));
               } else if (!TextUtils.isEmpty(SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity))) {
                  this.paymentActivity.originalPrice = Integer.parseInt(SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity));
               }

               // With no finalAmount yet, the total is the payable amount plus originalPrice; e.g.
               // payable "300" and originalPrice 50 give 350 for timerProgress and the displayed
               // total. A payable amount of 0 is shown as-is.
               if (this.paymentActivity.finalAmount == 0.0) {
                  int payableAmount = Integer.parseInt(couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getPayableAmount());
                  if (payableAmount == 0) {
                     SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).tvPrice.setText(CommonUtil.Companion.formatPrice(payableAmountText));
                  } else {
                     int totalAmount = payableAmount + this.paymentActivity.originalPrice;
                     this.paymentActivity.timerProgress = totalAmount;
                     this.paymentActivity.showTotalAmount(totalAmount);
                  }
               } else {
                  if (!TextUtils.isEmpty(SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity))) {
                     this.paymentActivity.originalPrice = Integer.parseInt(SubscriptionPaymentActivity_Depricated.getPendingReferralCode(this.paymentActivity));
                  } else if (!TextUtils.isEmpty(SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity))) {
                     this.paymentActivity.originalPrice = Integer.parseInt(SubscriptionPaymentActivity_Depricated.getPendingCouponCode(this.paymentActivity));
                  }

                  // finalAmount is truncated to an int before originalPrice is added.
                  this.paymentActivity.timerProgress = (int) this.paymentActivity.finalAmount + this.paymentActivity.originalPrice;
               }
            } catch (Exception e) {
               e.getCause();
               e.getLocalizedMessage();
               e.printStackTrace();
               SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).tvPrice.setText(CommonUtil.Companion.formatPrice(payableAmountText));
            }

            SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).tvPlanName.setText(couponResponse.getPlans().get(SubscriptionPaymentActivity_Depricated.getSelectedPaymentIndex(this.paymentActivity)).getPlanTitle());
            SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).applyCouponLayout.setVisibility(View.GONE);
            SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).couponAppliedLayout.setVisibility(View.VISIBLE);
            SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).tvPrice.getText().toString();
            SubscriptionPaymentActivity_Depricated.getBinding(this.paymentActivity).tvPlanName.getText().toString();
            // Runs five seconds later on a Handler bound to the current thread's looper; it reads
            // the dialog field at that time, after the confirmation dialog below has been
            // assigned, and checks for null because the field may already have been cleared.
            new Handler().postDelayed(new Runnable() {
               @Override
               public final void run() {
                  if (paymentActivity.dialog != null && paymentActivity.dialog.isShowing()) {
                     paymentActivity.dialog.dismiss();
                     paymentActivity.dialog = null;
                  }
               }
            }, 5000L);
            thanksView.setOnClickListener(new CourseDialogClickListener(this, 6));
            if (!TextUtils.isEmpty(message)) {
               tvMessage.setVisibility(View.VISIBLE);
               tvMessage.setText(CommonUtil.Companion.formatMessage(message));
            } else {
               tvMessage.setVisibility(View.GONE);
            }

            // Any dialog still showing is dismissed before the field is reused, so only one dialog
            // is held at a time.
            if (SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity) != null && SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity).isShowing()) {
               SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity).dismiss();
               this.paymentActivity.dialog = null;
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.paymentActivity);
            // Cancelable, unlike the gift dialog; back, an outside touch or the five-second timer
            // all end in the dismiss listener set below.
            dialogBuilder.setCancelable(true);
            dialogBuilder.setView(couponAppliedView);
            this.paymentActivity.dialog = dialogBuilder.create();

            try {
               if (!this.paymentActivity.isFinishing() && !this.paymentActivity.isDestroyed()) {
                  this.paymentActivity.firebaseAnalytics.logEvent("Sub_offer_applied_conf_popup_view", null);
                  this.paymentActivity.appEventsLogger.logEvent("Sub_offer_applied_conf_popup_view");
                  SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity).show();
                  // Attached after show(); on dismissal it starts the countdown and lowers
                  // isPriceSet, and if startCountdown throws, tvPrice falls back to the payable
                  // amount text.
                  SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity).setOnDismissListener(new DialogInterface.OnDismissListener() {
                     @Override
                     public final void onDismiss(DialogInterface dialogInterface) {
                        try {
                           paymentActivity.startCountdown(true);
                        } catch (Exception e) {
                           paymentActivity.binding.tvPrice.setText(CommonUtil.Companion.formatPrice(payableAmountText));
                        }

                        paymentActivity.isPriceSet = false;
                     }
                  });
                  if (SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity).getWindow() != null) {
                     ColorDrawable colorDrawable = new ColorDrawable(0);
                     InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                     SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity).getWindow().setBackgroundDrawable(insetDrawable);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            Log.d("SubscriptionPaymentActivity_Depricated", "success: .......else ---code_ref");
            this.paymentActivity.fetchSubscriptionPlans();
            // A stored "valid_coupon_code" that matches this code, ignoring case, is removed and
            // success returns early, skipping onCouponApplied; any other value, including a
            // missing one, logs a failure event and, for a non-empty code, shows the coupon
            // dialog.
            String validCouponCode = this.paymentActivity.prefs.getString("valid_coupon_code", "");
            if (validCouponCode == null || !validCouponCode.equalsIgnoreCase(this.couponCode)) {
               this.paymentActivity.firebaseAnalytics.logEvent("Sub_offer_applied_popup_failure", null);
               if (!TextUtils.isEmpty(this.couponCode)) {
                  SubscriptionPaymentActivity_Depricated.showCouponDialog(this.paymentActivity);
               }
            } else {
               this.paymentActivity.prefs.edit().remove("valid_coupon_code").apply();
               return;
            }
         }
      } catch (Exception ex) {
         ex.getMessage();
         // Built for any exception from the branches above; the status check after this block
         // still runs.
         AlertDialog.Builder builder = new AlertDialog.Builder(this.paymentActivity);
         builder.setTitle(R.string.error);
         builder.setMessage(R.string.something_went_wrong);
         builder.setPositiveButton(R.string.okay, new DismissDialogListener(0));
         this.paymentActivity.dialog = builder.create();

         try {
            if (!this.paymentActivity.isFinishing() && !this.paymentActivity.isDestroyed()) {
               SubscriptionPaymentActivity_Depricated.getDialog(this.paymentActivity).show();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Reached after every branch and after the error dialog, but not after the early return for
      // a stored valid code.
      if (status.equals("0000")) {
         this.paymentActivity.onCouponApplied();
      }
   }

   public SubscriptionPaymentActivity_Depricated getActivity() {
      return paymentActivity;
   }
}
