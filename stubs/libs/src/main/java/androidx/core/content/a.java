// Stand-in: ContextCompat (minified name a in the served library androidx.core, over its real API)
package androidx.core.content;

/** ContextCompat. */
public class a extends ContextCompat {
    protected a() {}
}
