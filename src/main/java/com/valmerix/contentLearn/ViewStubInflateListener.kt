/*
 * Runs once the ViewStub's layout is inflated. It binds the content, option and header bindings
 * from the inflated view, hides the motion content root, sets up the web view and binds the
 * content details. The bindings are assigned first, and then setupWebView and bindContentDetails
 * run.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.util.Log
import android.view.View
import android.view.ViewStub
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.databinding.DocViewerFooterBinding
import com.valmerix.databinding.MotionContentBinding
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.databinding.VideoDetailBinding

class ViewStubInflateListener(
    private val activity: DocViewerActivity,
    private val contentDetails: ContentDetails?
) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        with(activity) {
            Log.e(logTag, "stupsimple added")
            // isNightMode is set to true on every inflate.
            isNightMode = true
            (binding.secondInput as MotionContentBinding).rootLayout.visibility = View.GONE
            contentBinding = PdfViewBinding.bind(inflated.findViewById(R.id.contentScrollable))
            mainBinding = VideoDetailBinding.bind(inflated.findViewById(R.id.otherOption))
            headerBinding = DocViewerFooterBinding.bind(inflated.findViewById(R.id.header))
            setupWebView()
            // The contentDetails given to the constructor must be non-null by now, or the !!
            // throws.
            bindContentDetails(this@ViewStubInflateListener.contentDetails!!)
        }
    }
}
