/*
 * Reacts to text edits in two ways, chosen by kind. With kind 0 it recolours the document viewer's
 * action button after each edit: blue when the field has text and grey when it is empty. With any
 * other kind it treats target as a com.hbb20.g, and on each change passes the typed text through
 * that object's methods and toggles views on it. target is cast without a check, so the kind
 * passed in must match the object's type, or the first edit throws ClassCastException.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Locale

class CompositeTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {}
            else -> {
                // s is asserted non-null, so a null sequence throws NullPointerException before
                // any view changes.
                val charSequence = s!!.toString()
                val ctp = target as com.hbb20.g
                ctp.f.visibility = View.GONE
                // Lowercases with the default locale and drops one leading '+', so "+44" reaches
                // ctp.s as "44", and "+" alone reaches it as an empty string.
                val lowerCase = charSequence.lowercase(Locale.getDefault())
                ctp.d_3 = ctp.s(
                    if (lowerCase.isNotEmpty() && lowerCase[0] == '+') {
                        lowerCase.substring(1)
                    } else lowerCase
                )
                // When the value stored in d_3 is empty, the view hidden just above is shown
                // again.
                if (ctp.d_3.isEmpty()) {
                    ctp.f.visibility = View.VISIBLE
                }
                ctp.f()
                // The trim drops every char at or below a space, so text made only of spaces or
                // control chars counts as blank.
                if (s.toString().trim { it <= ' ' } == "") {
                    ctp.l.visibility = View.GONE
                } else {
                    ctp.l.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // On a null Editable, toString() gives "null" (length 4), so the button turns
                // blue.
                val length = s.toString().length
                val activity = target as DocViewerActivity
                // contentActions is asserted non-null, while a null mainBinding result or
                // actionView just leaves the background unchanged.
                val actionViewBinding = activity.mainBinding?.contentActions!!.actionView
                if (length > 0) {
                    actionViewBinding?.background =
                        ContextCompat.getDrawable(activity, R.drawable.btn_common_rounded_corner_blue_4)
                } else {
                    actionViewBinding?.background =
                        ContextCompat.getDrawable(activity, R.drawable.btn_common_rounded_corner_grey_4)
                }
            }
            else -> {}
        }
    }

    private fun handleChange(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    private fun handleEditable(s: Editable) {
    }
}
