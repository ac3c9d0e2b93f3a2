package com.valmerix.ui

import com.valmerix.retrofit2.CommonParams

/**
 * Asks for the flash card content the screen was opened with, sending the given course and user
 * parameters along; the answer arrives through the screen's FlashCardViewModel.
 */
class ContentDetailsCoroutine(
    private val activity: FlashCardActivityNew,
    private val params: CommonParams
) : () -> Unit {
    override fun invoke() {
        val map = HashMap(params.getMap())
        map["conId"] = activity.contentId ?: ""
        map["guidWithType"] = activity.contentType
        activity.getFlashCardViewModel().getContentDetails(map)
    }
}
