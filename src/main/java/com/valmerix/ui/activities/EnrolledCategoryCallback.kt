/*
 * Handles the enrolled-category response for the purchases screen. A non-empty list replaces the
 * activity's category list as BundleItems, and the adapter is capped to show at most two of them,
 * with a view-all link only when more exist. An empty list or an error hides the whole categories
 * section.
 */
package com.valmerix.ui.activities

import android.view.View
import com.valmerix.ClickActionListener
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.model.UserEnrolledData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class EnrolledCategoryCallback(private val activity: MyPurchasesActivityK, apiName: String) : ResponseResolver<List<UserEnrolledData>>(
    activity,
    "User_EnrolledCategory",
    apiName
) {
    public override fun success(enrolledCategoryList: List<UserEnrolledData>) {

        if (enrolledCategoryList.size != 0) {

            (activity.binding as MyPurchasesBinding).llCategories.setVisibility(View.VISIBLE)
            // The list is cleared first so a repeated response replaces the entries instead of
            // appending duplicates.
            activity.enrolledCategories.clear()

            enrolledCategoryList.forEachIndexed { index, item -> System.out.println("index = $index, item = $item ") }
            enrolledCategoryList.forEach {
                activity.enrolledCategories.add(BundleItem(it.getCategoryName(), "" + it.getCategoryId(), it.getImageUrl(), it.getDescription()))
            }


            activity.enrolledCategories.size

            // With 2 categories the limit is 2 and the link is hidden. With 5 the limit is still 2
            // and the link is shown so the rest can be reached.
            if (activity.enrolledCategories.size <= 2) {

                (activity.binding as MyPurchasesBinding).tvViewAll.setVisibility(View.GONE)

                // The adapter must be set before this response arrives, because the non-null
                // assertion throws otherwise.
                activity.categoryAdapter!!.itemLimit = activity.enrolledCategories.size

            } else {

                activity.categoryAdapter!!.itemLimit = 2
                (activity.binding as MyPurchasesBinding).tvViewAll.setVisibility(View.VISIBLE)

            }

            (activity.binding as MyPurchasesBinding).tvViewAll.setOnClickListener(ClickActionListener(activity, 10))


            activity.categoryAdapter!!.shouldShowBuyNowButton = true

            // The refresh comes after the item limit and button flag are set, so the redraw uses
            // both.
            activity.categoryAdapter!!.notifyDataSetChanged()

        } else {
            (activity.binding as MyPurchasesBinding).llCategories.setVisibility(View.GONE)
        }
    }

    public override fun onError(apiError: APIError) {
        (activity.binding as MyPurchasesBinding).llCategories.setVisibility(View.GONE)
    }

}
