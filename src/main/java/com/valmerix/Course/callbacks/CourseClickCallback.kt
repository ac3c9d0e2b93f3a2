package com.valmerix.Course.callbacks

/**
 * Clicks on the course screen. Every keyed click (onClick, onAction, onOptionSelected) reaches
 * [onItemClick] with the view key; taps that carry only a position reach [onPositionSelected].
 */
interface CourseClickCallback {
    fun onItemClick(pos: Int, type: Int, item: String)

    fun onPositionSelected(type: Int, pos: Int)

    fun onClick(pos: Int, type: Int, item: String) = onItemClick(pos, type, item)

    fun onAction(pos: Int, type: Int, item: String) = onItemClick(pos, type, item)

    fun onOptionSelected(pos: Int, type: Int, item: String) = onItemClick(pos, type, item)

    fun onItemTap(position: Int, type: Int) = onPositionSelected(type, position)

    fun onItemClick(position: Int, type: Int) = onPositionSelected(type, position)

    /** A card keyed by its course's id; an id that is not a number counts as -1. */
    fun onAction(pos: Int, id: String?, item: String) = onItemClick(pos, id?.toIntOrNull() ?: -1, item)

    fun postEvent(pos: Int, type: Int, item: String) = onItemClick(pos, type, item)
}
