package io.reactivex.rxjava3.core;

/**
 * RxJava's Observable under its minified name: the API interfaces declare their Rx results as n,
 * and a result wraps the Observable that Retrofit's RxJava adapter builds.
 */
public abstract class n<T> extends Observable<T> {

    public static <T> n<T> error(Throwable throwable) {
        return wrap(Observable.error(throwable));
    }

    public static <T> n<T> wrap(ObservableSource<T> source) {
        return new n<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
