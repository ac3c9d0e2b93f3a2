package com.android.wonderslate.appinapp.views

import android.view.View

/** The shared click listener under its short name; see [ActionClickListener]. */
class c(actionType: Int, source: Any?, extra: Any?) :
    View.OnClickListener by ActionClickListener(actionType, source, extra)
