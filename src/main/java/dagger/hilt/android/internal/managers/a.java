package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.internal.Preconditions;

/** Hilt's ActivityComponentManager: creates the activity's component once, on first use. */
public class a implements dagger.hilt.internal.b {
    protected final Activity activity;
    private volatile Object component;
    private final Object componentLock = new Object();

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected Object createComponent() {
        Preconditions.checkState(activity instanceof ComponentActivity,
                "Hilt Activity must extend ComponentActivity. Found: %s", activity.getClass());
        Object retained = new c((ComponentActivity) activity).generatedComponent();
        androidx.compose.animation.core.J builder =
                ((dagger.hilt.android.components.a) retained).newViewModelComponentBuilder();
        return new com.valmerix.ActivityComponentImpl(
                (com.valmerix.AppComponent) builder.payload,
                (com.valmerix.ActivityRetainedComponentImpl) builder.activity);
    }
}
