package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.Content

/**
 * A LiveData observer that appends the first four items of each non-empty list to contents,
 * ignoring null or empty values.
 */
class TopContentsObserver(
    private val contents: ArrayList<Content>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val listData = t as ArrayList<Content>?
        if (listData != null && listData.size != 0) {
            // Example: a list of six adds its first four items. Each emission appends, so contents
            // grows across emissions.
            if (listData.size > 4) {
                contents.addAll(listData.take(4))
            } else {
                contents.addAll(listData)
            }
        }
    }
}
