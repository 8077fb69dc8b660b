/*
 * Two constants that name where a text field's label is drawn.
 */
package unnamed;

/** Where a text field's label sits: inside the field's border (attached) or above it. */
public enum LabelPosition {
    ATTACHED,
    ABOVE
}
