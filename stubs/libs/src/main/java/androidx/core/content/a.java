package androidx.core.content;

/** ContextCompat. */
public class a extends ContextCompat {
    protected a() {}
}
