package androidx.compose.material3;

import com.valmerix.retrofit2.CommonParams;

/** Request parameters of the app. */
public final class a {
    private a() {}

    /** New parameters holding the two values under their keys. */
    public static CommonParams.Builder e(String firstKey, String first, String secondKey, String second) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(first, firstKey);
        builder.add(second, secondKey);
        return builder;
    }

    public static String g(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }
}
