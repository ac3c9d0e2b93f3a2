// Stand-in: MerchantWebServicePostParams (minified name a in the served library PayU SDK, over its real API)
package com.payu.india.PostParams;

import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PostData;

/** PayU's post parameters of a merchant web service call. */
public class a extends MerchantWebServicePostParams {
    public a(MerchantWebService merchantWebService) {
        super(merchantWebService);
    }

    public PostData l() {
        return getMerchantWebServicePostParams();
    }
}
