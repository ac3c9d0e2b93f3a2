/*
 * Fetches PayU Biz transaction data through the repository and posts the whole response to
 * paymentResponseLiveData, logging before and after the call.
 */
package com.valmerix.viewmodels

import android.util.Log

class PayuBizTxnIdCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        Log.e("ggg", "  getPayuBizTxnIdVm  __apicall___called")
        val response = viewModel.repository.getPayUBizTransactiondata(queryMap)
        // The txnId is read only for logging, and a null body logs null.
        Log.e("ggg", "  getPayuBizTxnIdVm  __apicall" + response.body()?.txnId)
        viewModel.paymentResponseLiveData.postValue(response)
    }
}
