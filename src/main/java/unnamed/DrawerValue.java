/*
 * Declaration order makes Closed ordinal 0 and Open ordinal 1.
 */
package unnamed;

/** The two settled positions of the reader's drawer (AnchoredDraggableState's values there). */
public enum DrawerValue {
    Closed,
    Open
}
