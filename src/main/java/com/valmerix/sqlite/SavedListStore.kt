package com.valmerix.sqlite

import android.content.ContentValues
import android.content.Context
import android.net.Uri

object SavedListStore {

    /**
     * Upsert keyed by listName: the row URI is the content URI with listName appended. A null
     * listName still builds a URI, with no check made here.
     */
    fun saveListData(context: Context, listName: String?, listData: String) {
        try {
            val values = ContentValues()
            values.put("list_name", listName)
            values.put("list_data", listData)

            val projection = arrayOf("list_name")
            val existingListUri = Uri.withAppendedPath(SavedListContract.SavedListEntry.CONTENT_URI, Uri.encode(listName))

            // Query the database to check if a record with the given listName exists
            val cursor = context.contentResolver.query(existingListUri, projection, null, null, null)

            // A null cursor is treated like no match, so the row is inserted instead of updated.
            if (cursor == null || cursor.count == 0) {
                // Record doesn't exist, insert new record
                cursor?.close()
                context.contentResolver.insert(SavedListContract.SavedListEntry.CONTENT_URI, values)
            } else {
                // Record exists, update existing record
                cursor.close()
                context.contentResolver.update(existingListUri, values, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The same upsert as saveListData. */
    fun saveData(context: Context, listName: String?, listData: String) = saveListData(context, listName, listData)

    /** The same upsert as saveListData. */
    fun put(context: Context, listName: String?, listData: String) = saveListData(context, listName, listData)
}
