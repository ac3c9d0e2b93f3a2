package com.valmerix.viewholderk

import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.ActivityBinding2

/**
 * A weak topic's row: title, what to re-attempt, and the practice and learn buttons.
 */
class WeakTopicViewHolder(val binding: ActivityBinding2) : RecyclerView.ViewHolder(binding.root)
