package com.valmerix.contentLearn

import android.view.GestureDetector
import android.view.MotionEvent

/** DocViewerActivity's gesture detector (GestureDetector?, set in onCreate), fed a touch as DocWebTouchListener does. */
fun GestureDetector?.onTouchEvent(event: MotionEvent?): Boolean = this!!.onTouchEvent(event!!)
