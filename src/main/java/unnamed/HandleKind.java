/*
 * A three-valued enum with no behaviour; code compares its values by identity, as
 * HandleInfo.equals does.
 */
package unnamed;

/**
 * Which text handle is meant (Compose's Handle): the cursor handle of a collapsed selection, or
 * the start or end handle of a selection. The drag state records the handle being dragged, and
 * the semantics report the kind with each handle's position.
 */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
