package androidx.compose.foundation.text;

import androidx.fragment.app.Fragment;

/** The app's builder of fragment components (Hilt's generated FragmentCBuilder). */
public final class T {
    /** The activity component. */
    public Object a_4;

    public Object build(Fragment fragment) {
        return new com.valmerix.FragmentComponentImpl((com.valmerix.ActivityComponentImpl) a_4);
    }
}
