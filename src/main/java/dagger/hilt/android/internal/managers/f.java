package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's FragmentComponentManager: creates the fragment's component from its activity's. Hilt's own
 * asks the host for a GeneratedComponentManagerHolder, which the first commit's Hilt activities
 * (Hilt_SubCourseActivity, Hilt_CourseActivity) are not, so the component is made here.
 */
public class f implements dagger.hilt.internal.b {
    private final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public f(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The activity a context wraps. */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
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

    private Object createComponent() {
        Object host = Preconditions.checkNotNull(fragment.getHost(),
                "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(host instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                host.getClass());
        Object activityComponent = ((GeneratedComponentManager<?>) host).generatedComponent();
        return ((f.a) activityComponent).newViewComponentBuilder().build(fragment);
    }

    /**
     * The activity component's entry point for building fragment components.
     */
    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        androidx.compose.foundation.text.T newViewComponentBuilder();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            androidx.compose.foundation.text.T builder = newViewComponentBuilder();
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return (FragmentComponent) builder.build(fragment);
                }
            };
        }
    }
}
