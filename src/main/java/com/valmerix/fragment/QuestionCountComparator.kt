package com.valmerix.fragment

import com.valmerix.datamodels.Test

/** Orders tests by their number of questions, fewest first. */
class QuestionCountComparator : Comparator<Test> {
    override fun compare(first: Test, second: Test): Int = first.getQuestionCount().compareTo(second.getQuestionCount())
}
