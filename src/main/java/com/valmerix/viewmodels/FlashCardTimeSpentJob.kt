/*
 * Saves time spent through the repository; a successful response goes to saveTimeResponse,
 * otherwise the result of b.h on the response becomes the error value.
 */
package com.valmerix.viewmodels

class FlashCardTimeSpentJob(private val model: FlashCardViewModel, private val params: HashMap<String, String>) {
    suspend fun execute() {
        val response = model.repository.saveTimeSpentRepo(params)
        if (response.isSuccessful) model.saveTimeResponse.value = response
        else model.errorLiveData.setValue(
            com.facebook.internal.security.b.h(
                response
            )
        )
    }
}
