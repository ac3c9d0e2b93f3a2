/*
 * Applies a fetched saved-content list to MySavedListActivity. It refills the shared
 * docAndVideoList and splits it into docList and videoList by the code from e(). It then sets the
 * counts and switches views between a populated and an empty layout. Each success ends with
 * updateListVisibility, after the lists are final. Errors are ignored.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.TimelineItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

@Suppress("UNCHECKED_CAST")
class SavedListResolver(private val activity: MySavedListActivity, responseObject: String?) :
    ResponseResolver<ArrayList<TimelineItem>>(activity, "SavedList_ContentOnly", responseObject) {

    override fun onError(error: APIError) {}

    override fun success(list: ArrayList<TimelineItem>?) {
        // listType goes up on every success, even for an empty reply.
        activity.listType++
        activity.docAndVideoList!!.clear()
        activity.binding.o.setVisibility(View.GONE)

        // Null and empty replies are treated alike: docAndVideoList stays empty after the clear
        // above, which leads to the empty branch below.
        if (list.isNullOrEmpty()) {
            activity.binding.p.setVisibility(View.GONE)
        } else {
            activity.binding.p.setVisibility(View.VISIBLE)
            activity.docAndVideoList!!.addAll(list)
            activity.binding.p.setAdapter(activity.savedAdapter)
            activity.savedAdapter!!.notifyDataSetChanged()
        }

        // These are replaced on every call, so no items from an earlier reply remain in docList or
        // videoList.
        activity.docList = ArrayList()
        activity.videoList = ArrayList()

        if (activity.docAndVideoList!!.size > 0) {
            activity.binding.t.setVisibility(View.VISIBLE)
            activity.binding.k.setVisibility(View.GONE)
            activity.binding.j.setVisibility(View.VISIBLE)
            activity.binding.n.setVisibility(View.VISIBLE)
            activity.binding.l.setVisibility(View.VISIBLE)
            activity.binding.m.setVisibility(View.VISIBLE)


            // Calculate counts
            val docCount = activity.docAndVideoList!!.groupingBy { it!!.e() == "t" || it.e() == "p" || it.e() == "f" }.eachCount()[true]
            val videoCount = activity.docAndVideoList!!.groupingBy { it!!.e() == "v" }.eachCount()[true]

            // filter builds its result in an ArrayList, which the cast relies on; items with any
            // other e() value land in neither list.
            activity.docList = activity.docAndVideoList!!.filter { it!!.e() == "t" || it.e() == "p"||it.e() == "f" } as ArrayList<TimelineItem>
            activity.videoList = activity.docAndVideoList!!.filter { it!!.e() == "v"} as ArrayList<TimelineItem>
            // Update UI for document count
            if (docCount != null && docCount <= 1) {
                activity.binding.r.setText("$docCount Doc")
            } else {
                activity.binding.r.setText("${docCount ?: 0} Docs")
            }

            // Update UI for video count
            if (videoCount != null && videoCount <= 1) {
                activity.binding.v.setText("$videoCount Video")
            } else {
                activity.binding.v.setText("${videoCount ?: 0} Videos")
            }

            activity.binding.t.setVisibility(View.VISIBLE)

        } else {
            // When no data is available
            activity.binding.r.setText("0 Doc")
            activity.binding.v.setText("0 Video")
            activity.binding.t.setVisibility(View.GONE)
            activity.binding.k.setVisibility(View.VISIBLE)
            activity.docList.clear()
            activity.videoList.clear()

            // Hide all relevant views
            activity.binding.j.setVisibility(View.GONE)
            activity.binding.n.setVisibility(View.GONE)
            activity.binding.l.setVisibility(View.GONE)
            activity.binding.m.setVisibility(View.GONE)
        }
        activity.updateListVisibility()
    }
}
