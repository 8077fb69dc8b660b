/*
 * Three anchor values; their declared order fixes each ordinal.
 */
package unnamed;

/** Anchors of a bottom sheet's draggable state. */
public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
