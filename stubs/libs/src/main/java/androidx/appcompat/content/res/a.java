// Stand-in: AppCompatResources' drawables, with the app's unused UPI check (minified name a in the served library androidx.appcompat, over its real API)
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.razorpay.ValidateVpaCallback;

import org.json.JSONObject;

/** AppCompatResources' drawables, and a check of a UPI address whose answer is not used. */
public final class a implements ValidateVpaCallback {

    public static Drawable u(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    @Override
    public void onResponse(JSONObject response) {
    }

    @Override
    public void onFailure() {
    }
}
