/*
 * Observes a backend order update and records the outcome in a caller-supplied Bundle. Each onNext
 * writes api="updatebackend_success", then adds an error value and the HTTP code when the response
 * has an error body, and otherwise sets status="null" when a body is present. Subscription and
 * completion do nothing, and errors reaching onError leave the bundle untouched.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.OrderResponse;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

public final class UpdateBackendObserver implements Observer<Response<OrderResponse>> {

    public final Bundle bundle;

    public UpdateBackendObserver( Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onSubscribe( Disposable disposable) {

    }

    @Override
    public final void onNext(Response<OrderResponse> response) {
        response.code();
        response.message();
        Objects.toString(response.body());
        response.message();
        this.bundle.putString("api", "updatebackend_success");
        if (response.errorBody() != null) {
            try {
                // If reading the error throws, the code is skipped too, since it is written after
                // the error.
                this.bundle.putString("error", "" + com.facebook.internal.security.b.h(response).a());
                this.bundle.putString("code", "" + response.code());
                response.errorBody().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (response.body() != null) {
                response.body();
            }
            if (response.body() != null) {
                response.body();
                this.bundle.putString("status", "null");
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        th.getLocalizedMessage();
    }

    @Override
    public final void onComplete() {

    }
}
