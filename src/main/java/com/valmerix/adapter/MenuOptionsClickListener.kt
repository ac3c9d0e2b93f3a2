/*
 * Opens a popup menu anchored to the tapped view and filled from menu_join_create_group. Item
 * picks go to a JoinGroupMenuItemListener, which keeps this listener to reach the FeedAdapter.
 * Each tap builds a new menu.
 */
package com.valmerix.adapter

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valmerix.R

class MenuOptionsClickListener(val adapter: FeedAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        val popupMenu = PopupMenu(adapter.activity, view)
        popupMenu.menuInflater.inflate(R.menu.menu_join_create_group, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(JoinGroupMenuItemListener(this))
        popupMenu.show()
    }

}
