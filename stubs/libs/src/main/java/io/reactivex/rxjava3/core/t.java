// Stand-in: Observer (minified name t in the served library RxJava 3, over its real API)
package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.b;

/** An Observer that receives its subscription as a {@link b}. */
public abstract class t implements Observer<Object> {
    public abstract void onSubscribe(b d);

    @Override
    public final void onSubscribe(Disposable d) {
        onSubscribe(d instanceof b ? (b) d : new b() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
