package com.valmerix.Course

import android.view.View
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.LeaveCategoryCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient

/**
 * Actions on an enrolled exam category from the learn tab; [kind] 3 is "no, not preparing any
 * more": after a confirmation the category is removed from the user's enrolments.
 */
class CategoryActionClickListener(
    private val fragment: LearnFragmentNew,
    private val catName: String?,
    private val catId: String?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 3) return
        val activity = fragment.activity ?: return
        DoubleButtonDialogHelper(activity).showDoubleButtonDialog(
            "Leave $catName?",
            "Your courses of $catName will be removed from the learn tab.",
            "Leave", "Cancel", true,
            object : DoubleButtonDialogHelper.DialogActionListener {
                override fun onPrimaryClick() {
                    val builder = CommonParams.Builder()
                    builder.add(fragment.learnViewModel.userCacheManager!!.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(catId, "catId")
                    builder.add(0, "removeall")
                    ProgressDialogHelper.showLoading(activity, "Updating your account...")
                    RestClient.getInstance().removeEnrolledCategoryCourse(CommonParams(builder).map)
                        .enqueue(LeaveCategoryCallback(fragment))
                }

                override fun onSecondaryClick() {}
            })
    }
}
