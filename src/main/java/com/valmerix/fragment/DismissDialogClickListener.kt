/*
 * Dismisses the given alert dialog on click, unless the fragment's activity is finishing or
 * destroyed.
 */
package com.valmerix.fragment

import android.app.AlertDialog
import android.view.View

class DismissDialogClickListener(
    private val fragment: LearnFragmentNew,
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!(fragment.requireActivity().isDestroyed || fragment.requireActivity().isFinishing)) {
            alertDialog.dismiss()
        }
    }
}
