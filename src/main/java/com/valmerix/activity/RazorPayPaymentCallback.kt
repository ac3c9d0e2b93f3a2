/*
 * Receives the Razorpay checkout events for PlansPurchaseFragment and drives the fragment's
 * payment screen from them. Every callback works on state held by the fragment and its
 * subscriptionViewModel. The Razorpay instance, transaction id and order id are written here and
 * read back later, so onPaymentSuccess reports only after an earlier callback has stored a
 * transaction id. onOrderCreated opens and fills the card form. The validation, error and success
 * callbacks switch the progress view, payment options and bottom bar according to the outcome.
 */
package com.valmerix.activity

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View

import com.valmerix.callback.RazorPayCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.PaymentResponse2
import com.valmerix.databinding.PaymentCardBinding
import com.razorpay.Razorpay

class RazorPayPaymentCallback(private val fragment: PlansPurchaseFragment) :
    RazorPayCallback {


    override fun onOrderCreated(
        razorpay__: Razorpay,
        amount: String,
        currency: String,
        email: String,
        phone: String,
        transaction: String,
        orderId: String,
        orderData: PaymentResponse2?
    ) {
        // These values are kept for later callbacks. onPaymentSuccess reports only when
        // transactionId is non-empty, and onPaymentError reports using fragment.orderId.
        fragment.razorpay = razorpay__
        fragment.subscriptionViewModel.transactionId = transaction
        fragment.orderId = orderId
        ProgressDialogHelper.dismissLoading()
        fragment.firebaseAnalytics!!.logEvent(
            "Sub_razorpay_cardScr_view", null
        )
        // A ViewStub loses its parent once inflated, and inflating it again would throw. So only
        // the first order inflates the card form, and later orders reuse cardBinding.
        if (fragment.binding.cardPaymentStub.parent != null) {
            fragment.cardBinding =
                fragment.binding.cardPaymentStub.inflate().let { PaymentCardBinding.bind(it) }
        }
        fragment.cardBinding?.tvActualAmountLabel?.let {
            it.text = String.format(
                "Infinity membership\ntill %s",
                fragment.bundleEndDate
            )
        }

        // Type 1 shows only the discount percentage. With actualAmount 1000 and finalAmount 750,
        // (250 / 1000) * 100 = 25, shown as "25%" through priceFormat. A zero actualAmount or a
        // zero discount hides both promotion views.
        when (fragment.purchasedType ) {
            1 -> {
                if (fragment.actualAmount == 0.0) {
                    fragment.cardBinding?.tvPromotion?.text = "0%"
                    fragment.cardBinding?.tvPromotion?.visibility = View.GONE
                    fragment.cardBinding?.tvPromotionLabel?.visibility = View.GONE
                } else {
                    val oText = String.format("%s%s", fragment.currencySymbol, fragment.priceFormat.format(fragment.actualAmount))
                    val oSpannableStringBuilder = SpannableStringBuilder(oText)
                    oSpannableStringBuilder.setSpan(StrikethroughSpan(), 0, oText.length, 0)
                    val ff = fragment.actualAmount - fragment.finalAmount
                    val percentage = ff / fragment.actualAmount * 100.0
                    if (percentage == 0.0) {
                        fragment.cardBinding?.tvPromotion?.visibility = View.GONE
                        fragment.cardBinding?.tvPromotionLabel?.visibility = View.GONE
                    } else {
                        fragment.cardBinding?.tvPromotion?.text = String.format(
                            "%s%%",
                            fragment.priceFormat.format(percentage)
                        )
                    }
                }
            }

            // Types 2 and 4 show the saving with its percentage. With 1000 and 750, the text is
            // the currency symbol, then "250 (25%)" as formatted by priceFormat. actualAmount is
            // not checked for zero here, so double division gives NaN or infinity instead of
            // throwing.
            2, 4 -> {
                Log.e(
                    "actualAmountSubcourse33", "" + fragment.actualAmount
                )
                val text = String.format("%s%s", fragment.currencySymbol, fragment.priceFormat.format(fragment.actualAmount))
                val spannableStringBuilder = SpannableStringBuilder(text)
                spannableStringBuilder.setSpan(StrikethroughSpan(), 0, text.length, 0)
                val mAmount = fragment.actualAmount - fragment.finalAmount
                val percent = mAmount / fragment.actualAmount * 100.0
                fragment.cardBinding?.tvPromotion?.text = String.format(
                    "%s%s",
                    fragment.currencySymbol,
                    fragment.priceFormat.format(mAmount) + " (" + "%s%%".format(fragment.priceFormat.format(percent)) + ")"
                )
            }

            else -> {
                // Every other purchase type renders the same saving-and-percentage text as types 2
                // and 4.
                Log.e(
                    "actualAmountSubcourse33", "" + fragment.actualAmount
                )
                val text = String.format("%s%s", fragment.currencySymbol, fragment.priceFormat.format(fragment.actualAmount))
                val spannableStringBuilder = SpannableStringBuilder(text)
                spannableStringBuilder.setSpan(StrikethroughSpan(), 0, text.length, 0)
                val mAmount = fragment.actualAmount - fragment.finalAmount
                val percent = mAmount / fragment.actualAmount * 100.0
                fragment.cardBinding?.tvPromotion?.text = String.format(
                    "%s%s",
                    fragment.currencySymbol,
                    fragment.priceFormat.format(mAmount) + " (" + "%s%%".format(fragment.priceFormat.format(percent)) + ")"
                )
            }

        }
        // When finalAmount is zero, the order total keeps whatever text it already had.
        if (fragment.finalAmount != 0.0) {
            fragment.cardBinding?.tvOrderTotal?.text = String.format(
                "%s%s",
                fragment.currencySymbol,
                fragment.priceFormat.format(fragment.finalAmount)
            )
        }
        fragment.payuWidget =
            com.payu.payuui.Widget.a().apply {
                x1 = fragment.paymentCallback
            }
        // The card form replaces the plan options and bottom bar. onPaymentError and a failed
        // onPaymentValidated restore both, while onPaymentSuccess restores only the options view.
        fragment.binding.paymentOptionsView.visibility = View.GONE
        fragment.binding.bottomBarView.visibility = View.GONE
        (fragment.cardBinding?.etCvv as? android.widget.EditText)?.text?.clear()
        (fragment.cardBinding?.etDate as? android.widget.EditText)?.text?.clear()
        (fragment.cardBinding?.etCardNumber as? android.widget.EditText)?.text?.clear()
        (fragment.cardBinding?.etName as? android.widget.EditText)?.text?.clear()
        // Fields are cleared and listeners set on every order, so a reopened form starts empty.
        // The expiry field loses its key listener and gets a focus listener and a
        // PlansPurchaseClickListener with 0.
        fragment.cardBinding?.etDate?.setOnKeyListener(null)
        fragment.cardBinding?.etDate?.onFocusChangeListener = ExpiryDateFocusListener(fragment)
        fragment.cardBinding?.etDate?.setOnClickListener(
            PlansPurchaseClickListener(fragment, 0)
        )
        (fragment.cardBinding?.etCardNumber as? android.widget.EditText)?.addTextChangedListener(CardNumberWatcher(fragment))
        // orderData must be non-null by now, or the !! throws. The pay button carries this order's
        // amount, phone and email.
        fragment.cardBinding?.buttonPayNow?.setOnClickListener(
            CardPaymentClickListener(fragment, amount, phone, email, orderData!!)
        )
    }

    /**
     * Unlike onOrderCreated, this only records the Razorpay instance and ids and leaves the screen
     * unchanged.
     */
    override fun onSessionCreated(
        razorpay__: Razorpay,
        phone: String,
        email: String,
        transaction: String,
        orderId: String
    ) {
        fragment.razorpay = razorpay__
        fragment.subscriptionViewModel.transactionId = transaction
        fragment.orderId = orderId
    }

    override fun onPaymentValidated(
        transactioId: String,
        orderId: String,
        isPaymentSuccessful: Boolean
    ) {
        Log.e("ddd", "onSuccessRazorPayValidation " + isPaymentSuccessful)
        fragment.subscriptionViewModel.transactionId = transactioId
        fragment.orderId = orderId


        // The progress view is shown in both outcomes. On failure, the options and bottom bar also
        // return.
        fragment.hideProgressBinding()
        fragment.binding.progressView.visibility = View.VISIBLE
        if (!isPaymentSuccessful) {
            fragment.binding.paymentOptionsView.visibility = View.VISIBLE
            fragment.binding.bottomBarView.visibility = View.VISIBLE
        }
    }

    override fun onPaymentError(code: Int, s: String) {
        // isAdded is tested first because requireActivity throws on a detached fragment, and &&
        // stops before that call. The loading dialog is dismissed only if it is showing.
        if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading()
        }
        fragment.binding.progressView.visibility = View.GONE
        fragment.binding.paymentOptionsView.visibility = View.VISIBLE
        fragment.binding.bottomBarView.visibility = View.VISIBLE
        fragment.hideProgressBinding()

        // Failure is reported with an empty payment id and false. Anything these calls throw is
        // logged instead of leaving the callback.
        try {
            if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed && ProgressDialogHelper.isLoadingShowing()) {
                ProgressDialogHelper.dismissLoading()
            }
            fragment.onTransactionFailed("Transaction Failed")
            fragment.updatePaymentStatus("", fragment.orderId, false)
        } catch (e: Exception) {
            Log.e("OnPaymentError", "Exception in onPaymentError$e")
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String) {
        if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading()
        }
        fragment.binding.progressView.visibility = View.GONE
        fragment.binding.paymentOptionsView.visibility = View.VISIBLE
        // Status is sent only when an earlier callback stored a transaction id. Otherwise the
        // payment id is not reported after the UI reset.
        if (!TextUtils.isEmpty(fragment.subscriptionViewModel.transactionId)) {
            fragment.updatePaymentStatus(razorpayPaymentId, fragment.orderId, true)
        }
    }
}
