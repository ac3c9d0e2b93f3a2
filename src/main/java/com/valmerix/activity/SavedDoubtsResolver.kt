/*
 * Shows the result of the saved-doubts request on MySavedListActivity. It writes a count label,
 * stores the list, increments listType and then calls updateListVisibility. For example, 1 item
 * gives "1 Doubt", 3 give "3 Doubts", and null or empty gives "0 Doubt" with an empty list.
 */
package com.valmerix.activity

import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

import java.util.ArrayList

class SavedDoubtsResolver(private val activity: MySavedListActivity, s: String?) :
    ResponseResolver<ArrayList<SaveDoubtList?>?>(activity, "SavedList_ForumOnly", s) {

    override fun onError(e: APIError?) {}
    public override fun success(savedDoubtList: ArrayList<SaveDoubtList?>?) {
        // listType goes up on every success, even an empty one; onError does nothing, so a failure
        // leaves it unchanged.
        activity.listType++
        activity.doubtList = ArrayList()
        if (savedDoubtList != null && savedDoubtList.size > 0) {
            if (savedDoubtList.size > 1) {
                activity.binding.tvDoubtCount.text = "${savedDoubtList.size} Doubts"
            } else {
                activity.binding.tvDoubtCount.text = "${savedDoubtList.size} Doubt"
            }
            // The activity keeps the response list itself, not a copy.
            activity.doubtList = savedDoubtList
        } else {
            activity.binding.tvDoubtCount.text = "0 Doubt"
            activity.doubtList.clear()
        }
        activity.updateListVisibility()
    }
}
