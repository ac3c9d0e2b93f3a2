package androidx.compose.animation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

/** The app's zoom page transformer, a dialog confirmation that does nothing more, and helpers. */
public final class a implements ViewPager2.PageTransformer,
        com.valmerix.commondialog.SimpleDialogHelper.OnConfirmListener {

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = Math.abs(Math.abs(position) - 1f) / 2f + 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    @Override
    public void onConfirm() {
    }

    /** New parameters holding the value under its key. */
    public static CommonParams.Builder c(String key, String value) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(value, key);
        return builder;
    }

    /** Adds the user's id under the key. */
    public static void f(UserCacheManager userCache, CommonParams.Builder builder, String key) {
        builder.add(String.valueOf(userCache.getUserId()), key);
    }

    public static void h(String prefix, Object value, String suffix, TextView textView) {
        textView.setText(prefix + value + suffix);
    }
}
