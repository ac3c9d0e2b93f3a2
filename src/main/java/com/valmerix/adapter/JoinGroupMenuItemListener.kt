/*
 * Handles the join item of the group popup menu by building and showing a dialog with an
 * invite-link field, a submit button and a cancel button. The dialog layout's required children
 * are looked up one by one, and a missing one throws with its resource name. Otherwise submit is
 * wired to DiscussUrlClickListener with this listener and the binding, and cancel to
 * CancelClickListener with the dialog. The adapter and its activity come from the
 * MenuOptionsClickListener that created this listener.
 */
package com.valmerix.adapter

import android.view.View
import androidx.viewbinding.ViewBindings
import com.valmerix.adapter.FeedAdapter.DiscussUrlClickListener

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.valmerix.R
import com.valmerix.databinding.RelativeLayoutBinding2

class JoinGroupMenuItemListener(val menuOptions: MenuOptionsClickListener) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any other menu item returns false, so the menu treats it as unhandled.
        return when (item.itemId) {
            R.id.action_join -> {
                val adapter = menuOptions.adapter
                val dialog = Dialog(adapter.activity)
                dialog.setCancelable(true)
                // Inflated without a parent; setContentView then makes the root the dialog's whole
                // content.
                val view = adapter.activity.layoutInflater.inflate(R.layout.dialog_join_class_group, null as ViewGroup?, false)
                // Holds the id of the view being looked up, for the error message when it is missing
                var viewId = R.id.etInviteLink
                val etInviteLink = ViewBindings.findChildViewById<View>(view, viewId) as EditText?
                if (etInviteLink != null) {
                    viewId = R.id.llButtonLayout
                    // llButtonLayout and tvContentTitle are only checked for presence; the binding
                    // does not keep them.
                    if ((ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout?) != null) {
                        viewId = R.id.tvCancel
                        val tvCancel = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                        if (tvCancel != null) {
                            viewId = R.id.tvContentTitle
                            if ((ViewBindings.findChildViewById<View>(view, viewId) as TextView?) != null) {
                                viewId = R.id.tvSubmit
                                val tvSubmit = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                                if (tvSubmit != null) {
                                    val root = view as RelativeLayout
                                    val binding = RelativeLayoutBinding2(etInviteLink, root, tvCancel, tvSubmit)
                                    dialog.setContentView(root)
                                    // The window background is made transparent, so only the
                                    // layout's own background shows.
                                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    tvSubmit.setOnClickListener(DiscussUrlClickListener(this, binding))
                                    tvCancel.setOnClickListener(CancelClickListener(dialog))
                                    // Showing is skipped for a finishing or destroyed activity,
                                    // and any exception from show is swallowed; in both cases the
                                    // item still counts as handled.
                                    try {
                                        if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed) {
                                            dialog.show()
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                    return true
                                }
                            }
                        }
                    }
                }
                // Only reached after a failed lookup, with viewId naming the missing view.
                val resourceName = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> false
        }
    }

    /** The menu this item belongs to, under the name the link listener reads. */
    val menu: MenuOptionsClickListener
        get() = menuOptions
}
