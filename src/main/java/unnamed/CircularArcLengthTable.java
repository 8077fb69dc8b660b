package unnamed;

/**
 * Another name for the composer's empty-slot marker type, as one compiled lambda holds
 * ComposerConstants.EMPTY: ArrangementSpec is it.
 */
public interface CircularArcLengthTable {
}
