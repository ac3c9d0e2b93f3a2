package com.valmerix.adapterk

/** The view types of a flash-card question row, as the long-click listener reads them. */
class QuestionViewHolder {
    object Companion {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
