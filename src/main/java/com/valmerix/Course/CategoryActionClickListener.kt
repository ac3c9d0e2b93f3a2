package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.LearnFragmentNew
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Learn tab's "Still preparing for this exam?" banner: "No" leaves the category (CourseActionClickListener2 kind 3). */
class CategoryActionClickListener(
    private val fragment: LearnFragmentNew,
    private val catName: String?,
    private val catId: String?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        CourseActionClickListener2(BottomSheetDialog(fragment.requireContext()), fragment, catId ?: "0", 3).onClick(v)
    }
}
