package com.valmerix.home

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerSwipeListener(private val activity: HomeActivity) : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Logged only once the drawer has been swiped fully open
        if (slideOffset == 1f) {
            android.support.v4.media.session.h.k(activity, "SideBar_SideBar_Swipe", null)
        }
    }
}
