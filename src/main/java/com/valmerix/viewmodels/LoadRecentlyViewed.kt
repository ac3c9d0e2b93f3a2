/*
 * Builds the recently viewed list by merging cached Content entries with recent practice items
 * from the default preferences. It then posts at most eight distinct entries with a non-null type
 * to recentlyViewedList_. It waits one second before reading the list cache row named by name;
 * without that row nothing is posted.
 */
package com.valmerix.viewmodels

import android.content.ContentResolver
import android.net.Uri
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.PracticeItem
import com.valmerix.sqlite.ListCacheContract
import com.google.gson.Gson
import kotlinx.coroutines.delay

suspend fun HomeViewModel.loadRecentlyViewed(name: String, resolver: ContentResolver) {
    delay(1000)
    val mUri = Uri.withAppendedPath(ListCacheContract.ListEntry.CONTENT_URI, name)
    val columns = arrayOf("list_name", "list_data")
    val cursor = resolver.query(mUri, columns, null, null, null)

    if (cursor != null && cursor.count >= 1) {
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex("list_data")
            val jsonData = cursor.getString(columnIndex)
            val gson = Gson()
            val list = gson.fromJson<List<Content>>(jsonData, RecentlyViewedListTypeToken().type)
            list.size

            var practiceList: ArrayList<PracticeItem> = ArrayList()
            // Practice items come from the recentpracticedata JSON; when that is absent, the
            // practice list stays empty.
            val practiceJson = defaultPreferences.getString("recentpracticedata", null)
            if (practiceJson != null) {
                val typePracticeItems = PracticeItemListTypeToken().type
                practiceList = gson.fromJson(practiceJson, typePracticeItems)
            }
            val finalList = ArrayList<Content>()
            // When both lists are empty, no branch runs and an empty list is posted.
            if (list.isEmpty() && !practiceList.isEmpty()) {
                for (i in practiceList.indices) {
                    val practiceItem = practiceList[i]
                    // Each practice item is wrapped in a Content built from its title, "PRACTICE"
                    // and its id widened to Long.
                    finalList.add(
                        Content(
                            practiceItem.title,
                            "PRACTICE",
                            practiceItem.id.toLong(),
                            practiceItem.title,
                            "",
                            ""
                        )
                    )
                }
            } else if (list.isNotEmpty() && practiceList.isEmpty()) {
                finalList.addAll(list)
            } else if (list.isNotEmpty() && !practiceList.isEmpty()) {
                // Entries alternate by index and the longer list's leftovers follow: cached [A, B,
                // C] and practice [p1] give A, p1, B, C.
                val max = maxOf(list.size, practiceList.size)
                for (i in 0 until max) {
                    if (i < list.size) finalList.add(list[i])
                    if (i < practiceList.size) {
                        val practiceItem = practiceList[i]
                        finalList.add(
                            Content(
                                practiceItem.title,
                                "PRACTICE",
                                practiceItem.id.toLong(),
                                practiceItem.title,
                                "",
                                ""
                            )
                        )
                    }
                }
            }

            // Limit final list to maximum of 8
            if (finalList.size > 8) {
                // take(8) keeps the first eight entries in merged order.
                val limitedList = finalList.take(8)

                // Replace finalList with limitedList
                finalList.clear()
                finalList.addAll(limitedList)
            }

            // Filtering and de-duplicating by contentId run after the cap of eight, so fewer than
            // eight may be posted even when more were available.
            recentlyViewedList_.postValue(finalList.filter { it.type != null }.distinctBy { it.contentId })
        }
    }
    cursor?.close()
}
