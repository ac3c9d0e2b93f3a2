package com.valmerix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.datamodels.CourseDictionary

/**
 * Category filter of the analysis screens: "All Exams" and the user's categories of interest
 * (argument CAT_LIST). The pick goes to the parent fragment or activity that implements
 * OnFilterClickListener; position 0 is all exams.
 */
class TestDiscussionEntryPoint : TestBottomSheetHiltBase() {

    interface OnFilterClickListener {
        fun onCategoryClicked(courseId: Int, chapterId: Int, source: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        list.setPadding(padding, padding, padding, padding)
        val categories = ArrayList<CourseDictionary.UserCategoriesOfInterest>()
        (arguments?.getSerializable("CAT_LIST") as? List<*>)?.forEach {
            if (it is CourseDictionary.UserCategoriesOfInterest) categories.add(it)
        }
        addOption(list, padding, "All Exams", 0, 0)
        categories.forEachIndexed { index, category ->
            addOption(list, padding, category.getName() ?: "", category.getCatId(), index + 1)
        }
        return list
    }

    private fun addOption(list: LinearLayout, padding: Int, label: String, catId: Int, position: Int) {
        val option = TextView(requireContext())
        option.text = label
        option.setPadding(0, padding / 2, 0, padding / 2)
        option.setOnClickListener {
            val listener = parentFragment as? OnFilterClickListener ?: activity as? OnFilterClickListener
            listener?.onCategoryClicked(catId, position, label)
            dismissAllowingStateLoss()
        }
        list.addView(option)
    }
}
