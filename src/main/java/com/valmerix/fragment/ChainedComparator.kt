package com.valmerix.fragment

import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import java.util.Comparator

/**
 * Chained comparator: first by given comparator, then by unqCounter (ascending).
 */
class ChainedComparator(
    private val comparator: Comparator<GetStartedBlock>
) : Comparator<GetStartedBlock> {

    /**
     * Ties from the wrapped comparator fall back to unqCounter, so blocks with equal flags keep a
     * stable, counter-based order.
     */
    override fun compare(o: GetStartedBlock, o1: GetStartedBlock): Int {
        val res = comparator.compare(o, o1)
        return if (res == 0) {
            val c1 = o.unqCounter
            val c2 = o1.unqCounter
            // A null unqCounter sorts before any non-null counter.
            compareValues(c1, c2)
        } else {
            res
        }
    }
}
