package com.valmerix.fragment

import com.valmerix.retrofit2.CommonResponse

/** A page of viewed content for the content list. */
class ViewedContentHandler(private val fragment: ContentListFragment) : (CommonResponse?) -> Unit {
    override fun invoke(response: CommonResponse?) {
        fragment.addPage(response?.getContentList())
    }
}
