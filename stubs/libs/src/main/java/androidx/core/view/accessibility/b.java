package androidx.core.view.accessibility;

/** AccessibilityManagerCompat.TouchExplorationStateChangeListener. */
public interface b extends AccessibilityManagerCompat.TouchExplorationStateChangeListener {
}
