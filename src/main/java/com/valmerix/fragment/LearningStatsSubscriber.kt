package com.valmerix.fragment

import com.valmerix.datamodels.LevelCountsModel
import io.reactivex.rxjava3.functions.Consumer

/** The user's learning figures for the streak sheet: days learned and the best streak. */
class LearningStatsSubscriber(private val sheet: StreakDetailsBottomSheet) : Consumer<LevelCountsModel> {
    override fun accept(stats: LevelCountsModel) {
        if (!sheet.isAdded) return
        stats.getTotalLearningDays()?.toIntOrNull()?.let { sheet.learningDays = it }
        stats.getMaxStreak()?.toIntOrNull()?.let { sheet.streakDays = it }
        StreakDetailsBottomSheet.updateStreakViews(sheet)
    }
}
