/*
 * Puts thinkingSteps[index] into tvThinkingStep; a null list or out-of-range index throws.
 */
package com.valmerix.activity

class SuggestionTextRunnable(
    private val owner: AskValmerixAi,
    private val index: Int
) : Runnable {

    override fun run() {

        owner.getBinding().tvThinkingStep.text = owner.thinkingSteps!![index]
    }
}
