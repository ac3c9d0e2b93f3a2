/*
 * Shows up to ten courses as image-and-title cards, plus an eleventh slot that shows only the
 * tertiary view when there are ten or more courses. onCreateViewHolder looks up four required
 * child views and throws with the missing view's resource name if any is absent. onBindViewHolder
 * fills course cards for positions 0–9 and switches position 10 to the tertiary view. Taps on a
 * card's secondary view go to ActionClickListener4 with the course, and taps on the tertiary view
 * go to CourseDialogClickListener. Both listeners receive the adapter, whose activity and
 * lifecycleOwner are public. FunctionObserver adapts a function to a LiveData observer of Any.
 */
package com.valmerix.adapter

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.Course.ActionClickListener4
import com.valmerix.Course.CourseDialogClickListener
import com.valmerix.R
import com.valmerix.databinding.DarkModeBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.util.CommonUtil
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import java.util.ArrayList

class CourseGridAdapter(
    val lifecycleOwner: LifecycleOwner,
    val activity: Activity,
    private val courses: ArrayList<Course>,
    val filterCategory: String,
    val categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>,
    val columnCount: Int,
    val showViewAll: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        courses.size
    }

    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)


    override fun getItemCount(): Int {
        // With 10 or more courses the count is fixed at 11: 25 courses give 10 course cards and
        // one extra slot at position 10, while 7 courses give 7 cards and no extra slot.
        return if (courses.size >= 10) 11 else courses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CourseViewHolder
        val i = position.toString()
        val tmp = Gson().toJson(categoriesOfInterest)
        println("yeee$tmp")
        // Positions 0–9 always index a real course, because below ten courses the count equals the
        // list size and only position 10 reaches the else branch.
        if (position <= 9) {
            val course = courses[position]
            holder.binding.secondaryView.visibility = View.VISIBLE
            holder.binding.tertiaryView.visibility = View.GONE
            // The radius is 5 dp converted to pixels with the system density, for example 10 px at
            // density 2.0.
            val radius = 5 * Resources.getSystem().displayMetrics.density
            holder.binding.primaryView.cornerRadius = radius
            holder.binding.primaryView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Image loading is skipped once the activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) { CommonUtil.loadImage(activity, holder.binding.primaryView,  course.image, course.image,"c",true) }
            // With an empty or null title the text view is left unchanged.
            if (!TextUtils.isEmpty(course.title)) {
                (holder.binding.rootGroup as TextView).text = course.title
            }
            holder.binding.secondaryView.setOnClickListener(ActionClickListener4(5, this, course))
        } else {
            holder.binding.secondaryView.visibility = View.GONE
            holder.binding.tertiaryView.visibility = View.VISIBLE
        }
        // The tertiary view gets its listener on every row, including course rows where it is
        // hidden.
        holder.binding.tertiaryView.setOnClickListener(CourseDialogClickListener(this, 7))
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.course_gridview_item, parent, false)
        // Holds the id of the view being looked up, for the error message when it is missing
        var viewId = R.id.ivCourseImage
        val ivCourseImage = ViewBindings.findChildViewById<View>(view, viewId) as RoundedImageView?
        if (ivCourseImage != null) {
            viewId = R.id.rlCourseItem
            val rlCourseItem = ViewBindings.findChildViewById<View>(view, viewId) as RelativeLayout?
            if (rlCourseItem != null) {
                val root = view as RelativeLayout
                viewId = R.id.rlViewAll
                val rlViewAll = ViewBindings.findChildViewById<View>(view, viewId) as RelativeLayout?
                if (rlViewAll != null) {
                    viewId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                    if (tvTitle != null) {
                        val binding = DarkModeBinding(root, ivCourseImage, rlCourseItem, rlViewAll, tvTitle, 1)
                        val categoryViewHolder = CourseViewHolder(root)
                        categoryViewHolder.binding = binding
                        return categoryViewHolder
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId then holds the id that failed.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned in onCreateViewHolder right after construction; reading it before that throws.
         */
        lateinit var binding : DarkModeBinding
    }

    /** The owner that a card's tap observes the course details with. */
    val context: LifecycleOwner
        get() = lifecycleOwner

    /**
     * Values that are not a CourseDetailsObject reach the wrapped function as null.
     */
    class FunctionObserver(private val function: (com.valmerix.datamodels.CourseDetailsObject?) -> Unit) :
        androidx.lifecycle.Observer<Any> {
        override fun onChanged(value: Any) = function(value as? com.valmerix.datamodels.CourseDetailsObject)
    }
}
