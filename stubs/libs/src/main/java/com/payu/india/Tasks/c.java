// Stand-in for PayU's task (minified name) that fetches the payment ways a merchant offers from
// PayU's server, which can't be reached here: it answers as PayU's own task does without a network,
// with a response that lists no payment ways and carries PayU's I/O error status.
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.PayuConstants;
import com.payu.india.Payu.PayuErrors;

public class c extends AsyncTask<PayuConfig, Void, PayuResponse> {
    private final PaymentRelatedDetailsListener listener;

    public c(PaymentRelatedDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected PayuResponse doInBackground(PayuConfig... configs) {
        return unreachable();
    }

    @Override
    protected void onPostExecute(PayuResponse response) {
        listener.onPaymentRelatedDetailsResponse(response);
    }

    /** PayU's answer when its server can't be reached: no payment ways, an I/O error status. */
    static PayuResponse unreachable() {
        PostData status = new PostData();
        status.setCode(PayuErrors.IO_EXCEPTION);
        status.setStatus(PayuConstants.ERROR);
        status.setResult("PayU's server can't be reached");
        PayuResponse response = new PayuResponse();
        response.setResponseStatus(status);
        return response;
    }
}
