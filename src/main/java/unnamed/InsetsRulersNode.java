/*
 * Holds only the host view's insets state, which the node reads to provide rulers.
 */
package unnamed;

/**
 * The node that provides window insets as rulers to the layouts under it (SwitchFunction 105),
 * from the insets state of the view that hosts the composition.
 */
public final class InsetsRulersNode extends ModifierNodeBase {
    public final InsetsHostView hostView;

    public InsetsRulersNode(InsetsHostView hostView) {
        this.hostView = hostView;
    }
}
