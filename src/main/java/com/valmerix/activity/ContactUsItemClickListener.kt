/*
 * Handles taps in the contact-us help list by matching the tapped row's text against four fixed
 * labels. The four flows are: reopen the subscription sheet, turn the same dialog into a free-text
 * problem form, open a call/WhatsApp bottom sheet, or file an affordability report. It dismisses
 * dialogs held by PlansPurchaseFragment and bottomSheetHolder and edits dialogContactUsBinding in
 * place. Every tap, matched or not, then logs an event named from helpOptions at the same
 * position, so both arrays must stay index-aligned.
 */
package com.valmerix.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.wonderslate.appinapp.views.ActionClickListener
import com.valmerix.R
import com.valmerix.databinding.ContactUsDialogBinding
import com.valmerix.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class ContactUsItemClickListener(
    private val helpArrayList: ArrayList<String>,
    private val fragment: PlansPurchaseFragment,
    private val bottomSheetHolder: Ref.ObjectRef<BottomSheetDialog>,
    private val dialogContactUsBinding: ContactUsDialogBinding,
    private val helpOptions: Array<String>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Matching is by exact display text, so a reworded label in helpArrayList falls through
        // every branch and only the analytics event is sent.
        when (helpArrayList[position]) {
            "I have a question" -> {
                fragment.openSubscriptionBottomSheet(false)
            }
            "Other problems" -> {
                dialogContactUsBinding.helpOptionsList.visibility = View.GONE
                dialogContactUsBinding.edtOtherProblem.visibility = View.VISIBLE
                dialogContactUsBinding.ivHeaderIcon.setImageResource(R.drawable.ic_info_yellow)
                // A null FAQ list gives null, which is not equal to 0, so it takes the else branch
                // and shows faqView; only an empty list hides faqLayout.
                if(fragment.subscriptionViewModel.bundleFaqs.value?.size==0) {
                    dialogContactUsBinding.faqLayout.visibility = View.GONE
                } else {
                    dialogContactUsBinding.faqView.visibility = View.VISIBLE
                }
                dialogContactUsBinding.otherProblemLayout.visibility = View.VISIBLE
                dialogContactUsBinding.otherProblemActions.visibility = View.VISIBLE
                dialogContactUsBinding.helpOptionsHeader.visibility = View.GONE
                dialogContactUsBinding.tvHeaderTitle.text = "How can we help you?"
            }
            "Call us/WhatsApp" -> {
                // Both fragment dialogs are closed before the new sheet is built; alertDialog2 is
                // dismissed only while it is showing.
                if (fragment.alertDialog != null) {
                    fragment.alertDialog!!.dismiss()
                    Log.e("ddddd","2139dismissed")
                }
                if(fragment.alertDialog2!=null && fragment.alertDialog2!!.isShowing)
                    fragment.alertDialog2!!.dismiss()

                val sheetDialog = BottomSheetDialog(fragment.requireActivity())
                sheetDialog.setCancelable(true)
                sheetDialog.setCanceledOnTouchOutside(true)
                sheetDialog.setContentView(R.layout.dialog_call_whatsapp)

                sheetDialog.setCancelable(true)
                sheetDialog.setCanceledOnTouchOutside(true)

                try {
                    // Showing is skipped if the fragment is detached or its activity is finishing
                    // or destroyed, but the view lookups and listeners below still run on the
                    // unshown sheet.
                    if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed)
                        sheetDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // llTitle, tvCall2 and tvWhatsApp2 are asserted non-null, so dialog_call_whatsapp
                // must define these ids or this branch throws.
                val llTitle = sheetDialog.findViewById<LinearLayout>(R.id.llTitle)
                val padding = AppUtils.dpToPx(15)
                llTitle!!.setPaddingRelative(padding, padding, padding, 0)

                val callTxt = sheetDialog.findViewById<TextView>(R.id.tvCall2)
                val whatsapp = sheetDialog.findViewById<TextView>(R.id.tvWhatsApp2)

                callTxt!!.setOnClickListener(
                    MultiActionClickListener(
                        type = 0,
                        target=fragment,
                        data = sheetDialog
                    )
                )

                whatsapp!!.setOnClickListener(
                    ActionClickListener(4, fragment, sheetDialog)
                )
            } "I am not able to afford this" -> {
                if (fragment.alertDialog != null) {
                    fragment.alertDialog!!.dismiss()
                    Log.e("ddddd","2118dismissed")
                }
                // The fixed label doubles as the report text; this path passes true, whereas the
                // free-text submit in MultiActionClickListener3 passes false.
                fragment.submitProblemReport("I am not able to afford this", true)
                bottomSheetHolder.element.dismiss()
            }
        }
        val eventData = Bundle()
        eventData.putString("Option", helpOptions[position])
        // firebaseAnalytics is asserted non-null, so if it is unset this throws after the chosen
        // branch has already done its work.
        fragment.firebaseAnalytics!!.logEvent("Sub_contact_us_popup_click", eventData)
    }
}
