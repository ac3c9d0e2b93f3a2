/*
 * Handles a click in one of two modes, chosen by which constructor built the listener. Mode 0
 * marks a get-started step as completed and saves the list as JSON. It then moves that entry near
 * the end, dismisses the sheet, logs an analytics event and opens the link held in data. Mode 1
 * dismisses the given bottom sheet, logs the same event and passes the position to
 * handleChecklistClick.
 */
package com.valmerix.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valmerix.datamodels.GetStartedData
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

class ClickActionListener : View.OnClickListener {
    /**
     * target and data hold different types per mode, and onClick casts them by kind.
     */
    private val target: Any
    private val position: Int
    private val type: String?
    private val data: Any?
    private val kind: Int

    constructor(dialog: com.google.android.material.bottomsheet.BottomSheetDialog, type: String?, fragment: LearnFragmentNew, position: Int) {
        kind = 1
        target = dialog
        this.type = type
        data = fragment
        this.position = position
    }

    constructor(handler: LearnFragment.LearnFragmentClickHandler, position: Int, type: String?, data: String?) {
        kind = 0
        target = handler
        this.position = position
        this.type = type
        this.data = data
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = (target as LearnFragment.LearnFragmentClickHandler).fragment
                (fragment.getStartedList!![position] as com.valmerix.datamodels.GetStartedResponse.Step).markCompleted()
                fragment.saveGetStartedList("get_started_block", Gson().toJson(fragment.getStartedList))
                GetStartedData.Block()
                val block = fragment.getStartedList!![position]
                fragment.getStartedList!!.removeAt(position)
                // After removal the entry is inserted with two items after it: for [A,B,C,D,E] and
                // position 1 the list becomes [A,C,B,D,E]. At least three entries are needed, or
                // size - 2 is negative and add throws.
                fragment.getStartedList!!.add(fragment.getStartedList!!.size - 2, block)
                fragment.bottomSheetDialog!!.dismiss()

                val bundle = Bundle()
                bundle.putString("type", type)
                fragment.firebaseAnalytics!!.logEvent("Act_checklist_Exitpopup_btn_click", bundle)

                val uri = Uri.parse(data as String)
                CommonUtil.openLink(uri, fragment.hostActivity, "Learn")
            }
            else -> {
                val dialog = target as com.google.android.material.bottomsheet.BottomSheetDialog
                val exploreType = type
                val learnFragment = data as LearnFragmentNew
                // Runs in the order dismiss, event, delegate, and passes 0 as the second argument.
                dialog.dismiss()
                val bundle = Bundle()
                bundle.putString("type", exploreType)
                learnFragment.viewModel.firebaseAnalytics.logEvent("Act_checklist_Exitpopup_btn_click", bundle)
                learnFragment.handleChecklistClick(position, 0)
            }
        }
    }
}
