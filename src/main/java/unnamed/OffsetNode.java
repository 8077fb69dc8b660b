/*
 * Both fields start at 0 until the modifier writes them.
 */
package unnamed;

/** The node an OffsetModifier creates and updates: it holds the element's horizontal and vertical spacing (dp). */
public final class OffsetNode extends ModifierNode {
    public float horizontalSpace;
    public float verticalSpace;
}
