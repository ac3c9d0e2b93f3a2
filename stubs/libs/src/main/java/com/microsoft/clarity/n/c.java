// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: runs SDK work so that its exceptions
// never reach the app.
package com.microsoft.clarity.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c {
    /**
     * Runs logic; an exception goes to onError. onFinally, when given, runs either way. Returns
     * whether logic finished. mask tells which optional arguments the caller left out.
     */
    public static boolean b(Function0<?> logic, Function1<? super Exception, Unit> onError, Function0<?> onFinally, int mask) {
        try {
            logic.invoke();
            return true;
        } catch (Exception e) {
            if (onError != null) {
                onError.invoke(e);
            }
            return false;
        } finally {
            if (onFinally != null) {
                onFinally.invoke();
            }
        }
    }
}
