package dagger.hilt.android.internal.managers;

/** Holder of the application component's service-component entry point (ServiceComponentManager's). */
public final class g {
    private g() {}

    public interface a {
        com.valmerix.ActivityCallbacks createCallbacks();
    }
}
