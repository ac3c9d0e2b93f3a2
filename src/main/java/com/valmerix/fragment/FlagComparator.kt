/*
 * Orders get-started blocks by their flag field alone, with no tie-breaking of its own.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import java.util.Comparator

/**
 * Comparator to sort by flag (ascending, nulls first).
 */
class FlagComparator : Comparator<GetStartedBlock> {
    override fun compare(first: GetStartedBlock, second: GetStartedBlock): Int {
        val firstFlag = first.flag
        val secondFlag = second.flag
        // Two equal flags, or two null flags, return 0, leaving their order to a wrapper such as
        // ChainedComparator.
        return compareValues(firstFlag, secondFlag)
    }
}
