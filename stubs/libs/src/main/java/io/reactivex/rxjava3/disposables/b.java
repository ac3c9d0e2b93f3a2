package io.reactivex.rxjava3.disposables;

/** RxJava's Disposable. */
public interface b extends Disposable {
}
