/*
 * Handles the document viewer's menu clicks by action code. Code 0 builds an overflow popup,
 * stores it in activity.popupWindow, then configures and shows it through getFilterPopup(). Code 1
 * shares the content's share link, and any other code hides the bottom action container. The
 * popup's three items use DocViewerPlansListener, DocViewerShareListener and QuizClickListener,
 * each with code 0; the first two of those call dismiss on getFilterPopup().
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.LinearLayout
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.util.CourseNavigator

class DocViewerMenuListener(private val activity: DocViewerActivity, val actionCode: Int) :  View.OnClickListener{
    override fun onClick(view: View?) {
        when (actionCode) {
            0->{
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The layout is inflated with a null parent, so its root layout params are not
                // applied; the WRAP_CONTENT width and height given to the popup below set its
                // size.
                val customView: View = inflater.inflate(R.layout.layout_docmenu, null)
                customView.findViewById<TextView>(R.id.tvTTs).setOnClickListener(DocViewerPlansListener(activity, 0))
                customView.findViewById<TextView>(R.id.tvDisplaySetting).setOnClickListener(DocViewerShareListener(activity, 0))
                customView.findViewById<TextView>(R.id.tvMenuShare).setOnClickListener(QuizClickListener(activity, 0))

                // create the popup window
                val width = LinearLayout.LayoutParams.WRAP_CONTENT
                val height = LinearLayout.LayoutParams.WRAP_CONTENT
                // Each click creates a new PopupWindow and puts it in activity.popupWindow,
                // replacing whatever was stored there before.
                activity.popupWindow = PopupWindow(customView, width, height)
                activity. getFilterPopup().isOutsideTouchable = true
                activity. getFilterPopup().isFocusable = true
                Log.e("ooooo", "ppp="+activity.headerBinding?.anchorView?.y+"__"+activity.headerBinding?.anchorView?.x)
                // A ColorDrawable with color 0 is fully transparent. Setting a background drawable
                // is what lets outside touches dismiss a PopupWindow on older Android releases.
                activity. getFilterPopup().setBackgroundDrawable(ColorDrawable(0))
                // The popup is first placed at fixed offsets 560 and 205 in window coordinates,
                // and then showAsDropDown is called on the same popup, anchored to anchorView.
                activity. getFilterPopup().showAtLocation(activity.headerBinding?.anchorView, Gravity.NO_GRAVITY, 560, 205)
                activity. getFilterPopup().showAsDropDown(activity.headerBinding?.anchorView)
            }

            1->{
                val details: ContentDetails? = activity.mContVModel.contentDetails.value
                // The share text is only sent when the share link is not empty (and the details
                // are not null).
                if (!TextUtils.isEmpty(details?.shareLink())) {
                    // The link is read again from the LiveData rather than from details, so the
                    // value shared is whatever contentDetails holds at this moment.
                    CourseNavigator.shareText(activity, activity.mContVModel.contentDetails.value?.shareLink())
                }
            }

            else->{
                (activity.mainBinding?.contentActions!!.bottomLayout.containerLayout as LinearLayout).visibility = View.GONE
            }
        }
    }

}
