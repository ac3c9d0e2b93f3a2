package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabsHelper;
import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PayuConfig;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The PayU transaction made for a payment: a payment URL opens in a custom tab; otherwise the PayU
 * payment parameters and hashes are built and PayU's payment details are fetched for the screen.
 */
public final class PayUTransactionObserver implements Observer<PaymentData2> {
    public final PaymentOptionActivity activity;
    public final int paymentMethod;
    public final String deviceId;
    public final String email;
    public final String phone;

    public PayUTransactionObserver(PaymentOptionActivity activity, int paymentMethod, String deviceId, String email, String phone) {
        this.activity = activity;
        this.paymentMethod = paymentMethod;
        this.deviceId = deviceId;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PaymentData2 data) {
        if (!TextUtils.isEmpty(data.getPaymentUrl())) {
            CustomTabsHelper.INSTANCE.openCustomTab(activity, data.getPaymentUrl());
            return;
        }
        activity.transactionId = data.getTxnId();
        PaymentParams params = new PaymentParams();
        params.setKey(data.getKey());
        params.setAmount(data.getAmount());
        params.setProductInfo(data.getProductInfo());
        if (data.getName() != null) {
            params.setFirstName(data.getName().split(" ")[0]);
        }
        params.setEmail(TextUtils.isEmpty(data.getEmail()) ? email : data.getEmail());
        params.setPhone(TextUtils.isEmpty(data.getPhone()) ? phone : data.getPhone());
        params.setTxnId(data.getTxnId());
        params.setSurl(data.getSurl());
        params.setFurl(data.getFurl());
        params.setUdf1(data.getUdf1());
        params.setUdf2(data.getUdf2());
        params.setUdf3(data.getUdf3());
        params.setUdf4(data.getUdf4());
        params.setUdf5(data.getUdf5());
        activity.payuHashes = CommonUtil.Companion.generatePayuHashes(params, data.getHashSalt());
        params.setHash(activity.payuHashes.getPaymentHash());
        activity.mPaymentParams = params;
        activity.payuConfig = new PayuConfig();
        activity.payuConfig.setEnvironment(0);
        MerchantWebService service = new MerchantWebService();
        service.setKey(params.getKey());
        service.setCommand("payment_related_details_for_mobile_sdk");
        service.setVar1(params.getUserCredentials() == null ? "default" : params.getUserCredentials());
        service.setHash(activity.payuHashes.getPaymentRelatedDetailsForMobileSdkHash());
        PostData postData = new com.payu.india.PostParams.a(service).l();
        if (postData.getCode() == 0) {
            activity.payuConfig.setData(postData.getResult());
            new com.payu.india.Tasks.c(activity).execute(activity.payuConfig);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.loadingLayout.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
