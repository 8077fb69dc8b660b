package unnamed;

/**
 * A measured child of a box layout, placed by the box's alignment over the others (another name
 * for the placeable, BoxLayout, which it extends): the box's placement places each one against its
 * measurable (MeasuredChild) in the box's size.
 */
public abstract class PositionedOverlayItem extends BoxLayout {
}
