package dagger.hilt.android.internal.managers;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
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

    /**
     * The application component's entry point for building activity-retained components, for this
     * manager and for Hilt's own ActivityRetainedComponentManager.
     */
    public interface a extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        androidx.compose.runtime.e provideCompositionLocals();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            androidx.compose.runtime.e builder = provideCompositionLocals();
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new Retained(builder.build());
                }
            };
        }
    }

    /**
     * The activity-retained component as Hilt's own managers reach it: they build activity
     * components through it and, when its view model is cleared, end its lifecycle, which they
     * take to be Hilt's RetainedLifecycleImpl.
     */
    public static final class Retained implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        private final dagger.hilt.android.components.a component;

        Retained(dagger.hilt.android.components.a component) {
            this.component = component;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return ((ActivityComponentManager.ActivityComponentBuilderEntryPoint) component).activityComponentBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return ((dagger.hilt.android.internal.lifecycle.d) ((c_2) component).getActivityRetainedLifecycle()).lifecycle;
        }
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
