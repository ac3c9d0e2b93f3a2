package androidx.activity.result;

/** Small helpers of the app. */
public final class d {
    private d() {}

    /** Adds two values to the request parameters. */
    public static void f(com.valmerix.retrofit2.CommonParams.Builder builder, String firstKey, Object first,
            Object second, String secondKey) {
        builder.add(String.valueOf(first), firstKey);
        builder.add(String.valueOf(second), secondKey);
    }

    /** A builder holding the three texts in order. */
    public static StringBuilder c(String first, Object second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
