/*
 * Serves two clicks on PlansPurchaseFragment. Case 0 builds and shows a bottom sheet listing
 * courses and their chapter tests; any other caseIndex closes the fragment's alert dialog and
 * re-clicks its proceed button. Case 0 reads the course list as JSON from the subscription view
 * model's preferences and inflates the sheet. It stores the sheet's views and a fresh
 * ChapterTestsAdapter in fields of the fragment, so later code can reach them through the
 * fragment. A CoursePickerAdapter fills the top list, FragmentClickListener receives course picks
 * and DialogKeyListener receives key events on the sheet.
 */
package com.valmerix.activity

import com.valmerix.R
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.StyleResources
import com.valmerix.adapter.ChapterTestsAdapter
import com.valmerix.adapter.CoursePickerAdapter
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlansBottomSheetClickListener(context: PlansPurchaseFragment, caseIndex: Int) :
        View.OnClickListener {
    val context: PlansPurchaseFragment?
    val caseIndex: Int

    init {
        this.context = context
        this.caseIndex = caseIndex
    }

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val _this = context
                // The anonymous TypeToken subclass keeps the generic ArrayList<Course> type at
                // runtime, so Gson builds Course objects instead of untyped maps.
                val token = object : TypeToken<ArrayList<Course>>() {

                }.type
                // The stored JSON is required: if "unattemptedTestCourses" was never saved,
                // getString returns the null default and the !! throws before any sheet is
                // created.
                _this!!.courses = Gson().fromJson(
                        _this!!.subscriptionViewModel.defaultPreferences.getString(
                                "unattemptedTestCourses",
                                null
                        )!!, token
                )
                val dialog = BottomSheetDialog(
                        _this!!.requireActivity(),
                        StyleResources.AppBottomSheetDialogTheme2
                )
                val view = LayoutInflater.from(_this!!.activity)
                        .inflate(R.layout.bsd_attempt_a_practice_test, null)
                dialog.setContentView(view)
                dialog.show()
                // These fields now point at the widgets of this sheet, replacing any from a sheet
                // opened earlier.
                _this!!.recyclerViewPlans = view!!.findViewById(R.id.rvEnrolledCourses2)
                _this!!.recyclerViewCourses = view!!.findViewById(R.id.rvChapterList)
                _this!!.tvPlanTitle = view!!.findViewById(R.id.tv1)
                _this!!.tvPlanTitle!!.setText("Practice & Revise")
                _this!!.courseSubjectsMap = HashMap()
                // New map and list are handed both to the fragment and to ChapterTestsAdapter, so both
                // refer to the same collections.
                _this!!.selectedCourseIds = java.util.ArrayList<String>()
                _this!!.paymentOptionAdapter = ChapterTestsAdapter(
                        _this!!.activity,
                        _this!!.courseSubjectsMap,
                        _this!!.selectedCourseIds,
                        java.util.ArrayList<Test>(),
                        "",
                        "",
                        false
                )
                _this!!.recyclerViewCourses!!.adapter = _this!!.paymentOptionAdapter
                _this!!.recyclerViewCourses!!.layoutManager =
                        LinearLayoutManager(_this!!.activity, LinearLayoutManager.VERTICAL, false)
                _this!!.recyclerViewPlans!!.visibility = View.VISIBLE
                // The free-attempts banner shows only for unsubscribed users whose
                // practiceOpenCount is 4 or less, and its text shows 5 minus that count. For
                // example, a count of 3 gives "You've got 2 Free attempts!", and a missing count
                // reads as 0, giving 5.
                if (!_this!!.userCacheManager!!.isSubscribed() &&
                        _this!!.subscriptionViewModel.defaultPreferences.getInt(
                                "practiceOpenCount",
                                0
                        ) <= 4
                ) {
                    view!!.findViewById<ConstraintLayout>(R.id.clTopbar).visibility =
                            View.VISIBLE
                    (view!!.findViewById<TextView>(R.id.tvfreetests)).setText(
                            "You've got " + (5 - _this!!.subscriptionViewModel.defaultPreferences.getInt(
                                    "practiceOpenCount",
                                    0
                            )) + " Free attempts!"
                    )
                } else {
                    // INVISIBLE keeps the banner's space in the layout, while the title's margins
                    // are reset to zero.
                    view!!.findViewById<ConstraintLayout>(R.id.clTopbar).visibility =
                            View.INVISIBLE
                    val params =
                            _this!!.tvPlanTitle!!.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                }
                // FragmentClickListener is given both the fragment and this dialog with case 0, so
                // a course pick can reach the sheet as well as the fragment.
                val courseListAdapter = CoursePickerAdapter(
                        _this!!.activity,
                        _this!!.courses,
                        "",
                        FragmentClickListener(_this, dialog, 0)
                )
                dialog.setOnKeyListener(DialogKeyListener(_this, dialog))
                _this!!.recyclerViewPlans!!.adapter = courseListAdapter
                _this!!.recyclerViewPlans!!.layoutManager = LinearLayoutManager(_this!!.activity)
                dialog!!.show()
            }
            else -> {
                // alertDialog must be non-null. After it is dismissed, performClick runs
                // btnProceed's own click handler, so the proceed flow continues as if the user had
                // tapped the button.
                val i = context
                i!!.alertDialog!!.dismiss()
                i!!.binding.btnProceed.performClick()
            }
        }
    }
}
