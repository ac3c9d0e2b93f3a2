/*
 * Long-pressing the view opens a copy popup anchored to the ivCopy icon, not the pressed view.
 * Item taps go to CopyMenuItemClickListener, and returning true consumes the long press.
 */
package com.valmerix.activity

import android.view.View
import android.widget.PopupMenu
import com.valmerix.R

class CopyMenuLongClickListener(private val owner: AskValmerixAi) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {

        val anchorView = owner.getBinding().ivCopy
        val popup = PopupMenu(owner, anchorView)
        popup.menuInflater.inflate(R.menu.menu_copy, popup.menu)
        popup.setOnMenuItemClickListener(
            CopyMenuItemClickListener(
                owner
            )
        )
        popup.show()
        return true
    }
}
