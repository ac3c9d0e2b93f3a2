package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.squareup.picasso.Picasso
import com.valmerix.contentLearn.model.ContentDetails

/**
 * Shows the content's own picture over the player while the video loads; hideThumbnailViews
 * removes it once playback starts.
 */
fun VideoThumnailLoader(details: ContentDetails?, activity: ContentDisplayActivity) {
    val image = details?.getImage()
    if (TextUtils.isEmpty(image) || activity.isFinishing || activity.isDestroyed) return
    activity.binding.ivThumbnail.visibility = View.VISIBLE
    activity.binding.thumbnailOverlay.visibility = View.VISIBLE
    Picasso.get().load(image!!.replace("http:", "https:")).fit().centerCrop().into(activity.binding.ivThumbnail)
}
