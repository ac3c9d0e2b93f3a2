/*
 * Receives the result of a token task and, when it succeeds with a non-empty token, sends the
 * token to the server along with the user id from the given profile.
 */
package com.valmerix.contentLearn

import android.text.TextUtils
import com.valmerix.datamodels.UserProfile
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Both arguments are typed Any and cast on use: userCacheManager must be a UserCacheManager or the
 * cast throws, while contentItem may be null or a UserProfile.
 */
class UserTokenCompleteListener(private val userCacheManager: Any, private val contentItem: Any?): OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val userCache: UserCacheManager =  userCacheManager as UserCacheManager
        if (task.isSuccessful) {
            val token = task.result as String?
            if (!TextUtils.isEmpty(token)) {
                val bean = contentItem as UserProfile?
                val planInfo = bean?.getUserId()
                // With a null profile the user id passed is null, but the token is still sent.
                CommonUtil.sendTokenToServer(
                    userCache.context,
                    token!!,
                    planInfo
                )
            }
        }
    }

}
