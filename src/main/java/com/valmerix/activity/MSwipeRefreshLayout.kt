package com.valmerix.activity

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pull-to-refresh layout whose pull from the top can be switched off (disabledSwipe = TOP). */
class MSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    enum class Position { TOP }

    var disabledSwipe: Position? = null

    override fun canChildScrollUp(): Boolean = disabledSwipe == Position.TOP || super.canChildScrollUp()
}
