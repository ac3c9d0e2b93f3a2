package com.valmerix.fragment

/** Work the learn tab puts off until it has settled; [kind] 0 checks the offline notifications. */
class DelayedLearnRunnable(private val fragment: LearnFragmentNew, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        when (kind) {
            0 -> offlineNotificationCoroutine(fragment)
        }
    }
}
