package com.valmerix.datamodels.userInfo

/** The profile analysis screen's name for an analysis entry: the same record as [AnalysisItem]. */
typealias AnalysisStat = AnalysisItem
