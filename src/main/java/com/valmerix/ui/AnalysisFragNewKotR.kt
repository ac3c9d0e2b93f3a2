/*
 * Adapts a course list click to a function value. Invoking it with an item and its position
 * forwards both to onCourseItemClicked on the receiver, which must be an AnalysisFragNewKot or the
 * cast throws.
 */
package com.valmerix.ui

import com.valmerix.model.CoursesListForStatsFilterData
import kotlin.jvm.internal.FunctionReferenceImpl

class AnalysisFragNewKotR(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<CoursesListForStatsFilterData, Int, Any?> {

    override fun invoke(item: CoursesListForStatsFilterData, position: Int) {
        (receiver as AnalysisFragNewKot).onCourseItemClicked(item, position)
    }
}
