/*
 * RxJava observer for CommonResponse values whose four callbacks all have empty bodies, so a
 * subscription using it runs the upstream work and then drops every value, error and completion
 * signal.
 */
package com.valmerix.activity;

import com.valmerix.retrofit2.CommonResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommonResponseObserver implements Observer<CommonResponse> {
    public CommonResponseObserver() {
    }

    @Override 
    public final void onComplete() {
    }

    @Override 
    public final void onError(Throwable th) {
    }

    @Override 
    public final void onSubscribe(Disposable disposable) {
    }

    @Override 
    public final void onNext(CommonResponse commonResponse) {
        // the response is ignored
    }
}
