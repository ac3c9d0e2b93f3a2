package kotlinx.coroutines.android;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher of an Android handler (HandlerContext). */
public abstract class d extends CoroutineDispatcher {
}
