package io.reactivex.rxjava3.functions

/** RxJava's Function. */
typealias n<T, R> = Function<T, R>
