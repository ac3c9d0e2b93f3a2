package com.valmerix.fragment

import androidx.viewpager.widget.ViewPager
import com.valmerix.databinding.LayoutBannerPagerBinding

/** Marks the dot of the banner page in view. */
class BannerPageChangeListener(
    private val fragment: LearnFragmentNew,
    private val binding: LayoutBannerPagerBinding
) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        val dots = binding.layoutDots
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).isSelected = i == position
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
