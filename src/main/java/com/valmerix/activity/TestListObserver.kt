/*
 * Receives the unattempted-test result for HeaderSingleViewActivity, stores the tests, groups them
 * by category and installs a new UnattemptedChapterAdapter on the test list. An error opens a
 * two-button dialog whose listener can run loadUnattemptedTests again with the same request
 * parameter. Subscription and completion are ignored, so only onNext and onError change the
 * screen.
 */
package com.valmerix.activity

import com.valmerix.R
import android.text.TextUtils
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.adapter.UnattemptedChapterAdapter
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UnattemptedTestModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class TestListObserver(private val headerActivity: HeaderSingleViewActivity, private val requestParam: String) : Observer<Any> {


    override fun onError(e: Throwable) {
        // The message is fixed text, and the Throwable is neither shown nor logged.
        val message = "Something went wrong!\n Try again."
        DoubleButtonDialogHelper(headerActivity).showDoubleButtonDialog(
            headerActivity.getString(R.string.error),
            message,
            headerActivity.getString(R.string.okay),
            headerActivity.getString(R.string.cancel),
            true,
            RetryDialogListener(headerActivity, requestParam)
        )
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(item: Any) {
        // The item is cast without a check, so any value other than UnattemptedTestModel throws
        // ClassCastException.
        val listModel = item as UnattemptedTestModel
        headerActivity.binding.loadingView.cancelAnimation()
        headerActivity.binding.loadingView.visibility = View.GONE
        // hasMore is set to false on every result, whatever the list holds.
        headerActivity.hasMore = false
        val testList = ArrayList<Test>()
        testList.addAll(listModel.tests)
        // The empty view is only ever made visible here, never hidden, even when tests are
        // present.
        if (listModel.isShowEmptyView) {
            headerActivity.binding.emptyView.visibility = View.VISIBLE
        }
        if (testList.size != 0) {
            headerActivity.binding.showTestRecycler.visibility = View.VISIBLE
            // Both activity collections are asserted non-null and cleared before refilling, while
            // categoryNames is not cleared here.
            headerActivity.testsByCategory!!.clear()
            headerActivity.tests!!.clear()
            headerActivity.tests!!.addAll(testList)
            val categoryNames = headerActivity.categoryNames
            // Group the tests by category, keeping the order in which categories first appear
            for (model in testList) {
                if (!TextUtils.isEmpty(model.category)) {
                    val practiceArrayList = ArrayList<Test>()
                    if (!headerActivity.testsByCategory!!.containsKey(model.category)) {
                        practiceArrayList.add(model)
                        categoryNames.add(model.category!!)
                    } else {
                        practiceArrayList.addAll(headerActivity.testsByCategory!![model.category]!!)
                        practiceArrayList.add(model)
                    }
                    headerActivity.testsByCategory!![model.category] = practiceArrayList
                }
            }
            // The category spinner is only shown here, never hidden, so it stays visible once any
            // category appears.
            if (headerActivity.testsByCategory!!.size > 0) {
                headerActivity.binding.categorySpinner.visibility = View.VISIBLE
            }
            val currentBundleId = listModel.currentBundleId.toInt()
            val adapter = UnattemptedChapterAdapter()
            adapter.activity = headerActivity
            adapter.chapterNames = categoryNames
            adapter.testsByChapter = headerActivity.testsByCategory
            adapter.currentBundleId = currentBundleId
            adapter.preferences = PreferenceManager.getDefaultSharedPreferences(headerActivity)
            headerActivity.binding.showTestRecycler.adapter = adapter
        } else {
            // With no tests the list is hidden, but the previous adapter, tests and groups are
            // left as they were.
            headerActivity.binding.showTestRecycler.visibility = View.GONE
        }
    }

    override fun onComplete() {

    }
}
