// Stand-in: HandlerContext (minified name d in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines.android;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher of an Android handler (HandlerContext). */
public abstract class d extends CoroutineDispatcher {
}
