/*
 * Serves a download prompt sheet: with openStore true it opens the app's store page through a view
 * intent, otherwise it clicks the home screen's download button. Both paths log the same event and
 * then close the sheet.
 */
package com.valmerix.home

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeDownloadPopupListener(val openStore: Boolean, val activity: HomeActivity, val bottomSheetDialog: BottomSheetDialog
):View.OnClickListener{
    override fun onClick(v: View?) {
        if(openStore){
            // If no app can handle the view intent, startActivity throws, and the catch drops the
            // error so logging and dismissal still run.
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix")
                activity.startActivity(marketIntent)
            } catch (anfe: Exception) {
                // can't launch market
            }
        }else{
            activity.binding!!.userNameText.downloadButton.performClick()
        }
        activity.homeViewModel.firebaseAnalytics.logEvent("half_screen_pop_switch_download_click",null)
        bottomSheetDialog.dismiss()
    }
}
