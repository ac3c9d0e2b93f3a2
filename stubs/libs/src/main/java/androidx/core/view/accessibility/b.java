// Stand-in: AccessibilityManagerCompat.TouchExplorationStateChangeListener (minified name b in the served library androidx.core, over its real API)
package androidx.core.view.accessibility;

/** AccessibilityManagerCompat.TouchExplorationStateChangeListener. */
public interface b extends AccessibilityManagerCompat.TouchExplorationStateChangeListener {
}
