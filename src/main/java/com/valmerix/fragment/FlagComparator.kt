package com.valmerix.fragment

import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import java.util.Comparator

/**
 * Comparator to sort by flag (ascending, nulls first).
 */
class FlagComparator : Comparator<GetStartedBlock> {
    override fun compare(o: GetStartedBlock, o1: GetStartedBlock): Int {
        val f1 = o.flag
        val f2 = o1.flag
        // compareValues puts a null flag before any non-null flag and treats two nulls as equal.
        return compareValues(f1, f2)
    }
}
