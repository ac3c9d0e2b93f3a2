package com.valmerix.fragment

import com.valmerix.datamodels.Content

/** A page of rated content for the content list. */
class RatedContentHandler(private val fragment: ContentListFragment) : (ArrayList<Content>?) -> Unit {
    override fun invoke(items: ArrayList<Content>?) {
        fragment.addPage(items)
    }
}
