/*
 * Posts true to loadingState only when some, but not all, items have viewed "1"; an empty list
 * posts false.
 */
package com.valmerix.Course

import com.valmerix.datamodels.ContentItem3

fun CourseViewModeln.checkLearnViewed(list: List<ContentItem3>) {
    val filteredList = list.filter { it.viewed == "1" }
    loadingState.postValue(filteredList.size > 0 && filteredList.size != list.size)
}
