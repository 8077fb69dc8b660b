/*
 * Both names refer to one object, so identity comparisons with either of them agree.
 */
package unnamed;

/** Another holder of the composer's empty-slot sentinel: both fields are ComposerConstants.EMPTY. */
public final class SlotMarkers {
    public static final ArrangementSpec EMPTY = ComposerConstants.EMPTY;
    public static final ArrangementSpec empty = EMPTY;

    private SlotMarkers() {
    }
}
