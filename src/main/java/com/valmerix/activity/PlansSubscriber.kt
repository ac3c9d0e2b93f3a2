/*
 * Receives a bundle list from an RxJava stream and draws it into PlansPurchaseFragment's course
 * package section. onNext stops when the fragment is detached or its activity is finishing, and
 * hides the section for null or empty data. Otherwise it colours each item from a rotation of
 * three, appends the items to the fragment's coursePackageDataList, and sets a
 * CoursePackageAdapter that shows at most five rows. Errors and completion are only logged.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.CoursePackageAdapter
import com.valmerix.datamodels.BundleItem2
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

class PlansSubscriber(private val fragment: PlansPurchaseFragment): Observer<BundleItem2> {

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        Log.e("#subscri", "" + e.message)
    }

    override fun onComplete() {
        Log.e("#subscri", "completed")
    }

    override fun onNext(buyTogether: BundleItem2) {
        fragment.apply {
            // Inside the inline apply block this return exits onNext, so nothing below touches the
            // fragment's binding.
            if (!isAdded || requireActivity().isFinishing) return
        binding.rvCoursePackage.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.llCoursePackage.visibility = View.GONE
        val colorsList = ArrayList<Int>()
        colorsList.add(R.color.infinityColor1)
        colorsList.add(R.color.infinityColor2)
        colorsList.add(R.color.infinityColor3)
        if (buyTogether.data == null || buyTogether.data.isEmpty()) {
            binding.coursePackageSection.visibility = View.GONE
            return
        } else {
            Log.e("issubscribedhello22", "hello")
            // pos cycles 0, 1, 2, so five items get infinityColor1, 2, 3, 1, 2 in that order.
            var pos = 0
            for (item in buyTogether.data) {
                Log.e("issubscribedhello33", "hello")
                if (pos > 2) {
                    pos = 0
                }
                item.setColor(colorsList[pos])
                pos++
                coursePackageDataList.add(item)
            }
            // Here this is the fragment, which is passed with 0 to ListenerDispatcher as the
            // adapter's listener.
            adapter = CoursePackageAdapter(requireActivity(),  coursePackageDataList,  ListenerDispatcher(this, 0))

            binding.coursePackageSection.visibility = View.VISIBLE
            // With more than five items, the "show more" link appears and the adapter is capped at
            // five rows. For example, 8 items show 5 rows. Otherwise every item is shown.
            if (coursePackageDataList.size > 5) {
                binding.tvShowMoreCoursePackage.visibility = View.VISIBLE
                binding.tvShowMoreCoursePackage.visibility = View.VISIBLE
                adapter!!.displayCount = 5
            } else {
                binding.tvShowMoreCoursePackage.visibility = View.GONE
                adapter!!.displayCount = coursePackageDataList.size
            }
            binding.rvCoursePackage.adapter = adapter
            if (coursePackageDataList.size == 0) {
                binding.coursePackageSection.visibility = View.GONE
            }
        }
      }
    }
}
