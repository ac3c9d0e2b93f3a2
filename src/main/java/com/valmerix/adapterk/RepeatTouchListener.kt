/*
 * Delays an action while a finger is down. ACTION_DOWN clears owner.isSelectionEnabled and posts a
 * DeferredActionRunnable to run after 500 ms. ACTION_UP cancels it and calls onFlashCardClick for
 * the bound position only if the flag is still false. Returning true consumes every event.
 */
package com.valmerix.adapterk

import android.view.MotionEvent
import android.view.View
import com.valmerix.activity.DeferredActionRunnable

class RepeatTouchListener(
    private val owner: FlashCardAdapter,
    private val position: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                owner.isSelectionEnabled = false
                owner.handler!!.postDelayed(
                    DeferredActionRunnable(owner, 2),
                    500
                )
            }

            MotionEvent.ACTION_UP -> {
                // removeCallbacksAndMessages(null) clears everything queued on owner.handler, not
                // only this runnable.
                owner.handler!!.removeCallbacksAndMessages(null)
                if (!owner.isSelectionEnabled) {
                    owner.flashCardClick.onFlashCardClick(position)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                owner.handler!!.removeCallbacksAndMessages(null)
            }
        }
        return true
    }
}
