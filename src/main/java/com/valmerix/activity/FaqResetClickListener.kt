/*
 * A click handler that resets the FAQ screen. It clears and hides the search input and results,
 * shows the different-question layout, and refills the adapter's list from the backup.
 */
package com.valmerix.activity

import android.view.View
import android.widget.EditText
import com.valmerix.adapter.SubscriptionFaqAdapter
import com.valmerix.databinding.InfinityFaqBinding

class FaqResetClickListener(
    private val faqAdapter: SubscriptionFaqAdapter,
    private val infinityFaqBinding: InfinityFaqBinding,
    private val bundleFAQList: ArrayList<Any>,
    private val backUpFAQList: ArrayList<Any>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        infinityFaqBinding.frequentQuestionsList.visibility = View.GONE
        infinityFaqBinding.faqsText.visibility = View.GONE
        (infinityFaqBinding.searchInput as EditText).setText("")
        infinityFaqBinding.searchInput.visibility = View.GONE
        infinityFaqBinding.askDifferentText.visibility = View.GONE
        infinityFaqBinding.differentQuestionLayout.visibility = View.VISIBLE
        // The list is replaced in place, so the adapter must hold this same list instance to see
        // the change. If both lists are the same object, clear empties it and it stays empty.
        bundleFAQList.clear()
        bundleFAQList.addAll(backUpFAQList)
        faqAdapter.notifyDataSetChanged()
    }
}
