/*
 * Activity that builds three text tabs on its first start and shows a short toast with a number
 * when a tab is selected. The tabs and the listener live in the TabLayoutBinding supplied by
 * inflateViewBinding, and every access casts viewBinding back to that type.
 */
package com.valmerix.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.valmerix.databinding.TabLayoutBinding
import com.valmerix.ui.base.BaseActivityKot
import com.valmerix.viewmodels.AnalysisViewModel
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

/**
 * Because this class is named TabLayout, the Material widget's nested types are imported by their
 * own names to avoid the clash.
 */
class TabLayout : BaseActivityKot<AnalysisViewModel, TabLayoutBinding>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * The view model is created lazily on first access and scoped to this activity.
     */
    private val viewModel: AnalysisViewModel by viewModels()

    override fun inflateViewBinding(): ViewBinding
            = TabLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Runs on every start; the tabs and the listener are added only on the first start, so
     * returning to the foreground keeps the existing three tabs and a single listener.
     */
    override fun onStart() {
        super.onStart()
        if ((viewBinding as TabLayoutBinding).tabLayout.tabCount > 0) return

        (viewBinding as TabLayoutBinding).tabLayout.apply {
            addTab((viewBinding as TabLayoutBinding).tabLayout.newTab().apply { text = "Tab 1" })
            addTab((viewBinding as TabLayoutBinding).tabLayout.newTab().apply { text = "Tab 2" })
            addTab((viewBinding as TabLayoutBinding).tabLayout.newTab().apply { text = "Tab 3" })
        }

        (viewBinding as TabLayoutBinding).tabLayout.addOnTabSelectedListener(object :
            OnTabSelectedListener {
            // The automatic selection of tab 0 when the first tab is added fires no toast, because
            // the listener is attached after the tabs. The position is read from the layout rather
            // than from the tab argument, and a position outside 0 to 2 shows nothing.
            override fun onTabSelected(tab: Tab?) {
                when ((viewBinding as TabLayoutBinding).tabLayout.selectedTabPosition) {
                    0 -> {
                        Toast.makeText(this@TabLayout, "0", Toast.LENGTH_SHORT).show()
                    }
                    1 -> {
                        Toast.makeText(this@TabLayout, "1", Toast.LENGTH_SHORT).show()
                    }
                    2 -> {
                        Toast.makeText(this@TabLayout, "3", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {

            }

            override fun onTabReselected(tab: Tab?) {

            }

        })

    }
}
