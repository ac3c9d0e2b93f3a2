// Stand-in: Observable (minified name n in the served library RxJava 3, over its real API)
package io.reactivex.rxjava3.core;

/** RxJava's Observable under its minified name. */
public abstract class n<T> extends Observable<T> {
    public static <T> n<T> error(Throwable error) {
        Observable<T> source = Observable.error(error);
        return new n<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
