/*
 * Handles clicks on views of a PlansPurchaseFragment, with the constructor's mode choosing one of
 * three actions. Mode 0 opens the recommended-documents screen. Mode 1 shows the payment success
 * view, launches a gift-code coroutine and dismisses the fragment's alert dialog. Any other mode
 * toggles the bundle list between a shortened and a full view. All state read or changed lives on
 * the owning fragment.
 */
package com.valmerix.activity

import com.valmerix.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.launch

class BundleViewAllClickListener(
    val owner: PlansPurchaseFragment,



     val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(mode){
            0->{
                val bundle = Bundle()
                bundle.putBoolean("recommended", true)
                val intent = Intent(owner.requireActivity(), RecommendedDocActivity::class.java)
                intent.putExtras(bundle)
                owner.startActivity(intent)
            }
            1->{
                // The success view is filled from the view model's selected plan and course list.
                // The !! on alertDialog below throws if no dialog is set.
                CommonUtil.showPaymentSuccess(
                    owner.subscriptionViewModel.selectedPlanIndex,
                    owner.bundleSelected,
                    owner.isSubscriptionActive,
                    owner.bundleTitle,
                    owner.binding.paymentSuccess,
                    owner.subscriptionViewModel.courseList,
                    owner.requireActivity()
                )
                owner.lifecycleScope.launch(block = GiftCodeAppliedCoroutine(owner, null))
                owner.alertDialog!!.dismiss()
            }
            else->{
                val tvViewAll = owner.binding.tvEighteen
                // The label's own text holds the toggle state. A case-insensitive match with
                // view_less means the list is expanded, so this branch collapses it.
                if (tvViewAll.text.toString()
                        .equals(owner.resources.getString(R.string.view_less), ignoreCase = true)
                ) {
                    owner.binding.tvEighteen.text = owner.resources.getString(R.string.view_all)
                    tvViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0)

                    // With 12 bundles the top card is shown, and with 5 it is hidden. The !!
                    // requires bundleList to be non-null.
                    if (owner.bundleList?.size!! > 9) {
                        owner.bundleAdapter?.visibleCount = 9
                        owner.binding.cardTop.visibility = View.VISIBLE
                    } else {
                        owner.binding.cardTop.visibility = View.GONE
                        owner.bundleAdapter?.visibleCount = owner.bundleList!!.size
                    }
                    owner.bundleAdapter?.visibleCount = 9
                    owner.bundleAdapter?.notifyDataSetChanged()
                } else {
                    // Expanding sets visibleCount to the full list size and switches the label to
                    // view_less, so the next click collapses the list.
                    tvViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
                    owner.bundleAdapter?.visibleCount = owner.bundleList!!.size
                    owner.bundleAdapter?.notifyDataSetChanged()
                    owner.binding.tvEighteen.text = owner.resources.getString(R.string.view_less)
                }
            }

        }


    }
}
