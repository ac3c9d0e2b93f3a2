/*
 * Receives viewed contents for a MyActivityFragment. A non-empty list replaces the fragment's
 * list, shows the section, and limits the adapter to five items with a view-more link. It then
 * reloads the fragment's data when the network is up and removes the observers on viewedDocVideos,
 * so it runs once per observation.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.base.BaseBindingFragment
import com.valmerix.datamodels.ContentItem2
import com.valmerix.viewmodels.DiscussTabViewModel

class ViewedContentsCallback(
    val fragment: MyActivityFragment,
    val viewModel: DiscussTabViewModel
) : (Any?) -> Unit {
    
    override fun invoke(data: Any?) {
        // A null or empty list leaves the fragment's list and views unchanged.
        val list = data as ArrayList<ContentItem2>?
        if (list != null && list.size != 0) {
            fragment.viewedContentList!!.clear()
            fragment.viewedContentList!!.addAll(list)
            fragment.showProgress(false)
            fragment.binding.rvViewedContent.adapter = fragment.viewedContentAdapter
            fragment.binding.viewedContentLayout.visibility = View.VISIBLE
            // With 8 items the adapter shows 5 and view-more appears; with 3 it shows all 3 and
            // view-more is hidden.
            if (fragment.viewedContentList!!.size > 5) {
                fragment.viewedContentAdapter!!.displayCount = 5
                fragment.binding.tvViewMore.visibility = View.VISIBLE
                fragment.hasMoreViewedContent = true
            } else {
                fragment.viewedContentAdapter!!.displayCount = fragment.viewedContentList!!.size
                fragment.binding.tvViewMore.visibility = View.GONE
            }
            fragment.viewedContentAdapter!!.notifyDataSetChanged()
        }
        if (BaseBindingFragment.isNetworkAvailable(fragment.requireActivity())) {
            fragment.loadData()
        }
        viewModel.viewedDocVideos.removeObservers(fragment.viewLifecycleOwner)
    }
}
