package com.valmerix.fragment

import com.valmerix.datamodels.Content

/** Orders search results: [kind] 0 by view count, any other kind by rating, both ascending. */
class ContentSortComparator(private val kind: Int) : Comparator<Content> {
    override fun compare(first: Content, second: Content): Int =
        if (kind == 0) first.getViews().compareTo(second.getViews()) else first.getRating().compareTo(second.getRating())
}
