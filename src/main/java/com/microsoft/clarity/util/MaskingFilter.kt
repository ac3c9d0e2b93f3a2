/*
 * Replaces any string that contains @ with maskLength asterisks, and returns every other string
 * unchanged.
 */
package com.microsoft.clarity.util

internal class MaskingFilter(private val maskLength: Int) : (String) -> String {
    override fun invoke(value: String) =
        if (value.contains("@")) "*".repeat(maskLength) else value
}
