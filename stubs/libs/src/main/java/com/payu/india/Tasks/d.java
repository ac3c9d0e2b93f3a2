// Stand-in for PayU's task (minified name) that fetches the value-added services (bank and wallet
// availability) from PayU's server, which can't be reached here: it answers as PayU's own task does
// without a network, with an empty response that carries PayU's I/O error status.
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;

public class d extends AsyncTask<PayuConfig, Void, PayuResponse> {
    private final com.payu.india.Interfaces.c listener;

    public d(com.payu.india.Interfaces.c listener) {
        this.listener = listener;
    }

    @Override
    protected PayuResponse doInBackground(PayuConfig... configs) {
        return c.unreachable();
    }

    @Override
    protected void onPostExecute(PayuResponse response) {
        listener.l(response);
    }
}
