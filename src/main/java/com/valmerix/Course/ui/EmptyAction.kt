/*
 * Click handler that does nothing when invoked, and reports no event.
 */
package com.valmerix.Course.ui

private val emptyAction: () -> Unit = {
}
