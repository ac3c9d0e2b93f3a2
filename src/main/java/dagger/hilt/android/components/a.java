package dagger.hilt.android.components;

/** The activity-retained component; it hands out the builder of activity components. */
public interface a extends ActivityRetainedComponent {
    androidx.compose.animation.core.J newViewModelComponentBuilder();
}
