/*
 * Extracts a YouTube video id from item.videoUrl and loads that video's thumbnail into the
 * activity's image view with Picasso. The image is fitted to the view and a black placeholder
 * shows while it loads.
 */
package com.valmerix.activity

import android.util.Log
import com.valmerix.R
import com.valmerix.contentLearn.model.ContentDetails
import com.squareup.picasso.Picasso
import java.util.regex.Pattern

class VideoThumbnailLoader(
    private val item: ContentDetails,
    private val activity: ContentDisplayActivity
) {
    fun loadThumbnail() {
        val s = item.videoUrl
        val pattern =
            "(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*"
        val compiledPattern =
            Pattern.compile(pattern)
        val matcher = compiledPattern.matcher(s)
        var id: String
        id = if (matcher.find()) {
            matcher.group()
            matcher.group()
        } else "error"
        val url = "https://img.youtube.com/vi/$id/0.jpg"
        Log.e("eeee", "___ #####___$url")
        val requestCreator = Picasso.get().load(url)
        requestCreator.placeholder(R.drawable.pure_black_only)
        requestCreator.fit()
        requestCreator.into(activity.binding.ivThumbnail, null)
    }

}
