// Stand-in: TextKt (minified name p0 in the served library Compose material3, over its real API)
package androidx.compose.material3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * Text of compiled code (material3's TextKt). Colours and text units are packed values; the text
 * composable's JVM name carries Kotlin's value-class suffix, which Java can only reach by reflection.
 */
public final class p0 {
    private p0() {}

    private static final Method TEXT;

    static {
        try {
            TEXT = TextKt.class.getMethod("Text--4IGK_g", String.class, Modifier.class, long.class, long.class,
                    FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                    TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class,
                    TextStyle.class, Composer.class, int.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text; a parameter whose bit is set in {@code defaults} takes its default. */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1<?, ?> onTextLayout, TextStyle style, i composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    composer.a, changed, changed1, defaults);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw o.a(e);
        }
    }
}
