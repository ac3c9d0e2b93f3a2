package com.valmerix.datamodels

/** The learn tab's name for one day of the streak calendar: the same record as [StreakDay]. */
typealias StreakDateResp = StreakDay
