/*
 * Handles dialog taps in the plans purchase fragment: action 0 opens JoinNewCourseActivity showing
 * all and category courses with no default selection, and any other action closes alertDialog3.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

class PlansDialogClickListener(private val fragment: PlansPurchaseFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Opens the course picker with all courses shown
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                val intentToJoin = Intent(fragment.activity, JoinNewCourseActivity::class.java)
                intentToJoin.putExtras(bundle)
                fragment.startActivity(intentToJoin)
            }
            else -> {
                // isAdded is checked first because requireActivity needs an attached fragment; a
                // finishing or destroyed activity also leaves the dialog alone.
                if (!fragment.isAdded || fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) {
                    return
                }
                fragment.alertDialog3!!.dismiss()
            }
        }

    }

}
