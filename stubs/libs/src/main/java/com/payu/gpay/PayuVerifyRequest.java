// Stand-in for the parts of PayU's Google Pay SDK that the served payu-gpay lacks: where a Google
// Pay payment is verified.
package com.payu.gpay;

public class PayuVerifyRequest {
    public String verifyUrl;
}
