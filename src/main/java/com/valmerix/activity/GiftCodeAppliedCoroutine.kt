package com.valmerix.activity

// Work launched once a gift code has been applied
internal suspend fun GiftCodeAppliedCoroutine(fragment: PlansPurchaseFragment) {
    // Runs the fragment's gift-code handling from a coroutine.
    fragment.onGiftCodeApplied()
}

/** The gift-code work as a block for launch. */
fun GiftCodeAppliedCoroutine(fragment: PlansPurchaseFragment, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { GiftCodeAppliedCoroutine(fragment) }
