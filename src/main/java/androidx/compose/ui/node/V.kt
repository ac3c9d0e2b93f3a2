/*
 * Routes payment validation results and a category filter click to the screen that started them.
 * When a_4 is 1, the validation callbacks take b as the PlansPurchaseFragment and c as the payment
 * JSONObject. Any other value takes c as the SubCourseActivity and b as the JSONObject. On success
 * the JSONObject is submitted through that screen's razorpay client with its payment web view
 * shown. On error the web view is hidden and the shared ProgressDialogHelper loading dialog is
 * dismissed.
 */
package androidx.compose.ui.node

import com.valmerix.Course.SubCourseActivity

import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.SearchAllFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.ValidationListener
import org.json.JSONObject

/**
 * Listener shared by several screens; [a_4] selects which one it serves.
 */
class V(
    @JvmField val a_4: Int,
    @JvmField val b: Any,
    @JvmField val c: Any,
) : ValidationListener,
    ItemClickCallback {
    // Same as the primary constructor with the two objects given in reverse order; the flag only tells the overloads apart.
    constructor(a_4: Int, c: Any, b: Any, argumentsSwapped: Boolean) : this(a_4, b, c)

    override fun onItemClick(
        position: Int,
        view: View,
    ) {
        // onItemClick ignores a_4: c must be the SearchAllFragment and b the BottomSheetDialog, or
        // the casts throw ClassCastException.
        val f = c as SearchAllFragment
        f.analytics.logEvent("SearchScr_all_tab_cat_filter_click", null)
        f.defaultCategoryName = f.categoryFilterList[position].name
        f.binding.selectedCategoryText.text = f.defaultCategoryName
        // A pick of "All" in any case is still shown in the label but is cleared to "" before
        // searching, so the search has no category; any other pick resets hasRetriedSearch.
        if (f.defaultCategoryName.equals("All", ignoreCase = true)) {
            f.defaultCategoryName = ""
        } else {
            f.hasRetriedSearch = false
        }
        // The search starts before the sheet is dismissed, using the category value as it is after
        // the "All" check.
        f.search(f.query, f.defaultCategoryName)
        (b as BottomSheetDialog).dismiss()
    }

    override fun onValidationError(errorResponse: Map<String, String>) {
        when (a_4) {
            1 -> {
                // The cast sits outside the try, so a b that is not a PlansPurchaseFragment throws
                // out of the callback.
                val f = b as PlansPurchaseFragment
                try {
                    Log.e("HellloRzorPay44", "hello$errorResponse")
                    f.hideProgressBinding()
                    f.binding.paymentWebView.visibility = View.GONE
                    f.binding.contentLayout.visibility = View.VISIBLE
                    f.binding.footerLayout.visibility = View.VISIBLE
                    f.onTransactionFailed("Transaction Failed")
                    // requireActivity throws if the fragment is detached; the catch below then
                    // dismisses the loading dialog without these checks.
                    if (f.isAdded && !f.requireActivity()
                            .isFinishing && !f.requireActivity().isDestroyed
                    ) {
                        if (ProgressDialogHelper.isLoadingShowing()) {
                            ProgressDialogHelper.dismissLoading()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("HellloRzorPay44", "Exception: ${e.message}")
                    if (ProgressDialogHelper.isLoadingShowing()) {
                        ProgressDialogHelper.dismissLoading()
                    }
                }
                Log.e("com.example", "Validation failed: ${errorResponse["field"] as String?} ${errorResponse["description"] as String?}")
            }

            else -> {
                // In this branch b is not read.
                val activity = c as SubCourseActivity
                activity.paymentWebView.visibility = View.GONE
                if (!activity.isFinishing && !activity.isDestroyed) {
                    if (ProgressDialogHelper.isLoadingShowing()) {
                        ProgressDialogHelper.dismissLoading()
                    }
                }
                Log.e("com.example", "Validation failed: ${errorResponse["field"] as String?} ${errorResponse["description"] as String?}")
                // The toast shows the field and description entries, and a missing key prints as
                // "null".
                Toast.makeText(
                    activity.activityContext,
                    "Validation: ${errorResponse["field"] as String?} ${errorResponse["description"] as String?}",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    override fun onValidationSuccess() {
        when (a_4) {
            1 -> {
                Log.e("HellloRzorPay44", "hello success")

                val f = b as PlansPurchaseFragment
                // Loading is shown before submitting and is only dismissed here if the submit
                // throws.
                ProgressDialogHelper.showDefaultLoading(f.requireActivity())
                try {
                    Log.e("HellloRzorPay44", "hello")

                    f.hideProgressBinding()
                    f.binding.paymentWebView.visibility = View.VISIBLE
                    // The !! throws if razorpay is null, and a c that is not a JSONObject also
                    // throws; the catch restores the content and footer layouts.
                    f.razorpay!!.submit(c as JSONObject, f)
                } catch (e: Exception) {
                    f.hideProgressBinding()
                    f.binding.paymentWebView.visibility = View.GONE
                    f.binding.contentLayout.visibility = View.VISIBLE
                    f.binding.footerLayout.visibility = View.VISIBLE
                    Log.e("HellloRzorPay44", "hello")
                    Log.e("HellloRzorPay44", "Exception: ${e.message}")
                    if (ProgressDialogHelper.isLoadingShowing()) {
                        ProgressDialogHelper.dismissLoading()
                    }
                }
            }

            else -> {
                val activity = c as SubCourseActivity
                try {
                    activity.paymentWebView.visibility = View.VISIBLE
                    // The activity must also implement PaymentResultListener; if the cast or
                    // submit throws, the web view is hidden again and the error is logged.
                    activity.razorpay.submit(b as JSONObject, activity as com.razorpay.PaymentResultListener)
                } catch (e: Exception) {
                    activity.paymentWebView.visibility = View.GONE
                    Log.e("com.example", e.toString())
                }
            }
        }
    }
}
