package com.valmerix.sqlite

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

/**
 * The app's local cache, reached through the content URIs of the contracts in Contracts.kt:
 * cached lists by name, course details by course id, streak days by date and the feed. A URI with
 * one more path segment addresses the row whose key is that segment; the key always travels as a
 * selection argument. Inserts replace a row with the same key. History, bookmarks, progress and
 * saved questions have URIs that the app only clears; nothing is stored under them, so deleting
 * there removes nothing.
 */
class AppDataProvider : ContentProvider() {

    private lateinit var store: AppDataStore

    override fun onCreate(): Boolean {
        store = AppDataStore(context!!)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val table = tableOf(uri) ?: return null
        val (where, args) = rowSelection(uri, table, selection, selectionArgs)
        val cursor = store.readableDatabase.query(table.path, projection, where, args, null, null, sortOrder)
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val table = tableOf(uri) ?: return null
        val row = ContentValues(values ?: ContentValues())
        if (isRowUri(uri)) row.put(table.key, uri.lastPathSegment)
        val id = store.writableDatabase.insertWithOnConflict(table.path, null, row, SQLiteDatabase.CONFLICT_REPLACE)
        if (id == -1L) return null
        context!!.contentResolver.notifyChange(uri, null)
        val key = row.getAsString(table.key) ?: id.toString()
        return Uri.withAppendedPath(tableUri(table), key)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val table = tableOf(uri) ?: return 0
        if (values == null || values.size() == 0) return 0
        val (where, args) = rowSelection(uri, table, selection, selectionArgs)
        val count = store.writableDatabase.update(table.path, values, where, args)
        if (count > 0) context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val table = tableOf(uri) ?: return 0
        val (where, args) = rowSelection(uri, table, selection, selectionArgs)
        val count = store.writableDatabase.delete(table.path, where, args)
        if (count > 0) context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    override fun getType(uri: Uri): String? {
        val table = tableOf(uri) ?: return null
        val kind = if (isRowUri(uri)) "vnd.android.cursor.item" else "vnd.android.cursor.dir"
        return "$kind/vnd.$AUTHORITY.${table.path}"
    }

    /** A stored table, the column its row URIs name, and its path under the authority. */
    private enum class Table(val path: String, val key: String) {
        LISTS("lists", "list_name"),
        COURSES("courses", "course_id"),
        STREAKS("streaks", "date"),
        FEED("feed", "_id")
    }

    private fun tableOf(uri: Uri): Table? = when (matcher.match(uri)) {
        MATCH_LISTS, MATCH_LIST_ROW -> Table.LISTS
        MATCH_COURSES, MATCH_COURSE_ROW -> Table.COURSES
        MATCH_STREAKS, MATCH_STREAK_ROW -> Table.STREAKS
        MATCH_FEED, MATCH_FEED_ROW -> Table.FEED
        else -> null
    }

    private fun isRowUri(uri: Uri) = matcher.match(uri) % 2 == 1

    private fun tableUri(table: Table): Uri = Uri.withAppendedPath(BASE_URI, table.path)

    /** The caller's selection, narrowed to the row a row URI names. */
    private fun rowSelection(uri: Uri, table: Table, selection: String?,
                             selectionArgs: Array<out String>?): Pair<String?, Array<String>?> {
        val args = selectionArgs?.toList() ?: emptyList()
        if (!isRowUri(uri)) return Pair(selection, selectionArgs?.let { args.toTypedArray() })
        val rowWhere = "${table.key} = ?"
        val where = if (selection.isNullOrEmpty()) rowWhere else "($selection) AND $rowWhere"
        return Pair(where, (args + (uri.lastPathSegment ?: "")).toTypedArray())
    }

    companion object {
        const val AUTHORITY = "com.valmerix.data"
        @JvmField val BASE_URI: Uri = Uri.parse("content://$AUTHORITY")
        @JvmField val LISTS_URI: Uri = Uri.withAppendedPath(BASE_URI, "lists")
        @JvmField val COURSES_URI: Uri = Uri.withAppendedPath(BASE_URI, "courses")
        @JvmField val STREAKS_URI: Uri = Uri.withAppendedPath(BASE_URI, "streaks")
        @JvmField val FEED_URI: Uri = Uri.withAppendedPath(BASE_URI, "feed")
        @JvmField val HISTORY_URI: Uri = Uri.withAppendedPath(BASE_URI, "history")
        @JvmField val BOOKMARKS_URI: Uri = Uri.withAppendedPath(BASE_URI, "bookmarks")
        @JvmField val PROGRESS_URI: Uri = Uri.withAppendedPath(BASE_URI, "progress")
        @JvmField val QUESTIONS_URI: Uri = Uri.withAppendedPath(BASE_URI, "questions")

        // Table codes are even, their row codes odd.
        private const val MATCH_LISTS = 10
        private const val MATCH_LIST_ROW = 11
        private const val MATCH_COURSES = 20
        private const val MATCH_COURSE_ROW = 21
        private const val MATCH_STREAKS = 30
        private const val MATCH_STREAK_ROW = 31
        private const val MATCH_FEED = 40
        private const val MATCH_FEED_ROW = 41

        private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, "lists", MATCH_LISTS)
            addURI(AUTHORITY, "lists/*", MATCH_LIST_ROW)
            addURI(AUTHORITY, "courses", MATCH_COURSES)
            addURI(AUTHORITY, "courses/*", MATCH_COURSE_ROW)
            addURI(AUTHORITY, "streaks", MATCH_STREAKS)
            addURI(AUTHORITY, "streaks/*", MATCH_STREAK_ROW)
            addURI(AUTHORITY, "feed", MATCH_FEED)
            addURI(AUTHORITY, "feed/*", MATCH_FEED_ROW)
        }
    }
}

/** The database behind AppDataProvider. */
class AppDataStore(context: Context) : SQLiteOpenHelper(context, "valmerix_cache.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE lists (_id INTEGER PRIMARY KEY AUTOINCREMENT, list_name TEXT NOT NULL UNIQUE, list_data TEXT)")
        db.execSQL("CREATE TABLE courses (_id INTEGER PRIMARY KEY AUTOINCREMENT, course_id TEXT NOT NULL UNIQUE, " +
                "course_date TEXT, course_string TEXT, course_visit_count INTEGER DEFAULT 0)")
        // _id is the day of the year, date the day as the app formats it.
        db.execSQL("CREATE TABLE streaks (_id INTEGER PRIMARY KEY, date TEXT UNIQUE, duration INTEGER DEFAULT 0, " +
                "duration_web INTEGER DEFAULT 0, streak_count INTEGER DEFAULT 0, longest_streak INTEGER DEFAULT 0, " +
                "total_learning_days INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE feed (_id INTEGER PRIMARY KEY, feed_data TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
