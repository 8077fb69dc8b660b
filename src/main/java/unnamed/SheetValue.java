/*
 * Three anchor values of a modal sheet; their declared order fixes each ordinal.
 */
package unnamed;

/** Anchors of a modal bottom sheet's draggable state. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
