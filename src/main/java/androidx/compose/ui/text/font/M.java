package androidx.compose.ui.text.font;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** The app's builder of view-model components (Hilt's generated ViewModelCBuilder). */
public final class M implements ViewModelComponentBuilder {
    /** The application component. */
    public final Object a;
    /** The activity-retained component. */
    public final Object b;

    public M(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new com.valmerix.ViewModelComponentImpl(
                (com.valmerix.AppComponent) a, (com.valmerix.ActivityRetainedComponentImpl) b);
    }
}
