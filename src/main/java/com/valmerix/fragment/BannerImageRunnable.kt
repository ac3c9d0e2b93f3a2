package com.valmerix.fragment

import android.text.TextUtils
import com.squareup.picasso.Picasso
import com.valmerix.datamodels.BannerAd

/** Loads one top banner's image ahead of showing it; [imageLoaded] notes that one was asked for. */
class BannerImageRunnable(
    private val fragment: LearnFragmentNew,
    private val banner: BannerAd,
    private val iterator: Iterator<*>,
    private val imageLoaded: BooleanArray
) : Runnable {
    override fun run() {
        if (!fragment.isAdded || TextUtils.isEmpty(banner.getImage())) return
        Picasso.get().load(banner.getImage()).fetch()
        imageLoaded[0] = true
    }
}
