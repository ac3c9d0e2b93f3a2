/*
 * Handles two unrelated clicks, picked by kind. Each branch reads the four untyped arguments as
 * different types, so a caller must pass exactly the types that branch casts to, or the click
 * fails with a ClassCastException. In the search branch, the caller's list is refilled from a
 * second list and the adapter is told to redraw. In the language branch, the selected id picks a
 * locale, and then the activity is restarted through the splash screen.
 */
package com.valmerix.activity

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.valmerix.adapter.SubjectExpandableListAdapter
import com.valmerix.databinding.SubjectSearchLayoutBinding
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.LocaleManager
import com.valmerix.util.NonScrollExpandableListView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// kind 0 resets the subject search list; any other kind applies the chosen app language.
class ActionClickListener3(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val subjCalBinding = target as SubjectSearchLayoutBinding
                (subjCalBinding.expandableListView as NonScrollExpandableListView).setVisibility(8)
                val txtSearch = subjCalBinding.etSearch as EditText
                txtSearch.setText("")
                // 8 is View.GONE and 0 is View.VISIBLE: the results list, search box and close
                // icon are hidden, and the search header is shown again.
                txtSearch.setVisibility(8)
                subjCalBinding.ivCloseSearch.setVisibility(8)
                (subjCalBinding.llSearchHeader as LinearLayout).setVisibility(0)
                val subTreeList = arg1 as MutableList<Any?>
                // The list is refilled in place rather than replaced, so the caller keeps the same
                // list instance, now holding every item of arg2.
                subTreeList.clear()
                subTreeList.addAll(arg2 as ArrayList<*>)
                (arg3 as SubjectExpandableListAdapter).notifyDataSetChanged()
            }
            else -> {
                val checkIdSelect = target as Ref.IntRef
                val activity = arg1 as EditProfileActivityKot
                val dgBtmChangeLanguage = arg2 as BottomSheetDialog
                val selectedId = checkIdSelect.element
                // Id 0 chooses "en" and id 1 chooses "hi". Any other id leaves the locale
                // unchanged, but the dialog is still dismissed and the activity still restarted
                // and finished.
                if (selectedId != 0) {
                    if (selectedId == 1) {
                        LocaleManager.setLocale(activity, "hi")
                    }
                } else {
                    LocaleManager.setLocale(activity, "en")
                }
                dgBtmChangeLanguage.dismiss()
                activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
                val prefs = arg3 as SharedPreferences
                // The stored count drops by one before the restart, so 5 becomes 4; an absent key
                // reads as 0 and becomes -1. commit() writes synchronously, before finish() runs.
                val launchCount = prefs.getLong("launch_count", 0L) - 1L
                prefs.edit().putLong("launch_count", launchCount).commit()
                activity.finish()
            }
        }
    }
}
