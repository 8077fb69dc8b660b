/*
 * Re-exports SelectionColorLocals.LOCAL so callers can reach it through this class.
 */
package unnamed;

/**
 * Another name for the text selection colours local: key is SelectionColorLocals.LOCAL itself.
 */
public final class LocalSelectionColors {
    public static final CompositionLocal key = SelectionColorLocals.LOCAL;

    private LocalSelectionColors() {
    }
}
