/*
 * Handles the copy entry of a popup menu on the AskValmerixAi screen. It passes the screen's
 * responseText through CommonUtil.cleanText, puts the result on the system clipboard as plain text
 * and confirms with a short toast.
 */
package com.valmerix.activity

import com.valmerix.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import com.valmerix.util.CommonUtil

class CopyMenuItemClickListener(context: AskValmerixAi) :
        PopupMenu.OnMenuItemClickListener {
    val context: AskValmerixAi?

    init {
        this.context = context
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the copy item as handled; any other item id returns false so the
        // menu treats the click as not consumed.
        return when (item.getItemId()) {
            R.id.menu_copy -> {
                val clipboard =
                        context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("copied text", CommonUtil.cleanText(context!!.responseText))
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
                true
            }
            else -> false
        }
    }
}
