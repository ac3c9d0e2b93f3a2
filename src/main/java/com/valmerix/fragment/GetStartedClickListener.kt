/*
 * Handles a tap on a get-started block shown in a bottom sheet. It marks the block at position
 * done, saves the whole list as JSON under "get_started_block", and moves the block toward the end
 * of the in-memory list. It then closes the sheet, logs an analytics event with the type, and
 * opens the url as a deep link tagged "Learn". Nothing happens if the position is out of range or
 * the fragment is detached.
 */
package com.valmerix.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valmerix.datamodels.activation.GetStartedBlock
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class GetStartedClickListener(
    val position: Int,
    val fragment: LearnFragmentNew,
    val bottomSheetDialog: BottomSheetDialog,
    val finalType: String,
    val url: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activationDataList = fragment.activationDataList
        if (position < activationDataList.size && fragment.isAdded) {
            fragment.activationDataList[position].markDone()
            val size = activationDataList.size
            // Saved before the move below, so the stored order is the one from before the click.
            SavedListStore.saveListData(
                fragment.requireActivity(),
                "get_started_block",
                Gson().toJson(activationDataList)
            )
            GetStartedBlock()
            val activationData = activationDataList[position]
            // Move the clicked block near the end of the list
            activationDataList.removeAt(position)
            // The index is taken after removal. With 5 blocks, clicking position 0 leaves 4 and
            // reinserts at index 2, so two blocks follow it. At least three blocks are needed, or
            // the index is negative and add throws.
            activationDataList.add(activationDataList.size - 2, activationData)

            bottomSheetDialog.dismiss()

            val bundle = Bundle()
            bundle.putString("type", finalType)
            fragment.getLearnViewModel().firebaseAnalytics.logEvent(
                "Act_checklist_Exitpopup_btn_click",
                bundle
            )

            CommonUtil.openDeepLink(
                Uri.parse(url),
                fragment.requireActivity(),
                "Learn"
            )
        }
    }
}
