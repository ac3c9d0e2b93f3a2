/*
 * Shows the activity's error view and logs both error codes when MediaPlayer fails; returning true
 * keeps MediaPlayer from calling its completion listener.
 */
package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View

class PlayerErrorListener(val activity: ContentDisplayActivity) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        activity.getBinding().errorView.visibility = View.VISIBLE
        Log.e(activity.tag, "OnError $what")
        Log.e(activity.tag, "OnError $extra")
        return true
    }
}
