package androidx.compose.runtime;

/** The app's builder of its activity-retained component (Hilt's generated ActivityRetainedCBuilder). */
public final class e {
    /** The application component. */
    public Object a;

    public dagger.hilt.android.components.a build() {
        return new com.valmerix.ActivityRetainedComponentImpl((com.valmerix.AppComponent) a);
    }
}
