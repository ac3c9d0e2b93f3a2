package androidx.compose.ui.text.input

import android.view.View
import androidx.fragment.app.Fragment
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.util.CourseNavigator

/** Opens the tapped course of a class list: a holds the courses, b the screen. */
class h : ItemClickCallback {
    @JvmField
    var a: List<Course>? = null

    @JvmField
    var b: Fragment? = null

    override fun onItemClick(position: Int, view: View) {
        val courses = a ?: return
        val fragment = b ?: return
        CourseNavigator.openCourse(fragment.requireActivity(), courses[position].id)
    }
}
