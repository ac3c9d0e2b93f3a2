// Stand-in: AppCompatDialog (minified name F in the served library androidx.appcompat, over its real API)
package androidx.appcompat.app;

/** A dialog of the app that can be dismissed (AppCompatDialog's part the code uses). */
public interface F {
    void dismiss();
}
