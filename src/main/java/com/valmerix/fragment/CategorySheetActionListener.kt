package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.activity.JoinNewCourseActivity

/** "Explore other categories" on the content search's category sheet: the course picker opens. */
class CategorySheetActionListener(
    private val fragment: SearchContentFragment,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putBoolean("isOpenedFromExplore", true)
        bundle.putBoolean("default_selection", false)
        bundle.putBoolean("show_all_courses", true)
        bundle.putBoolean("show_category_courses", true)
        fragment.startActivity(Intent(fragment.activity, JoinNewCourseActivity::class.java).putExtras(bundle))
        dialog.dismiss()
    }
}
