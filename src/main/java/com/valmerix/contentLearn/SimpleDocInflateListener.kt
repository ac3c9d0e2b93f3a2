package com.valmerix.contentLearn

import android.view.ViewStub
import com.valmerix.contentLearn.model.ContentDetails

/** The light layout of a short text document, filled by the viewer's stub listener once inflated. */
fun SimpleDocInflateListener(activity: DocViewerActivity, details: ContentDetails): ViewStub.OnInflateListener =
    ViewStubInflateListener(activity, details)
