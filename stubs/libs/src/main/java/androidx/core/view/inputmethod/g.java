// Stand-in: InputContentInfoCompat (minified name g in the served library androidx.core, over its real API)
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/** InputContentInfoCompat, its implementation in the field a. */
public final class g {
    public final c a;

    public g(InputContentInfoCompat info) {
        a = new c(info);
    }

    public static final class c {
        private final InputContentInfoCompat info;

        c(InputContentInfoCompat info) {
            this.info = info;
        }

        public Uri a() {
            return info.getContentUri();
        }

        public void b() {
            info.requestPermission();
        }

        public Uri c() {
            return info.getLinkUri();
        }

        public ClipDescription d() {
            return info.getDescription();
        }

        public Object e() {
            return info.unwrap();
        }
    }
}
