package com.valmerix.activity

import android.content.Intent
import com.valmerix.datamodels.RewardInfo
import com.valmerix.fragment.AnalysisFragment
import io.reactivex.rxjava3.functions.Consumer

/** The user's level details from the profile's level card: opens the level screen for this user. */
class UserLevelConsumer(private val fragment: AnalysisFragment, private val kind: Int) : Consumer<RewardInfo> {
    override fun accept(info: RewardInfo) {
        if (!fragment.isAdded) return
        val intent = Intent(fragment.requireActivity(), LevelActivity::class.java)
        intent.putExtra("userId", fragment.userCacheManager?.getUserId())
        fragment.startActivity(intent)
    }
}
