/*
 * Wraps another comparator of get-started blocks and falls back to unqCounter only when that
 * comparator reports a tie.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import java.util.Comparator

/**
 * Chained comparator: first by given comparator, then by unqCounter (ascending).
 */
class ChainedComparator(
    private val comparator: Comparator<GetStartedBlock>
) : Comparator<GetStartedBlock> {

    override fun compare(first: GetStartedBlock, second: GetStartedBlock): Int {
        val res = comparator.compare(first, second)
        // A nonzero result from the wrapped comparator always wins, so unqCounter never reorders
        // blocks it already tells apart.
        return if (res == 0) {
            val firstCounter = first.unqCounter
            val secondCounter = second.unqCounter
            // compareValues treats null as smaller than any value and two nulls as equal.
            compareValues(firstCounter, secondCounter)
        } else {
            res
        }
    }
}
