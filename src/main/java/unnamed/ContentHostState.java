/*
 * Holds one boolean inside a mutable state object, set from the active flag passed in.
 */
package unnamed;

/**
 * Whether reusable content is active (Compose's ReusableContentHost): ContentLambda2 kind 20 keys a
 * reusable group on visible and composes the content only while it holds true; when it turns false
 * the group is deactivated and kept for reuse. Rule 2: ContentLambda2 named it VisibilityState, the
 * enum of an animated item's enter/exit phase.
 */
public final class ContentHostState {
    public final MutableState visible;

    public ContentHostState(boolean active) {
        // Boxed with Boolean.valueOf because the state holds objects, so readers must cast back to
        // Boolean.
        this.visible = new ObservableState(Boolean.valueOf(active));
    }
}
