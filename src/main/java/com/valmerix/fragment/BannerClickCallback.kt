package com.valmerix.fragment

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CommonUtil

/** A tap on one of the learn tab's top banners opens the banner's link. */
class BannerClickCallback(private val fragment: LearnFragmentNew) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        val banners = fragment.getLearnViewModel().newBannersPagerAdapter?.bannerList ?: return
        if (!fragment.isAdded || position < 0 || position >= banners.size) return
        val banner = banners[position]
        fragment.logBannerClick(banner.getType() ?: "")
        if (!TextUtils.isEmpty(banner.getLink())) {
            CommonUtil.openDeepLink(Uri.parse(banner.getLink()), fragment.activity, "Learn Banner")
        }
    }
}
