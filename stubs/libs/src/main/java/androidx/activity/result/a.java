// Stand-in: ActivityResultCallback (minified name a in the served library androidx.activity, over its real API)
package androidx.activity.result;

/** ActivityResultCallback whose callback is {@link #c}. */
public interface a<O> extends ActivityResultCallback<O> {
    void c(O result);

    @Override
    default void onActivityResult(O result) {
        c(result);
    }
}
