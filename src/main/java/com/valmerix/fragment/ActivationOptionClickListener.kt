package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.GetStartedResponse

/** The leaving sheet's next step: the sheet closes and that step's recommendations open. */
class ActivationOptionClickListener(
    private val fragment: LearnFragment,
    private val optionText: String?,
    private val optionValue: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bottomSheetDialog?.dismiss()
        if (!fragment.isAdded) return
        val steps = fragment.getStartedList
        val index = steps?.indexOfFirst { (it as? GetStartedResponse.Step)?.getType() == optionValue } ?: -1
        fragment.showRecommendationDialog(optionValue, if (index < 0) 0 else index)
    }
}
