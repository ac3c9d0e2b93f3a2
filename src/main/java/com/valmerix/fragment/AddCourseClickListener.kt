package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity

/** The learn tab's "add a course" card: opens the course picker with every course listed. */
class AddCourseClickListener(private val fragment: LearnFragmentNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        val bundle = Bundle()
        bundle.putBoolean("default_selection", false)
        bundle.putBoolean("show_all_courses", true)
        bundle.putBoolean("show_category_courses", true)
        fragment.startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
    }
}
