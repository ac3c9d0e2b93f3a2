package com.valmerix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Time filter of the analysis screens: All Time, Yesterday, 7 days, 30 days. The picked position
 * goes to the parent fragment or activity that implements OnDaysClickListener.
 */
class AnalysisBottomSheetFragment : HomeBottomSheetHiltBase() {

    interface OnDaysClickListener {
        fun onDayClicked(dayCount: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        list.setPadding(padding, padding, padding, padding)
        listOf("All Time", "Yesterday", "7 days", "30 days").forEachIndexed { position, label ->
            val option = TextView(requireContext())
            option.text = label
            option.setPadding(0, padding / 2, 0, padding / 2)
            option.setOnClickListener {
                listener()?.onDayClicked(position)
                dismissAllowingStateLoss()
            }
            list.addView(option)
        }
        return list
    }

    private fun listener(): OnDaysClickListener? =
        parentFragment as? OnDaysClickListener ?: activity as? OnDaysClickListener
}
