package unnamed;

/**
 * A node that asks to bring bounds into view (Compose's BringIntoViewRequester node): its
 * request (SwitchFunction 112) launches, while attached, the suspend task that hands the bounds
 * to the responders above it.
 */
public final class BoundsRequestNode extends ModifierNodeBase {
}
