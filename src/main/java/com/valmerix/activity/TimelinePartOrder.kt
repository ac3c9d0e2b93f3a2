package com.valmerix.activity

import com.valmerix.contentLearn.model.VideoTimelineItem

/**
 * Holds a comparator that sorts timeline items by ascending order value, for use with any sort
 * call.
 */
object TimelinePartOrder {
    val ORDER_COMPARATOR: Comparator<VideoTimelineItem> =
        Comparator { orderA: VideoTimelineItem, orderB: VideoTimelineItem ->
            orderA.order.compareTo(orderB.order)
        }
}
