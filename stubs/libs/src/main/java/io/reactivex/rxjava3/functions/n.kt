// Stand-in: Function (minified name n in the served library RxJava 3, over its real API)
package io.reactivex.rxjava3.functions

/** RxJava's Function. */
typealias n<T, R> = Function<T, R>
