package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The server's answer to a payment the user cancelled; nothing follows from it. */
public final class PaymentCancelObserver implements Observer<ApiResponse> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ApiResponse response) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
