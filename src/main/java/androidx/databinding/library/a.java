package androidx.databinding.library;

/** The data binding library's resource ids. */
public final class a {
    private a() {}

    /** The view tag under which a bound view keeps its binding. */
    public static final int dataBinding = com.valmerix.R.id.dataBinding;
}
