package com.valmerix.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** The profile pager's page change: the page sliding out fades as it moves away. */
class ProfilePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position) * 0.5f
    }
}
