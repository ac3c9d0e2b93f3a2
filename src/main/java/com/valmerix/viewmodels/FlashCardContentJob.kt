/*
 * Loads the content page from the repository and stores the response in contentResponse.
 */
package com.valmerix.viewmodels

class FlashCardContentJob(private val model: FlashCardViewModel, private val params: HashMap<String, String>) {
    suspend fun execute() {
        val response = model.repository.getContentPage(params)
        model.contentResponse.value = response
    }
}
