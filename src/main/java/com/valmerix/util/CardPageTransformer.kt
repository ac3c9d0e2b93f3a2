package com.valmerix.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Flash cards as a stack: the next cards sit behind the current one, a little smaller and lower,
 * and a card leaving to the left fades out.
 */
class CardPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1f -> page.alpha = 0f
            position <= 0f -> {
                page.alpha = 1f + position
                page.translationX = 0f
                page.translationY = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                page.translationZ = 0f
            }
            position <= STACKED -> {
                val scale = 1f - SCALE_STEP * position
                page.alpha = 1f
                page.scaleX = scale
                page.scaleY = scale
                // Each card behind stays where the current one is, shifted down a little.
                page.translationX = -page.width * position
                page.translationY = page.height * OFFSET_STEP * position
                page.translationZ = -abs(position)
            }
            else -> page.alpha = 0f
        }
    }

    companion object {
        private const val STACKED = 2f
        private const val SCALE_STEP = 0.05f
        private const val OFFSET_STEP = 0.04f
    }
}
