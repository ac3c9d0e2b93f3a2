/*
 * Shows a level-up toast after a test result and rotates its heading and icon. It runs only while
 * the fragment is attached, and it first saves the new correct-answer total to userLevelPrefs. It
 * then inflates the custom toast layout, checks that each required view exists, and computes the
 * levels gained by integer division by 10. If no level was gained, it returns before showing
 * anything. Otherwise it picks a heading and icon from a rotation index kept in prefs, advances
 * that index and shows the toast.
 */
package com.valmerix.fragment

import android.content.Context
import android.content.res.TypedArray
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.valmerix.R
import com.valmerix.util.CommonUtil

/**
 * increment is the number of new correct answers, and all fragment state is reached through
 * resultCallback.fragment.
 */
class LevelIncreasedToastRunnable(private val resultCallback: TestResultCallback, private val increment: Int) : Runnable {
    override fun run() {
        // Only proceed while the fragment is attached
        if (resultCallback.fragment.activity != null && resultCallback.fragment.isAdded) {
            // Store the updated correct answers count
            resultCallback.fragment.userLevelPrefs!!.edit()
                .putInt(
                    "correct_answers",
                    resultCallback.fragment.correctAnswersMod + increment
                ).apply()
            // correct_answers is saved before any view work, so the new total is stored even when
            // no toast appears.
            val context: Context = resultCallback.fragment.requireActivity()
            var layout: LinearLayout = resultCallback.fragment.layoutInflater
                .inflate(R.layout.toast_level_increased, null, false) as LinearLayout
            var ivInspiration = layout.findViewById<ImageView?>(R.id.ivInspirationToast)
            var cardview = layout.findViewById<CardView?>(R.id.mCardView)
            var tvHeading = layout.findViewById<TextView?>(R.id.tvHeading)
            var tvSubHeading = layout.findViewById<TextView?>(R.id.tvSubHeading)

            // Each view lookup is checked, and a missing view throws with its resource name rather
            // than failing later.
            if (ivInspiration == null) {
                val missingId = layout.resources.getResourceName(R.id.ivInspirationToast)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            if (cardview == null) {
                val missingId = layout.resources.getResourceName(R.id.mCardView)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            if (tvHeading == null) {
                val missingId = layout.resources.getResourceName(R.id.tvHeading)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            if (tvSubHeading == null) {
                val missingId = layout.resources.getResourceName(R.id.tvSubHeading)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val toast = Toast(context)
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 20)
            toast.setDuration(Toast.LENGTH_LONG)
            toast.setView(layout)
            // Integer division: correctAnswersMod 7 plus increment 5 gives 12, so levelInc is 1
            // and the text reads "+1 level for 5 more correct answers". 3 plus 4 gives 7, so
            // levelInc is 0 and the method returns without showing the toast or clearing
            // showPopup.
            val levelInc = (resultCallback.fragment.correctAnswersMod + increment) / 10
            if (levelInc == 0) return
            tvSubHeading.text = "+$levelInc level for ${increment} more correct answers"
            // Rotate through the streak headings and icons
            val index = resultCallback.fragment.prefs!!.getInt("streak_toast_index", 0)
            val headings: Array<String?> = context.resources
                .getStringArray(R.array.streak_toast_heading)
            val icons: TypedArray = context.resources
                .obtainTypedArray(R.array.streak_toast_icons)

            // Ids are copied out before recycle() releases the TypedArray, and an entry with no
            // resource becomes 0.
            val iconIds = IntArray(icons.length())
            for (idx in iconIds.indices) {
                iconIds[idx] = icons.getResourceId(idx, 0)
            }
            icons.recycle()
            // Clamps the stored index to the last icon: with 5 icons, a stored index of 7 becomes
            // 4.
            val safeIndex = if (index >= iconIds.size) iconIds.size - 1 else index
            // Any exception here is swallowed and the image stays unchanged, including one from
            // index -1 when the icon array is empty.
            try {
                ivInspiration.setImageResource(iconIds[safeIndex])
            } catch (ignored: Exception) {
            }

            // The literal "Name" in the heading is replaced with the user name from CommonUtil.
            tvHeading.text = headings[index]!!.replace(
                "Name",
                CommonUtil.getUserName(context)
            )
            // After the last heading the index wraps to 0; otherwise safeIndex + 1 is stored, so
            // the next toast uses the next heading.
            if (safeIndex == headings.size - 1) resultCallback.fragment.prefs!!.edit().putInt(
                "streak_toast_index",
                0
            ).apply() else resultCallback.fragment.prefs!!.edit().putInt(
                "streak_toast_index",
                safeIndex + 1
            ).apply()
            toast.show()
            // showPopup is cleared only on the path that actually shows the toast.
            resultCallback.fragment.showPopup = false
        }
    }
}
