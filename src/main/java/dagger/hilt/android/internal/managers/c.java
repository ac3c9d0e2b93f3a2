package dagger.hilt.android.internal.managers;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's ActivityRetainedComponentManager: the activity-retained component lives in a view model
 * of the activity, so it survives configuration changes and its lifecycle ends when that view
 * model is cleared.
 */
public final class c implements GeneratedComponentManager<Object> {
    private final ComponentActivity activity;
    private volatile Object component;
    private final Object componentLock = new Object();

    public c(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                            return (T) new RetainedComponentViewModel(createComponent());
                        }
                    }).get(RetainedComponentViewModel.class).component;
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Application application = activity.getApplication();
        Preconditions.checkState(application instanceof GeneratedComponentManager,
                "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: %s",
                application.getClass());
        Object applicationComponent = ((GeneratedComponentManager<?>) application).generatedComponent();
        return ((a) applicationComponent).provideCompositionLocals().build();
    }

    /** The application component's entry point for building activity-retained components. */
    public interface a {
        androidx.compose.runtime.e provideCompositionLocals();
    }

    /** The activity-retained component's entry point for its lifecycle. */
    public interface c_2 {
        dagger.hilt.android.a getActivityRetainedLifecycle();
    }

    public static final class RetainedComponentViewModel extends ViewModel {
        final Object component;

        RetainedComponentViewModel(Object component) {
            this.component = component;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            dagger.hilt.android.a lifecycle = ((c_2) component).getActivityRetainedLifecycle();
            if (lifecycle instanceof dagger.hilt.android.internal.lifecycle.d) {
                ((dagger.hilt.android.internal.lifecycle.d) lifecycle).dispatchOnCleared();
            }
        }
    }
}
