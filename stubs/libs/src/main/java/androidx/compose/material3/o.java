// Stand-in: IconKt (minified name o in the served library Compose material3, over its real API)
package androidx.compose.material3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons of compiled code (material3's IconKt). The tint is a packed colour; the icon composable's JVM
 * name carries Kotlin's value-class suffix, which Java can only reach by reflection.
 */
public final class o {
    private o() {}

    private static final Method ICON;

    static {
        try {
            ICON = IconKt.class.getMethod("Icon-ww6aTOc", ImageVector.class, String.class, Modifier.class, long.class,
                    Composer.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The vector as an icon; a parameter whose bit is set in {@code defaults} takes its default. */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, i composer,
            int changed, int defaults) {
        try {
            ICON.invoke(null, imageVector, contentDescription, modifier, tint, composer.a, changed, defaults);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw a(e);
        }
    }

    /** What the composable threw, thrown on unchanged. */
    static RuntimeException a(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
