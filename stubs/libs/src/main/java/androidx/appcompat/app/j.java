// Stand-in: AppCompatDelegate's night mode setting (minified name j in the served library androidx.appcompat, over its real API)
package androidx.appcompat.app;

/** AppCompatDelegate's night mode setting. */
public final class j {
    private j() {}

    public static void A(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
