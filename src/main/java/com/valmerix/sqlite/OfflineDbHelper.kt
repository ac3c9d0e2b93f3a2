package com.valmerix.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The store of content saved for reading offline: one row per content id holding the course it
 * belongs to and the content details as JSON.
 */
class OfflineDbHelper(context: Context) : SQLiteOpenHelper(context, "valmerix_offline.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE ($COLUMN_CONTENT_ID TEXT PRIMARY KEY, $COLUMN_COURSE_ID TEXT, $COLUMN_CONTENT_DATA TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val TABLE = "offline_content"
        const val COLUMN_CONTENT_ID = "content_id"
        const val COLUMN_COURSE_ID = "course_id"
        const val COLUMN_CONTENT_DATA = "content_data"
    }
}
