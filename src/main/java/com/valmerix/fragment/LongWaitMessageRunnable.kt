/*
 * Increments the fragment's initialValue, then reloads the test result with a longer-wait message.
 */
package com.valmerix.fragment

class LongWaitMessageRunnable(private val resultCallback: TestResultCallback) : Runnable {
    override fun run() {
        resultCallback.fragment.initialValue++
        resultCallback.fragment.loadTestResult("This is taking a bit longer, please wait...")
    }
}
