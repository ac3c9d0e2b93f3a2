package com.valmerix.Course

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.fragment.ReferEarnBottomSheet

/** "Refer a friend" on the refer-and-earn sheet ([kind] 10): the user's invite code is shared. */
class GetStartedClickListener(private val sheet: ReferEarnBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = sheet.context ?: return
        val code = PreferenceManager.getDefaultSharedPreferences(context).getString("user_coupon_code", "")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "Join me for learning videos, tests and discussions. Use my invite code: $code")
        sheet.startActivity(Intent.createChooser(intent, "Share using"))
    }
}
