/*
 * Applies the result of an exam search to ExamSearchActivity. A non-empty list replaces the shown
 * results and hides the no-result layout. An empty list clears the results and shows a message
 * with the query in bold. onError does nothing, so a failed request leaves the earlier results on
 * screen.
 */
package com.valmerix.activity

import android.text.Html
import android.view.View

import com.valmerix.R
import com.valmerix.model.ExamSearchModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

import java.util.ArrayList

class ExamSearchResolver(
    private val activity: ExamSearchActivity,
    private val query: String?,
    s2: String?
) :
    ResponseResolver<ArrayList<ExamSearchModel>>(activity, true, "GetExamWithText_search", s2) {
    override fun onError(e: APIError?) {}
    override fun success(searchListData: ArrayList<ExamSearchModel>) {
        if (searchListData.size > 0) {
            activity.binding!!.noResultLayout.visibility = View.GONE
            val size = searchListData.size.toString()
            activity.examList.clear()
            activity.examList = searchListData
            // The activity's list and the adapter's list now point to the same response list, so a
            // later change to one shows in the other.
            activity.examSearchAdapter.list = searchListData
            activity.examSearchAdapter.notifyDataSetChanged()
        } else {
            val adapter = activity.examSearchAdapter
            activity.examList.clear()
            adapter.notifyDataSetChanged()
            // The query is put into HTML as bold and quoted; a null query appears as 'null'
            // because of string templating.
            val str = "<b>'$query'</b>"
            activity.binding!!.tvNoResult.setText(
                Html.fromHtml(
                    activity.getString(R.string.no_results_found_for) + " " + str + ". <br>" + activity
                        .getString(R.string.you_can_try_again)
                )
            )
            activity.binding!!.noResultLayout.visibility = View.VISIBLE
        }
    }
}
