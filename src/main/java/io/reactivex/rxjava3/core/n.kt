package io.reactivex.rxjava3.core

/** RxJava's Observable. */
typealias n<T> = Observable<T>
