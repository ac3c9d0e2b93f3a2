package com.valmerix.activity

import com.valmerix.contentLearn.model.ContentDetails

/** The thumbnail load as the content screen starts it. */
fun VideoThumnailLoader(details: ContentDetails, activity: ContentDisplayActivity) =
    VideoThumbnailLoader(details, activity).loadThumbnail()
