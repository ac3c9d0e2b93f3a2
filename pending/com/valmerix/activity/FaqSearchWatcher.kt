package com.valmerix.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.valmerix.adapter.SubscriptionFaqAdapter
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.datamodels.SubscriptionPaymentData

import java.util.Locale

/**
 * Filters allFaqs into filteredFaqs by a case-insensitive question match; with no matches it
 * switches to the ask-a-question form.
 */
class FaqSearchWatcher(
    private val adapter: SubscriptionFaqAdapter,
    private val binding: InfinityFaqBinding,
    private val filteredFaqs: ArrayList<SubscriptionPaymentData.BundleFAQ?>,
    private val allFaqs: ArrayList<SubscriptionPaymentData.BundleFAQ>
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {

        val text = s.toString()
        // Trims from both ends every char at or below space, as String.trim does; "  ab " becomes
        // "ab", all blanks become empty.
        var pos = text.length - 1
        var isStarted = false
        var start = 0
        // Trim characters up to and including the space from both ends
        while (start <= pos) {
            val progress = text[if (!isStarted) start else pos] <= ' '
            if (!isStarted) {
                if (progress) ++start else isStarted = true
            } else {
                if (!progress) break
                --pos
            }
        }
        // For an all-blank text, start passes pos, so the range is empty.
        val query: CharSequence = text.subSequence(start, pos + 1)
        // An empty query restores the full list.
        if (!TextUtils.isEmpty(query)) {
            filteredFaqs.clear()
            for (i in allFaqs.indices) {
                val question =
                    allFaqs[i].question
                // FAQs with a null question never match a search.
                if (question != null) {
                    if (question.lowercase(Locale.getDefault()).contains(
                            query.toString().lowercase(Locale.getDefault())
                        )
                    ) {
                        filteredFaqs.add(allFaqs[i])
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            filteredFaqs.clear()
            filteredFaqs.addAll(allFaqs)
            adapter.notifyDataSetChanged()
        }
        // Also true when allFaqs is empty, even with an empty query.
        if (filteredFaqs.size == 0) {
            binding.frequentQuestionsList.visibility = View.GONE
            binding.faqsText.visibility = View.GONE
            binding.searchInput.visibility = View.GONE
            binding.askDifferentText.visibility = View.GONE
            binding.differentQuestionLayout.visibility = View.VISIBLE
            val input: CharSequence? = binding.searchInput.text
            // The search text carries into the comment box so the user need not retype it.
            binding.commentInput.setText(input, TextView.BufferType.EDITABLE)
            binding.commentInput.requestFocus()
        }
    }
}
