package com.valmerix.datamodels;

public class PaytmTokenResponse {

    public Response PaytmResponse;
    private String amount;
    private String callbackUrl;
    private String customerId;
    private String merchantId;
    private String mid;
    private String orderId;

    public String getAmount() {
        return amount;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMid() {
        return mid;
    }

    public String getOrderId() {
        return orderId;
    }

    public static class Response {

        public Body body;
    }

    public static class Body {

        private String token;
        private String txnToken;

        public String getToken() {
            return token;
        }

        public String getTxnToken() {
            return txnToken;
        }
    }
}
