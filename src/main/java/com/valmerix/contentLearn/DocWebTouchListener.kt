/*
 * On each touch, stores the WebView's hit-test result on the activity and passes the event to the
 * activity's gesture detector. It returns false so the WebView still handles the touch itself.
 */
package com.valmerix.contentLearn

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class DocWebTouchListener(private val activity: DocViewerActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        activity. hitTestResult = (v as WebView).hitTestResult
        activity. gestureDetector.onTouchEvent(event)
        return false
    }

}
