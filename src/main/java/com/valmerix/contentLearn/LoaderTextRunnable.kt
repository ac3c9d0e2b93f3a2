/*
 * When run, sets the viewer's secondary loader text to the entry at position, so position 2 shows
 * the third string; the secondary constructor wraps a plain list in a Ref.ObjectRef.
 */
package com.valmerix.contentLearn

import java.util.ArrayList
import kotlin.jvm.internal.Ref

class LoaderTextRunnable(private val activity: DocViewerActivity, private val loaderTextList:Ref.ObjectRef<ArrayList<String>>, private val position: Int) : Runnable {
    override fun run() {
        activity.binding.secondaryText.text = loaderTextList.element!![position]
    }

    constructor(activity: DocViewerActivity, loaderTexts: ArrayList<String>, position: Int) :
        this(activity, Ref.ObjectRef<ArrayList<String>>().apply { element = loaderTexts }, position)
}
