/*
 * Function value for a weak topic's practice action. Invoking it calls onItemPracticeClicked on
 * the receiver, which must be an AnalysisFragNewKot or the cast throws ClassCastException.
 */
package com.valmerix.ui

import com.valmerix.datamodels.WeakTopicResponse
import kotlin.jvm.internal.FunctionReferenceImpl

class AnalysisFragNewKotS(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<WeakTopicResponse.WeakTopic, Any?> {

    override fun invoke(topic: WeakTopicResponse.WeakTopic) {
        (receiver as AnalysisFragNewKot).onItemPracticeClicked(topic)
    }
}
