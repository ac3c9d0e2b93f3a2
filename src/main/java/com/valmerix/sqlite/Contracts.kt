package com.valmerix.sqlite

import android.net.Uri

/*
 * The content URIs the screens use for the cache of AppDataProvider, under the names each screen
 * knows them by. Names in one group are one thing: every list name below is the table of cached
 * lists (list_name, list_data), every course name the table of cached course details (_id,
 * course_id, course_date, course_string, course_visit_count), every streak name the table of
 * streak days (_id, date, duration, duration_web, streak_count, longest_streak,
 * total_learning_days). Appending a key (list name, course id, date) addresses that row.
 */

object ContentUris {
    object Provider {
        /** The cached lists; a list's row is this URI with the list name appended. */
        @JvmField val BASE_CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }

    object ListEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }

    object ListData {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }

    object Lists {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }

    object ListTable {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }

    object ListDataEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }

    object SavedLists {
        @JvmField val SAVED_LISTS_URI: Uri = AppDataProvider.LISTS_URI
    }

    object QuestionEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.QUESTIONS_URI
    }
}

object ValmeRixContent {
    object ListData {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }
}

object ListContract {
    object ListEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }
}

object ListCacheContract {
    object ListEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }
}

object SavedListContract {
    object SavedListEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.LISTS_URI
    }
}

object CourseContract {
    object CourseEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.COURSES_URI
    }
}

object CourseContentContract {
    object CourseEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.COURSES_URI
    }
}

object CourseDbContract {
    object CourseContract {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.COURSES_URI
    }
}

object DatabaseContract {
    object CourseContract {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.COURSES_URI
    }
}

object CourseStore {
    object CourseContract {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.COURSES_URI
    }
}

object StreakTable {
    object StreakTableContract {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.STREAKS_URI
    }
}

object StreakStore {
    object StreakTableContract {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.STREAKS_URI
    }
}

object StreakTableContract {
    object StreakEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.STREAKS_URI
    }
}

object StreakContract {
    object StreakEntry {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.STREAKS_URI
    }
}

object StreakProvider {
    object Contract {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.STREAKS_URI
    }
}

object SqliteContract {
    object FeedTable {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.FEED_URI
    }

    object HistoryTable {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.HISTORY_URI
    }

    object BookmarkTable {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.BOOKMARKS_URI
    }
}

object ProgressContract {
    object ProgressTable {
        @JvmField val CONTENT_URI: Uri = AppDataProvider.PROGRESS_URI
    }
}
