// Stand-in: Disposable (minified name b in the served library RxJava 3, over its real API)
package io.reactivex.rxjava3.disposables;

/** RxJava's Disposable. */
public interface b extends Disposable {
}
