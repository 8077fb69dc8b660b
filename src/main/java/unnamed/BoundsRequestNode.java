package unnamed;

/**
 * A node that asks to bring bounds into view (Compose's BringIntoViewRequester node): its
 * request (SwitchFunction 112) launches, while attached, the suspend task (SuspendTask 10) that
 * hands the bounds to the scrolling containers above it (ComposeUiNode.bringIntoView).
 * ObservedEffect, which hands that request to its callback, is the one made (it extends this).
 */
public class BoundsRequestNode extends ModifierNodeBase {
}
