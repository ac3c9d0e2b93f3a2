package androidx.compose.animation.core;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

/** Small helpers of the app. */
public final class f {
    private f() {}

    /** Gives the list the default item animations. */
    public static void e(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** Adds the user's token under the token key, then the value under its key. */
    public static void f(UserCacheManager userCache, CommonParams.Builder builder, String tokenKey, String key,
            String value) {
        builder.add(userCache.getToken(), tokenKey);
        builder.add(value, key);
    }

    public static void h(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
