/*
 * Regex replacement that keeps only the first occurrence of each space-separated word in a match,
 * so "a b a" becomes "a b".
 */
package com.valmerix.ui.activities

import kotlin.text.MatchResult

object WordDedupTransform : Function1<MatchResult, CharSequence> {
    override fun invoke(matchResult: MatchResult): CharSequence {
        return matchResult.value.split(" ").distinct().joinToString(" ")
    }

}
