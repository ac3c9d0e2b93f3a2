// Stand-in: PaymentPostParams (minified name b in the served library PayU SDK, over its real API)
package com.payu.india.PostParams;

import com.payu.paymentparamhelper.PaymentParams;

/** PayU's post parameters of a payment by the given payment type. */
public class b extends PaymentPostParams {
    public b(PaymentParams paymentParams, String paymentType) {
        super(paymentParams, paymentType);
    }
}
