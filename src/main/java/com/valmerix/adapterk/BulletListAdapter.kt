/*
 * Shows each string of the given list as one row, prefixed with a bullet.
 */
package com.valmerix.adapterk

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.InsightsBinding

class BulletListAdapter(private val items: ArrayList<String>) :
    RecyclerView.Adapter<BulletListAdapter.BulletViewHolder>() {
    init {
        Log.d("TAG", "99999:INIT ")
    }

    inner class BulletViewHolder(val binding: InsightsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder {
        val binding = InsightsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulletViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        val binding=holder.binding
        // A bullet and three spaces come before the text, so "Physics" shows as "•   Physics".
        binding.content.text = "\u2022   ${items[position]}"
    }

    override fun getItemCount(): Int {
        // The list passed in is held as-is, so changes to it only appear after a notify call.
        return items.size
    }
}
