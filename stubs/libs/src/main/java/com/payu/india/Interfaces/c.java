// Stand-in for PayU's listener (minified name) of the value-added services answer, which the
// stand-in task com.payu.india.Tasks.d hands over.
package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

public interface c {
    void l(PayuResponse response);
}
