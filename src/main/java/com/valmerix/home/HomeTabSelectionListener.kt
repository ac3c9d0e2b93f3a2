/*
 * Handles tab events for the home screen's view pager, whose pages are expected in the order
 * learn, partner, profile and feed at positions 0 to 3. Reselecting a tab scrolls that page back
 * to the top, and for every tab except profile it also shows the header. Selecting a tab replays
 * icon animations and shows the learn-only view just on tab 0. Both handlers read the activity's
 * binding through !!, so they must only run while the binding is set.
 */
package com.valmerix.home

import com.valmerix.R
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.fragment.FeedFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.MyProfileFragment
import com.valmerix.fragment.PartnerFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * The icons are animated on selection of tabs 3, 1, 2 and 0 respectively: feedIcon, cartIcon,
 * profileIcon and homeIcon.
 */
internal class HomeTabSelectionListener(
    private val activity: HomeActivity,
    private val feedIcon: ImageView,
    private val cartIcon: ImageView,
    private val profileIcon: ImageView,
    private val homeIcon: ImageView
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        val position = tab.position
        // The casts assume the adapter is HomePagerAdapter and that each index holds the fragment
        // type cast below; a different page order throws ClassCastException. The position < size
        // check skips tabs that have no page.
        val pages = (activity.binding!!.homeContent.viewPager
            .adapter as HomePagerAdapter).pages
        val size = pages.size
        if (position < size) {
            if (position == 0) {
                activity.binding!!.homeContent.headerView.visibility = View.VISIBLE
                val fragment = pages[position] as LearnFragmentNew
                // isAdded skips fragments not attached to the activity; requireView() throws when
                // the fragment has no view.
                if (fragment.isAdded()) {
                    val mScroll =
                        fragment.requireView().findViewById<NestedScrollView>(R.id.mScroll)
                    if (mScroll != null) mScroll.smoothScrollTo(0, 0)
                }
            } else if (position == 1) {
                activity.binding!!.homeContent.headerView.visibility = View.VISIBLE
                if (position < pages.size) {
                    val fragment = pages[position] as PartnerFragment
                    if (fragment.isAdded()) {
                        val scrollView: NestedScrollView? = fragment.scrollView
                        if (scrollView != null) scrollView.smoothScrollTo(0, 0)
                    }
                }
            } else if (position == 2) {
                // Profile leaves the header visibility as it is, expands the app bar and hands the
                // scroll to the fragment.
                val fragment = pages[position] as MyProfileFragment
                if (fragment.isAdded()) {
                    val appBar: AppBarLayout? = fragment.appBarLayout
                    if (appBar != null) appBar.setExpanded(true)
                    fragment.scrollToTop()
                }
            } else if (position == 3) {
                activity.binding!!.homeContent.headerView.visibility = View.VISIBLE
                val fragment = pages[position] as FeedFragment
                if (fragment.isAdded()) {
                    val recyclerView: RecyclerView? = fragment.recyclerView
                    // scrollToPosition jumps without animation, unlike the smooth scroll on tabs 0
                    // and 1, and the cast assumes the layout manager is a LinearLayoutManager.
                    if (recyclerView != null && recyclerView.layoutManager != null) {
                        (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // This animation on animatedIcon runs on every selection, before any tab-specific one; a
        // fresh AnimatorSet is inflated on each call and bound to its target.
        val d = AnimatorInflater.loadAnimator(activity.applicationContext, R.drawable.svg_more) as AnimatorSet
        d.setTarget(activity.binding!!.homeContent.animatedIcon)
        d.start()

        // The secondary icon animates only while its container is shown.
        if (activity.binding!!.homeContent.secondaryIconContainer.visibility == View.VISIBLE) {
            val animationDrawable = AnimatorInflater.loadAnimator(
                activity.applicationContext, R.drawable.svg_animation
            ) as AnimatorSet
            animationDrawable.setTarget(activity.binding!!.homeContent.secondaryIcon)
            animationDrawable.start()
        }

        val customTab: View? = tab.customView
        val position = tab.position
        if (position == 0) {
            activity.binding!!.homeContent.learnTabView.visibility = View.VISIBLE
        } else {
            activity.binding!!.homeContent.learnTabView.visibility = View.GONE
        }

        // performClick on the feed tab's custom view runs any click listener attached to that view
        // before the feed icon animates.
        if (customTab != null && position == 3) {
            customTab.performClick()
            val animation: Animator = AnimatorInflater.loadAnimator(
                activity.applicationContext,
                R.drawable.svg_more
            ) as AnimatorSet
            animation.setTarget(feedIcon)
            animation.start()
        }
        // Tab 1 uses the cart animator, while tabs 0, 2 and 3 reuse svg_more.
        if (tab.position == 1) {
            val doubleAnimator: Animator = AnimatorInflater.loadAnimator(
                activity.applicationContext,
                R.drawable.svg_cart
            ) as AnimatorSet
            doubleAnimator.setTarget(cartIcon)
            doubleAnimator.start()
        }
        if (tab.position == 2) {
            val doubleAnimator: Animator = AnimatorInflater.loadAnimator(
                activity.applicationContext,
                R.drawable.svg_more
            ) as AnimatorSet
            doubleAnimator.setTarget(profileIcon)
            doubleAnimator.start()
        }
        if (tab.position == 0) {
            val doubleAnimator: Animator = AnimatorInflater.loadAnimator(
                activity.applicationContext,
                R.drawable.svg_more
            ) as AnimatorSet
            doubleAnimator.setTarget(homeIcon)
            doubleAnimator.start()
        }
    }

    /**
     * Leaving a tab triggers no work.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
