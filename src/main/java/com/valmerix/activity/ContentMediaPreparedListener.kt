/*
 * Reacts to a MediaPlayer becoming ready by hiding the loading and placeholder views, starting the
 * activity's video view and showing the media controller held by the given VideoLoadTask. It then
 * starts the feedback countdown using the current content details. If the activity is finishing or
 * destroyed, nothing happens.
 */
package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View

class ContentMediaPreparedListener(activity: ContentDisplayActivity,
                                   feedbackDialogHolder: ContentDisplayActivity.VideoLoadTask) :
        MediaPlayer.OnPreparedListener {
    val activity: ContentDisplayActivity
    val feedbackDialogHolder: ContentDisplayActivity.VideoLoadTask

    init {
        this.activity = activity
        this.feedbackDialogHolder = feedbackDialogHolder
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        val _this = activity
        val feedbackDialogHolder = feedbackDialogHolder
        // Preparation completes asynchronously, so the activity may already be going away when
        // this runs; the guard keeps the callback from touching its views in that case.
        if (!_this.isFinishing && !_this.isDestroyed) {
            _this.binding.loadingView.setVisibility(View.GONE)
            _this.binding.placeholderView.setVisibility(View.GONE)
            Log.e(_this.tag, "OnPrepared")
            _this.binding.videoView.start()
            feedbackDialogHolder.mediaController.show()
            _this.showFeedbackCountDown(_this.mContVModel.getContentDetails().value)
        }
    }
}
