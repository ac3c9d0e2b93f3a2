package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holder of the activity-retained component's entry points, through which Hilt's
 * ActivityRetainedComponentManager builds it and ends its lifecycle.
 */
public final class c {
    private c() {}

    /**
     * The application component's entry point for building activity-retained components, as Hilt's
     * ActivityRetainedComponentManager asks it.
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
            return ((c_2) component).getActivityRetainedLifecycle();
        }
    }

    /** The activity-retained component's entry point for its lifecycle. */
    public interface c_2 {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }
}
