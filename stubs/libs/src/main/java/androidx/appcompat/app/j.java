package androidx.appcompat.app;

/** AppCompatDelegate's night mode setting. */
public final class j {
    private j() {}

    public static void A(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
