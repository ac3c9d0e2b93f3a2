/*
 * Routes popup, plan and save clicks by action code. Code 0 forwards the click to the header's
 * primary button and dismisses the menu popup, code 1 opens the pricing screen only when the
 * network is available, and any other code replays a click on llSave.
 */
package com.valmerix.contentLearn

import android.view.View
import com.valmerix.util.CommonUtil

class DocViewerPlansListener(private val activity: DocViewerActivity, val actionCode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionCode) {
            0->{
                // callOnClick runs primaryButton's listener directly, without a real touch. A null
                // header binding or button skips this step, but the popup below is still
                // dismissed.
                if (activity.headerBinding!=null) activity.headerBinding!!.primaryButton?.callOnClick()
                activity. getFilterPopup().dismiss()
            }

            1->{
                if(!CommonUtil.isNetworkAvailable(activity)){
                    com.payu.gpay.utils.c.v(activity)
                }else {
                    activity.goToPaymentScreen("ValmeRix Pricing Content Tab")
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_btm_infinity_viewplans_click", null)
                }
            }

            else->{
                activity.mainBinding?.llSave?.callOnClick()
            }
        }
    }

}
