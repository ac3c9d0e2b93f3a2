package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmerix.R
import com.valmerix.activity.PlansPurchaseFragment

/**
 * The plans of a category in a bottom sheet (renew from the learn tab): the plans screen is shown
 * inside the sheet with this sheet's arguments (catId, CATEGORY_NAME, CATEGORY_KEY).
 */
class PlansVpFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = R.id.frame_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, PlansPurchaseFragment().apply { arguments = this@PlansVpFragment.arguments })
                .commit()
        }
    }
}
