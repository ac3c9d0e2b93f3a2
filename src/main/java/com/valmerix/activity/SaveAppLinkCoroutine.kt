package com.valmerix.activity

import com.valmerix.util.CommonUtil

/**
 * The link is shared first, then stored, in that order.
 */
suspend fun NotificationHandlerActivity.saveAppLink(link: String) {
    CommonUtil.shareLink(activity, link, token)
    CommonUtil.storeLink(activity, link, contentTypeCode)
}

/** The app-link save as the notification screen starts it. */
suspend fun SaveAppLinkCoroutine(activity: NotificationHandlerActivity, link: String?) = activity.saveAppLink(link ?: "")
