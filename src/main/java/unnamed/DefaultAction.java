/*
 * Placeholder listener that carries only its variant number and keeps no other state.
 */
package unnamed;

/**
 * The default listeners of a selectable text view (variant 9: onLayoutCommitted and
 * onSelectionDismissRequested before the owner sets its own): they do nothing when called.
 */
public final class DefaultAction implements SimpleCallback {
    public final int variant;

    public DefaultAction(int variant) {
        this.variant = variant;
    }
}
