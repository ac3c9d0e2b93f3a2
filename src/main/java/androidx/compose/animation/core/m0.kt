package androidx.compose.animation.core

import android.content.SharedPreferences
import android.util.Log
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager

/** Small helpers of the app. */
object m0 {
    /** An editor of the learn screen's default preferences. */
    @JvmStatic
    fun l(fragment: LearnFragmentNew): SharedPreferences.Editor =
        fragment.learnViewModel.defaultPreferences.edit()

    /** Adds the value under the key and builds the parameters. */
    @JvmStatic
    fun m(builder: CommonParams.Builder, key: String, value: Any?, params: CommonParams.Builder): CommonParams {
        builder.add(value?.toString(), key)
        return CommonParams(params)
    }

    /** Adds the user's token under the key and builds the parameters. */
    @JvmStatic
    fun n(userCache: UserCacheManager, builder: CommonParams.Builder, key: String, params: CommonParams.Builder): CommonParams {
        builder.add(userCache.getToken(), key)
        return CommonParams(params)
    }

    @JvmStatic
    fun u(sb: StringBuilder, value: Any?, tag: String) {
        sb.append(value)
        Log.d(tag, sb.toString())
    }
}
