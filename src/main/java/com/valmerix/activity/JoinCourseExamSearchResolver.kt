/*
 * Applies the exam search results to JoinNewCourseActivity. A non-empty list replaces
 * activity.searchList, is handed to the adapter and shows the result view. An empty list clears
 * the list and shows the no-result view. That view gets a hint built from the first four category
 * titles whenever more than four categories exist. When a category id other than "0" is saved in
 * the default preferences, an underlined prompt to search within that category is prepared, though
 * its view is kept hidden. Errors are ignored.
 */
package com.valmerix.activity

import android.app.Activity
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.view.View
import com.valmerix.model.ExamSearchModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class JoinCourseExamSearchResolver(
    private val activity: JoinNewCourseActivity,
    context: Activity?,
    s: String?,
    private val searchText: String?
) :
    ResponseResolver<ArrayList<ExamSearchModel?>?>(
        context,
        "GetExamWithText_search",
        s
    ) {
    override fun onError(error: APIError?) {}
    override fun success(response: ArrayList<ExamSearchModel?>?) {
        // A null response list throws here because of the non-null assertion.
        if (response?.size!! > 0) {
            activity.binding?.searchLayout?.noResultView?.visibility = View.GONE
            val lengt: Int = response.size
            // The old list is cleared before the reference is replaced, and the adapter is then
            // pointed at the new list so that its data matches the activity's.
            activity.searchList.clear()
            activity.searchList = response!!
            activity.binding?.searchLayout?.searchResultView?.visibility = View.VISIBLE
            activity.searchAdapter?.searchList = activity.searchList
            activity.searchAdapter?.notifyDataSetChanged()
        } else {
            if (activity.searchAdapter != null) {
                activity.searchList.clear()
                activity.searchAdapter?.notifyDataSetChanged()
            }
            activity.binding?.searchLayout?.noResultView?.visibility = View.VISIBLE
            activity.categoryList?.let {
                // The hint is built only when there are more than four categories. For example,
                // titles A to E give "Try typing your Exam name e.g. A, B, C, D, etc ", so the
                // fifth title is never listed.
                if (it.size > 4) {
                    val sb: StringBuilder = java.lang.StringBuilder("<b>Try typing your Exam name </b>e.g. ")
                    run {
                        var i = 0
                        while (i < 4) {
                            sb.append(it.get(i).title + ", ")
                            i++
                        }
                    }
                    sb.append("etc ")
                    // From API level N the legacy flag is passed, while older releases use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        activity.binding?.searchLayout?.tvSearchHint?.text =
                            Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY)
                    else
                        activity.binding?.searchLayout?.tvSearchHint?.text = Html.fromHtml(sb.toString())
                }
            }

            // The saved catId defaults to "0", and the comparison ignores case.
            if (!activity.defaultPreferences.getString("catId", "0").equals("0", ignoreCase = true)) {
                activity.binding?.searchLayout?.tvSearchInCategory?.visibility = View.GONE
                activity.binding?.searchLayout?.tvSearchInCategory?.text = Html.fromHtml(
                    "Search '<b>" + searchText + "</b>' in " + activity.defaultPreferences.getString(
                        "catName", " "
                    ) + " study material"
                )
                // OR adds the underline flag and keeps the paint flags already set on the text
                // view.
                activity.binding?.searchLayout?.tvSearchInCategory!!.setPaintFlags(
                    activity.binding?.searchLayout?.tvSearchInCategory!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
                )
            }
        }
    }
}
