package com.valmerix.fragment

import android.view.View
import android.widget.RadioGroup
import com.valmerix.databinding.LayoutNpsRatingBinding

/** A score picked on the learn tab's recommend-us banner: the choice is logged and submit enabled. */
class NpsOptionChangeListener(
    private val fragment: LearnFragmentNew,
    private val binding: LayoutNpsRatingBinding,
    private val ratingView: View
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_NPS_bnr_select", null)
        binding.btnSubmit.isEnabled = checkedId != View.NO_ID
    }
}
