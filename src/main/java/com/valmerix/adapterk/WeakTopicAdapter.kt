/*
 * Lists weak topics through a diffing ListAdapter. Each row shows the topic title, a count of
 * questions to re-attempt, and practice and learn buttons that hand the topic to the caller's
 * lambdas. setTopics feeds new lists through the diff, while refresh forces a full rebind.
 */
package com.valmerix.adapterk

import com.valmerix.R
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.databinding.ActivityBinding2
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.util.CommonUtil
import com.valmerix.viewholderk.WeakTopicViewHolder

class WeakTopicAdapter(
    private val practiceClick: (WeakTopicResponse.WeakTopic) -> Unit,
    private val learnClick: (WeakTopicResponse.WeakTopic) -> Unit
) : ListAdapter<WeakTopicResponse.WeakTopic, WeakTopicViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<WeakTopicResponse.WeakTopic>() {
            // Rows match only when the topics are equal, and their contents count as unchanged
            // when the topicIds match.
            override fun areItemsTheSame(
                oldItem: WeakTopicResponse.WeakTopic,
                newItem: WeakTopicResponse.WeakTopic
            ): Boolean = newItem == oldItem

            override fun areContentsTheSame(
                oldItem: WeakTopicResponse.WeakTopic,
                newItem: WeakTopicResponse.WeakTopic
            ): Boolean = oldItem.topicId == newItem.topicId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeakTopicViewHolder {
        return WeakTopicViewHolder(
            ActivityBinding2.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_view_weak_topic_new2, parent, false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: WeakTopicViewHolder, position: Int) {
        val weakTopic = getItem(position)
        weakTopic.correct.toString()
        // The re-attempt count adds incorrect and unattempted questions. For example, 3 incorrect
        // and 2 unattempted give "Re-attempt 5 questions", which is then parsed as HTML.
        val question=weakTopic.inCorrect+weakTopic.unAttempted
        val data="Re-attempt "+ question.toString() +" questions"
        val questionText: Spanned? = CommonUtil.fromHtml(data)

        holder.binding.tvTitle.text = weakTopic.title
        holder.binding.tvSubTitle.text = questionText
        // The click listeners are set on each bind, so a recycled row passes its current topic.
        holder.binding.tvPractice.setOnClickListener { practiceClick(weakTopic) }
        holder.binding.tvLearn.setOnClickListener { learnClick(weakTopic) }
    }

    /**
     * toList hands the diff a copy, so later edits to the caller's list don't change what is
     * shown. A null list clears the rows.
     */
    fun setTopics(topics: List<WeakTopicResponse.WeakTopic>?) = submitList(topics?.toList())

    /**
     * Rebinds every row without diffing, for example when the data changed in place.
     */
    fun refresh() = notifyDataSetChanged()
}
